package com.bratera.app.uikit.component.core.label

import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.primaryColorRes

/**
 * Color resources of each label theme; every theme shares the same disabled pair. BSLabel indexes
 * entries by the lb_theme value, so the order matters.
 */
enum class BSLabelTheme {
    PrimaryColor,
    Dark,
    DarkBlue,
    Green,
    Blue,
    Red,
    Yellow,
    Gray;

    val textColor: Int
        get() = when (this) {
            PrimaryColor, Dark, DarkBlue -> R.color.white
            Green -> R.color.green_700
            Blue -> R.color.blue_700
            Red -> R.color.red_700
            Yellow -> R.color.yellow_800
            Gray -> R.color.blackGrayWhite_700
        }

    val backgroundColor: Int
        get() = when (this) {
            PrimaryColor -> primaryColorRes
            Dark -> R.color.blackGrayWhite_800
            DarkBlue -> R.color.blue_700
            Green -> R.color.green_100
            Blue -> R.color.blue_100
            Red -> R.color.red_100
            Yellow -> R.color.yellow_100
            Gray -> R.color.blackGrayWhite_100
        }

    val disableTextColor: Int
        get() = R.color.blackGrayWhite_400

    val disableBackgroundColor: Int
        get() = R.color.blackGrayWhite_100
}
