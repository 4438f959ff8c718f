/*
 * Submits a task made by DatabaseOpener.create from the signal database helper to the listening
 * executor. It then passes the resulting future, together with an OfflineSignalDbCallback carrying
 * the caller's action, to dp.p on that same executor.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.dp;

public final class DatabaseTransaction {
    public final SignalDatabaseHelper dbProvider;
    public final ListeningExecutor executor;

    public DatabaseTransaction(SignalDatabaseHelper dbProvider, ListeningExecutor executor) {
        this.dbProvider = dbProvider;
        this.executor = executor;
    }

    public final void runInTransaction(final com.google.android.gms.internal.ads.om<SQLiteDatabase, Void> action) {
        dp.p(executor.submit(DatabaseOpener.create(dbProvider)), new OfflineSignalDbCallback(this, action), executor);
    }
}
