/*
 * Runs one delayed task on a ScheduledExecutorService and lets app-state changes pause and resume
 * its countdown. schedule records an absolute deadline from the clock. pause cancels the pending
 * future and saves the time left. resume reschedules the same task for that remainder. The
 * instance registers with AppStateMonitor when constructed, and pause, resume and schedule are
 * synchronized on it.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableScheduler implements ActivityStateListener {
   public final ScheduledExecutorService executor;
   public final timing.TimeSource clock;
   /**
    * Absolute time in clock units when the task is due; -1 until schedule is first called.
    */
   public long deadline = -1L;
   public ScheduledFuture<?> future;
   public boolean paused;
   /**
    * Time left when paused; -1 means there is nothing to resume.
    */
   public long remainingDelay;
   public Runnable task;

   public PausableScheduler(ScheduledExecutorService executor, timing.TimeSource clock) {
      // Field initializers run before the constructor body, so this copies -1 from deadline.
      this.remainingDelay = this.deadline;
      this.task = null;
      this.paused = false;
      this.executor = executor;
      this.clock = clock;
      // Registration happens in the constructor, so the monitor can call setPaused as soon as the
      // object exists.
      appstate.AppStateMonitor.getInstance().addListener(this);
   }

   // true resumes the pending task, false pauses it.
   @Override
   public final void setPaused(boolean active) {
      if(active) {
         this.resume();
      } else {
         this.pause();
      }

   }

   public final synchronized void pause() {
      if(!this.paused) {
         if(this.future != null && !this.future.isDone()) {
            this.future.cancel(true);
            // Example: scheduled at time 1000 with 500 ms gives deadline 1500; pausing at 1200
            // saves 300. If the deadline has passed but the task has not finished, the value is
            // zero or negative and resume will not reschedule.
            this.remainingDelay = this.deadline - this.clock.now();
         } else {
            // With no future, or one that already ran or was cancelled, nothing is pending, so -1
            // marks it.
            this.remainingDelay = -1L;
         }

         this.paused = true;
      }

   }

   public final synchronized void resume() {
      if(this.paused) {
         if(this.remainingDelay > 0L) {
            // Reschedules only when pause actually cancelled the future; a future that completed
            // normally is not rerun.
            if(this.future != null && this.future.isCancelled()) {
               this.future = this.executor.schedule(this.task, this.remainingDelay, TimeUnit.MILLISECONDS);
            }
         }

         this.paused = false;
      }

   }

   public final synchronized void schedule(int delayMillis, Runnable task) {
      this.task = task;
      // The int delay is widened to long before being added to the clock time, so the sum cannot
      // overflow int.
      long delay = (long)delayMillis;
      this.deadline = this.clock.now() + delay;
      this.future = this.executor.schedule(task, delay, TimeUnit.MILLISECONDS);
   }
}
