/*
 * Shows a modal bottom sheet that lists media albums as rows, each with an optional thumbnail, the
 * album name and a check mark when it is the selected album. The public composable wraps the
 * Material3 ModalBottomSheet around the kit's BSBottomSheet. It shows a loading indicator while
 * the list is empty and builds each row with the private item composable. Both the close action
 * and a row tap first animate the sheet hidden, then call onDismissRequest only if it ended up
 * invisible; a row tap reports the album before hiding starts.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.MediaAlbum
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

/**
 * The given modifier is applied to the Row only, so a clickable passed in covers the row's content
 * but not the divider drawn below it.
 */
@Composable
private fun MediaAlbumItem(
    modifier : Modifier = Modifier,
    album: MediaAlbum,
    selected: Boolean,
    showDivider: Boolean
){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = BrateraTheme.dimens.defaultDimens.padding_12),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Albums with no type get no image, so their name starts at the row edge after just
            // the 8dp text padding; the when covers both subtypes so it needs no else branch.
            if (album.type !=null){
                val thumbnail = when (album.type) {
                    is MediaAlbum.MediaType.Image -> album.type.thumbnail
                    is MediaAlbum.MediaType.Video -> album.type.thumbnail
                }
                // Coil loads the thumbnail asynchronously, showing the app logo while loading and
                // again if the load fails.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(thumbnail)
                            .placeholder(UikitR.drawable.icon_bratera_logo)
                            .error(UikitR.drawable.icon_bratera_logo)
                            .build()
                    ),
                    contentScale = ContentScale.Crop,
                    contentDescription = "MediaImage",
                    modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_32)
                        .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_6)).background(Color.White),
                )
            }

            Text(
                text = album.name,
                modifier = Modifier.wrapContentSize()
                    .padding(start = BrateraTheme.dimens.defaultDimens.padding_8),
                textAlign = TextAlign.Center,
                color = BrateraTheme.colorScheme.titleText2,
                style = BrateraTextStyle.heading4_Medium,
            )
            // The weighted spacer takes all leftover width, pushing the check icon to the far end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            if (selected){
                BrateraIcon(
                    modifier =Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
                    painter = painterResource(UikitR.drawable.icon_check),
                    tint = BrateraTheme.colorScheme.primaryIcon
                )
            }
        }
    }

    // The divider sits outside the Column and its clickable row, so it is emitted directly into
    // the caller's layout below the row.
    if (showDivider){
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = BrateraTheme.colorScheme.divider,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaSelectionAlbumBottomSheet(
    albums: List<MediaAlbum>,
    selectedAlbum: String?,
    onDismissRequest: () -> Unit,
    onAlbumClick: (MediaAlbum) -> Unit
) {
    // This scope is tied to the composition and is used to run the suspend hide animation from
    // click callbacks.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()

    // A transparent container and no drag handle leave all visible chrome to BSBottomSheet; system
    // bar insets keep content clear of status and navigation bars.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        BSBottomSheet(
            title = stringResource(id = R.string.select_album) ,
            onClose = {
                coroutineScope.launch {
                    // hide suspends until the animation finishes; invokeOnCompletion also runs if
                    // the job is cancelled, so the visibility check keeps onDismissRequest from
                    // firing while the sheet is still shown.
                    sheetState.hide()
                }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        onDismissRequest()
                    }
                }
            }) {
            // An empty list is treated as still loading; the LazyColumn below is composed anyway
            // but has no items.
            if (albums.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    BSLoading(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            LazyColumn(Modifier.wrapContentSize()) {
                // Rows are keyed by album id, and LazyColumn rejects duplicate keys. Selection is
                // matched by name: with selectedAlbum null only index 0 is checked, while with
                // "Camera" every row named "Camera" is checked. Only the first row gets a divider.
                itemsIndexed(albums, key = { _, it -> it.id }) { i, album ->
                    MediaAlbumItem(
                        modifier = Modifier.clickable(
                            interactionSource = null,
                            indication = null
                        ) {
                            // The album is reported before the hide animation starts, so the
                            // caller sees the choice even if hiding is interrupted.
                            onAlbumClick(album)
                            coroutineScope.launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    onDismissRequest()
                                }
                            }
                        },
                        album = album,
                        selected = if (selectedAlbum == null) i == 0 else selectedAlbum == album.name,
                        showDivider = i == 0
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    BrateraTheme {
    }
}
