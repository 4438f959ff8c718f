/*
 * Extends RecyclerView to report when scrolling reaches the end of the list and to set up grid or
 * linear layouts with optional dividers. A scroll listener registered at construction forwards
 * every scroll to onScrollListener, then asks canScrollForward whether the end is reached and, if
 * so, calls checkLoadMore. checkLoadMore reads allowLoadMore and startAddingPage to choose between
 * onLoadMore, a one-time onFirstLoadMore, and onLoadMoreDisabled. Callers own the paging fields
 * and clear them with resetPaging before a new list.
 */
package com.alnorex.tv.live1.libs.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseAdapter

class AppRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * Only reset here; the class never advances it, so callers keep the page count.
     */
    var currentPage:Int = 0
    /**
     * While false, reaching the end reports onLoadMoreDisabled instead of onLoadMore.
     */
    var allowLoadMore:Boolean = false
    var onLoadMoreListener:OnLoadMoreListener?=null
    /**
     * Set on the first load-more of a paging cycle so onFirstLoadMore fires once until resetPaging
     * clears it.
     */
    var startAddingPage:Boolean = false
    var onScrollListener:OnScrollListener?= null

    init {
        // Registered at construction, so load-more detection works without any setup call.
        initScrollListener()
    }

    private fun initScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                    onScrollListener?.onScrolled()
                when {
                    // Fires on every moving scroll event while the end is reached, so onLoadMore
                    // can run several times in a row; the non-zero delta skips the 0,0 call
                    // RecyclerView makes after a layout pass.
                    !canScrollForward() && (dx != 0 || dy != 0) -> {
                        if(dx != 0 || dy!=0){
                            checkLoadMore()
                        }
                    }
                }
            }
        })
    }

    private fun checkLoadMore() {
        // With no listener or no adapter, for example after resetPaging(true), nothing is
        // reported.
        if (onLoadMoreListener == null || adapter == null) return
        when {
            allowLoadMore -> {
                // onLoadMore runs before onFirstLoadMore, so the first trigger of a cycle calls
                // both in that order.
                onLoadMoreListener?.onLoadMore()
                if (!startAddingPage) { // first loading
                    startAddingPage = true
                    onLoadMoreListener?.onFirstLoadMore()
                }
            }
            else          -> onLoadMoreListener?.onLoadMoreDisabled()
        }
    }

    // should be reset to the initial page number
    fun resetPaging(clearAdapter: Boolean) {
        currentPage = 0
        allowLoadMore = false
        startAddingPage = false
        // Dropping the adapter also stops load-more callbacks until a new adapter is set.
        if (clearAdapter) {
            adapter = null
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
        fun onFirstLoadMore()
        fun onLoadMoreDisabled()
    }

    interface OnScrollListener {
        fun onScrolled()
    }

    @JvmOverloads
    fun setupGridLayout(
        numberOfColumns: Int,
        horizontalDivider: Drawable? = null,
        verticalDivider: Drawable? = null
    ) {
        // Each call adds its decorations again, so repeated setup stacks dividers.
        setHasFixedSize(true)
        GridLayoutManager(context, numberOfColumns).apply {
            this@AppRecyclerView.layoutManager = this
            if (horizontalDivider != null) {
                addItemDecoration(DividerDecoration(RecyclerView.VERTICAL, horizontalDivider))
            }

            if (verticalDivider != null) {
                addItemDecoration(DividerDecoration(RecyclerView.HORIZONTAL, verticalDivider))
            }

            // items of view type -1 span the full row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With 3 columns, an AD_VIEW_TYPE item takes all 3 spans and sits alone on its
                // row; every other item, or any item while no adapter is set, takes 1.
                override fun getSpanSize(position: Int): Int {
                    return if (adapter != null) {
                        when (adapter!!.getItemViewType(position)) {
                            BaseAdapter.AD_VIEW_TYPE -> numberOfColumns
                            else -> 1
                        }
                    } else {
                        1
                    }
                }
            }
        }
    }

    fun setUpHorizontalLayout() {
        setHasFixedSize(true)
        LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
            this@AppRecyclerView.layoutManager = this
        }
    }

    @JvmOverloads
    fun setupLinearLayout(divider: Drawable? = null) {
        if (divider != null) {
            addItemDecoration(DividerDecoration(RecyclerView.VERTICAL, divider))
        }
        setHasFixedSize(true)
        LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
            this@AppRecyclerView.layoutManager = this
        }
    }

    companion object {
        // The forms Java callers use, with Kotlin's default-argument mask and marker: every
        // default is null, which the callers pass as such, so neither is needed.
        @JvmStatic
        fun `setupGrid$default`(view: AppRecyclerView, numberOfColumns: Int, horizontalDivider: Drawable?,
                                verticalDivider: Drawable?, mask: Int, marker: Any?) =
            view.setupGridLayout(numberOfColumns, horizontalDivider, verticalDivider)

        /**
         * Same body as the form above: it sets up a grid, and mask and marker are ignored.
         */
        @JvmStatic
        fun addDivider(view: AppRecyclerView, numberOfColumns: Int, horizontalDivider: Drawable?,
                       verticalDivider: Drawable?, mask: Int, marker: Any?) =
            view.setupGridLayout(numberOfColumns, horizontalDivider, verticalDivider)

        @JvmStatic
        fun `setupLinear$default`(view: AppRecyclerView, divider: Drawable?, mask: Int, marker: Any?) =
            view.setupLinearLayout(divider)
    }

    private fun canScrollForward(): Boolean {
        // A reversed layout has its end at the top or start, so the forward check uses -1.
        // GridLayoutManager extends LinearLayoutManager and takes this path too; any other manager
        // is checked vertically with 1.
        val direction = when {
            layoutManager is LinearLayoutManager -> when {
                (layoutManager as LinearLayoutManager).reverseLayout -> -1
                else -> 1
            }
            else -> 1
        }
        // A missing or non-linear manager counts as vertical.
        val horizontal = (layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL
        return if (horizontal) canScrollHorizontally(direction) else canScrollVertically(direction)
    }

}
