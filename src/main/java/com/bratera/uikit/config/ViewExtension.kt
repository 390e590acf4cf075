package com.bratera.uikit.config

import android.view.View

object ViewExtension {
    /**
     * This reads the global config on each access, so assigning a new palette affects later
     * lookups only, not widgets already built.
     */
    val View.palette: UIKitPalette
        get() = UIKitConfig.palette

    /**
     * The same palette for callers outside a with(ViewExtension) block.
     */
    @JvmName("paletteOf")
    fun getPalette(view: View): UIKitPalette = view.palette
}
