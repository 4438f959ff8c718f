package app.network

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Builds the app's OkHttp clients.
 */
class AppOkHttpClient(private val signatureProvider: SignatureProvider) {

    fun newClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()

    /**
     * GET on url; null when the request fails.
     */
    fun execute(url: String): Response? = try {
        newClientBuilder().build().newCall(Request.Builder().url(url).build()).execute()
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    companion object {
        /**
         * Client for an API. Java calls it in the Kotlin default-argument form (defaults mask and
         * marker last). How apiKey, shaKey and versionCode sign a request is not in this tree, so
         * nothing is added to the requests.
         */
        @JvmStatic
        fun createOkHttpClient(client: AppOkHttpClient, context: Context, apiKey: String, shaKey: String?, versionCode: Int,
                               arg5: Boolean, arg6: Boolean, mask: Int, marker: Any?): OkHttpClient =
            client.newClientBuilder().build()
    }
}
