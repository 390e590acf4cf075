/*
 * Draws the step where a user picks a cover photo for a shelf. It turns a ShelfCoverUIState into
 * three stacked parts: a header with a back icon, a four-column grid of photo tiles plus an
 * add-photo tile, and a footer with a primary and a cancel button. The screen keeps no state of
 * its own. Tile selection, upload progress and failure flags are read from each row's rowData, and
 * every tap on a tile or button goes out through the callback parameters, so the caller must
 * rebuild uiState for any change to show. A preview composable fills the grid with a long fixed
 * list of rows.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.DefaultBrateraTheme
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily
import ir.bratera.bratera.common.compose.theme.textSmall
import ir.bratera.bratera.common.compose.theme.typography
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverFormInitialData
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverFormUIModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverRow
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverUIModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.state.ShelfCoverUIState
import ir.bratera.bratera.uikit_compose.PageHeaderView
import ir.bratera.bratera.uikit_compose.SaveCancelButtonsRow

/**
 * Stateless screen entry point. Of uiState it reads only formDataUIModel.photoRows, which feeds
 * the grid, and formDataUIModel.shelfID, which sets the footer label. onPhotoPressed and
 * onRetryUploadPhoto receive the whole ShelfCoverRow.Photo rather than just an id, so a handler
 * can read any rowData field. onBackButtonPressed is wired to both the header's back icon and the
 * footer's cancel button, so both leave the screen the same way.
 */
@Composable
fun ShelfCoverScreen(
    uiState: ShelfCoverUIState,
    screenTitle: String,
    onAddPhotoPressed: () -> Unit,
    onPhotoPressed: (ShelfCoverRow.Photo) -> Unit,
    onRetryUploadPhoto: (ShelfCoverRow.Photo) -> Unit,
    onBackButtonPressed: () -> Unit,
    onNextButtonClick: () -> Unit
) {
    "photoRows = ${uiState.formDataUIModel.photoRows}"
    // Theme is applied here, so callers do not need to wrap the screen themselves. Colors and type
    // from DefaultBrateraTheme reach the header, grid cells and footer.
    DefaultBrateraTheme {
        // The outer Column stacks header, content area and footer in that order. Only the middle
        // part is weighted, which keeps the header at the top and the footer at the bottom.
        Column {
            // Groups the header with its divider so the pair is measured as one fixed-height block
            // before the weighted content area gets the remaining height.
            Column {
                // The back lambda only forwards to onBackButtonPressed. Passing the function
                // reference directly would behave the same.
                PageHeaderView(
                    title = screenTitle,
                    onBackButtonIconPressed = { onBackButtonPressed() }
                )
                // A one-pixel-high light grey rule that separates the header from the content. The
                // footer starts with a divider of the same colour and thickness, so both edges
                // look alike.
                Divider(color = Color(0xFFE5E5E5), thickness = 1.dp)
            }
            // A fixed 24dp gap between the header divider and the title. It sits outside the
            // weighted Box, so it does not shrink when the grid grows.
            Spacer(modifier = Modifier.height(24.dp))


            // weight(1f) gives this Box all the height left after the header, the spacer and the
            // footer have been measured. With many rows, the grid inside scrolls within that space
            // and the footer buttons stay on screen. The 24dp horizontal padding applies only to
            // this middle area. The header and footer still span the full width.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 24.dp)
            ) {
                // Forces right-to-left layout for the title, help text and grid, whatever the
                // device locale. TextAlign.Start therefore aligns both texts to the right edge.
                // The grid also fills each row from the right, so the first item in photoRows
                // lands in the top-right cell. The header and footer sit outside this provider and
                // follow the surrounding layout direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // Stacks the title, the help text and the grid vertically. All three inherit
                    // the right-to-left direction set just above.
                    Column {


                        // Section title in the anjoman font at 14sp medium weight. It takes its
                        // colour from the theme applied at the top of the screen.
                        Text(
                            text = stringResource(R.string.select_cover_for_shelf),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = anjomanFontFamily,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis
                        )

                        // A 12dp gap between the title and the help line.
                        Spacer(modifier = Modifier.height(12.dp))



                        // Grey explanatory line under the title. Its size comes from the theme's
                        // textSmall style rather than an explicit fontSize, so changing that style
                        // changes this text.
                        Text(
                            text = stringResource(R.string.shelf_cover_help),
                            color = Color(0xFF999999),
                            textAlign = TextAlign.Start,
                            style = typography.textSmall
                        )



                        // A 24dp gap before the grid. It matches the gap under the header.
                        Spacer(modifier = Modifier.height(24.dp))

                        // GridCells.Fixed(4) always gives four equal columns, however wide the
                        // screen is. Each cell's width is the available width minus three 24dp
                        // horizontal gaps, divided by four. For example, a 360dp-wide screen
                        // leaves 312dp after the Box padding, and (312 − 72) / 4 = 60dp per tile.
                        // Rows are 16dp apart. The grid composes only the visible cells and
                        // scrolls vertically within the height the weighted Box allows.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(4),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(24.dp)
                        ) {
                            // Each row is keyed so Compose can keep a tile's state and position
                            // when rows are added, removed or reordered, such as when a new photo
                            // is inserted. Keys in a lazy grid must be unique, so two Photo rows
                            // with the same id would fail. A Photo is keyed by its Long id and the
                            // add tile by a String, so the two kinds never compare equal. For each
                            // Photo, all six rowData fields are passed to ShelfCoverPhotoRow. Both
                            // photoUrl and photoUri are forwarded, and which one is shown is
                            // decided inside that tile. The click and retry lambdas capture the
                            // row object from this composition and pass it back to the caller.
                            items(
                                uiState.formDataUIModel.photoRows,
                                key = { row ->
                                    when (row) {
                                        is ShelfCoverRow.Photo -> row.rowData.id
                                        // The add tile uses a fixed key, so the list is expected
                                        // to hold at most one AddPhoto entry.
                                        ShelfCoverRow.AddPhoto -> "add_photo"
                                    }
                                },
                            ) { row ->
                                when (row) {
                                    is ShelfCoverRow.Photo -> ShelfCoverPhotoRow(
                                        id = row.rowData.id,
                                        photoUrl = row.rowData.photoUrl,
                                        photoUri = row.rowData.photoUri,
                                        isSelected = row.rowData.isSelected,
                                        isFailedToUpload = row.rowData.isUploadFailed,
                                        isUploading = row.rowData.isUploading,
                                        onClickRow = {
                                            onPhotoPressed(row)
                                        },
                                        onRetryClick = {
                                            onRetryUploadPhoto(row)
                                        }
                                    )

                                    // The add tile takes onAddPhotoPressed directly, with no row
                                    // argument. This screen does not fix the tile's position: it
                                    // appears wherever AddPhoto sits in photoRows. The preview
                                    // places it first, which is the top-right cell under the
                                    // right-to-left layout.
                                    ShelfCoverRow.AddPhoto -> ShelfCoverAddPhotoRow(
                                        onClickRow = onAddPhotoPressed
                                    )
                                }
                            }
                        }


                    }
                }
            }

            // The footer block sits below the weighted Box, so it keeps its natural height and
            // stays pinned to the bottom of the screen.
            Column {
                // This divider matches the one under the header in colour and thickness.
                Divider(color = Color(0xFFE5E5E5), thickness = 1.dp)
                // The primary label is "confirm" when shelfID is greater than zero and "next"
                // otherwise. For example, shelfID 25 shows confirm, while 0 (as in the preview) or
                // any negative value shows next. Only the text changes: both cases call
                // onNextButtonClick. isLoading and isRemoveButtonEnabled are fixed at false here,
                // so the footer never reflects the upload flags carried by the rows. Cancel is
                // labelled "go back" and calls the same onBackButtonPressed as the header icon.
                SaveCancelButtonsRow(
                    saveButtonTitle = stringResource(
                        if (uiState.formDataUIModel.shelfID > 0L) R.string.confirm
                        else R.string.next
                    ),
                    cancelButtonTitle = stringResource(id = R.string.go_back),
                    isLoading = false,
                    isRemoveButtonEnabled = false,
                    onSaveButtonClick = onNextButtonClick,
                    onCancelButtonClick = onBackButtonPressed
                )
            }
        }
    }


}


