/*
 * Supplies the app's palette as Compose Color constants in one singleton. The primary scale
 * differs between the customer and vendor apps and is chosen from UIKitModule.app, while the red,
 * yellow, green, blue and gray scales are the same for both. Every primary value reads
 * UIKitModule.app only once, when the object is initialized on first access to any member. That
 * setting must therefore be in place before any code touches BrateraColor, and later changes to it
 * are not seen.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.ui.graphics.Color
import com.bratera.app.common.Applications
import com.bratera.app.uikit.UIKitModule

object BrateraColor {

    /**
     * The when has no else branch, so it must cover every Applications value; adding one stops
     * compilation until each primary val below gets its own branch.
     */
    val Primary: Color = when (UIKitModule.app) {
        Applications.Customer -> Color(0xFFFF5C35)
        Applications.Vendor -> Color(0xFF1C2575)
    }

    /**
     * P_100 through P_900 follow the chosen app just as Primary does, so a screen using them
     * switches scale with the app without a branch of its own.
     */
    val P_100: Color = when (UIKitModule.app) {
        Applications.Customer -> Color(0xFFFFF5F0)
        Applications.Vendor -> Color(0xFFEFF0FB)
    }

    val P_200: Color = when (UIKitModule.app) {
        Applications.Customer -> Color(0xFFFFE7DB)
        Applications.Vendor -> Color(0xFFCED1F3)
    }

    val P_300: Color = when (UIKitModule.app) {
        Applications.Customer -> Color(0xFFFFC8B3)
        Applications.Vendor -> Color(0xFF9CA4E7)
    }

    val P_400: Color = when (UIKitModule.app) {
        Applications.Customer -> Color(0xFFFFA78A)
        Applications.Vendor -> Color(0xFF7A83D7)
    }

    val P_500: Color = when (UIKitModule.app) {
        Applications.Customer -> Color(0xFFFF8361)
        Applications.Vendor -> Color(0xFF6B76DB)
    }

    val P_600: Color = when (UIKitModule.app) {
        Applications.Customer -> Color(0xFFD94025)
        Applications.Vendor -> Color(0xFF4D5BD4)
    }

    val P_700: Color = when (UIKitModule.app) {
        Applications.Customer -> Color(0xFFB32815)
        Applications.Vendor -> Color(0xFF2834A4)
    }

    val P_800: Color = when (UIKitModule.app) {
        Applications.Customer -> Color(0xFF8C150A)
        Applications.Vendor -> Color(0xFF101542)
    }

    val P_900: Color = when (UIKitModule.app) {
        Applications.Customer -> Color(0xFF660B06)
        Applications.Vendor -> Color(0xFF040510)
    }

    /**
     * The status scales from here on hold one fixed value each whatever the app; the leading FF
     * byte of every literal is full alpha, so none of them is translucent.
     */
    val Red: Color = Color(color = 0XFFBA132E)
    val Red_900: Color = Color(color = 0XFF560915)
    val Red_800: Color = Color(color = 0XFF6B0B1A)
    val Red_700: Color = Color(color = 0XFFC12B43)
    val Red_600: Color = Color(color = 0XFFC84258)
    val Red_500: Color = Color(color = 0XFFCF5A6D)
    val Red_400: Color = Color(color = 0XFFDC8997)
    val Red_300: Color = Color(color = 0XFFF1D0D5)
    val Red_200: Color = Color(color = 0XFFF8E7EA)
    val Red_100: Color = Color(color = 0XFFFAEFF1)

    val Yellow: Color = Color(color = 0XFFFBB30E)
    val Yellow_900: Color = Color(color = 0XFF5D4205)
    val Yellow_800: Color = Color(color = 0XFF745206)
    val Yellow_700: Color = Color(color = 0XFF916708)
    val Yellow_600: Color = Color(color = 0XFFB5810A)
    val Yellow_500: Color = Color(color = 0XFFE2A10D)
    val Yellow_400: Color = Color(color = 0XFFFCCA56)
    val Yellow_300: Color = Color(color = 0XFFFDD987)
    val Yellow_200: Color = Color(color = 0XFFFEF0CF)
    val Yellow_100: Color = Color(color = 0XFFFFF7E7)

    val Green: Color = Color(color = 0XFF348409)
    val Green_900: Color = Color(color = 0XFF183D04)
    val Green_800: Color = Color(color = 0XFF1E4C05)
    val Green_700: Color = Color(color = 0XFF265F06)
    val Green_600: Color = Color(color = 0XFF489022)
    val Green_500: Color = Color(color = 0XFF5D9D3A)
    val Green_400: Color = Color(color = 0XFF71A953)
    val Green_300: Color = Color(color = 0XFF99C184)
    val Green_200: Color = Color(color = 0XFFD6E6CE)
    val Green_100: Color = Color(color = 0XFFEBF3E6)

    val Blue: Color = Color(color = 0XFF3086D1)
    val Blue_900: Color = Color(color = 0XFF163E60)
    val Blue_800: Color = Color(color = 0XFF1B4E78)
    val Blue_700: Color = Color(color = 0XFF226196)
    val Blue_600: Color = Color(color = 0XFF4592D6)
    val Blue_500: Color = Color(color = 0XFF599EDA)
    val Blue_400: Color = Color(color = 0XFF6EAADF)
    val Blue_300: Color = Color(color = 0XFF97C3E8)
    val Blue_200: Color = Color(color = 0XFFD6E7F6)
    val Blue_100: Color = Color(color = 0XFFEAF3FA)

    /**
     * Black and the gray steps close the palette, with the numbered suffixes going from light at
     * 100 to dark at 900, as in the colour scales above.
     */
    val Black: Color = Color(color = 0XFF0D0C22)
    val Gray_900: Color = Color(color = 0XFF252438)
    val Gray_800: Color = Color(color = 0XFF3D3D4E)
    val Gray_700: Color = Color(color = 0XFF565564)
    val Gray_600: Color = Color(color = 0XFF6E6D7A)
    val Gray_500: Color = Color(color = 0XFF868590)
    val Gray_400: Color = Color(color = 0XFF9E9EA7)
    val Gray_300: Color = Color(color = 0XFFB6B6BD)
    val Gray_200: Color = Color(color = 0XFFCFCED3)
    val Gray_100: Color = Color(color = 0XFFE7E7E9)
    val GraySnowWhite: Color = Color(color = 0XFFF3F3F4)
    /**
     * Gray_25 is lighter than Gray_100, so a lower suffix still means a lighter shade, even below
     * the 100 step.
     */
    val Gray_25: Color = Color(color = 0XFFFAFAFB)
    val GrayWhite: Color = Color(color = 0XFFFFFFFF)
}
