/*
 * Callback whose a hands a SQLiteDatabase and the table name fixed at construction to fj.b0, then
 * returns null.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public final class TableDropper implements com.google.android.gms.internal.ads.om {
  public final String name;

  public TableDropper(
      final com.google.android.gms.internal.ads.fj store,
      final String tableName) {
    name = tableName;
  }

  @Override
  public final Object a(final Object object) {
    // The argument must be a SQLiteDatabase; any other type throws ClassCastException here.
    final SQLiteDatabase database = (SQLiteDatabase) object;
    com.google.android.gms.internal.ads.fj.b0(database, name);
    return null;
  }
}
