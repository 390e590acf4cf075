package com.bratera.uikit.config

import android.view.View

object ViewExtension {
    /**
     * This reads the global config on each access, so assigning a new palette affects later
     * lookups only, not widgets already built.
     */
    val View.palette: UIKitPalette
        get() = UIKitConfig.palette
}
