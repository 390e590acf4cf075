/*
 * Builds the app's text styling on one font family made of three bundled weights: regular, medium
 * and bold. The Material typography copies every default slot and swaps only the font family, so
 * sizes, weights and spacing stay at the Material defaults. Extension getters on Typography add
 * extra sizes from 10sp to 24sp, all at Normal weight. Each getter builds a new TextStyle on every
 * read rather than returning a stored value.
 */
package ir.bratera.bratera.common.compose.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

import ir.bratera.bratera.R

/**
 * Each Font is keyed by weight, so a style asking for FontWeight.Bold resolves to anjoman_bold;
 * any other weight is left to Compose's font matching among these three.
 */
val anjomanFontFamily = FontFamily(
    Font(R.font.anjoman_regular, weight = FontWeight.Normal),
    Font(R.font.anjoman_medium, weight = FontWeight.Medium),
    Font(R.font.anjoman_bold, weight = FontWeight.Bold)
)

// Set of Material typography styles to start with
val typography = Typography(
    h1 = Typography().h1.copy(fontFamily = anjomanFontFamily),
    h2 = Typography().h2.copy(fontFamily = anjomanFontFamily),
    h3 = Typography().h3.copy(fontFamily = anjomanFontFamily),
    h4 = Typography().h4.copy(fontFamily = anjomanFontFamily),
    h5 = Typography().h5.copy(fontFamily = anjomanFontFamily),
    h6 = Typography().h6.copy(fontFamily = anjomanFontFamily),
    subtitle1 = Typography().subtitle1.copy(fontFamily = anjomanFontFamily),
    subtitle2 = Typography().subtitle2.copy(fontFamily = anjomanFontFamily),
    body1 = Typography().body1.copy(fontFamily = anjomanFontFamily),
    body2 = Typography().body2.copy(fontFamily = anjomanFontFamily),
    button = Typography().button.copy(fontFamily = anjomanFontFamily),
    caption = Typography().caption.copy(fontFamily = anjomanFontFamily),
    overline = Typography().overline.copy(fontFamily = anjomanFontFamily)
)

/**
 * These extra sizes sit outside the Material slots and can be read as, for example,
 * MaterialTheme.typography.textSmall; unlike the copied slots they leave line height and letter
 * spacing unspecified.
 */
val Typography.textSmall: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

/**
 * Smallest step of the scale, two sp below textSmall.
 */
val Typography.textVerySmall: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )



val Typography.textLarge: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

val Typography.textXLarge: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

val Typography.textXXLarge: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

val Typography.textXXXLarge: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

/**
 * Middle of the scale, which steps 10, 12, 14, 16, 18, 20 and 24 sp across these getters.
 */
val Typography.textNormal: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

/**
 * Same as textNormal except that the text always lays out left to right, even inside a
 * right-to-left layout.
 */
val Typography.textNormalLtrDirection: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily,
        textDirection = TextDirection.Ltr
    )
