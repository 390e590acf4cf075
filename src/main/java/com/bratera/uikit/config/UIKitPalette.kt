/*
 * Declares the mutable set of colors that the selection widgets read through UIKitConfig.palette.
 * Those widgets pass each value to ContextCompat.getColor, so an implementation must supply color
 * resource ids, not packed ARGB ints.
 */
package com.bratera.uikit.config

interface UIKitPalette {
    // Primary colors
    var colorPrimary: Int
    var colorLightPrimary: Int
    var colorDarkPrimary: Int
    var colorRipplePrimary: Int
    var colorTransparentPrimary: Int

    //Secondary colors
    var colorSecondary: Int
    var colorLightSecondary: Int
    var colorDarkSecondary: Int
    var colorRippleSecondary: Int
    var colorTransparentSecondary: Int

    // Gray colors
    var colorMainText: Int
    var colorHighLevelText: Int
    var colorMediumLevelText: Int
    /**
     * Used as the unchecked or off color by the radio button and the switch thumb, and as the
     * WHITE checkbox tint.
     */
    var colorLowLevelText: Int
    var colorLightNeutral: Int
    var colorNeutral: Int
    var colorDarkNeutral: Int
    var colorGrayRipple: Int

    //Other colors
    var colorWhite: Int
    var colorWhiteRipple: Int
    var colorError: Int
    var colorErrorLight: Int
    var colorFix: Int
    var colorRate: Int
    var colorLink: Int
}
