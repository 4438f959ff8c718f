/*
 * Downloads an M3U playlist over HTTP and turns it into channel models. loadPlaylist fetches the
 * text, reads it line by line, hands each #EXTINF line to parseChannel and attaches the next http
 * line to the channel that entry produced. All channels of one load share the timestamp from
 * currentTimestamp. Any failure yields an empty list instead of an exception.
 */
package app.data.playlist

import com.app.data.repository.database.model.LocalM3uModel

import logging.Logger

import app.network.AppOkHttpClient

import app.base.BaseRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class M3uPlaylistLoader @Inject constructor(val okHttp: AppOkHttpClient) : BaseRepository {

    fun loadPlaylist(uri: String): ArrayList<LocalM3uModel> {
        try {
            val finalUri = if(uri.startsWith("http")) uri else "https://$uri"

            Logger.instance.log("IPTV","=======>finalUri=$finalUri")

            val response = okHttp.execute(finalUri)
            // A missing response or body ends the load with an empty list.
            val input = response?.body?.byteStream() ?: return arrayListOf()

            // Taken once, so every channel of this load carries the same timestamp.
            val timestamp = currentTimestamp()

            val items = input.bufferedReader().useLines { lines ->
                val result = ArrayList<LocalM3uModel>()
                // The channel of the last entry line; null when that entry was dropped
                var current: LocalM3uModel? = null

                lines.forEach { line ->
                    if (line.startsWith("#EXTINF:")) {
                        current = parseChannel(line, timestamp)?.also { result.add(it) }
                    } else if (line.startsWith("http")) {
                        // Other lines are ignored; a second http line after the same entry
                        // replaces the first uri.
                        current?.uri = line.trim()
                    }
                }

                result
            }

            Logger.instance.log("IPTV","=======>parseM3u size=${items.size}")
            return items
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return arrayListOf()
    }

    fun parseChannel(line: String, timestamp: String): LocalM3uModel? {
        try {
            if (line.isEmpty()) return null

            val parts = line.replace("#EXTINF:", "").split(",")
            if (parts.isEmpty()) return null

            val result = LocalM3uModel(timestamp = timestamp)

            // For #EXTINF:-1 tvg-name="A" group-title="News",A News the parts are the attribute
            // run and A News; the first goes through the split branch and sets name A and group
            // News, then the else branch sets name to A News, so the trailing title wins over
            // tvg-name.
            parts.forEach { rawPart ->
                val part = rawPart.trim()
                when {
                    // The regex strips every run of double quotes wherever it appears in the
                    // value.
                    part.startsWith("tvg-logo=") -> result.img =
                        part.replace("tvg-logo=", "").trim().replace("\"+".toRegex(), "")

                    part.startsWith("group-title=") -> result.group =
                        part.replace("group-title=", "").trim().replace("\"+".toRegex(), "")

                    part.startsWith("tvg-name=") -> result.name =
                        part.replace("tvg-name=", "").trim().replace("\"+".toRegex(), "")

                    // attributes in one part, each after a space (the first one after the duration)
                    part.contains("tvg-logo=") || part.contains("tvg-name=") || part.contains("group-title=") -> {
                        // Splits at whitespace followed by a key=, so the duration and each
                        // attribute become separate pieces; the duration matches no case and is
                        // skipped.
                        val subParts = part.split("\\s+(?=[\\w-]+=)".toRegex())
                        subParts.forEach { subRaw ->
                            val sub = subRaw.trim()
                            when {
                                sub.startsWith("tvg-logo=") -> result.img =
                                    sub.replace("tvg-logo=", "").trim().replace("\"+".toRegex(), "")

                                sub.startsWith("group-title=") -> result.group =
                                    sub.replace("group-title=", "").trim().replace("\"+".toRegex(), "")

                                sub.startsWith("tvg-name=") -> result.name =
                                    sub.replace("tvg-name=", "").trim().replace("\"+".toRegex(), "")
                            }
                        }
                    }

                    else -> result.name = part.trim()
                }
            }

            // A channel without a name is dropped, which also keeps the caller from attaching the
            // following URL to anything.
            if (result.name?.isNotEmpty() == true) {
                return result
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun currentTimestamp(): String {
        try {
            val date = Date()
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            return format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
