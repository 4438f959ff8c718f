/*
 * Adapts a Releasable to a Runnable whose run calls release; of returns a new wrapper on each
 * call.
 */
package app.ads;

public final class ReleaseTask implements Runnable {
   public final Releasable task;

   public ReleaseTask(Releasable task) {
      this.task = task;
   }

   public static Runnable of(Releasable task) {
      return new ReleaseTask(task);
   }

   @Override
   public final void run() {
      this.task.release();
   }
}
