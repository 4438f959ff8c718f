/*
 * Its seven-argument constructor stores nothing, so instances carry no state.
 */
package app.ads;

public final class ResultBundle {
    public ResultBundle(int first, int second, Options options, int third, Object tag, long start, long end) {
    }
}
