/*
 * Defines fixed, fully opaque Compose colors for the brand, an off-white, two grays and light and
 * dark backgrounds.
 */
@file:JvmName("ColorKt")

package ir.bratera.bratera.common.compose.theme

import androidx.compose.ui.graphics.Color

val Bratera = Color(0xFF56AC39) // R.color.bratera_vendor

val FixWhite = Color(0xFFFAFAFA)
val LighterGray = Color(0xFFDFDFDF)

val DarkerGray = Color(0xFF2D2D2D)

val LightBackground = Color(0xFFFFFFFF)
val DarkBackground = Color(0xFF1E1E1E)
