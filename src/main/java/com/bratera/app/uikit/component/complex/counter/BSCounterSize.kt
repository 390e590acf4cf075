/*
 * Size presets for BSCounter: height, icon, border, corner and text-width values in dp, font in
 * sp; the counter_size attribute picks one by declaration position.
 */
package com.bratera.app.uikit.component.complex.counter

enum class BSCounterSize(
    val size: Int,
    val fontSize: Int,
    val iconSize: Int,
    val backgroundBorderWidth: Float,
    val backgroundRadius: Int,
    val editTextMinWidth: Int,
) {
    SIZE_32(32, 12, 16, 1.2f, 3, 44),
    SIZE_36(36, 12, 20, 1.4f, 3, 44),
    SIZE_40(40, 14, 20, 1.4f, 6, 46),
    SIZE_44(44, 14, 20, 1.6f, 7, 46),
    SIZE_48(48, 16, 24, 1.8f, 8, 50),
    SIZE_52(52, 16, 24, 2.0f, 8, 50),
    SIZE_56(56, 16, 24, 2.0f, 9, 50)
}
