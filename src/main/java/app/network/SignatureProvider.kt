package app.network

/**
 * Given to AppOkHttpClient. What the app's requests are signed with is not in this tree, so it
 * holds nothing.
 */
class SignatureProvider
