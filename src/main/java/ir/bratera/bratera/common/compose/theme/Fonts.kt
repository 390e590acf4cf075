package ir.bratera.bratera.common.compose.theme

import androidx.compose.ui.text.font.FontFamily

// The app's Anjoman family under the other names the screens use for it.

@get:JvmName("anjomanFontFamilyCapital")
val AnjomanFontFamily: FontFamily
    get() = anjomanFontFamily

fun getAnjomanFontFamily(): FontFamily = anjomanFontFamily
