package api.connection;

import android.os.Bundle;

/**
 * A {@link ConnectionEvents} that records connection events in a {@link ConnectionStateHolder},
 * holding its lock while doing so.
 */
public final class ConnectionListenerImpl implements ConnectionEvents {
    /**
     * the state of our parent.
     */
    public final ConnectionStateHolder stateHolder;

    /**
     * Create a new {@link ConnectionEvents}.
     *
     * @param parent the state holder events are recorded in.
     */
    public ConnectionListenerImpl(ConnectionStateHolder parent,
                                  EmptyRunnable resumeEventsRunnable) {
        this.stateHolder = parent;
    }

    /**
     * Stores the connection hint and a successful result.
     *
     * @param connectionHint Bundle of data provided by the service to the client.
     */
    @Override
    public final void onConnected(Bundle connectionHint) {
        // The hint and the success result are stored and announced under one lock, so readers
        // never see one without the other.
        ConnectionStateHolder.getLock(this.stateHolder).lock();
        try {
            ConnectionStateHolder.setConnectionHint(this.stateHolder, connectionHint);
            ConnectionStateHolder.setResult(this.stateHolder, e8.a_2.r);
            ConnectionStateHolder.onResultAvailable(this.stateHolder);
        } finally {
            ConnectionStateHolder.getLock(this.stateHolder).unlock();
        }
    }

    /**
     * Handles a suspended connection.
     *
     * @param cause The reason for the disconnection.
     * @param isRemote flag passed on together with the suspension.
     */
    @Override
    public final void onConnectionSuspended(int cause, boolean isRemote) {
        ConnectionStateHolder.getLock(this.stateHolder).lock();
        try {
            // The suspension is handled when already suspended, when no other result is stored, or
            // when that result's u() is false. Otherwise it is only marked as suspending and v0
            // gets the cause, without isRemote.
            if (ConnectionStateHolder.isSuspended(this.stateHolder)
                    || ConnectionStateHolder.getOtherResult(this.stateHolder) == null
                    || !ConnectionStateHolder.getOtherResult(this.stateHolder).u()) {
                ConnectionStateHolder.setSuspending(this.stateHolder, false);
                ConnectionStateHolder.handleSuspension(this.stateHolder, cause, isRemote);
            } else {
                ConnectionStateHolder.setSuspending(this.stateHolder, true);
                ConnectionStateHolder.getCallbacks(this.stateHolder).v0(cause);
            }

        } finally {
            ConnectionStateHolder.getLock(this.stateHolder).unlock();
        }
    }

    /**
     * Stores the failed result.
     *
     * @param connectionResult the failed connection result.
     */
    @Override
    public final void onConnectionFailed(e8.a_2 connectionResult) {
        ConnectionStateHolder.getLock(this.stateHolder).lock();
        try {
            // A failed result replaces any stored result, and onResultAvailable runs while the
            // lock is still held.
            ConnectionStateHolder.setResult(this.stateHolder, connectionResult);
            ConnectionStateHolder.onResultAvailable(this.stateHolder);
        } finally {
            ConnectionStateHolder.getLock(this.stateHolder).unlock();
        }
    }
}
