package com.bratera.app.navigation.urlNavigator

import java.net.URI
import java.net.URLDecoder

/**
 * A parsed link of any scheme (bratera://conversation, https://bratera.com/...). For a custom
 * scheme the first part after "://" is the host.
 */
class DeepLinkUri private constructor(private val uri: URI) {

    fun scheme(): String? = uri.scheme

    fun host(): String? = uri.host ?: uri.authority

    fun queryParameterNames(): Set<String> = queryPairs().map { it.first }.toCollection(LinkedHashSet())

    fun queryParameterValues(name: String): List<String?> = queryPairs().filter { it.first == name }.map { it.second }

    private fun queryPairs(): List<Pair<String, String?>> =
        uri.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.map { pair ->
            val name = decode(pair.substringBefore("="))
            val value = if (pair.contains("=")) decode(pair.substringAfter("=")) else null
            name to value
        }

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

    companion object {
        /**
         * Null when the text is not a link with a scheme.
         */
        fun parse(url: String): DeepLinkUri? =
            runCatching { URI(url) }.getOrNull()?.takeIf { it.scheme != null }?.let { DeepLinkUri(it) }
    }
}
