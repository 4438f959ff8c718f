/*
 * Function that ignores its argument and returns the wrapped Hub's current value on every apply
 * call.
 */
package app.ads;

public final class FunctionAdapter implements Function {
    public final Hub source;

    public FunctionAdapter(Hub source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        return source.getValue();
    }
}
