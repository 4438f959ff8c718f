/*
 * Abstract task that passes an api int to its t_2 parent and leaves subclasses to supply a
 * connection's required features and whether the task applies to it.
 */
package api.connection;

public abstract class FeatureTask extends com.google.android.gms.common.api.internal.t_2 {
    public FeatureTask(int api) {
        super(api);
    }

    public abstract e8.c_2[] getRequiredFeatures(com.google.android.gms.common.api.internal.l_2 connection);

    public abstract boolean isApplicable(com.google.android.gms.common.api.internal.l_2<?> connection);
}
