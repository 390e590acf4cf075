/*
 * Holds a file's integer id together with its URL string.
 */
package com.bratera.chat.di.deserializer.model

data class FileApiModel(
    val id: Int,
    val url: String
)
