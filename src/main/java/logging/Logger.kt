package logging

import android.util.Log

/**
 * The app's log helper, behind every Logger import. Writes through android.util.Log.
 */
object Logger {
    /**
     * The same object, for callers that write Logger.instance (Java included).
     */
    @JvmField
    val instance: Logger = this

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
