package app.util

import android.content.Context
import android.net.Uri
import android.text.Spanned
import android.util.Base64
import android.util.Patterns
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

object HtmlUtils {

    @JvmField
    val instance = this

    @JvmStatic
    @JvmOverloads
    fun fromHtml(text: String?, flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): Spanned = HtmlCompat.fromHtml(text ?: "", flags)

    // The default-argument form Java callers use: mask bit 2 takes the default flags
    @JvmStatic
    fun fromHtml(utils: HtmlUtils, text: String?, flags: Int, mask: Int, marker: Any?) =
            utils.fromHtml(text, if (mask and 2 != 0) HtmlCompat.FROM_HTML_MODE_LEGACY else flags)

    /** "1 season" / "3 seasons": the format of oneRes or manyRes, filled with the count. */
    fun pluralize(context: Context, count: Long, @StringRes oneRes: Int, @StringRes manyRes: Int): String =
            context.getString(if (count == 1L) oneRes else manyRes, count)

    fun isValidUrl(url: String) = Patterns.WEB_URL.matcher(url).matches()

    /** The last path segment of the URL (e.g. "list.m3u"), or "" when it has none. */
    fun lastPathSegment(url: String): String? =
            Uri.parse(if (url.contains("://")) url else "http://$url").lastPathSegment ?: ""

    /**
     * The key a package lookup sends for host + package + salt. The server's own encoding is not
     * known from this tree, so this is plain URL-safe Base64 of the UTF-8 text.
     */
    fun encode(value: String): String? =
            Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
}
