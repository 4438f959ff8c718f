package api.connection;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A connection that can be started, resumed, stopped and dumped. Enqueued requests are typed by
 * the client they target and are returned to the caller unchanged.
 */
public interface ClientConnection {
    void connect();

    void resume();

    void disconnect();

    /**
     * Dump the current connection for debugging.
     * @param prefix     string prefix to print every line of the dump
     * @param fd         a raw file descriptor that the dump is being sent to
     * @param writer     a PrintWriter to write to
     * @param args       dump arguments
     */
    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    /**
     * @return {@code true} if this connection is connected.
     */
    boolean isConnected();

    /**
     * enqueue an request for execution
     *
     * @param clientTask      The task to execute
     * @param <A>           The client type the request is for
     * @param <T>           The type of the request.
     * @return the request passed to this method
     */
    <A extends com.google.android.gms.common.api.a_2.b_2,
            T extends com.google.android.gms.common.api.internal.b_2<? extends f8.f_2, A>> T enqueue(T clientTask);
}
