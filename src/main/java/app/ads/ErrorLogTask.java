/*
 * Runnable built from a handler and an exception; run reads one static int.
 */
package app.ads;

public final class ErrorLogTask implements Runnable {

    public ErrorLogTask(LoaderErrorHandler parent, Exception error) {
    }

    @Override
    public final void run() {
        int ignored = com.google.android.gms.internal.ads.m0_2.a;
    }
}
