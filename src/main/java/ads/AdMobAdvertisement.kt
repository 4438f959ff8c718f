/*
 * Shows AdMob banners and interstitials for the activity once the Mobile Ads SDK has initialized,
 * and the completion of that initialization runs any listener given to setAdLoadedListener.
 * loadInterstitial keeps one reusable interstitial preloaded and reloads it after each close, and
 * loadAd shows it only when it is ready. showInterstitial instead loads a fresh ad on each call
 * and races it against a timeout.
 */
package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.util.SystemUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import logging.Logger

/**
 * The AdMob implementation, on the Google Mobile Ads SDK: a banner AdView and interstitials.
 */
class AdMobAdvertisement(context: Activity, bannerId: String, interstitialId: String, extraId: String?) : BaseAd(
    context, bannerId, interstitialId,
    null, extraId
) {
    /**
     * The single live banner; showBanner destroys it before building a replacement, and destroy
     * releases it.
     */
    private var banner: AdView? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Built on the first loadInterstitial that has network and reused after that; each later call
     * only issues a new load request on it.
     */
    private var loopInterstitialAd: InterstitialAd? = null
    private var onInterstitialDismissed: (() -> Unit)? = null
    private var isInitialized = false
    /**
     * Only the last listener set before initialization finishes is kept, since each call
     * overwrites it.
     */
    private var onAdLoaded: (() -> Unit)? = null

    init {
        // extraId is the test device id
        if (!extraId.isNullOrEmpty())
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(listOf(extraId)).build())
        MobileAds.initialize(context) {
            handler.post {
                isInitialized = true
                if (!isDestroyed) onAdLoaded?.invoke()
            }
        }
    }

    /**
     * Runs the listener once the SDK has initialized, at once if it already has.
     */
    fun setAdLoadedListener(listener: () -> Unit) {
        if (isInitialized) listener() else onAdLoaded = listener
    }

    override fun destroy() {
        super.destroy()
        banner?.destroy()
    }

    override fun showBanner(group: ViewGroup?, isShow: Boolean, callback: (() -> Unit)?) {
        // Builds a banner only into an empty group, as AdController does.
        if (isShow && SystemUtils.instance.isNetworkAvailable(activity) && group != null && group.childCount == 0) {
            banner?.destroy()
            banner = AdView(activity)
            banner!!.adSize = AdSize.BANNER
            banner!!.adUnitId = bannerId
            banner!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    group.visibility = View.VISIBLE
                    callback?.invoke()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    Logger.log("IPTV", "=======>setUpBanner=$errorCode")
                }
            }
            group.addView(banner)
            banner!!.loadAd(AdRequest.Builder().build())
        } else if (group == null || group.childCount != 0) {
            // Reached when the group is null or already holds a view, so an existing banner is
            // left as it is; a non-null empty group with isShow false or no network falls through
            // and is hidden.
            return
        }
        // Stays hidden until the banner has loaded
        group.visibility = View.GONE
    }

    override fun loadInterstitial() {
        if (!SystemUtils.instance.isNetworkAvailable(activity)) return
        if (loopInterstitialAd == null) {
            loopInterstitialAd = InterstitialAd(activity)
            loopInterstitialAd!!.adUnitId = interstitialId
            loopInterstitialAd!!.adListener = object : AdListener() {
                override fun onAdClosed() {
                    if (!isDestroyed) {
                        onInterstitialDismissed?.invoke()
                        // Reloads right after each close so the next loadAd finds a loaded ad; a
                        // failed load is only logged, leaving isLoaded false until
                        // loadInterstitial is called again.
                        loadInterstitial()
                    }
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    Logger.log("IPTV", "=======>showLoopInterstitialAd=$errorCode")
                }
            }
        }
        loopInterstitialAd!!.loadAd(AdRequest.Builder().build())
    }

    override fun showInterstitial(isTimeOut: Boolean, callback: (() -> Unit)?) {
        // With no network, or with isTimeOut false, the callback runs at once and no ad is
        // requested.
        if (!SystemUtils.instance.isNetworkAvailable(activity) || !isTimeOut) {
            callback?.invoke()
            return
        }
        // The first of timeout, dismissal or load error runs the callback, and only once.
        var done = false
        // The timeout runs only if neither onAdLoaded nor goOn has removed it first, so it needs
        // no check of done.
        val timeout = Runnable {
            done = true
            callback?.invoke()
        }
        val goOn = {
            handler.removeCallbacks(timeout)
            if (!done) {
                done = true
                callback?.invoke()
            }
        }
        val ad = InterstitialAd(activity)
        // Held here so the loading ad stays referenced
        interstitialAd = ad
        ad.adUnitId = interstitialId
        ad.adListener = object : AdListener() {
            override fun onAdLoaded() {
                handler.removeCallbacks(timeout)
                // If the ad loads after the timeout fired, done is already true, so the ad is
                // never shown and the callback has already run.
                if (!done) ad.show()
            }

            override fun onAdClosed() = goOn()

            override fun onAdFailedToLoad(errorCode: Int) {
                Logger.log("IPTV", "=======>showInterstitialAd=$errorCode")
                goOn()
            }
        }
        ad.loadAd(AdRequest.Builder().build())
        handler.postDelayed(timeout, timeoutMillis)
    }

    override fun loadAd(onInterstitialDismissed: (() -> Unit)?) {
        // Shows only an ad already preloaded by loadInterstitial, else goes on at once.
        if (loopInterstitialAd?.isLoaded == true) {
            this.onInterstitialDismissed = onInterstitialDismissed
            loopInterstitialAd?.show()
        } else {
            // Nothing is preloaded, so the caller goes on at once and the stored dismissal
            // callback is left unchanged.
            onInterstitialDismissed?.invoke()
        }
    }
}
