/*
 * Avatar size presets, each pairing the picture side with the badge side in dp. XML selects an
 * entry by its declaration index, so reordering the entries changes which size existing layouts
 * get.
 */
package com.bratera.app.uikit.component.core.avatar

/**
 * 0 =< Size28
 * 1 =< Size32
 * 2 =< Size40
 * 3 =< Size44
 * 4 =< Size48
 * 5 =< Size56
 * 6 =< Size64
 * 7 =< Size72
 * 8 =< Size96
 */

enum class BSAvatarWrapper(val size: Int, val onlineIconSize: Int) {
    Size28(SIZE28, 14),
    Size32(SIZE32, 14),
    Size40(SIZE40, 14),
    Size44(SIZE44, 14),
    Size48(SIZE48, 16),
    Size56(SIZE56, 16),
    Size64(SIZE64, 20),
    Size72(SIZE72, 24),
    Size96(SIZE96, 24)
}

private const val SIZE28 = 28
private const val SIZE32 = 32
private const val SIZE40 = 40
private const val SIZE44 = 44
private const val SIZE48 = 48
private const val SIZE56 = 56
private const val SIZE64 = 64
private const val SIZE72 = 72
private const val SIZE96 = 96
