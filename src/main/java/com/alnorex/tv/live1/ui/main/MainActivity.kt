/*
 * Hosts the home fragment and a navigation drawer, and opens stacked list and detail screens
 * through a FragmentNavigator. Drawer, up and back handling share one rule: with an empty back
 * stack the home fragment or the drawer acts first, and otherwise the stack is popped. Playback
 * runs selectLanguageAndPlay → prepareLink → (optional decryptLink → linkResult observer) →
 * openPlayer → playLink, with currentLink, videoTitle and movieId carrying state between those
 * steps. setupViews must inject members and create fragmentHome and the navigator before any back,
 * menu or navigation method runs.
 */
package com.alnorex.tv.live1.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import app.ui.ads.AdBaseActivity
import app.cache.CacheRepository
import com.afollestad.materialdialogs.list.listItems
import com.app.data.model.LinkModel
import com.app.data.model.NMCategoryModel
import com.app.data.model.NMSeasonModel
import com.app.data.model.NMSeriesModel
import com.app.data.model.NMVideoModel
import com.app.data.model.PackageModel
import com.app.domain.entity.BaseEntity
import com.alnorex.tv.live1.R
import com.alnorex.tv.live1.ui.fragment.FragmentHome
import common.AppInfo
import app.util.HtmlUtils
import logging.Logger
import app.ui.content.AddPackageFragment
import content.FragmentDetailVideo
import app.ui.content.EpisodeFragment as FragmentEpisodes
import app.ui.content.M3uVideoListFragment as FragmentM3uVideos
import app.ui.content.SeasonListFragment as FragmentSeasons
import app.ui.content.VideoListFragment as FragmentVideos
import app.ui.content.PackageListFragment
import app.ui.content.SeriesFragment
import databinding.ActivityMainBinding
import app.service.ContextService
import app.dialog.DialogManager
import javax.inject.Inject
import kotlin.math.min
import app.ui.base.FragmentConfig
import navigation.FragmentNavigator
import app.util.AppNavigator
import app.util.SystemUtils
import viewmodel.MainViewModel

class MainActivity : AdBaseActivity<ActivityMainBinding>() {

    @Inject
    lateinit var viewModel: MainViewModel
    @Inject
    lateinit var cacheManager: CacheRepository
    @Inject
    lateinit var dbRepos: ContextService
    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Assigned in setupViews from the layout. The back, up and menu handlers read it, so they must
     * not run before setupViews.
     */
    private lateinit var fragmentHome: FragmentHome
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * currentLink, videoTitle and movieId hold a single pending playback. A second prepareLink
     * call before a decryption result arrives overwrites all three.
     */
    private var currentLink: LinkModel? = null
    private var videoTitle = ""
    /**
     * Zero means no view count is sent. prepareLink stores 0 for episodes, and the linkResult
     * observer only counts views when this is above 0.
     */
    private var movieId: Long = 0

    companion object {}

    override fun inflateBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    /**
     * The ad slot exists only when the adConfig preference is on. Otherwise null is returned.
     */
    override fun createAdLayout(): RelativeLayout? = if (preferences.adConfig) binding.appBarMain.layoutAds else null

