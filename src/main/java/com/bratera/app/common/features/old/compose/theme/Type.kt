/*
 * Declares the Anjoman font family in three weights and adds three text styles on Material
 * Typography that use it.
 */
package com.bratera.app.common.features.old.compose.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.bratera.app.common.features.R

/**
 * The family has only three faces, one file for each of the Normal, Medium and Bold weights.
 */
val AnjomanFontFamily = FontFamily(
    Font(R.font.anjoman_regular, weight = FontWeight.Normal),
    Font(R.font.anjoman_medium, weight = FontWeight.Medium),
    Font(R.font.anjoman_bold, weight = FontWeight.Bold)
)

// Material typography styles in the app's font
val typography = Typography(defaultFontFamily = AnjomanFontFamily)

/**
 * The getter builds a new TextStyle on each read and ignores the receiver's own styles, so it
 * gives the same result on any Typography instance.
 */
val Typography.textSmall: TextStyle
    @Composable
    get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = AnjomanFontFamily)

/**
 * 14sp with Normal weight, 2sp larger than textSmall.
 */
val Typography.textNormal: TextStyle
    @Composable
    get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = AnjomanFontFamily)

/**
 * Same 14sp size as textNormal, differing only in its Bold weight.
 */
val Typography.textBoldNormal: TextStyle
    @Composable
    get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = AnjomanFontFamily)
