/*
 * Lays out the editor's action row with three option items in a single box: edit at the start,
 * delete in the center and undo at the end. Each item's disabled state comes from a flag on the
 * selected Media, so the row follows that object. Taps are passed straight to the three callbacks
 * without any logic here.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.uikit.MediaOptionItem
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun MediaEditorOption(
    modifier: Modifier = Modifier,
    selectedMedia: Media,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    onUndoClick: () -> Unit
) {
    // A Box is used instead of a Row so each item can be pinned by alignment. Edit stays at the
    // left edge, undo at the right edge and delete at the exact middle, whatever width each label
    // needs.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = BrateraTheme.dimens.defaultDimens.padding_8
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligning to CenterStart centers the item vertically even though the box's default
        // content alignment is TopStart.
        MediaOptionItem(
            Modifier.align(Alignment.CenterStart),
            icon = com.bratera.app.uikit.R.drawable.icon_edit_line,
            title = stringResource(R.string.edit),
            iconPadding = BrateraTheme.dimens.defaultDimens.padding_2,
            disable = selectedMedia.disableEditButton,
            onItemClick = onEditClick
        )

        // This item is disabled when selectedMedia.disableDeleteButton is true, independently of
        // the other two flags.
        MediaOptionItem(
            Modifier.align(Alignment.Center),
            icon = com.bratera.app.uikit.R.drawable.icon_delete2_line,
            title = stringResource(R.string.delete),
            iconPadding = BrateraTheme.dimens.defaultDimens.padding_2,
            disable = selectedMedia.disableDeleteButton,
            onItemClick = onDeleteClick
        )

        // The undo item uses the refresh icon and is disabled through
        // selectedMedia.disableUndoButton.
        MediaOptionItem(
            Modifier.align(Alignment.CenterEnd),
            icon = com.bratera.app.uikit.R.drawable.icon_refresh_1_fill_20dp,
            title = stringResource(R.string.undo),
            iconPadding = BrateraTheme.dimens.defaultDimens.padding_2,
            disable = selectedMedia.disableUndoButton,
            onItemClick = onUndoClick
        )
    }
}

/**
 * Preview showing the row for a sample video Media built from a file path, with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun MediaEditorOptionPreview() {
    BrateraTheme {
        // Whether each preview item appears enabled depends on the disable flags that this Media
        // instance carries.
        MediaEditorOption(
            selectedMedia = Media(
                id = 5000000004L,
                date = 5000000004L,
                selectedNumber = 1,
                type = Media.Type.Video(Uri.parse("/storage/emulated/0/DCIM/Camera/video1.mp4"), null, null)
            ),
            onDeleteClick = {},
            onUndoClick = {},
            onEditClick = {}
        )
    }
}
