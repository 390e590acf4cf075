/*
 * Defines one font family from three bundled faces. Compose picks the face whose weight matches
 * the text's FontWeight and falls back to the closest of the three for any other weight.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.bratera.app.uikit.R

val Bratera_Font = FontFamily(
    Font(R.font.dana_fanum_bold, FontWeight.Bold),
    Font(R.font.dana_fanum_medium, FontWeight.Medium),
    Font(R.font.dana_fanum_regular, FontWeight.Normal)
)
