/*
 * Adapts a call to database.b, with the stored is_null flag and the argument cast to
 * SQLiteDatabase, into a one-argument task.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseWriteTask implements com.google.android.gms.internal.ads.om {
    public final com.google.android.gms.internal.ads.ej database;
    public final boolean is_null;

    public DatabaseWriteTask(com.google.android.gms.internal.ads.ej database, boolean is_null) {
        this.database = database;
        this.is_null = is_null;
    }

    @Override
    public final Object a(Object obj) throws Exception {
        // An argument that is not an SQLiteDatabase throws ClassCastException before b runs; the
        // result is always null.
        database.b(is_null, (SQLiteDatabase) obj);
        return null;
    }
}
