package app.cache

import com.google.gson.Gson
import java.io.File

/**
 * Keeps each key's list as a JSON file under the root directory.
 */
class CacheDataModel(private val rootDirectory: RootDirectory) {
    private val gson = Gson()

    private fun file(key: Int) = File(rootDirectory.dir, "cache_$key.json")

    /**
     * The key's items read back as arrayType, or null when there is no readable file.
     */
    fun read(key: Int, arrayType: Class<*>): Array<*>? {
        try {
            val file = file(key)
            if (file.exists()) {
                return gson.fromJson(file.readText(), arrayType) as Array<*>?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun write(key: Int, items: List<*>) {
        try {
            file(key).writeText(gson.toJson(items))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
