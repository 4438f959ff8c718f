package com.app.domain.entity;

/**
 * Progress of a request as shown by the dialogs: state 0 loading, 1 done, 2 error with msg.
 */
public final class AppResponse {

    private final int state;

    private final java.lang.String msg;

    public AppResponse(int state, java.lang.String msg) {
        this.state = state;
        this.msg = msg;
    }

    public final int getState() {
        return this.state;
    }

    public final java.lang.String getMsg() {
        return this.msg;
    }
}
