/*
 * Picture path with an id that is nullable and can be reassigned.
 */
package com.bratera.chat.domain.model

data class PictureData (var id: Int?, val path: String)
