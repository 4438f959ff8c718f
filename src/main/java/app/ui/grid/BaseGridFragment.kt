package app.ui.grid

import ads.AdController
import app.base.BaseAdapter
import app.util.SystemUtils
import fragments.BaseListFragment

/** A list screen laid out as a grid, whose rows may hold native-ad slots. */
abstract class BaseGridFragment<T, R> : BaseListFragment<T, R>() {

    /** The placeholder item of a native-ad slot; the adapter shows it in a row of this view type. */
    open fun createAdItem(viewType: Int): T? = null

    /**
     * With Audience Network ads on (adConfig, as for the banner) and the network up, a copy of the
     * page with a slot after every ninth item. The favourites list (type 7) stays the cache's own
     * list, which shows the favourites' changes in place.
     */
    override fun addAdSlots(page: ArrayList<T>): ArrayList<T> {
        val activity = getMainActivity()
        if (page.size < AD_INTERVAL || activity.ad !is AdController || !activity.preferences.adConfig ||
            fragmentConfig?.type == 7 || !SystemUtils.instance.isNetworkAvailable(activity)) return page
        val shown = ArrayList<T>()
        page.forEachIndexed { i, item ->
            shown.add(item)
            if ((i + 1) % AD_INTERVAL == 0) createAdItem(BaseAdapter.AD_VIEW_TYPE)?.let { shown.add(it) }
        }
        return shown
    }

    companion object {
        /** Items between two ad slots: three rows of the three-column grid. */
        const val AD_INTERVAL = 9
    }
}
