/*
 * Holds one ObjectProvider created when the class initializes and returns that same instance from
 * getInstance.
 */
package app.ads;

public final class SingletonProvider {
   public static final ObjectProvider instance = new ObjectProvider();

   public static ObjectProvider getInstance() {
      return instance;
   }
}
