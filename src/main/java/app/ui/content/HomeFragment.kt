/*
 * Builds a home screen of genre chips, an auto-advancing editor's-choice pager with dot
 * indicators, and horizontal rows of featured, newest and series items, all from one home model
 * supplied by a view model. loadData starts the view model load, and results come back through
 * LiveData to processHome, which passes them to updateHomeUi. updateHomeUi tears down the previous
 * adapters, views and pending auto-scroll before rebuilding everything from the new model. Cached
 * data arrives through a load-more listener that refreshes favorite flags and reposts the data as
 * a cache result. Picking a genre other than "All" hides the scrolling content and shows a child
 * list fragment, managed by a navigator built on the child fragment manager.
 */
package app.ui.content

import app.base.BaseAdapter as BaseItemAdapter
import listeners.ItemClickListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.content.res.ResourcesCompat.getFont
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.ads.adapter.SeriesAdapter
import app.ads.adapter.EditorChoiceAdapter
import app.ads.adapter.VideoAdapter
import app.databinding.FragmentChildTabVideosBinding
import app.databinding.HorizontalSectionBinding
import app.usecase.VideoCallback
import app.viewmodel.HomeViewModel
import app.ui.base.BaseFragment
import app.ui.base.FragmentConfig
import navigation.FragmentNavigator
import com.app.data.model.NMCategoryModel
import com.app.data.model.NMHomeModel
import com.app.data.model.NMSeriesModel
import com.app.data.model.NMVideoModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import com.alnorex.tv.live1.R
import com.alnorex.tv.live1.libs.view.AppRecyclerView
import com.alnorex.tv.live1.ui.main.MainActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.listener.LoadMoreListener
import logging.Logger
import app.util.SystemUtils
import java.util.ArrayList
import app.ui.content.VideoListFragment as GenreFragment

class HomeFragment : BaseFragment<FragmentChildTabVideosBinding>() {

    /**
     * Assigned in initViewModel, which runs at the end of onViewCreated, so any use before then
     * throws.
     */
    private lateinit var viewModel: HomeViewModel
    /**
     * The model currently on screen. updateHomeUi replaces it after calling onDestroy on the old
     * one, and autoScrollBanner and notifyVideoChanged read from it.
     */
    private var homeModel: NMHomeModel? = null
    private var featuredRecycler: AppRecyclerView? = null
    private var featuredAdapter: VideoAdapter? = null
    private var newestRecycler: AppRecyclerView? = null
    private var newestAdapter: VideoAdapter? = null
    private var seriesRecycler: AppRecyclerView? = null
    private var seriesAdapter: SeriesAdapter? = null

    /**
     * Runs the banner auto-scroll on the main thread. updateHomeUi and onDestroyView both call
     * removeCallbacksAndMessages(null), which drops every pending post.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var mainActivity: MainActivity
    /**
     * Kept in a field so onDestroyView can unregister the same instance from the pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback?= null

      /**
       * Item width in pixels passed to every section adapter. It stays 0 until onViewCreated
       * computes it.
       */
      private var itemWidth = 0

    private val videoClickListener = object : ItemClickListener<NMVideoModel> {
        override fun onItemClick(model: NMVideoModel) {
            mainActivity.showEntityDetail(model)
        }
    }

    private val favoriteListener = object : VideoCallback {
        override fun onVideoChanged(model: NMVideoModel, isFavorite: Boolean) {
            viewModel.setFavorite(model, isFavorite)
        }
    }

    /**
     * If the progress bar is already showing a load, only the pull-to-refresh spinner is stopped.
     * Otherwise the home is reloaded with isForce true and isPopulate false.
     */
    private fun refreshHome() {
        if (binding.progressbar.isVisible) {
            binding.refreshLayout.isRefreshing = false
            return
        }
        loadHome(true, false)
    }

    /**
     * A non-forced load hides the content and shows the progress bar, while a forced refresh keeps
     * the old content and relies on the refresh spinner. When preferences are not valid and there
     * is no local data, the method goes straight to the empty state through updateHomeUi(null).
     */
    private fun loadHome(isForce: Boolean, isPopulate: Boolean) {
        if (!isForce) {
            binding.scrollView.isVisible = false
            showProgress(true)
        }

        val hasNetwork = mainActivity.preferences.isValid()
        val hasLocalData = fragmentConfig?.hasLocalData() == true
        if (!hasNetwork && !hasLocalData) {
            binding.refreshLayout.isRefreshing = false
            showProgress(false)
            updateHomeUi(null)
            return
        }
        // The current network state is stored in the shared config before the load, so the view
        // model sees it.
        viewModel.config?.setNetworkAvailable(SystemUtils.instance.isNetworkAvailable(mainActivity))
        viewModel.load(isForce, isPopulate, loadSource)
    }

