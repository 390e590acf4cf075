/*
 * Names the two search modes, each paired with the string value it carries.
 */
package com.bratera.chat.search.presentation.model

enum class SearchMode(
    val value: String
) {
    CONTENT("content"),
    CONTACTS("names")
}
