/*
 * Base activity for screens that show ads. onSetup builds the ad object for the chosen provider,
 * onReady shows the banner in the subclass's layout and preloads an interstitial, and onDestroy
 * releases the ad. maybeShowAd counts clicks per entity type in shared preferences and shows a
 * full ad only on every freq-th click, otherwise running the callback at once. Subclasses supply
 * the layout, the provider and the close hook.
 */
package app.ui.ads

import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding

import ads.AdMobAdvertisement
import ads.BaseAd

import base.BaseDialogActivity

import app.storage.AppSharedPrefStorage
import app.util.SystemUtils

import com.app.data.model.NMCategoryModel
import com.app.data.model.NMEpisodeModel
import com.app.data.model.NMSeasonModel
import com.app.data.model.NMSeriesModel
import com.app.data.model.NMVideoModel
import com.app.data.model.PackageModel
import com.app.domain.entity.BaseEntity
import com.alnorex.tv.live1.R
import com.facebook.ads.AdSettings

abstract class AdBaseActivity<T : ViewDataBinding> : BaseDialogActivity<T>() {

    override var ad: BaseAd? = null
    var adLayout: RelativeLayout? = null

    open fun createAdLayout(): RelativeLayout? {
        return null
    }

    open fun getAdProvider(): String? {
        return "admob"
    }

    fun shouldShowAd(value: Int, freq: Int): Boolean {
        // The freq check runs first, so a zero frequency never reaches the modulo; with freq 3,
        // values 3 and 6 give true and 4 gives false.
        return freq > 0 && (value % freq == 0)
    }

    /**
     * Maps the entity type to its click counter key and its frequency preference key; unsupported
     * types get an empty map, which maybeShowAd treats as no ad.
     */
    fun buildAdParams(item: BaseEntity, pref: AppSharedPrefStorage): HashMap<String, Any> {
        val params: HashMap<String, Any> = hashMapOf()
        val key: String
        val freqKey: String
        when (item) {
            is NMVideoModel -> {
                freqKey = "freq_video_ad"
                key = "video_click"
            }
            is NMEpisodeModel -> {
                freqKey = "freq_episode_ad"
                key = "episode_click"
            }
            is NMCategoryModel -> {
                freqKey = "freq_genre_ad"
                key = "genre_click"
            }
            is NMSeriesModel -> {
                freqKey = "freq_series_ad"
                key = "series_click"
            }
            is NMSeasonModel -> {
                freqKey = "freq_season_ad"
                key = "season_click"
            }
            is PackageModel -> {
                freqKey = "freq_bundle_ad"
                key = "bundle_click"
            }
            else -> {
                return params
            }
        }

        params["key"] = key
        params["freq"] = pref.get(freqKey, Long::class)
        return params
    }

    fun showAd() {
        adLayout = createAdLayout()
        val childCount = adLayout?.childCount ?: -1
        // A null layout gives -1, and a layout that already has children is skipped, so the banner
        // is only placed into an empty layout.
        if (childCount != 0) return
        ad?.showBanner(adLayout, true) {
            onAdClosed()
        }
    }

    fun loadAd() {
        AdSettings.addTestDevice("916d7c0f-24d4-48cf-a7b7-d95a2560d910")
        val provider = getAdProvider()
        // Any provider other than admob, including null, gets the fb ids.
        val interstitialRes =
            getString(if (provider == "admob") R.string.amo_splash_interstitial_id else R.string.fb_interstitial)
        val bannerRes =
            getString(if (provider == "admob") R.string.amo_banner_id else R.string.fb_banner)
        val placementId =
            if (provider == "admob") "9E07C2A7437447A5BDCB9460D1F69F39" else "916d7c0f-24d4-48cf-a7b7-d95a2560d910"
        ad = BaseAd.factory.create(this, provider, bannerRes, interstitialRes, placementId)
    }

    open fun onAdClosed() {

    }

    override fun onSetup() {
        loadAd()
        super.onSetup()
    }

    override fun onReady() {
        super.onReady()
        // With AdMob the banner and interstitial wait for its load listener; other providers start
        // them right away.
        if (ad is AdMobAdvertisement) {
            (ad as AdMobAdvertisement).setAdLoadedListener {
                showAd()
                ad?.loadInterstitial()
            }
        } else {
            showAd()
            ad?.loadInterstitial()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        ad?.destroy()
    }

    fun maybeShowAd(item: BaseEntity, pref: AppSharedPrefStorage, onLoaded: (() -> Unit)?) {
        val params = buildAdParams(item, pref)
        // entity types without an ad frequency yield empty params
        val freq = (params["freq"] as Long?)?.toInt() ?: 0
        val hasPackage = pref.hasPackage()

        // Skipped cases run the callback without touching the click counter.
        if (params.isEmpty() || !hasPackage || freq <= 0 || !SystemUtils.instance.isNetworkAvailable(
                this
            )
        ) {
            onLoaded?.invoke()
            return
        }

        val key = params["key"] as String
        // The counter is stored before the frequency check, so every qualifying click counts; with
        // freq 3, clicks 1 and 2 just continue and click 3 loads the ad.
        val value = pref.get(key, Int::class) + 1
        pref.put(key, value)

        if (!shouldShowAd(value, freq)) {
            onLoaded?.invoke()
            return
        }

        // When ad is null the elvis branch runs the callback, so the caller continues even without
        // an ad.
        ad?.loadAd(onLoaded) ?: onLoaded?.invoke()
    }
}
