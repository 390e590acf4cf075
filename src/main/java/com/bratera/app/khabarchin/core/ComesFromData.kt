/*
 * Holds three optional, mutable strings, all null by default, and compares them by value.
 */
package com.bratera.app.khabarchin.core

data class ComesFromData(
    var comesFromPage: String? = null,
    var comesFromComponent: String? = null,
    var comesFromMeta: String? = null
)
