package com.bratera.app.network

/**
 * This class is used for keeping network constants
 *
 * */
object NetworkConstants {
    /**
     * Holds header name and value together as one "Name: value" string.
     */
    const val NO_AUTH_HEADER = "NoAuth: true"
    const val CREATION_TAGS_HEADER_KEY = "X-Creation-Tags"
    const val HTTP_EXCEPTION_PREFERENCES_NAME = "expPref"
}
