/*
 * Directory with a settable file name; toString joins both into an absolute path.
 */
package com.bratera.chat.chat.presentation.customview

import java.io.File

data class VoicePath(val directory: File) {
    /**
     * Declared in the body, so data-class equals and hashCode ignore it.
     */
    var name: String = ""

    override fun toString(): String {
        return File(directory, name).absolutePath
    }
}
