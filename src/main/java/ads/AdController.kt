/*
 * Shows Facebook Audience Network banner, interstitial and native ads inside an Activity, building
 * on BaseAd for the activity, ids, handler, timeoutMillis and isDestroyed. A banner is created
 * into an empty container that stays hidden until its load succeeds. There are two interstitial
 * paths: a looped ad that loadInterstitial preloads, loadAd shows on demand, and that reloads
 * itself after each dismissal; and a one-off ad in showInterstitial that races a handler timeout.
 * The companion loads native ads, then inflates and binds them into a NativeAdLayout. destroy
 * releases all four SDK ad objects.
 */
package ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alnorex.tv.live1.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.CacheFlag
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.AdListener
import logging.Logger
import app.util.SystemUtils
import java.util.ArrayList

class AdController(context: Activity, bannerId: String, interstitialId: String, extraId: String?) : BaseAd(
    context, bannerId, interstitialId,
    null, extraId
) {
    private var banner: AdView? = null
    private var loopBanner: AdView? = null
    private var interstitialAd: InterstitialAd? = null
    private var loopInterstitialAd: InterstitialAd? = null
    private var onInterstitialDismissed: (() -> Unit)? = null
    private var isTimeOutInterstitial = false

    /**
     * A non-empty extraId is registered as an SDK test device, besides being passed on to BaseAd.
     */
    init {
        if (!extraId.isNullOrEmpty())
            AdSettings.addTestDevice(extraId)
    }

    /**
     * Runs the base cleanup first, then destroys whichever ads exist; any SDK exception is printed
     * rather than thrown.
     */
    override fun destroy() {
        super.destroy()
        try {
            banner?.destroy()
            loopBanner?.destroy()
            interstitialAd?.destroy()
            loopInterstitialAd?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * There are three cases. If showing, online and the group is empty, a new banner is added and
     * the group is hidden until BannerAdListener reveals it. If the group is null or already has
     * children, it is left untouched. Otherwise, for example isShow false with an empty group, the
     * group is only hidden.
     */
    override fun showBanner(group: ViewGroup?, isShow: Boolean, callback: (() -> Unit)?) {
        if (isShow && SystemUtils.instance.isNetworkAvailable(activity) && group != null && group.childCount == 0) {
            // Only one banner field exists, so any earlier banner is destroyed before it is
            // replaced.
            banner?.destroy()
            banner = AdView(activity, bannerId, AdSize.BANNER_HEIGHT_50)
            group.addView(banner)
            banner?.loadAd(
                banner!!.buildLoadAdConfig().withAdListener(
                    BannerAdListener(group, callback)
                ).build()
            )
        } else if (group == null || group.childCount != 0) {
            return
        }
        // Stays hidden until the banner has loaded
        group.visibility = View.GONE
    }

    /**
     * Does nothing when offline. The looped ad object is created once and reused for every reload,
     * so loadAd always checks the same instance.
     */
    override fun loadInterstitial() {
        try {
            if (SystemUtils.instance.isNetworkAvailable(activity)) {
                run {
                    if (loopInterstitialAd == null) {
                        loopInterstitialAd = InterstitialAd(activity, interstitialId)
                    }
                }
                loopInterstitialAd!!.loadAd(
                    loopInterstitialAd!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                        override fun onInterstitialDisplayed(ad: Ad?) {

                        }

                        override fun onInterstitialDismissed(ad: Ad?) {
                            try {
                                // Skipped after destroy, so a dismissal arriving late neither runs
                                // the stored callback nor starts a new load.
                                if (!isDestroyed && loopInterstitialAd != null) {
                                    this@AdController.onInterstitialDismissed?.invoke()
                                    // Reloading on dismissal keeps an ad ready for the next loadAd
                                    // call.
                                    loadInterstitial()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(ad: Ad?, error: AdError?) {
                            Logger.log("IPTV", "=======>showLoopInterstitialAd=" + error)
                        }

                        override fun onAdLoaded(ad: Ad?) {

                        }

                        override fun onAdClicked(ad: Ad?) {

                        }

                        override fun onLoggingImpression(ad: Ad?) {

                        }
                    }).withCacheFlags(CacheFlag.ALL).build()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When online and isTimeOut is true, a fresh ad is loaded and a timeout is posted; whichever
     * finishes first decides the outcome. In any other case the callback runs at once.
     */
    override fun showInterstitial(isTimeOut: Boolean, callback: (() -> Unit)?) {
        if (SystemUtils.instance.isNetworkAvailable(activity) && isTimeOut) {
            // Each show starts its own race against the timeout
            isTimeOutInterstitial = false
            // Each call replaces the field, so the timeout and onAdLoaded act on the most recent
            // ad.
            interstitialAd = InterstitialAd(activity, interstitialId)
            val interstitialAd = interstitialAd!!
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad?) {

                }

                override fun onInterstitialDismissed(ad: Ad?) {
                    // Passing null clears every pending message on the shared handler, including
                    // this call's timeout.
                    handler.removeCallbacksAndMessages(null)
                    // If the timeout has already fired, the callback has run and is not repeated.
                    if (!isTimeOutInterstitial) callback?.invoke()
                }

                override fun onError(ad: Ad?, error: AdError?) {
                    Logger.log(
                        "IPTV", "=======>showInterstitialAd=" + error?.errorMessage + "==>isTimeOutInterstitial="
                                + isTimeOutInterstitial
                    )
                    handler.removeCallbacksAndMessages(null)
                    if (!isTimeOutInterstitial) callback?.invoke()
                }

                override fun onAdLoaded(ad: Ad?) {
                    // Cancelling the timeout here means a load that finishes in time shows the ad;
                    // the callback then waits for dismissal or an error.
                    handler.removeCallbacksAndMessages(null)
                    try {
                        if (!isTimeOutInterstitial)
                            this@AdController.interstitialAd?.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdClicked(ad: Ad?) {

                }

                override fun onLoggingImpression(ad: Ad?) {

                }
            }).withCacheFlags(CacheFlag.ALL).build())
            // Example: with a timeoutMillis of 5000 and a load that takes 6000, the flag is set
            // and the callback runs at 5000, and the later onAdLoaded does not show the ad.
            handler.postDelayed({
                isTimeOutInterstitial = true
                this@AdController.interstitialAd?.destroy()
                callback?.invoke()
            }, timeoutMillis)
        } else callback?.invoke()
    }

    /**
     * Shows the looped ad only if it has finished loading. The callback is stored and runs from
     * that ad's dismissal listener; otherwise it runs immediately.
     */
    override fun loadAd(onInterstitialDismissed: (() -> Unit)?) {
        if (loopInterstitialAd != null && loopInterstitialAd?.isAdLoaded == true) {
            this.onInterstitialDismissed = onInterstitialDismissed
            loopInterstitialAd?.show()
        } else {
            onInterstitialDismissed?.invoke()
        }
    }

    /**
     * Reveals the group only on success. On error it just logs, so the group stays GONE as
     * showBanner left it.
     */
    class BannerAdListener(private val group: ViewGroup, private val callback: (() -> Unit)?) : AdListener {
        override fun onAdLoaded(ad: Ad?) {
            group.visibility = View.VISIBLE
            callback?.invoke()
        }

        override fun onError(ad: Ad?, error: AdError) {
            Logger.log("IPTV", "=======>setUpBanner=" + error.errorMessage)
        }

        override fun onAdClicked(ad: Ad?) {
        }

        override fun onLoggingImpression(ad: Ad?) {
        }
    }

    companion object NativeAdHelper {

        /**
         * Returns the NativeAd straight away, before loading finishes; inflating and binding
         * happen later in NativeAdLoadListener.
         */
        fun loadNativeAd(
            context: Context, layoutId: Int,
            nativeAdId: String, nativeAdLayout: NativeAdLayout, adRefreshTV: TextView?,
            callback: ((View) -> Unit)?
        ): NativeAd {
            val nativeAd = NativeAd(context, nativeAdId)
            val onAdLoadListener = NativeAdLoadListener(adRefreshTV, context, layoutId, nativeAdLayout, nativeAd, callback)
            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(onAdLoadListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .build()
            )
            return nativeAd
        }

        /**
         * The inflated view is added to the container and handed to the callback before its ad
         * views are bound.
         */
        private fun inflateNativeAdView(
            context: Context, layoutId: Int, adContainer: NativeAdLayout, nativeAd: NativeAd,
            callback: ((View) -> Unit)?
        ) {
            try {
                val adView =
                    LayoutInflater.from(context).inflate(layoutId, adContainer, false) as LinearLayout
                adContainer.addView(adView)
                callback?.invoke(adView)
                bindNativeAdViews(
                    context, adContainer, adView,
                    nativeAd
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Expects the layout to contain all six ids. A missing one makes the !! throw, which the
         * catch prints, leaving the view partly bound.
         */
        fun bindNativeAdViews(context: Context, adContainer: NativeAdLayout, adView: LinearLayout, nativeAd: NativeAd) {
            try {
                val adChoicesIconColor = ContextCompat.getColor(context, R.color.ads_choice_icon_color)
                // Clears any earlier registration so the ad can be registered again with this
                // view.
                nativeAd.unregisterView()
                val adChoicesContainer: LinearLayout = adView.findViewById(R.id.ad_choices_container)!!
                val adOptionsView = AdOptionsView(context, nativeAd, adContainer)
                adOptionsView.setIconColor(adChoicesIconColor)
                // Emptying the container first keeps repeated binding from stacking
                // AdOptionsViews.
                adChoicesContainer.removeAllViews()
                adChoicesContainer.addView(adOptionsView, 0)

                val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)!!
                val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)!!
                val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)!!
                val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)!!
                val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)!!
                val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)!!

                // Set the Text.
                nativeAdTitle.text = nativeAd.advertiserName
                nativeAdBody.text = nativeAd.adBodyText
                nativeAdSocialContext.text = nativeAd.adSocialContext
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                nativeAdCallToAction.text = nativeAd.adCallToAction
                sponsoredLabel.text = nativeAd.sponsoredTranslation

                // Register the Title, Media, and CTA views to allow for user interaction
                val clickableViews = ArrayList<View>()
                // Only the title and call-to-action are made clickable; the media view is passed
                // separately to the SDK.
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)
                nativeAd.registerViewForInteraction(adView, nativeAdMedia, clickableViews)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Carries everything inflateNativeAdView needs until the load completes. On success it
         * hides adRefreshTV first. onError does nothing, so in that case the text view stays
         * visible and the container stays empty.
         */
        class NativeAdLoadListener(
            private val adRefreshTV: TextView?, private val context: Context,
            private val layoutId: Int,
            private val adContainer: NativeAdLayout,
            private val nativeAd: NativeAd,
            private val callback: ((View) -> Unit)?
        ) : NativeAdListener {
            override fun onAdLoaded(ad: Ad?) {
                try {
                    adRefreshTV?.visibility = View.GONE
                    inflateNativeAdView(context, layoutId, adContainer, nativeAd, callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(ad: Ad?, error: AdError?) {

            }

            override fun onAdClicked(ad: Ad?) {

            }

            override fun onLoggingImpression(ad: Ad?) {

            }

            override fun onMediaDownloaded(ad: Ad?) {

            }
        }
    }
}
