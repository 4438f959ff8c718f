/*
 * On completion, winds down requestConfig and returns the held component's buildSignals result,
 * whatever the input object is.
 */
package app.ads;

import com.google.android.gms.internal.ads.cm;

public final class LifecycleCallback2 implements ResultFunction {
    public final RequestConfig requestConfig;
    public final cm adState;
    public final AdComponentBase component;

    public LifecycleCallback2(com.google.android.gms.internal.ads.ij owner,
            RequestConfig requestConfig, cm adState, AdComponentBase component) {
        this.requestConfig = requestConfig;
        this.adState = adState;
        this.component = component;
    }

    @Override
    public final Object onComplete(Object obj) {
        // flush runs only when adState.H is true. release and onPause always follow, in that
        // order, before the signals are built.
        if (adState.H) {
            requestConfig.flush();
        }
        requestConfig.release();
        requestConfig.onPause();
        return component.buildSignals();
    }
}
