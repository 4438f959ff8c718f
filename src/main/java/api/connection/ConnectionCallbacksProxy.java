package api.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Forwards the connection events of one API client to the attached
 * {@link ClientConnectionCallbacks}.
 *
 * @see ClientConnection
 */
public final class ConnectionCallbacksProxy implements GoogleApiClient.b_2, GoogleApiClient.c_2 {
    /**
     * The api and autoManaged flag are fixed at construction; only the callbacks can change.
     */
    public final com.google.android.gms.common.api.a_2<?> api;
    public final boolean autoManaged;

    /**
     * The callbacks events are forwarded to; must be set before the client connects.
     */
    public ClientConnectionCallbacks callbacks;

    /**
     * @param api         The api the forwarded events belong to.
     * @param autoManaged Whether or not the client is auto managed.
     */
    public ConnectionCallbacksProxy(com.google.android.gms.common.api.a_2<?> api, boolean autoManaged) {
        this.api = api;
        this.autoManaged = autoManaged;
    }

    /**
     * Sets the callbacks events are forwarded to.
     *
     * @param callbacks The callbacks for dispatching events.
     */
    public final void setCallbacks(ClientConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void H0(Bundle connectionHint) {
        this.getCallbacks().H0(connectionHint);
    }

    /**
     * Every forwarded event goes through this, so the callbacks are checked with the message below
     * before each use.
     */
    public final ClientConnectionCallbacks getCallbacks() {
        com.google.android.gms.common.internal.i_2.k(this.callbacks,
                "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.callbacks;
    }

    @Override
    public final void v0(int cause) {
        // dispatch to parent
        this.getCallbacks().v0(cause);
    }

    @Override
    public final void y0(e8.a_2 result) {
        // Failures carry this proxy's api and autoManaged flag so the receiver can tell which
        // client failed.
        this.getCallbacks().onConnectionError(result, this.api, this.autoManaged);
    }

}
