/*
 * Handles the result of fetching the offline signal database. On success it calls dbCallback's a
 * with the database. On failure, or if that call throws, it logs an error instead of passing the
 * problem on.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineSignalDbCallback implements Callback {
   public final com.google.android.gms.internal.ads.om dbCallback;

   /**
    * Only dbCallback is kept; the transaction argument is not stored.
    */
   public OfflineSignalDbCallback(DatabaseTransaction transaction, com.google.android.gms.internal.ads.om dbCallback) {
      this.dbCallback = dbCallback;
   }

   @Override
   public final void onFailure(Throwable error) {
      // String.valueOf turns a null message into "null", so message is never null. Only a truly
      // empty message takes the else branch and logs the bare prefix.
      String message = String.valueOf(error.getMessage());
      String logMessage;
      if(message.length() != 0) {
         logMessage = "Failed to get offline signal database: ".concat(message);
      } else {
         logMessage = new String("Failed to get offline signal database: ");
      }

      AdLogger.error(logMessage);
   }

   @Override
   public final void onSuccess(Object result) {
      // The cast is outside the try block, so a non-database result throws ClassCastException to
      // the caller instead of being logged.
      SQLiteDatabase database = (SQLiteDatabase)result;

      try {
         this.dbCallback.a(database);
      } catch (Exception e) {
         String message = String.valueOf(e.getMessage());
         String logMessage;
         if(message.length() != 0) {
            logMessage = "Error executing function on offline signal database: ".concat(message);
         } else {
            logMessage = new String("Error executing function on offline signal database: ");
         }

         AdLogger.error(logMessage);
      }

   }
}
