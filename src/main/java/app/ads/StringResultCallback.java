/*
 * On success, resolves tracking URLs for the reporter's ad response using the received string and
 * pings them through the reporter's UrlPinger; failures are dropped. All inputs are read through
 * AdEventReporter's static accessors.
 */
package app.ads;

import java.util.List;

public final class StringResultCallback implements Callback<String> {
    public final AdEventReporter owner;

    public StringResultCallback(AdEventReporter reporter) {
        this.owner = reporter;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(String str) {
        UrlPinger pinger = AdEventReporter.getUrlPinger(owner);
        List<String> urls = AdEventReporter.getUrlResolver(owner).resolveUrls(AdEventReporter.getRequestContext(owner), AdEventReporter.getAdResponse(owner), false, "", str, AdEventReporter.getAdResponse(owner).trackingData);
        runtime.RuntimeState.current();
        // The second argument to pingUrls is 2 when j_2.i returns true for the reporter's context,
        // and 1 otherwise.
        pinger.pingUrls(urls, true == com.google.android.gms.ads.internal.util.j_2.i(AdEventReporter.getContext(owner)) ? 2 : 1);
    }
}
