/*
 * Holds a captcha's title, hash and image bytes. It overrides equals and hashCode so the byte
 * array is compared by content, not by reference, and the two stay consistent with each other.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

data class CaptchaUIModel(
    val title: String,
    val hash: String,
    val base64Image: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CaptchaUIModel

        if (title != other.title) return false
        if (hash != other.hash) return false
        if (!base64Image.contentEquals(other.base64Image)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + hash.hashCode()
        result = 31 * result + base64Image.contentHashCode()
        return result
    }
}
