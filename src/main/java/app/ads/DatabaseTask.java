/*
 * a casts its argument to SQLiteDatabase and passes it, with the stored storeRef and name, to
 * jobHandler.t. An argument of another type fails the cast, and a always returns null.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask implements com.google.android.gms.internal.ads.om {
    public final com.google.android.gms.internal.ads.fj jobHandler;
    public final StoreRef storeRef;
    public final String name;

    public DatabaseTask(com.google.android.gms.internal.ads.fj jobHandler, StoreRef storeRef, String name) {
        this.jobHandler = jobHandler;
        this.storeRef = storeRef;
        this.name = name;
    }

    @Override
    public final Object a(Object obj) {
        jobHandler.t((SQLiteDatabase) obj, storeRef, name);
        return null;
    }
}
