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
 * Only Normal, Medium and Bold files exist; a request for any other weight is matched to the
 * nearest of these three.
 */
val AnjomanFontFamily = FontFamily(
    Font(R.font.anjoman_regular, weight = FontWeight.Normal),
    Font(R.font.anjoman_medium, weight = FontWeight.Medium),
    Font(R.font.anjoman_bold, weight = FontWeight.Bold)
)

// Set of Material typography styles to start with
val Typography = Typography(
    h1 = Typography().h1.copy(fontFamily = AnjomanFontFamily),
    h2 = Typography().h2.copy(fontFamily = AnjomanFontFamily),
    h3 = Typography().h3.copy(fontFamily = AnjomanFontFamily),
    h4 = Typography().h4.copy(fontFamily = AnjomanFontFamily),
    h5 = Typography().h5.copy(fontFamily = AnjomanFontFamily),
    h6 = Typography().h6.copy(fontFamily = AnjomanFontFamily),
    subtitle1 = Typography().subtitle1.copy(fontFamily = AnjomanFontFamily),
    subtitle2 = Typography().subtitle2.copy(fontFamily = AnjomanFontFamily),
    body1 = Typography().body1.copy(fontFamily = AnjomanFontFamily),
    body2 = Typography().body2.copy(fontFamily = AnjomanFontFamily),
    button = Typography().button.copy(fontFamily = AnjomanFontFamily),
    caption = Typography().caption.copy(fontFamily = AnjomanFontFamily),
    overline = Typography().overline.copy(fontFamily = AnjomanFontFamily)
)

/**
 * These getters ignore the receiver, so they return the same style whatever Typography the theme
 * supplies. Each read builds a new TextStyle; sizes step 10, 12, 14, 16, 18, 20, 24 sp.
 */
val Typography.textSmall: TextStyle
    /**
     * Being composable limits reads to composition, though nothing in the body needs it.
     */
    @Composable
    get() = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

val Typography.textVerySmall: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )



val Typography.textLarge: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

val Typography.textXLarge: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

val Typography.textXXLarge: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

val Typography.textXXXLarge: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

val Typography.textNormal: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

/**
 * Same as textNormal, except the paragraph is laid out left to right even inside a right-to-left
 * layout.
 */
val Typography.textNormalLtrDirection: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily,
        textDirection = TextDirection.Ltr
    )