    /**
     * true means a stacked screen is showing: the detail bar is shown, the home bar is hidden, and
     * the drawer is locked closed so it cannot be swiped open over that screen. false restores the
     * home bar and unlocks the drawer.
     */
    fun setToolbarMode(isRoot: Boolean) {
        binding.appBarMain.detailContainer.visibility = if (isRoot) View.VISIBLE else View.GONE
        binding.appBarMain.homeContainer.visibility = if (isRoot) View.GONE else View.VISIBLE
        binding.drawerLayout.setDrawerLockMode(if (isRoot) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun onPostCreate(bundle: Bundle?) {
        super.onPostCreate(bundle)
        drawerToggle?.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle?.syncState()
    }

    /**
     * After the base release, closes the ContextService and empties the cache repository.
     */
    override fun releaseResources() {
        super.releaseResources()
        dbRepos.close()
        cacheManager.clear()
    }

    override fun onBackPressed() {
        // With nothing stacked, the home fragment gets the first chance to consume back. If it
        // declines, the default back pops the stack or leaves the activity.
        if (navigator()?.backStackSize == 0 && fragmentHome.handleBackPress()) return
        super.onBackPressed()
        // The last stacked screen is gone: the home shows again, as handleBack does for up
        if (navigator()?.backStackSize == 0) setToolbarMode(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // On the root screen the home icon opens a closed drawer. If the drawer is already
            // open, onSupportNavigateUp runs and closes it.
            if (navigator()?.backStackSize == 0 && openDrawerIfClosed()) {
                return true
            }
            return onSupportNavigateUp()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Short-circuit order matters: closing an open drawer wins, then popping the navigator,
        // then the default up. handleBack runs only when all three decline.
        if (closeDrawerIfOpen() || navigator()?.canPop() == true || super.onSupportNavigateUp()) {
            return true
        }
        return handleBack()
    }

    /**
     * Returns true only when this call opened the drawer, so callers can tell whether the click
     * was used.
     */
    fun openDrawerIfClosed() = if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
        binding.drawerLayout.openDrawer(GravityCompat.START)
        true
    } else false

    fun closeDrawerIfOpen() = if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        true
    } else false

    fun handleBack(): Boolean {
        // When a navigator container exists this always returns true, and with an empty stack it
        // also switches back to home mode. false comes only without a container and when the home
        // fragment declined.
        if (navigator()?.backStackSize == 0 && fragmentHome.handleBackPress()) return true
        if (navigator()?.hasContainer() == true) {
            if (navigator()!!.backStackSize > 0) return true
            setToolbarMode(false)
            return true
        }
        return false
    }

    override fun setupViews() {
        // The component is built and injection runs before super.setupViews and setupDrawer, so
        // dialogManager and the other injected members are already set when they are used later
        // here.
        setComponent(appComponent().activitySubcomponentBuilder().activityModule(activity.ActivityModule(this)).build())
        injector().injectMainActivity(this)
        super.setupViews()
        setupDrawer()
        // Swallow every touch on this view
        binding.appBarMain.touchInterceptor.setOnTouchListener { _, _ -> true }

        // The home fragment is part of the layout rather than the navigator's stack. The cast
        // throws if R.id.fragment_home holds another type.
        fragmentHome = supportFragmentManager.findFragmentById(R.id.fragment_home) as FragmentHome
        setNavigator(FragmentNavigator(this, supportFragmentManager))
        // The navigator must exist before showRatingDialog and before any show* method, because
        // those use navigator() for tags and opening fragments.
        navigator()!!.setDefaultContainer(defaultContainer())

        dialogManager.showRatingDialog()
    }

    fun setupDrawer() {
        drawerToggle = ActionBarDrawerToggle(
                this,
                binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(drawerToggle!!)
        drawerToggle?.syncState()
        drawerToggle?.setToolbarNavigationClickListener {
            // An overlay that consumes back absorbs the click. After that, the drawer opens on the
            // root screen, and any other case goes to up navigation.
            if (overlay() != null && overlay()!!.consumesBack()) return@setToolbarNavigationClickListener

            if (navigator() != null && navigator()!!.backStackSize == 0 && !binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START)
                return@setToolbarNavigationClickListener
            }
            onSupportNavigateUp()
        }
        (binding.navigationView.getHeaderView(0).findViewById<View>(R.id.tv_version) as TextView).apply {
            // The version TextView lives in drawer header 0. Its text is the format_version string
            // filled with the app's version name.
            text = String.format(getString(R.string.format_version), AppInfo.versionName(this@MainActivity))
        }
        binding.navigationView.setNavigationItemSelectedListener { item -> handleMenuItem(item) }
        // Disabling the drawer indicator hands the toolbar icon to the navigation click listener
        // set above.
        drawerToggle?.setDrawerIndicatorEnabled(false)
    }

    override fun getAdProvider(): String? {
        // A non-empty "ad_types" preference overrides the base class's provider. An empty value
        // falls back to it.
        val adTypes = preferences.getValue("ad_types", String::class)
        return if (adTypes.isNotEmpty()) adTypes else super.getAdProvider()
    }

    override fun setupViewModel() {
        super.setupViewModel()
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        // The view-count response is only logged.
        viewModel.viewCountResult.observe(this) {
            Logger.debug("IPTV", "=======>updateViewCount={$movieId}==>result msg=${it?.msg}")
        }
        // On success, only the play and download URLs are copied onto currentLink, so its other
        // fields remain. A view is counted when movieId is above 0, then the player opens. On
        // failure the message is shown, or a generic server error when the message is null.
        viewModel.linkResult.observe(this) { result ->
            handleResult(result, { link ->
                if (movieId > 0) {
                    viewModel.updateViewCount(movieId)
                }
                currentLink?.linkDownload = link.linkDownload
                currentLink?.linkPlay = link.linkPlay
                openPlayer()
            }, {
                showMessageDialog(message = it ?: getString(R.string.info_server_error))
            })
        }
        viewModel.dialogResponse.observe(this) { response -> dialogManager.handleResponse(response) }
        // Fired after refreshViewModel, for example when a new package is saved, and reloads the
        // home content.
        viewModel.refreshResult.observe(this) { fragmentHome.reload() }
    }

    fun shareEntity(model: BaseEntity) {
        (model.getShareStr(this) ?: "").takeIf { !it.isEmpty() }?.also { shareText(it) }
    }

    fun shareText(text: String) {
        if (!TextUtils.isEmpty(text)) {
            // Appends the app name and a Play Store link built from this app's packageName. Empty
            // text is ignored.
            val downloadLink = String.format(getString(R.string.info_content_share), getString(R.string.app_name), String.format("https://play.google.com/store/apps/details?id=%s", packageName))
            AppNavigator.shareMessage(this, text + "\n" + downloadLink)
        }
    }

    fun selectLanguageAndPlay(videoModel: NMVideoModel) {
        // Episodes skip the language dialog and use a fixed language code. The player selection
        // dialog still runs first.
        if (videoModel.isEpisode) {
            dialogManager.showPlayerSelectDialog {
                prepareLink(videoModel, "la")
            }
            return
        }
        // languages holds display names and lans holds codes. Both are appended together, so the
        // dialog's selected index maps straight to a code in lans.
        val languages = ArrayList<String>()
        val lans = ArrayList<String>()
        // The two arrays are read in parallel: items[i] is the display name for the code
        // values[i].
        val items = resources.getStringArray(R.array.arrays_lans)
        val values = resources.getStringArray(R.array.arrays_lan_code)
        val length = values.size

        val links = videoModel.links
        if (links != null) {
            // size only decides whether a dialog appears at all. The dialog is built when links
            // and names exist even if no link passes the filter below, in which case its list is
            // empty.
            val size: Int = min(links.size, items.size)
            if (size > 0) {
                for (mLink in links) {
                    // Only links with a usable play or download URL count. For example, two usable
                    // links with code X and one with code Y give two entries, X then Y. Links
                    // whose code matches no entry in values are skipped.
                    if (mLink.isLinkPlayOk || mLink.isLinkDownloadOk) {
                        var i = 0
                        if (length > 0)
                            // Scans values for the first code equal to the link's lan that is not
                            // yet listed. break stops at that match.
                            do {
                                if (mLink.lan?.equals(values[i]) == true && !lans.contains(values[i])) {
                                    languages.add(items[i])
                                    lans.add(values[i])
                                    break
                                }
                            } while (++i < length)
                    }
                }
                val dialog = dialogManager.createDialog(R.string.title_select_language, null, R.string.title_cancel, null, null)
                // Because waitForPositiveButton is false, tapping an item acts at once. which
                // indexes lans, matching the order the entries were added.
                dialog.listItems(items = languages, waitForPositiveButton = false) { dialog, which, _ ->
                    dialog.dismiss()
                    dialogManager.showPlayerSelectDialog {
                        prepareLink(videoModel, lans[which])
                    }
                }
                dialog.show()
            }
        }
    }

    private fun prepareLink(videoModel: NMVideoModel, languageCode: String) {
        // getLinkModel picks the link for the code. A null result skips the apply block and shows
        // the link error.
        currentLink = videoModel.getLinkModel(languageCode)
        videoTitle = videoModel.name ?: ""
        currentLink?.apply {
            // Encrypted links are decrypted by the view model, and playback continues in the
            // linkResult observer. Plain links play immediately, and movieId is left unchanged.
            if (isNeedDecrypt) {
                movieId = if (videoModel.isEpisode) 0L else videoModel.id
                viewModel.decryptLink(this)
            } else {
                openPlayer()
            }
        } ?: showMessageDialog(R.string.info_link_error)
    }

    // Shows an ad first when possible, then hands the current link to the player
    private fun openPlayer() {
        // Offline, the interstitial is skipped. If ad is null, or showInterstitial yields null,
        // the link plays at once; otherwise playback waits for the callback passed to it.
        if (SystemUtils.instance.isNetworkAvailable(this)) {
            ad?.showInterstitial {
                playLink(currentLink)
            } ?: playLink(currentLink)
            return
        }
        playLink(currentLink)
    }

    private fun playLink(link: LinkModel?) {
        // Missing URLs become empty strings. The play URL is preferred and the download URL is the
        // fallback: play "" with download "d" plays "d" and also passes "d" as link_download.
        val linkPlay = link?.linkPlay ?: ""
        val linkDownload = link?.linkDownload ?: ""
        if (linkPlay.isEmpty() && linkDownload.isEmpty()) {
            showMessageDialog(R.string.info_link_error)
        } else {
            val finalLinkPlay = if (!linkPlay.isEmpty()) linkPlay else linkDownload
            Logger.debug("IPTV", "============>finalLinkPlay=$finalLinkPlay")
            Intent(Intent.ACTION_VIEW).apply {
                // The intent is limited to the player package. When no activity there handles it,
                // the user is asked to install the player.
                setPackage(getString(R.string.pkg_player))
                putExtra("title", videoTitle)
                setDataAndType(Uri.parse(finalLinkPlay), "video/*")
                if (linkDownload.isNotEmpty()) {
                    putExtra("link_download", linkDownload)
                }
                try {
                    startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    showMessageDialog(R.string.info_install_app_player)
                }
            }
        }
    }

    fun updateFragmentsWithVideo(videoModel: NMVideoModel) {
        try {
            // Pushes the changed video to the home fragment and to every stacked fragment. Video
            // lists take the full update, while M3U lists only refresh the favorite state. Any
            // exception is printed and not rethrown.
            fragmentHome.sendModelToFragments(videoModel)
            navigator()?.fragments?.takeIf { it.size > 0 }?.forEach { fragment ->
                when (fragment) {
                    is FragmentVideos -> {
                        fragment.handleVideoUpdate(videoModel)
                    }
                    is FragmentM3uVideos -> {
                        fragment.updateFavorite(videoModel)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleMenuItem(item: MenuItem): Boolean {
        // The drawer is closed first. Every branch returns true, so each drawer item counts as
        // handled.
        closeDrawerIfOpen()
        return when (item.itemId) {
            R.id.action_home -> {
                fragmentHome.selectFirstTab()
                true
            }
            R.id.action_packages -> {
                // When the home fragment has no packages tab, the select call returns false and
                // the packages screen is stacked instead. Favorites follows the same pattern.
                if (!fragmentHome.selectPackagesTab()) showPackages()
                true
            }
            R.id.action_favorite -> {
                if (!fragmentHome.selectFavoritesTab()) showFavorites()
                true
            }
            R.id.action_support_us ->{
                AppNavigator.openUrl(this, getString(R.string.url_telegram))
                true
            }
            R.id.action_share -> {
                AppNavigator.shareApp(this)
                true
            }
            R.id.action_rate_me -> {
                AppNavigator.openUrl(this, String.format("https://play.google.com/store/apps/details?id=%s", packageName))
                true
            }
            R.id.action_privacy_policy -> {
                AppNavigator.openUrl(this, getString(R.string.url_policy))
                true
            }
            R.id.action_term_of_conditional -> {
                AppNavigator.openUrl(this, getString(R.string.url_tos))
                true
            }
            R.id.action_contact_us -> {
                AppNavigator.sendEmail(this, getString(R.string.contact_email),
                        "${getString(R.string.app_name)} - ${getString(R.string.title_contact_us)}", "")
                true
            }
            else -> {
                true
            }
        }
    }

    fun showEntityDetail(model: BaseEntity) {
        // Runs after maybeShowAd's callback. The model's type picks the fragment class, tag and
        // type id. Series and seasons get a pluralized count as the subtitle, and models of any
        // other type open nothing.
        maybeShowAd(model, preferences) {
            when (model) {
                is NMVideoModel -> {
                    showFragment(
                        model,
                        8,
                        "TAG_FRAGMENT_DETAIL_VIDEO",
                        FragmentDetailVideo::class.java.name
                    )
                }
                is NMCategoryModel -> {
                    showFragment(
                        model,
                        6,
                        "TAG_FRAGMENT_DETAIL_GENRE",
                        FragmentVideos::class.java.name
                    )
                }
                is NMSeriesModel -> {
                    showFragment(
                        model,
                        10,
                        "TAG_FRAGMENT_LIST_SEASONS",
                        FragmentSeasons::class.java.name,
                        HtmlUtils.pluralize(
                            this,
                            model.numSeason,
                            R.string.format_season,
                            R.string.format_seasons
                        )
                    )
                }
                is NMSeasonModel -> {
                    showFragment(
                        model,
                        11,
                        "TAG_FRAGMENT_LIST_EPISODES",
                        FragmentEpisodes::class.java.name,
                        HtmlUtils.pluralize(
                            this,
                            model.numEpisode,
                            R.string.format_episode,
                            R.string.format_episodes
                        )
                    )
                }
                is PackageModel -> {
                    showFragment(
                        model,
                        12,
                        "TAG_FRAGMENT_LIST_M3U",
                        FragmentM3uVideos::class.java.name,
                    )
                }
            }
        }
    }
    fun showSearch(keyword: String) {
        setToolbarMode(true)
        // The tag on top before opening becomes the parent, both in the config and for the
        // navigator, so back returns to that screen.
        val currentTag = navigator()?.currentTag
        val bundle = Bundle().apply {
            // Search reuses the video list fragment, which receives the keyword and shows the
            // search bar.
            val config = FragmentConfig.Builder.forType(4)
                .title(getString(R.string.title_search)).showSearchBar(true).showBackButton(true).mode(
                    0
                ).parentTag(currentTag).build()
            putBoolean("tool_bar", true)
            putString("keyword", keyword)
            putParcelable("configure_model", config)
        }
        navigator()?.openFragment(
            "TAG_FRAGMENT_LIST_VIEW_MORE",
            R.id.layout_container, FragmentVideos::class.java.name, parentTag = currentTag, bundle = bundle
        )
    }

    fun showListFragment(titleId: Int, typeId: Int) {
        setToolbarMode(true)
        val currentTag = navigator()?.currentTag
        val bundle = Bundle().apply {
            putBoolean("tool_bar", true)
            val config = FragmentConfig.Builder.forType(typeId).title(getString(titleId)).showSearchBar(true).showBackButton(true).mode(
                0
            ).parentTag(currentTag).build()
            putParcelable("configure_model", config)
        }
        val className: String
        val tag: String
        // Type id 9 opens the series list. Every other id opens the generic video list under the
        // same view-more tag.
        when(typeId){
            9 -> {
                className = SeriesFragment::class.java.name
                tag = "TAG_FRAGMENT_LIST_SERIES"
            }
            else -> {
                className = FragmentVideos::class.java.name
                tag = "TAG_FRAGMENT_LIST_VIEW_MORE"
            }
        }
        navigator()?.openFragment(
            tag,
            R.id.layout_container, className, parentTag = currentTag, bundle = bundle
        )
    }

    fun showFavorites() {
        setToolbarMode(true)
        val currentTag = navigator()?.currentTag
        val bundle = Bundle().apply {
            putBoolean("tool_bar", true)
            // Favorites hides the FAB and the filter. Its config sets no parentTag, although
            // openFragment still gets the current tag.
            val config = FragmentConfig.Builder.forType(7).title(getString(R.string.title_favorites))
                        .showFab(false).showFilter(false).build()
            putBoolean("tool_bar", true)
            putParcelable("configure_model", config)
        }
        navigator()?.openFragment(
            "TAG_FRAGMENT_LIST_FAV",
            R.id.layout_container, FragmentVideos::class.java.name, parentTag = currentTag, bundle = bundle
        )
    }

    fun showPackages() {
        setToolbarMode(true)
        val currentTag = navigator()?.currentTag
        val bundle = Bundle().apply {
            // Opens the package list with a back button. Choosing a package there leads to
            // onPackageSelected.
            val config = FragmentConfig.Builder.forType(17)
                        .showBackButton(true)
                        .title(getString(R.string.title_packages))
                        .parentTag(currentTag)
                        .build()
            putParcelable("configure_model", config)
            putBoolean("tool_bar", true)
        }
        navigator()?.openFragment("TAG_FRAGMENT_LIST_PACKAGES",
            R.id.layout_container, PackageListFragment::class.java.name, parentTag = currentTag, bundle = bundle)
    }

    fun showAddPackage() {
        setToolbarMode(true)
        val currentTag = navigator()?.currentTag
        val bundle = Bundle().apply {
            // The add-package screen's config carries only the type and parent tag. No tool_bar
            // flag is passed.
            val config = FragmentConfig.Builder.forType(16).parentTag(currentTag).build()
            putParcelable("configure_model", config)
        }
        navigator()?.openFragment("TAG_FRAGMENT_ADD_PACKAGE",
            R.id.layout_container, AddPackageFragment::class.java.name, parentTag = currentTag, bundle = bundle)
    }

    fun onPackageSelected(pkg: PackageModel) {
        val newPkgId = pkg.uri ?: ""
        // A package with isM3u equal to 0 becomes the active endpoint. It is saved and a refresh
        // is triggered only when its uri is non-empty and differs from the stored url_endpoint, so
        // reselecting the current one does nothing. Any other isM3u value opens its M3U list
        // through showEntityDetail.
        if (pkg.isM3u == 0) {
            val currentPkgId = preferences.getValue("url_endpoint", String::class)
            if (newPkgId.isNotEmpty() && currentPkgId != newPkgId) {
                preferences.savePackage(pkg)
                refreshViewModel()
            }
        }else{
            showEntityDetail(pkg)
        }
    }

    fun refreshViewModel() {
        // The refresh result is observed in setupViewModel and reloads the home fragment.
        viewModel.refresh()
    }

    private fun showFragment(model: BaseEntity,
                             stateId: Int,
                             tag: String,
                             className: String,
                             subtitle: String? = null) {
        // Shared opener for entity screens. The model must be Parcelable or the cast throws. The
        // title is the model name, or empty when null. Each screen goes into layout_container with
        // the current tag as its parent.
        setToolbarMode(true)
        val currentTag = navigator()?.currentTag
        val bundle = Bundle().apply {
            putParcelable("model", model as Parcelable)
            val config = FragmentConfig.Builder.forType(stateId).title(model.name ?: "")
                .subtitle(subtitle)
                .mode(0)
                .parentTag(currentTag)
                .build()
            putBoolean("tool_bar", true)
            putParcelable("configure_model", config)
        }
        navigator()?.openFragment(
            tag,
            R.id.layout_container, className, parentTag = currentTag, bundle = bundle
        )
    }
}
