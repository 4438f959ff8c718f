/*
 * Wraps a status code, an optional message and an optional list of items, with helpers that treat
 * a null list as empty.
 */
package com.app.domain.entity

data class AppResult<T> @JvmOverloads constructor(
        var status: Int,
        var msg: String? = null,
        var datas: ArrayList<T>? = null,
) {

    companion object {
        const val STATUS_RESULT_OFFLINE = 1
        const val STATUS_RESULT_ONLINE_OK = 200
        const val STATUS_RESULT_CACHE = 204
    }

    /**
     * A null or empty list gives null here, and 0 from getResultSize.
     */
    fun firstModel(): T? {
        return if (datas != null && datas!!.size > 0) {
            datas!![0]
        } else {
            null
        }
    }

    fun getResultSize(): Int {
        return if (datas != null) datas!!.size else 0
    }

    fun isNotEmpty(): Boolean {
        return datas != null && datas!!.size > 0
    }

    /**
     * Only status 200 counts as online; the other constants never pass this check.
     */
    fun isResultOnlineOk(): Boolean = status == STATUS_RESULT_ONLINE_OK//server online

    // Wraps a single item into the data list
    constructor(status: Int, msg: String, originList: T) : this(status,msg, arrayListOf(originList))

    /**
     * The item list is left out, so the text shows only status and message.
     */
    override fun toString(): String {
        return "AppResult{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                '}'
    }
}
