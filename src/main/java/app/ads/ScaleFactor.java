/*
 * Immutable scale pair whose second value is pinned to 1.0, with the first also kept as a rounded
 * per-thousand integer used to scale durations.
 */
package app.ads;

public final class ScaleFactor {
   public static final ScaleFactor IDENTITY = new ScaleFactor(1.0F, 1.0F);
   public final float xScale;
   public final float yScale;
   public final int milliScale;

   // The second scale is always fixed at 1.0.
   public ScaleFactor(float xScale, float requestedYScale) {
      this.xScale = xScale;
      this.yScale = 1.0F;
      // Example: xScale 1.5 gives 1500, and 0.0015 rounds to 2.
      this.milliScale = Math.round(1000.0F * xScale);
   }

   public final long scaleMillis(long millis) {
      // The result is in thousandths of the input unit. For example, xScale 1.5 and 2 give 1500 *
      // 2 = 3000. The multiply is done in long.
      return (long)this.milliScale * millis;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other != null) {
            Class otherClass = other.getClass();
            if(otherClass == ScaleFactor.class) {
               ScaleFactor that = (ScaleFactor)other;
               // Only xScale is compared, since yScale is always 1.0. Float == makes NaN unequal
               // to itself unless it is the same reference.
               if(this.xScale == that.xScale) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      // Follows the 17/31 pattern: (17 * 31 + bits of xScale) * 31 + bits of 1.0, with the fixed
      // yScale as a constant term.
      int hash = (Float.floatToRawIntBits(this.xScale) + 527) * 31;
      return hash + Float.floatToRawIntBits(1.0F);
   }
}
