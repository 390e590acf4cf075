/*
 * Holds the one shared palette, which is lateinit, so reading it before assignment throws.
 */
package com.bratera.uikit.config

object UIKitConfig {
    lateinit var palette: UIKitPalette
}
