/*
 * On close, closes the host's ad overlay if there is one; with no overlay it does nothing.
 */
package app.ads;

public final class CloseHandler implements CloseListener {
   public final RequestConfig host;

   public CloseHandler(RequestConfig host) {
      this.host = host;
   }

   @Override
   public final void onClosed() {
      if(host.getAdOverlay() != null) {
         host.getAdOverlay().close();
      }
   }
}
