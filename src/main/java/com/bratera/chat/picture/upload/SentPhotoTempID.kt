/*
 * Holds the temporary id of a sent picture as one Long.
 */
package com.bratera.chat.picture.upload

data class SentPhotoTempID(
    val tempID:Long
)
