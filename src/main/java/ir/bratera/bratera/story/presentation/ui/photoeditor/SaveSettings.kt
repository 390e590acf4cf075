/*
 * Immutable save options built by its Builder and read by PhotoEditor.saveAsFile: whether
 * transparent areas stay transparent, whether added views are cleared after a successful save, and
 * the format and quality passed to Bitmap.compress.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor

import android.graphics.Bitmap

/**
 * How the editor saves its image: transparency, whether the added views are cleared after
 * saving, and the compression.
 */
class SaveSettings private constructor(builder: Builder) {
    val isTransparencyEnabled: Boolean = builder.isTransparencyEnabled
    val isClearViewsEnabled: Boolean = builder.isClearViewsEnabled
    val compressFormat: Bitmap.CompressFormat = builder.compressFormat
    val compressQuality: Int = builder.compressQuality

    class Builder {
        /**
         * Defaults: transparent, cleared after saving, PNG at quality 100.
         */
        internal var isTransparencyEnabled = true
        internal var isClearViewsEnabled = true
        internal var compressFormat = Bitmap.CompressFormat.PNG
        internal var compressQuality = 100

        fun setTransparencyEnabled(transparencyEnabled: Boolean): Builder = apply { isTransparencyEnabled = transparencyEnabled }

        fun setClearViewsEnabled(clearViewsEnabled: Boolean): Builder = apply { isClearViewsEnabled = clearViewsEnabled }

        fun setCompressFormat(compressFormat: Bitmap.CompressFormat): Builder = apply { this.compressFormat = compressFormat }

        /**
         * Quality is clamped, e.g. 150 becomes 100 and -5 becomes 0; PNG ignores it.
         */
        fun setCompressQuality(compressQuality: Int): Builder = apply { this.compressQuality = compressQuality.coerceIn(0, 100) }

        fun build(): SaveSettings = SaveSettings(this)
    }
}
