package api.connection;

/**
 * Holds a failed connection result together with the code it was reported with.
 */
public final class ErrorResult {
    public final e8.a_2 result;
    public final int errorCode;

    public ErrorResult(e8.a_2 result, int errorCode) {
        // The result goes through i_2.j before it is stored; the error code is kept exactly as
        // given.
        this.result = com.google.android.gms.common.internal.i_2.j(result);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final e8.a_2 getResult() {
        return result;
    }
}
