/*
 * Wraps a result and counts it as successful only when data is non-null, whatever error holds.
 */
package ir.bratera.bratera.dashboard.ads.data.base

class Response<T> {
    var data: T? = null

    val isSuccessful: Boolean
        get() = data != null
    var error: String? = null
}
