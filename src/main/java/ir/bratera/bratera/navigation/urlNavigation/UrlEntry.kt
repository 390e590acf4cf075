package ir.bratera.bratera.navigation.urlNavigation

/**
 * A registered URL template such as "https://host/account/chats/{hashId}"; each {name} matches one
 * path segment. The query and fragment of a URL are ignored when matching, and a URL in the app's
 * own scheme ("bratera://account/chats/{hashId}") matches as the same path on the shop host.
 */
class UrlEntry(
    val url: String,
    val name: PathNames,
) {
    private val parameterNames = PARAMETER.findAll(url).map { it.groupValues[1] }.toList()

    private val regex = Regex(
        url.split(PARAMETER).joinToString("([^/?#]+)") { Regex.escape(it) } + "/?"
    )

    fun matches(urlString: String): Boolean = regex.matches(withoutQuery(urlString))

    fun getPathParameters(urlString: String): Map<String, String> {
        val match = regex.matchEntire(withoutQuery(urlString)) ?: return emptyMap()
        return parameterNames.zip(match.groupValues.drop(1)).toMap()
    }

    private fun withoutQuery(urlString: String) =
        urlString.replaceFirst(OWN_SCHEME, "$HTTPS_BRATERA_COM/").substringBefore('#').substringBefore('?')

    private companion object {
        val PARAMETER = Regex("\\{(\\w+)\\}")
        val OWN_SCHEME = Regex("^bratera://")
    }
}
