/*
 * Value object pairing a nullable string with a boolean flag; equality and hashing use both.
 */
package app.ads;

import android.text.TextUtils;

public final class StringFlagPair {
   public final String text;
   public final boolean enabled;

   public StringFlagPair(String text, boolean enabled) {
      this.text = text;
      this.enabled = enabled;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other != null && other.getClass() == StringFlagPair.class) {
            StringFlagPair that = (StringFlagPair)other;
            // TextUtils.equals treats two null strings as equal, so pairs with null text can still
            // match.
            if(TextUtils.equals(this.text, that.text) && this.enabled == that.enabled) {
               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      String text = this.text;
      int textHash;
      // Null text hashes to 0, which keeps hashCode consistent with the null-tolerant equals.
      if(text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      // Example: text "a" (hash 97) gives (97 + 31) * 31 = 3968; with enabled true this adds 1231,
      // for 5199.
      int hash = (textHash + 31) * 31;
      int flagHash;
      if(this.enabled) {
         // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      return hash + flagHash;
   }
}
