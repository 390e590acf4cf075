/*
 * Defines the app's fixed colors as opaque ARGB constants: a brand accent, an off-white, two
 * grays, and light and dark background colors.
 */
package com.bratera.app.common.features.old.compose.theme

import androidx.compose.ui.graphics.Color

val bratera = Color(0xFFFF5C39)
val fixWhite = Color(0xFFFAFAFA)
val lighterGray = Color(0xFFDFDFDF)
val darkerGray = Color(0xFF2D2D2D)
val lightBackground = Color.White
val darkBackground = Color(0xFF1E1E1E)