    /**
     * Posts the next banner advance 10 seconds from now. Each advance calls this again, forming a
     * loop.
     */
    private fun scheduleAutoScroll() {
        handler.postDelayed({ autoScrollBanner() }, 10_000L)
    }

    /**
     * Moves to the next page and wraps to the start. For example, with 3 choices and current item
     * 2, next is 3, which is not below 3, so the pager returns to 0. The destroyed check ends the
     * loop once the view is gone.
     */
    private fun autoScrollBanner() {
        try {
            if (isFragmentDestroyed()) return
            val total = homeModel?.editorChoices?.size ?: 0
            val next = binding.viewPagerEditor.currentItem + 1
            binding.viewPagerEditor.currentItem = if (next < total) next else 0
            scheduleAutoScroll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The animation is cancelled, handler posts are removed and the pager callback is unregistered
     * before super, while the binding is still in use.
     */
    override fun onDestroyView() {
        binding.emptyStates.animationView.cancelAnimation()
        handler.removeCallbacksAndMessages(null)
        pageChangeCallback?.let {
            binding.viewPagerEditor.unregisterOnPageChangeCallback(it)
            pageChangeCallback = null
        }
        super.onDestroyView()
        // The destroyed flag is what autoScrollBanner checks before touching the pager.
        setFragmentDestroyed(true)
        homeModel?.onDestroy()
        homeModel = null
    }

    private fun showProgress(show: Boolean) {
        binding.progressbar.isVisible = show
        if (show) {
            binding.emptyStates.root.isVisible = false
            binding.emptyStates.animationView.cancelAnimation()
        }
    }

    /**
     * Detaches every adapter before updateHomeUi removes the section views that hold the
     * recyclers.
     */
    private fun nullifyAdapters() {
        featuredRecycler?.adapter = null
        newestRecycler?.adapter = null
        binding.viewPagerEditor.adapter = null
        seriesRecycler?.adapter = null
    }

    /**
     * Clears all previous content first, so calling this again never duplicates sections, chips or
     * indicator dots.
     */
    private fun updateHomeUi(model: NMHomeModel?) {
        handler.removeCallbacksAndMessages(null)
        nullifyAdapters()

        binding.layoutContent.removeAllViews()
        binding.layoutPage.removeAllViews()
        binding.chipGroupGenre.removeAllViews()
        binding.scrollView.isVisible = true
        // This preference value is passed to every adapter as its image endpoint.
        val videoEndpoint = mainActivity.preferences.getValue("url_endpoint", String::class)

        homeModel?.onDestroy()
        homeModel = model

        // With no model, the message depends on whether preferences are valid.
        if (model == null) {
            val emptyText = if (mainActivity.preferences.isValid()) {
                getString(R.string.title_no_data)
            } else {
                getString(R.string.info_add_package)
            }
            showEmpty(emptyText)
          return
        }

        addGenreChips(model.genres)
        addEditorChoices(model.editorChoices, videoEndpoint)
        // The numbers 5, 4 and 9 are section types. They are passed on to showListFragment when
        // "see more" is pressed.
        featuredRecycler = addSection(
            R.string.title_featured_video,
            5,
            model.featuredMovies
        ) {
            featuredAdapter = createVideoAdapter(it, videoEndpoint )
            featuredAdapter
        }

        newestRecycler = addSection(
            R.string.title_new_release,
            4,
            model.newestMovies
        ) {
            newestAdapter = createVideoAdapter(it, videoEndpoint )
            newestAdapter
        }

        seriesRecycler = addSection(
            R.string.title_trending_series,
            9,
            model.series
        ) {
            seriesAdapter = SeriesAdapter(mainActivity, it, imageEndpoint = videoEndpoint, itemWidth = itemWidth)
            seriesAdapter?.setItemClickListener(object : ItemClickListener<NMSeriesModel> {
                override fun onItemClick(model: NMSeriesModel) {
                    mainActivity.showEntityDetail(model)
                }
            })
            seriesAdapter
        }
    }

    /**
     * Every video adapter shares the same click and favorite listeners, so favorite toggles from
     * either row go through viewModel.setFavorite.
     */
    private fun createVideoAdapter(videos: java.util.ArrayList<NMVideoModel>?, videoEndpoint: String?) : VideoAdapter{
        val adapter = VideoAdapter(mainActivity, videos, imageEndpoint = videoEndpoint, itemWidth = itemWidth)
        adapter.setItemClickListener(videoClickListener)
        adapter.setListener(favoriteListener)
        return adapter
    }


    /**
     * A click on the chip that is already selected does nothing, so choosing the same genre again
     * does not trigger a reload.
     */
    private fun onGenreChipClicked(
        model: NMCategoryModel,
        chip: Chip,
        v: View,
    ) {
        if (!model.isSelected) {
            model.isSelected = true
            updateChipSelection(chip)
            selectGenreVisibility(model)
        }
    }

    /**
     * Matches the video by id in the featured and newest lists and updates its favorite flag
     * there. Only a non-negative position returned by setFavoriteById triggers a row refresh. The
     * series row and the banner are not updated here.
     */
    fun notifyVideoChanged(model: NMVideoModel) {
        try {
            if (featuredAdapter != null) {
                val position = viewModel.setFavoriteById(
                    homeModel?.featuredMovies,
                    model.id,
                    model.isFavorite,
                )
                if (position >= 0) featuredAdapter?.notifyItemChanged(position)
            }
            if (newestAdapter != null) {
                val position = viewModel.setFavoriteById(
                    homeModel?.newestMovies,
                    model.id,
                    model.isFavorite,
                )
                if (position >= 0) newestAdapter?.notifyItemChanged(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chip index i is used as an index into genres. This matches because addGenreChips inserts
     * "All" into that same list before creating the chips. A failure on one chip is caught, and
     * the loop continues.
     */
    private fun updateChipSelection(chip: Chip) {
        val childCount = binding.chipGroupGenre.childCount
        if (childCount > 0) {
            for (i in 0..<childCount) {
                try {
                    val item = binding.chipGroupGenre.getChildAt(i) as Chip
                    item.updateChipColors(item == chip)
                    homeModel?.genres?.get(i)?.isSelected = (item == chip)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onRefreshRequested() {
        refreshHome()
    }

    private fun selectGenreVisibility(model: NMCategoryModel) {
        // The category with id -1 is the "All" entry added in front of the genres
        val isAll = model.id == -1L
        binding.refreshLayout.isVisible = isAll
        binding.scrollView.isVisible = isAll
        binding.layoutChildContainer.isVisible = !isAll

        if (!isAll) {
            selectGenre(model)
        }
    }

    /**
     * The first selection adds the genre list fragment into the child container, with a type-6
     * config and the chosen category. Later selections reuse that fragment, setting the new
     * category and reloading it.
     */
    private fun selectGenre(model: NMCategoryModel) {
        var currentFragment = fragmentNavigator?.currentFragment
        if (currentFragment == null) {
            Bundle().apply {
                putParcelable("configure_model", FragmentConfig.Builder.forType(6)
                    .showHeader(true)
                    .position(0)
                    .build())
                putParcelable("model", model)
                fragmentNavigator?.addFragment(
                    "TAG_FRAGMENT_DETAIL_GENRE",
                    layoutId = R.id.layout_child_container,
                    className = GenreFragment::class.java.name,
                    args = this,
                )
            }
            return
        }
        val genreFragment = currentFragment as? GenreFragment
        genreFragment?.setSelectedCategory(model)
        genreFragment?.reloadData()
    }

    /**
     * With no choices the banner block is hidden, and neither indicators nor auto-scroll are set
     * up.
     */
    private fun addEditorChoices(
        list: java.util.ArrayList<NMVideoModel>?,
        videoEndpoint: String?
    ) {
        val size = list?.size ?: 0
        if (size <= 0) {
            binding.layoutEditorChoice.isVisible = false
            return
        }
        binding.layoutEditorChoice.isVisible = true
        val adapter = EditorChoiceAdapter(mainActivity, list, videoEndpoint)
        adapter.setItemClickListener(videoClickListener)
        binding.viewPagerEditor.adapter = adapter
        addPageIndicators(size)
    }

    /**
     * Initial load: not forced, populate requested.
     */
    override fun loadData() {
        super.loadData()
        loadHome(false, true)
    }

    /**
     * "All" is inserted into the model's own list, with id -1, at index 0. It becomes the first
     * chip and starts out selected. An empty or null list hides the genre row entirely.
     */
    private fun addGenreChips(list: java.util.ArrayList<NMCategoryModel>?) {
        val size = list?.size ?: 0
        if (size <= 0) {
            binding.layoutTotalCats.isVisible = false
            return
        }
        binding.layoutTotalCats.isVisible = true
        val all = NMCategoryModel(-1L, mainActivity.getString(R.string.title_all))
        list?.add(0, all)
        list?.forEachIndexed { index, model ->
            addGenreChip(model, index == 0)
        }
    }

    /**
     * Padding is chosen only once, at creation, from the initial selection. Later selection
     * changes update colors only.
     */
    private fun addGenreChip(genre: NMCategoryModel, isSelected: Boolean) {
        val chip = Chip(mainActivity)
        chip.isCloseIconVisible = false
        chip.isCheckedIconVisible = false
        chip.isChipIconVisible = false
        chip.setEnsureMinTouchTargetSize(false)
        chip.isCheckable = false
        chip.text = genre.name
        chip.chipStrokeWidth =
            mainActivity.resources.getDimensionPixelOffset(R.dimen.divider).toFloat()
        chip.typeface = getFont(mainActivity, R.font.ft_app_medium)

        chip.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            mainActivity.resources.getDimensionPixelOffset(R.dimen.text_size_body).toFloat()
        )
        val margin = mainActivity.resources.getDimensionPixelOffset(if (isSelected) R.dimen.size_img_small else R.dimen.dialog_margin)
        chip.chipStartPadding = margin.toFloat()
        chip.chipEndPadding = margin.toFloat()
        val params = ChipGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.chipGroupGenre.addView(chip, params)

        chip.setOnClickListener { v: View ->
            onGenreChipClicked(genre, chip, v)
        }
        chip.updateChipColors(isSelected)
    }

    /**
     * Picks the active or inactive text, background and stroke colors according to the selection.
     */
    private fun Chip.updateChipColors( isSelected: Boolean) {
        setTextColor(getColor(mainActivity, if (isSelected) R.color.chip_color_text_active else R.color.chip_color_text_inactive))
        setChipBackgroundColor(getColorStateList(mainActivity, if (isSelected) R.color.chip_color_bg_active else R.color.chip_color_bg_inactive ))
        setChipStrokeColor(getColorStateList(mainActivity,  if (isSelected) R.color.chip_color_stroke_active  else R.color.chip_color_stroke_inactive))
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChildTabVideosBinding {
        return FragmentChildTabVideosBinding.inflate(layoutInflater)
    }

    /**
     * Sets up refresh, the empty-state animation, pager indicators, the child navigator and the
     * item width, and then wires the view model.
     */
    override fun onViewCreated() {
        mainActivity = requireActivity() as MainActivity

        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
        binding.refreshLayout.setColorSchemeColors(getColor(mainActivity, R.color.colorAccent))
        binding.refreshLayout.isEnabled = true

        binding.emptyStates.animationView.setAnimation(R.raw.empty_effect)

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    val childCount = binding.layoutPage.childCount
                    if (childCount > 0) for (i in 0..<childCount) {
                        val bg = if (i == position) R.drawable.circle_page_active else R.drawable.circle_page_inactive
                        (binding.layoutPage.getChildAt(i)).setBackgroundResource(bg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.viewPagerEditor.registerOnPageChangeCallback(pageChangeCallback!!)
        // Returning true consumes every touch on this view.
        binding.imgTouchChild.setOnTouchListener { v, event -> true }

        // Built on childFragmentManager, so the genre fragment lives inside this fragment.
        fragmentNavigator = FragmentNavigator(mainActivity, childFragmentManager)
        fragmentNavigator?.setDefaults(fragmentDefaults)

        val margin = mainActivity.resources.getDimensionPixelOffset(R.dimen.small_margin)
        // Sizes items so that two and a half fit across the screen. For example, with a 1080 px
        // screen and a 16 px margin, (1080 - 48) / 2.5 = 412.8, which becomes 412.
        itemWidth = ((mainActivity.getScreenWidth() - (margin*3f))/2.5f).toInt()
        initViewModel()
    }

    private fun initViewModel() {
        // Scoped to this fragment, while observers below are tied to the view lifecycle, so they
        // stop when the view is destroyed.
        viewModel = ViewModelProvider(this, mainActivity.viewModelFactory).get(HomeViewModel::class.java)
        viewModel.config = fragmentConfig
        viewModel.responseLiveData.observe(viewLifecycleOwner) { handleResponse(it) }
        viewModel.resultLiveData.observe(viewLifecycleOwner) { processHome(it) }
        viewModel.favoriteLiveData.observe(viewLifecycleOwner) { onFavoriteChanged(it) }
        // For cached data, favorite flags on the featured and newest lists are refreshed first.
        viewModel.setLoadMoreListener(object : LoadMoreListener<NMHomeModel> {
            override fun onCacheListModel(list: ArrayList<NMHomeModel>?, total: Int, isFinal: Boolean, isLast: Boolean) {
                val model = list?.firstOrNull()
                if (model != null) {
                    viewModel.updateFavorites(model.featuredMovies)
                    viewModel.updateFavorites(model.newestMovies)
                }
                // The cached list is only reposted as a cache result when isFinal is false and the
                // network is available. Otherwise nothing is posted here.
                if (!isFinal && SystemUtils.instance.isNetworkAvailable(mainActivity)) {
                    val result = AppResult<NMHomeModel>(AppResult.STATUS_RESULT_CACHE, "read from cache")
                    result.datas = list
                    viewModel.resultLiveData.postValue(result)
                }
            }
        })
    }

    private fun onFavoriteChanged(model: NMVideoModel) {
        mainActivity.updateFragmentsWithVideo(model)
    }

    /**
     * State 0 shows the progress bar unless the refresh spinner is already running. Any other
     * state hides both the progress bar and the spinner.
     */
    private fun handleResponse(response: AppResponse) {
        if (response.state == 0) {
            if (!binding.refreshLayout.isRefreshing) {
                showProgress(true)
            }
        } else {
            showProgress(false)
            binding.refreshLayout.isRefreshing=(false)
        }
    }

    /**
     * A result that is not an online success shows "no data" only when the config has neither
     * remote nor local data. Otherwise the first model is rendered, and a null model still reaches
     * the empty state through updateHomeUi. A null config throws here, and the surrounding catch
     * absorbs it.
     */
    private fun processHome(result: AppResult<NMHomeModel>) {
        try {
            Logger.log("IPTV", "=========>processHome msg=${result.msg}==>status=${result.status}==>size=${result.datas?.size}")
            if (!result.isResultOnlineOk()) {
                if (!fragmentConfig!!.hasRemoteData() && !fragmentConfig!!.hasLocalData()) {
                    showEmpty(getString(R.string.title_no_data))
                    return
                }
            }
            updateHomeUi(result.firstModel())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills in the message, shows the empty-state block and starts its animation.
     * showProgress(true) hides the block again.
     */
    private fun showEmpty(text: String) {
        binding.emptyStates.messageText.text = text
        binding.emptyStates.root.isVisible = true
        binding.emptyStates.animationView.playAnimation()
    }

    /**
     * Dots and auto-scroll appear only for two or more pages. For example, count 3 gives three
     * dots, with the first one active and a left margin on the second and third.
     */
    private fun addPageIndicators(count: Int) {
        if (count>1) {
            val size = resources.getDimensionPixelOffset(R.dimen.height_pager)
            val margin = resources.getDimensionPixelOffset(R.dimen.small_margin)
            if (count > 0) for (i in 0..<count) {
                val view = View(mainActivity)
                val params = LinearLayout.LayoutParams(size, size)
                view.setLayoutParams(params)
                view.setBackgroundResource(if (i == 0) R.drawable.circle_page_active else R.drawable.circle_page_inactive)
                params.leftMargin = if (i > 0) margin else 0
                binding.layoutPage.addView(view)
            }
            scheduleAutoScroll()
        }
    }

    /**
     * Adds nothing and returns null for an empty or null list, which leaves the matching adapter
     * field unset. "See more" is shown only for more than 12 items. The list!! cannot fail here
     * because count is above 0.
     */
    private fun <T>addSection(titleRes: Int, type: Int, list: java.util.ArrayList<T>?, createAdapter: (java.util.ArrayList<T>) -> BaseItemAdapter<T>? ):  AppRecyclerView? {
        val count = list?.size ?: 0
        if (count == 0) return null
        val section: HorizontalSectionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_home_horizontal_list, binding.layoutContent, false)
        section.tvTitleHeader.setText(titleRes)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        section.recyclerView.setUpHorizontalLayout()
         binding.layoutContent.addView(section.root, layoutParams)
        section.btnSeeMore.isVisible = count > 12
        section.btnSeeMore.setOnClickListener { onSeeMoreClicked(titleRes, type, it) }
        section.recyclerView.adapter = createAdapter(list!!)
        return section.recyclerView
    }

    /**
     * The view argument is not used. Only the title and type are forwarded.
     */
    private fun onSeeMoreClicked(titleRes: Int, type: Int, view: View?) {
       mainActivity.showListFragment(titleRes, type)
    }
}
