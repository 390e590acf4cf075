/*
 * Draws a square, light-grey, bordered tile with an add-photo icon above a short caption, and
 * reports taps only through the callback it is given. The tile keeps no state, so the caller
 * decides what a tap does. A preview renders it with a do-nothing callback.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

@Composable
fun ShelfCoverAddPhotoRow(
    onClickRow: () -> Unit,
) {

    // This 4.dp radius matches the one the border uses, so the fill and the outline share the same
    // rounded corners.
    val shapeOfRow = RoundedCornerShape(4.dp)
    // aspectRatio(1f) makes the height equal the width, so the parent's width sets the tile's
    // size. Because clickable comes after background, the tap area and its ripple cover the whole
    // filled square.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .border(
                width = 1.5.dp,
                color = Color(0xFFCCCCCC),
                shape = RoundedCornerShape(4.dp)
            )
            .background(color = Color(0xFFF5F5F5), shape = shapeOfRow)
            .clickable { onClickRow() },
        contentAlignment = Alignment.Center
    ) {
        // The column is start-aligned, but each child centres itself with
        // align(CenterHorizontally). The Box's Center alignment then places the whole column in
        // the middle of the square.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Icon(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.ic_add_photo_2),
                contentDescription = "افزودن عکس",
            )
            // The caption comes from a string resource, so it follows the app's locale. Its size
            // is in sp, so it scales with the user's font setting.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                ,
                text = stringResource(id = R.string.photo),
                color = Color(0xFF333333),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontFamily = anjomanFontFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ShelfCoverAddPhotoRowPreview() {
    // The empty lambda lets the tile render in the preview without any real click handling.
    ShelfCoverAddPhotoRow(
        onClickRow = { },
    )
}
