/*
 * Runnable whose run method does nothing.
 */
package api.connection;

public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {

    }
}
