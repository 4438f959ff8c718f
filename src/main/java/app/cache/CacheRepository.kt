package app.cache

import kotlin.reflect.KClass

/**
 * Lists kept per int key (a FragmentConfig type) in memory, each written through to its file.
 * Only a key registered with its array type can be read back from its file.
 */
class CacheRepository(private val dataModel: CacheDataModel) {
    private val types = HashMap<Int, KClass<*>>()
    private val lists = HashMap<Int, ArrayList<Any?>>()

    /**
     * The key's list as held in memory, or null when it is not loaded.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getCache(key: Int): ArrayList<T>? = lists[key] as ArrayList<T>?

    /**
     * Reads the key's file unless the key is already in memory.
     */
    @Synchronized
    fun loadCache(key: Int) {
        if (lists.containsKey(key)) return
        val type = types[key] ?: return
        val items = dataModel.read(key, type.java) ?: return
        lists[key] = ArrayList(items.asList())
    }

    /**
     * Keeps a copy of items under the key.
     */
    @Synchronized
    fun setCache(key: Int, items: ArrayList<*>) {
        val copy = ArrayList<Any?>(items)
        lists[key] = copy
        dataModel.write(key, copy)
    }

    @Synchronized
    fun addItem(key: Int, item: Any?) {
        val list = lists.getOrPut(key) { ArrayList() }
        list.add(item)
        dataModel.write(key, list)
    }

    /**
     * False when the key holds no equal item.
     */
    @Synchronized
    fun removeItem(key: Int, item: Any?): Boolean {
        val list = lists[key] ?: return false
        if (!list.remove(item)) return false
        dataModel.write(key, list)
        return true
    }

    /**
     * Drops the lists held in memory; the files stay, and loadCache reads them again.
     */
    @Synchronized
    fun clear() = lists.clear()

    companion object {
        /**
         * Sets the array type that the key's file is read back as. Java calls it in the Kotlin
         * default-argument form (defaults mask and marker last); the two defaulted arguments are
         * not used.
         */
        @JvmStatic
        fun register(cache: CacheRepository, key: Int, arrayType: KClass<*>, arg3: Any?, arg4: Int, mask: Int, marker: Any?) {
            synchronized(cache) { cache.types[key] = arrayType }
        }
    }
}
