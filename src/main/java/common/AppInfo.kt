/*
 * Returns the installed app's version name, or "" when it has none.
 */
package common

import android.content.Context

object AppInfo {

    fun versionName(context: Context): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
