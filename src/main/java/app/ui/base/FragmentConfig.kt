/*
 * Holds one screen's display flags and loading rules, built through Builder and passed between
 * components as a Parcelable. The cache flags are not set by the Builder; they are derived from
 * type when the object is constructed, and only setters or unparcelling change them afterwards.
 * writeToParcel and CREATOR must agree on one order: type, the three strings, thirteen booleans in
 * one array, then mode and position. hasLocalData and hasRemoteData read these flags, and
 * setNetworkAvailable is what moves the remote answer.
 */
package app.ui.base

import android.os.Parcel
import android.os.Parcelable

/**
 * How a screen shows and loads its list: the type is also the cache key. Travels in the fragment
 * arguments under "configure_model".
 */
class FragmentConfig(val type: Int) : Parcelable {

    var title: String? = null
    var subtitle: String? = null
    var parentTag: String? = null
    var showSearchBar = false
    var showBackButton = false
    var showFab = false
    var showFilter = false
    var showTabs = false
    var showHeader = false
    var mode = 0
    var position = 0

    // Only the cache keys CacheRefreshTask registers are read from and written to the cache;
    // the favourites (7) live there alone.
    var isOfflineData = type == 7
    /**
     * True for types 3, 7, 9, 13 and 14. For example, type 9 gives isOfflineData false and
     * isAllowReadCache true, so hasLocalData is true and hasRemoteData is true while the network
     * is on.
     */
    var isAllowReadCache = type == 3 || type == 7 || type == 9 || type == 13 || type == 14
    /**
     * Copies isAllowReadCache once, at construction; later changes to isAllowReadCache do not
     * change it.
     */
    var isGetFromCacheWhenNoData = isAllowReadCache
    var isAlwaysUpdateWhenOnline = false
    var isNetworkOn = true
    var isRefreshing = false
    var isPagingEnabled = false

    fun setNetworkAvailable(available: Boolean) {
        isNetworkOn = available
    }

    fun hasLocalData() = isOfflineData || isAllowReadCache

    /**
     * Offline data (type 7) never reports remote data, whatever the network state.
     */
    fun hasRemoteData() = !isOfflineData && isNetworkOn

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(parentTag)
        // The array's index order is the order createFromParcel reads back; a new flag must be
        // added to both sides and to the BooleanArray size.
        dest.writeBooleanArray(booleanArrayOf(showSearchBar, showBackButton, showFab, showFilter, showTabs, showHeader,
                isOfflineData, isAllowReadCache, isGetFromCacheWhenNoData, isAlwaysUpdateWhenOnline, isNetworkOn,
                isRefreshing, isPagingEnabled))
        dest.writeInt(mode)
        dest.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FragmentConfig> {
            // The constructor first derives the cache flags from type, and the parcelled flags
            // then overwrite them.
            override fun createFromParcel(source: Parcel) = FragmentConfig(source.readInt()).apply {
                title = source.readString()
                subtitle = source.readString()
                parentTag = source.readString()
                // Parcel.readBooleanArray throws when this length differs from the written one, so
                // it must stay 13.
                val flags = BooleanArray(13).also { source.readBooleanArray(it) }
                showSearchBar = flags[0]
                showBackButton = flags[1]
                showFab = flags[2]
                showFilter = flags[3]
                showTabs = flags[4]
                showHeader = flags[5]
                isOfflineData = flags[6]
                isAllowReadCache = flags[7]
                isGetFromCacheWhenNoData = flags[8]
                isAlwaysUpdateWhenOnline = flags[9]
                isNetworkOn = flags[10]
                isRefreshing = flags[11]
                isPagingEnabled = flags[12]
                mode = source.readInt()
                position = source.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<FragmentConfig>(size)
        }
    }

    /**
     * The constructor is private, so forType is the only way in.
     */
    class Builder private constructor(type: Int) {
        private val config = FragmentConfig(type)

        fun title(title: String?) = apply { config.title = title }
        fun subtitle(subtitle: String?) = apply { config.subtitle = subtitle }
        fun parentTag(tag: String?) = apply { config.parentTag = tag }
        fun showSearchBar(show: Boolean) = apply { config.showSearchBar = show }
        fun showBackButton(show: Boolean) = apply { config.showBackButton = show }
        fun showFab(show: Boolean) = apply { config.showFab = show }
        fun showFilter(show: Boolean) = apply { config.showFilter = show }
        fun showTabs(show: Boolean) = apply { config.showTabs = show }
        fun showHeader(show: Boolean) = apply { config.showHeader = show }
        fun mode(mode: Int) = apply { config.mode = mode }
        fun position(position: Int) = apply { config.position = position }
        /**
         * Returns the held instance, not a copy; later Builder calls still change the built
         * config.
         */
        fun build() = config

        companion object factory {
            fun forType(type: Int) = Builder(type)
        }
    }
}
