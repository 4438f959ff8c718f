/*
 * Receives the outcome of an asynchronous operation: the value on success, or the throwable on
 * failure.
 */
package app.ads;

public interface Callback<V> {
    void onSuccess(V value);
    void onFailure(Throwable throwable);
}
