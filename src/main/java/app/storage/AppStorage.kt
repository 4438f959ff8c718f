/*
 * Typed reads and writes on one private preferences file. get picks the getter from the requested
 * class, and put picks the setter from the value's runtime type.
 */
package app.storage

import android.content.Context
import kotlin.reflect.KClass

/**
 * The app's SharedPreferences. A key that was never written reads as "", 0, 0L or false.
 */
class AppStorage(context: Context) {
    private val prefs = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE)

    /**
     * Any class other than Int, Long or Boolean reads a String, so asking for another type fails
     * only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(key: String, type: KClass<T>): T = when (type) {
        Int::class -> prefs.getInt(key, 0)
        Long::class -> prefs.getLong(key, 0L)
        Boolean::class -> prefs.getBoolean(key, false)
        else -> prefs.getString(key, "") ?: ""
    } as T

    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        // A value of another type, such as a Float, fails at the String cast. A null string makes
        // SharedPreferences remove the key.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value as String?)
        }
        // apply writes to disk in the background, but the new value is readable at once.
        editor.apply()
    }
}
