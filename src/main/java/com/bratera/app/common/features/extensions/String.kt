/*
 * Each helper appends a fixed screen.type query parameter, starting with "?", to the string
 * unchanged.
 */
package com.bratera.app.common.features.extensions

fun String.appendWebviewQuery(): String {
    return "$this?screen.type=webview"
}

fun String.appendBrowserQuery(): String {
    return "$this?screen.type=browser"
}

fun String.appendCustomChromeQuery(): String {
    return "$this?screen.type=chrome_tab"
}
