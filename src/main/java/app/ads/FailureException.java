/*
 * Checked exception that can carry no detail, a message or a cause.
 */
package app.ads;

public class FailureException extends Exception {
   public FailureException() {}

   public FailureException(String message) {
      super(message);
   }

   public FailureException(Throwable cause) {
      super(cause);
   }

   // Marker-only constructor; the argument is ignored.
   public FailureException(ConstructorMarker marker) {}
}
