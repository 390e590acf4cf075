/*
 * Button dimension tokens for seven heights from 32 to 56 dp, one nested object per height, each
 * holding its corner radius, stroke, icon sizes and paddings. The buttonSize_ properties point at
 * those same objects, so callers can pick a set by height. Everything is a read-only Dp constant,
 * with no state or call order.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

/**
 * The annotation is accurate because every member is a val holding a Dp or one of the nested
 * singleton objects.
 */
@Immutable
object BrateraButton {
    /**
     * Aliases such as buttonSize_32 refer to the Size32 singleton itself, so buttonSize_32.size
     * and Size32.size read the same value.
     */
    val buttonSize_32 = Size32
    val buttonSize_36 = Size36
    val buttonSize_40 = Size40
    val buttonSize_44 = Size44
    val buttonSize_48 = Size48
    val buttonSize_52 = Size52
    val buttonSize_56 = Size56

    object Size32 {
        /**
         * For this height, vertical padding leaves exactly the icon size: 32 − 2 × 6 = 20 dp.
         */
        val size = 32.dp
        val buttonRadius = 5.dp
        /**
         * Fractional values need the Float form of dp; integer and Float forms give equal Dp
         * values, so 6f.dp equals 6.dp.
         */
        val strokeRadius = 1.2f.dp
        val iconSize = 20.dp
        val drawablePadding = 6f.dp
        val tailIconSize = 16.dp
        val verticalPadding = 6f.dp
        val horizontalPadding = 8.dp
    }

    object Size36 {
        val size = 36.dp
        val buttonRadius = 6f.dp
        val strokeRadius = 1.4f.dp
        val iconSize = 20.dp
        val drawablePadding = 6f.dp
        val tailIconSize = 16.dp
        val verticalPadding = 8f.dp
        val horizontalPadding = 8f.dp
    }

    object Size40 {
        val size = 40.dp
        val buttonRadius = 6.dp
        val strokeRadius = 1.4f.dp
        val iconSize = 24.dp
        val drawablePadding = 8f.dp
        val tailIconSize = 20.dp
        val verticalPadding = 8f.dp
        val horizontalPadding = 9.dp
    }

    object Size44 {
        val size = 44.dp
        val buttonRadius = 7.dp
        val strokeRadius = 1.6f.dp
        val iconSize = 24.dp
        val drawablePadding = 8.dp
        val tailIconSize = 20.dp
        val verticalPadding = 11.dp
        val horizontalPadding = 12.dp
    }

    object Size48 {
        val size = 48.dp
        val buttonRadius = 8f.dp
        val strokeRadius = 1.8f.dp
        val iconSize = 24.dp
        val drawablePadding = 8f.dp
        val tailIconSize = 20.dp
        val verticalPadding = 13.dp
        val horizontalPadding = 12.dp
    }

    object Size52 {
        val size = 52.dp
        val buttonRadius = 8f.dp
        val strokeRadius = 2f.dp
        val iconSize = 24f.dp
        val drawablePadding = 8f.dp
        val tailIconSize = 24f.dp
        val verticalPadding = 13.dp
        val horizontalPadding = 14.dp
    }

    object Size56 {
        val size = 56.dp
        val buttonRadius = 9.dp
        val strokeRadius = 2f.dp
        val iconSize = 24f.dp
        val drawablePadding = 8f.dp
        val tailIconSize = 24f.dp
        val verticalPadding = 15.dp
        val horizontalPadding = 16.dp
    }
}
