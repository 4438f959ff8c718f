/*
 * Holds the shared state and contract for ad providers. Each subclass gets ad-unit ids, the host
 * activity, a main-thread Handler and a 15-second timeout, and implements loading and showing of
 * banner and interstitial ads. A static factory maps a provider string to a concrete subclass.
 * destroy sets the destroyed flag and clears the handler's pending work, so isDestroyed can be
 * checked before acting on late results.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Các lớp quảng cáo kế thừa lớp trừu tượng này.
 */
public abstract class BaseAd {

    public String bannerId;
    public String interstitialId;
    /**
     * Id mở rộng.
     */
    public String extraId;

    /**
     * Handler để chạy trên luồng chính của ứng dụng
     */
    public Handler handler;

    /**
     * Thời gian timeout
     */
    public long timeoutMillis;
    public Activity activity;

    /**
     * Được gán true khi destroy advertisement
     */
    public boolean destroyed;

    public BaseAd(Activity activity, String bannerId, String interstitialId, String otherId, String extraId) {
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.extraId = extraId;
        // Bound to the main looper, so posted callbacks run on the UI thread whatever thread
        // constructs the ad.
        handler = new Handler(Looper.getMainLooper());
        // Default of 15000 ms, or 15 seconds; the field is public and can be changed after
        // construction.
        timeoutMillis = 15000;
        this.activity = activity;
    }

    public static final Factory factory = new Factory();

    public final boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Hiển thị banner
     *
     * @param bannerContainer [ViewGroup] chứa banner
     */
    public abstract void showBanner(ViewGroup bannerContainer, boolean isShow,
                                    Function0<Unit> callback);

    /**
     * Load quảng cáo Interstitial
     */
    public abstract void loadInterstitial();

    /**
     * Hiển thị quảng cáo Interstitial
     */
    public abstract void showInterstitial(boolean timeout, Function0<Unit> callback);

    /**
     * This overload always passes true for timeout.
     */
    public final void showInterstitial(Function0<Unit> callback) {
        showInterstitial(true, callback);
    }

    /**
     * Load quảng cáo.
     */
    public abstract void loadAd(Function0<Unit> callback);

    public final String getBannerId() {
        return bannerId;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final Handler getHandler() {
        return handler;
    }

    public final String getInterstitialId() {
        return interstitialId;
    }

    public final String getExtraId() {
        return extraId;
    }

    public final long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void destroy() {
        destroyed = true;
        // A null token removes every pending callback and message on this handler, so nothing
        // posted earlier runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    public static final class Factory {
        public Factory() {
        }

        public final BaseAd create(Activity activity, String adsType, String bannerId,
                                   String interstitialId, String extraId) {
            // areEqual is null-safe, so a null adsType falls through to the null return instead of
            // throwing.
            if (Intrinsics.areEqual(adsType, "admob"))
                return new AdMobAdvertisement(activity, bannerId, interstitialId, extraId);

            if (Intrinsics.areEqual(adsType, "facebook"))
                return new AdController(activity, bannerId, interstitialId, extraId);

            // Any other string, including a different case such as "AdMob", yields null, so
            // callers must handle a missing ad object.
            return null;
        }
    }
}
