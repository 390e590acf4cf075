/*
 * Draws a removable product chip: a bordered white box holding a square thumbnail loaded with
 * Coil, the product name trimmed to one line, and a cancel icon. Taps on the chip go to onClick,
 * while taps on the icon go only to onRemoveClick. The layout is forced right-to-left, so the
 * thumbnail sits at the right edge and the cancel icon at the left, whatever the device direction.
 * A preview builds the chip from a sample model and calls showShortToast from each callback.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.textNormal
import ir.bratera.bratera.common.compose.theme.typography
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel

/**
 * Holds no state of its own, so every recomposition redraws purely from item's photoUrl and name
 * and the two callbacks.
 */
@Composable
fun ProductCancelableTag(
    item: ExcludedProductUIModel,
    onClick: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    // Read once here because ImageRequest.Builder below needs a Context to build the image
    // request.
    val mContext = LocalContext.current

    // With Rtl provided, Arrangement.Start and TextAlign.Start both resolve to the right side, so
    // the children run image, name, cancel from right to left even on a left-to-right device.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        // Modifier order matters here: border and background are drawn around the 8dp padding, and
        // because clickable comes after padding, only the area inside that padding reacts to taps.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(1.dp))
                .background(colorResource(R.color.white))
                .padding(8.dp)
                .clickable(
                    onClick = onClick
                )
        ) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable(
                        onClick = {},
                        enabled = false
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A fixed 32dp box with aspectRatio 1 keeps the thumbnail square whatever the
                // source image size, and ContentScale.Fit fits non-square images inside it without
                // cropping.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(32.dp)
                ){
                    // The same drawable is shown while loading and if loading fails, and with
                    // crossfade off the loaded image replaces it at once.
                    AsyncImage(
                        model = ImageRequest.Builder(mContext)
                            .data(item.photoUrl)
                            .crossfade(false)
                            .build(),
                        contentDescription = "محصول",
                        modifier = Modifier
                            .aspectRatio(1.0f),
                        error = painterResource(id = R.drawable.ic_product_12dp),
                        placeholder = painterResource(id = R.drawable.ic_product_12dp),
                        contentScale = ContentScale.Fit,
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                // A fixed 100dp width with one line and an ellipsis keeps every chip the same
                // width, so a long name like the preview's is cut off with an ellipsis.
                Text(
                    text = item.name,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .width(100.dp),
                    textAlign = TextAlign.Start,
                    color = colorResource(R.color.black),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.textNormal
                )

                Spacer(modifier = Modifier.width(8.dp))

                // This inner clickable consumes taps on the icon, so removing never also fires the
                // chip's onClick.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable(
                            onClick = {
                                onRemoveClick()
                            }
                        )
                ) {
                    // The 6dp padding inside the 24dp size leaves a 12dp glyph while keeping a
                    // 24dp tap area.
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .padding(6.dp),
                        painter = painterResource(R.drawable.ic_cancel),
                        tint = Color(0xFF565564),
                        contentDescription = "حذف"
                    )
                }
            }
        }
    }
}

/**
 * Rendered with the fa locale so the Persian sample text shows as it would in the app.
 */
@Preview(locale = "fa")
@Composable
fun ProductCancelableTagPerview() {
    val mContext = LocalContext.current

    ProductCancelableTag(
        item = ExcludedProductUIModel(
            0,
            "کیک سیب و دارچین خانگی (۱۰۰۰ گرمی)",
            "https://cdn.example/images/sample-product.jpg"
        ),
        onClick = {
            mContext.showShortToast("ProductCancelableTag clicked")
        },
        onRemoveClick = {
            mContext.showShortToast("on remove clicked")
        }
    )
}