/**
 * Design-time preview with shelfID set to 0L, so the footer shows the "next" label. The row list
 * holds one AddPhoto followed by 42 Photo rows: ids 1 to 41 plus one with id 1000. Every key is
 * therefore distinct, and the 43 items fill eleven grid rows of four, with the last row holding
 * three. The selection flags vary between rows so both selected and unselected tiles can be seen.
 * The callbacks are all empty, so tapping does nothing in the preview.
 */
@Preview
@Composable
fun ShelfCoverScreenPreview() {
    // rememberUpdatedState wraps the built state and .value reads it back at once. In this single
    // composition, the screen receives exactly the object constructed here. The title is passed
    // positionally, and the callbacks are passed by name.
    ShelfCoverScreen(
        uiState = rememberUpdatedState(
            ShelfCoverUIState(
                ShelfCoverFormUIModel(
                    ShelfCoverFormInitialData(
                        ShelfCoverUIModel(
                            id = 1000L,
                            photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/Av1DwyiFAPByCvi95Cl9qrqZ17ipKKhkfjOgzwpwyYsvkoSRxX.webp",
                            isSelected = true,
                            isUploading = false,
                            isUploadFailed = false
                        )
                    ),
                    0L,
                    listOf(
                        ShelfCoverRow.AddPhoto,
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 1L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/KvyVloX0kMU4wFMbDNU4zAsNHwqgMbri2Tl4JjVlb57QnxebLP.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 2L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 3L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/JGl67aBi9FjtpMDzBj7pLJCaCHcnPQoif0RtT9EuqvTKuca0k7.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 4L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 5L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/lt3haCVL8TYIJnIUi0w09AGqPv3D0VmgoQCvDcJLDKEgbhpIua.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 1000L,
                                photoUrl = "",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 6L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 7L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 8L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 9L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 10L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 11L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 12L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 13L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 14L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 15L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 16L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 17L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 18L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 19L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 20L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = true
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 21L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 22L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 23L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 24L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 25L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 26L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 27L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 28L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 29L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 30L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 31L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 32L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 33L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 34L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 35L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 36L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 37L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 38L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 39L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 40L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        ),
                        ShelfCoverRow.Photo(
                            ShelfCoverUIModel(
                                id = 41L,
                                photoUrl = "https://cdn.example/public/photo/explore/2gEJ/06-18/xJahKZe6UohNfZ5RSXGN8XeQo076C5pghDXpVyOPxNVY1GKIDW.webp",
                                isSelected = false
                            )
                        )
                    )
                ),
                0L,
                false,
                false,
                ""
            )
        ).value,
        "ساخت قفسه",
        onAddPhotoPressed = {},
        onPhotoPressed = {},
        onRetryUploadPhoto = {},
        onBackButtonPressed = {},
        onNextButtonClick = {}
    )
}
