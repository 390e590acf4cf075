/*
 * Process-wide mutable holder for an array of error strings, initially empty.
 */
package com.bratera.app.common.features

object FetchDataErrorsListInDebug{
    var fetchDataErrors = arrayOf<String>()
}
