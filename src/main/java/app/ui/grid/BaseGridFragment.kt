package app.ui.grid

import fragments.BaseListFragment

/** A list screen laid out as a grid, whose rows may hold native-ad slots. */
abstract class BaseGridFragment<T, R> : BaseListFragment<T, R>() {

    /** The placeholder item of a native-ad slot. */
    open fun createAdItem(position: Int): T? = null
}
