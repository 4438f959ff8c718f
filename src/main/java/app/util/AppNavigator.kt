/*
 * Each public method builds an implicit intent and hands it to start. start adds a new-task flag
 * when the context is not an Activity, and it logs rather than rethrows when no app can handle the
 * intent.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alnorex.tv.live1.R

/** Hands links, shares and e-mails to other apps. */
object AppNavigator {

    fun openUrl(context: Context, url: String?) {
        // A null url becomes an empty Uri instead of throwing.
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url ?: "")))
    }

    fun shareApp(context: Context) {
        val link = String.format("https://play.google.com/store/apps/details?id=%s", context.packageName)
        // The format fills the app name first, then the store link.
        shareMessage(context, String.format(context.getString(R.string.info_content_share), context.getString(R.string.app_name), link))
    }

    fun shareMessage(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        start(context, Intent.createChooser(send, null))
    }

    fun sendEmail(context: Context, to: String, subject: String, body: String) {
        // The bare "mailto:" limits handlers to e-mail apps; the recipient goes in EXTRA_EMAIL as
        // an array.
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body))
    }

    private fun start(context: Context, intent: Intent) {
        // Android refuses to start an activity from a non-Activity context without this flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
