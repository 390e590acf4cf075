package com.bratera.app.navigation.urlNavigator

/**
 * One registered link pattern. {name} in url matches one path segment and is returned under that
 * name by getPathParameters; the query string and a trailing slash are ignored when matching.
 */
class UrlEntry(val url: String, val pathName: PathNames) {

    private val parameterNames = PARAMETER.findAll(url).map { it.groupValues[1] }.toList()

    private val pattern = Regex(
        url.trimEnd('/').split(PARAMETER).joinToString("([^/?#]+)") { Regex.escape(it) }
    )

    fun matches(url: String): Boolean = pattern.matches(withoutQuery(url))

    fun getPathParameters(url: String): Map<String, String> {
        val values = pattern.matchEntire(withoutQuery(url))?.groupValues?.drop(1) ?: return emptyMap()
        return parameterNames.zip(values).toMap()
    }

    private fun withoutQuery(url: String) = url.substringBefore('#').substringBefore('?').trimEnd('/')

    private companion object {
        val PARAMETER = Regex("\\{(\\w+)\\}")
    }
}
