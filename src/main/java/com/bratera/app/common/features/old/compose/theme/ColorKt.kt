package com.bratera.app.common.features.old.compose.theme

import androidx.compose.ui.graphics.Color

val Bratera = Color(0xFFFF5C39)
/**
 * Every value has alpha FF, so all these colors are fully opaque.
 */
val FixWhite = Color(0xFFFAFAFA)
val LighterGray = Color(0xFFDFDFDF)
val DarkerGray = Color(0xFF2D2D2D)
val LightBackground = Color.White
val DarkBackground = Color(0xFF1E1E1E)
