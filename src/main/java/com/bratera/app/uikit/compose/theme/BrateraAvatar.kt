/*
 * Groups avatar sizes as nested objects, one for each diameter from 96 down to 28 dp. Each object
 * pairs the avatar size with a status size, which shrinks from 24 dp to 14 dp as the avatar gets
 * smaller. The avatarSize_ properties at the end expose these objects as values of the outer
 * object.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Avatar sizes (dp).
 */
@Immutable
object BrateraAvatar {
    /**
     * The number in each object's name equals its size in dp; statusSize is 24 dp here and for 72
     * dp.
     */
    object Size96 {
        val size: Dp = 96.dp
        val statusSize: Dp = 24.dp
    }
    object Size72 {
        val size: Dp = 72.dp
        val statusSize: Dp = 24.dp
    }
    object Size64 {
        val size: Dp = 64.dp
        val statusSize: Dp = 20.dp
    }
    object Size56 {
        val size: Dp = 56.dp
        val statusSize: Dp = 16.dp
    }
    object Size48 {
        val size: Dp = 48.dp
        val statusSize: Dp = 16.dp
    }
    object Size44 {
        val size: Dp = 44.dp
        val statusSize: Dp = 14.dp
    }
    object Size40 {
        val size: Dp = 40.dp
        val statusSize: Dp = 14.dp
    }
    object Size32 {
        val size: Dp = 32.dp
        val statusSize: Dp = 14.dp
    }
    object Size28 {
        val size: Dp = 28.dp
        val statusSize: Dp = 14.dp
    }
    /**
     * Each property holds the nested singleton itself, so avatarSize_96.size and Size96.size both
     * read 96 dp.
     */
    val avatarSize_96: Size96 = Size96
    val avatarSize_72: Size72 = Size72
    val avatarSize_64: Size64 = Size64
    val avatarSize_56: Size56 = Size56
    val avatarSize_48: Size48 = Size48
    val avatarSize_44: Size44 = Size44
    val avatarSize_40: Size40 = Size40
    val avatarSize_32: Size32 = Size32
    val avatarSize_28: Size28 = Size28
}
