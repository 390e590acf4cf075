/*
 * Wraps Compose screens in a Material theme, with a flag that picks the light or dark palette;
 * both theme composables here share this choice. CustomBrateraTheme also forces right-to-left
 * layout and fills the available space. It then shows exactly one of four views: loading, error,
 * empty or the caller's content, checking the flags in that order so an earlier flag hides the
 * later ones. DefaultBrateraTheme only applies palette, typography and shapes around its content.
 * The previews render each state with SimpleTestText as sample content.
 */
package ir.bratera.bratera.common.compose.theme

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.uikit.BrateraLoadingView
import ir.bratera.bratera.common.compose.uikit.ErrorView
import ir.bratera.bratera.common.compose.uikit.ShimmerLoading

/**
 * Dark palette: light primary colours over a dark background, with the same secondary colour as
 * the light palette.
 */
private val DarkColorPalette: Colors = darkColors(
    primary = FixWhite,
    primaryVariant = LighterGray,
    secondary = Bratera,
    background = DarkBackground
)

private val LightColorPalette: Colors = lightColors(
    primary = DarkerGray,
    primaryVariant = DarkerGray,
    secondary = Bratera,
    background = LightBackground
)

/**
 * Precedence example: with isLoading = true and isError = true, only the loading view is shown,
 * and content runs only when all three flags are false.
 */
@Composable
fun CustomBrateraTheme(
    darkTheme: Boolean = false,
    isLoading: Boolean = false,
    isError: Boolean = false,
    errorMessage: String? = "",
    isEmpty: Boolean = false,
    content: @Composable () -> Unit,
    onRetryClick: (() -> Unit)? = null,
    onShimmerLoading: (@Composable (Brush) -> Unit)? = null
) {
    // The light palette is used unless darkTheme is true, since that is the default.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }
    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes
    ) {
        // Lay out all themed content right-to-left
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.background)
            ) {
                if (isLoading) {
                    // When onShimmerLoading is null, a centered BrateraLoadingView is shown
                    // instead of the shimmer.
                    onShimmerLoading?.let {
                        ShimmerLoading(it)
                    } ?: Box(modifier = Modifier.align(Alignment.Center)) {
                        BrateraLoadingView()
                    }
                } else if (isError) {
                    // A null errorMessage becomes an empty string. A retry lambda is always
                    // passed; when onRetryClick is null, clicking retry does nothing.
                    ErrorView(errorMessage = errorMessage.orEmpty(), onRetryClick = { onRetryClick?.invoke() })
                } else if (isEmpty) {
                    // The empty state reuses ErrorView with a fixed drawable and string resource
                    // and gives it no retry handler.
                    ErrorView(
                        R.drawable.ic_no_item_found,
                        stringResource(id = R.string.nothing_to_show)
                    )
                } else content()
            }
        }


    }

}

@Composable
fun DefaultBrateraTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }
    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes
    ) {
        // Unlike CustomBrateraTheme, this neither forces right-to-left layout nor fills the
        // available size, so the background only spans the content's own bounds.
        Box(
            modifier = Modifier.background(colors.background)
        ) {
            content()
        }
    }
}

@Preview(name = "light default theme")
@Composable
fun DefaultBrateraThemePreview() {
    DefaultBrateraTheme {
        SimpleTestText()
    }
}

@Preview
@Composable
fun DarkBrateraThemePreview() {
    DefaultBrateraTheme(darkTheme = true) {
        SimpleTestText()
    }
}

@Preview(name = "Content")
@Composable
fun CustomBrateraThemeContentLightThemePreview() {
    // The context is read during composition so the retry lambda can still show a Toast when it is
    // clicked later.
    val context = LocalContext.current
    CustomBrateraTheme(
        content = { SimpleTestText() },
        onRetryClick = {
            Toast.makeText(context, "retry clicked", Toast.LENGTH_LONG).show()
        }
    )
}

@Preview(name = "Loading")
@Composable
fun CustomBrateraThemeLoadingLightThemePreview() {
    // No onShimmerLoading is given, so this preview shows the centered BrateraLoadingView instead
    // of a shimmer.
    CustomBrateraTheme(
        isLoading = true,
        content = { SimpleTestText() },
    )

}

@Preview(name = "Error")
@Composable
fun CustomBrateraThemeErrorLightThemePreview() {
    // errorMessage keeps its empty default, so ErrorView receives an empty message.
    CustomBrateraTheme(
        isError = true,
        content = { SimpleTestText() }
    )
}


@Preview(name = "Empty")
@Composable
fun CustomBrateraThemeEmptyLightThemePreview() {
    CustomBrateraTheme(
        isEmpty = true,
        content = { SimpleTestText() }
    )
}

/**
 * Sample preview content: a large "Test" label that fills its parent, so the theme background
 * shows around it.
 */
@Composable
fun SimpleTestText() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Text(
            text = "Test",
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .size(100.dp),
            color = colorResource(id = R.color.blue_link),
            fontSize = 64.sp
        )
    }

}
