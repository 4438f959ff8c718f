package fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.base.BaseAdapter
import app.databinding.RecyclerViewFragmentBinding
import app.databinding.SearchTitleBinding
import app.search.SearchListener
import app.ui.base.BaseFragment
import app.util.HtmlUtils
import app.util.SystemUtils
import app.viewmodel.BasePageViewModel
import com.alnorex.tv.live1.R
import com.alnorex.tv.live1.libs.view.AppRecyclerView
import com.app.domain.entity.AppResult

/**
 * A paged list screen over a BasePageViewModel. onLoadData passes its flags on as loadPage's
 * (loadFromBegin, pullToRefresh): the first load (false, true) takes the cache when it has data,
 * pull-to-refresh (true, false) and a reload (true, true) go to the server, the next page is
 * (false, false). The arguments give "model" (to restoreState), "keyword" (the query) and
 * "tool_bar" (a back/title/search bar on top).
 */
abstract class BaseListFragment<T, R> : BaseFragment<RecyclerViewFragmentBinding>() {

    lateinit var viewModel: BasePageViewModel<T, *>
    var items: ArrayList<T>? = null
        private set
    var adapter: BaseAdapter<T>? = null
        private set
    private var keyword: String? = null
    private var loading = false
    private var lastPage: ArrayList<T>? = null

    abstract fun setupRecyclerView()

    abstract fun createAdapter(items: ArrayList<T>): BaseAdapter<T>

    abstract fun initViewModel()

    open fun getEmptyMessageRes() = R.string.title_no_data

    fun getPageViewModel() = viewModel

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerViewFragmentBinding =
            RecyclerViewFragmentBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { restoreState(it) }
        savedInstanceState?.let { restoreState(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewCreated() {
        if (arguments?.getBoolean("tool_bar") == true) initToolbar()
        setupRecyclerView()
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.recyclerView.onLoadMoreListener = object : AppRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                if (loading) return
                binding.recyclerView.allowLoadMore = false
                loadSource++
                binding.footerView?.root?.isVisible = true
                onLoadData(false, false)
            }

            override fun onFirstLoadMore() {}

            override fun onLoadMoreDisabled() {}
        }
        initViewModel()
        viewModel.config = fragmentConfig
        keyword?.let { viewModel.pageInput.query = it }
        viewModel.responseLiveData.observe(viewLifecycleOwner) { response ->
            loading = response.state == 0
            binding.progressBar.isVisible = loading && items.isNullOrEmpty() && !binding.refreshLayout.isRefreshing
            if (!loading) {
                binding.refreshLayout.isRefreshing = false
                binding.footerView?.root?.isVisible = false
                showEmptyState()
            }
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result: AppResult<T>? ->
            onDataLoaded(result?.datas, loadSource > 1)
        }
    }

    /** Reads "keyword"; subclasses also read "model". */
    open fun restoreState(bundle: Bundle) {
        bundle.getString("keyword")?.let { keyword = it }
    }

    /** The bar shown when the screen is opened with "tool_bar". */
    open fun initToolbar() {
        val bar: SearchTitleBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_action_bar_with_back, binding.topLayout, false)
        val subtitle = fragmentConfig?.subtitle
        bar.titleText.text = HtmlUtils.fromHtml(if (subtitle.isNullOrEmpty()) getTitle() else "${getTitle()} <small>$subtitle</small>")
        bar.backButton.setOnClickListener { navigateBack(getMainActivity()) }
        bar.searchView.isVisible = fragmentConfig?.showSearchBar == true
        setupSearchView(this, getMainActivity(), bar.searchView, R.string.title_search, true, object : SearchListener {
            override fun onSearchOpened() {
                bar.titleText.isVisible = false
            }

            override fun onSearchClosed() {
                bar.titleText.isVisible = true
            }

            override fun onQueryTextSubmit(query: String) = search(query, false)
        }, 0, null)
        binding.topLayout.addView(bar.root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding.topLayout.isVisible = true
    }

    override fun loadData() {
        onLoadData(false, true)
    }

    open fun onLoadData(force: Boolean, populate: Boolean) {
        setLoadFlags(force, populate)
        viewModel.loadPage(force, populate, loadSource)
    }

    /** Runs before every load: the first-page loads start over at page 1. */
    fun setLoadFlags(force: Boolean, populate: Boolean) {
        if (force || populate) {
            loadSource = 1
            binding.recyclerView.resetPaging(false)
        }
        fragmentConfig?.setNetworkAvailable(SystemUtils.instance.isNetworkAvailable(requireContext()))
    }

    open fun onRefresh() {
        onLoadData(true, false)
    }

    /** Drops the shown list (which may be the cache's own) and loads the first page again. */
    fun reloadData() {
        items = null
        adapter = null
        lastPage = null
        binding.recyclerView.adapter = null
        onLoadData(true, true)
    }

    fun search(query: String?, clear: Boolean) {
        viewModel.pageInput.query = if (clear) null else query
        reloadData()
    }

    override fun onSearchSubmission(keyword: String, shouldClear: Boolean) = search(keyword, shouldClear)

    fun isLoading() = loading

    fun getContentView(): View = binding.recyclerView

    fun notifyListChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun notifyItemUpdated(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    /**
     * Shows a page: the first page becomes the list, a later one is appended. The view model's
     * listener and its results may both bring the same page, from any thread; it is shown once.
     */
    fun onDataLoaded(list: ArrayList<T>?, isLoadMore: Boolean) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { onDataLoaded(list, isLoadMore) }
            return
        }
        if (isFragmentDestroyed() || list == null) return
        if (list === lastPage || list === items) {
            notifyListChanged()
        } else if (isLoadMore && items != null) {
            val page = addAdSlots(list)
            val start = items!!.size
            items!!.addAll(page)
            adapter?.notifyItemRangeInserted(start, page.size)
        } else {
            items = addAdSlots(list)
            adapter = createAdapter(items!!)
            binding.recyclerView.adapter = adapter
        }
        lastPage = list
        binding.recyclerView.allowLoadMore = list.size >= viewModel.pageInput.size
        binding.progressBar.isVisible = false
        showEmptyState()
    }

    /** A page as it is shown: a grid adds its ad slots. */
    open fun addAdSlots(page: ArrayList<T>) = page

    private fun showEmptyState() {
        val empty = items.isNullOrEmpty() && !loading
        binding.emptyStates.root.isVisible = empty
        if (empty) {
            binding.emptyStates.messageText.setText(getEmptyMessageRes())
            binding.emptyStates.animationView.playAnimation()
        }
    }
}
