/*
 * Mutable pair of an optional id and a file path.
 */
package com.bratera.chat.chat.domain.model

data class FileData(
    var id: Long?,
    var path: String
)
