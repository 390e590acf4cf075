package ir.bratera.bratera.navigation.urlNavigation

import android.net.Uri

/**
 * A parsed deep link of any scheme (https, or the app's own): host, scheme and query parameters.
 */
class DeepLinkUri private constructor(private val uri: Uri) {

    fun host(): String? = uri.host

    fun scheme(): String? = uri.scheme

    fun queryParameterNames(): Set<String> = uri.queryParameterNames

    fun queryParameterValues(name: String): List<String> = uri.getQueryParameters(name)

    companion object {
        /**
         * Null when the text is not a hierarchical URL with a scheme and a host.
         */
        fun parse(url: String): DeepLinkUri? {
            val uri = Uri.parse(url)
            return if (uri.isHierarchical && uri.scheme != null && uri.host != null) DeepLinkUri(uri) else null
        }
    }
}
