/*
 * ThreadFactory that gives every thread it creates the same name, fixed at construction; the
 * threads it returns are not yet started.
 */
package app.ads;

import java.util.concurrent.ThreadFactory;

public final class LoaderThreadFactory implements ThreadFactory {

    public final String threadName;

    public LoaderThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, threadName);
    }
}
