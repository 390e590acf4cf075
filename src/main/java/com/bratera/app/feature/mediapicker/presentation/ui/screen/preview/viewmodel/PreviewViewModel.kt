/*
 * Decides whether tapping a media item on the preview screen may change its selection, and reports
 * the outcome only through one-shot effects rather than state. A tap on an unselected item is
 * checked against the picker's limit, which is either one shared total or a separate cap per image
 * or video. Over the limit, a snackbar message is emitted. Otherwise, an OnSelectedChangeItem
 * effect is emitted for whoever collects effects to apply.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel

import android.annotation.SuppressLint

import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.maxAllSelectable
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.maxImageSelectable
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.maxVideoSelectable
import com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.effect.PreviewEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.state.PreviewState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PreviewViewModel @Inject constructor(
    val stringUtils: StringUtils,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    vErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<PreviewState, PreviewEffect?>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {
    override fun createInitialState(): PreviewState = PreviewState(true)

    private fun setSnackBarEffect(message: String) {
        setEffect { PreviewEffect.ShowSnackBar(message) }
    }

    /**
     * Sets the effect to null, so a snackbar or selection effect that has already been handled is
     * cleared.
     */
    fun clearEffect() {
        setEffect { null }
    }

    @SuppressLint("StringFormatMatches")
    fun onSelectedChangeItem(
        selectedMediaItems: List<Media>,
        mediaPickerOption: MediaPickerOption,
        mediaItem: Media
    ) {
        // Only an item that is not selected yet can run into the selection limit
        if (mediaItem.selectedNumber == 0) {
            // In Total mode one cap covers every item. Otherwise the cap is the one for the tapped
            // item's own type.
            val maxAllowedToSelect =
                if (mediaPickerOption.maxSelectableType is MediaPickerOption.MaxSelectableType.Total) {
                    mediaPickerOption.maxSelectableType.maxAllSelectable()
                } else {
                    when (mediaItem.type) {
                        is Media.Type.Image -> mediaPickerOption.maxSelectableType.maxImageSelectable()
                        is Media.Type.Video -> mediaPickerOption.maxSelectableType.maxVideoSelectable()
                    }
                }

            // In Total mode every entry in the list counts, whatever its selectedNumber. In
            // per-type mode only entries with selectedNumber > 0 and the same type as the tapped
            // item count.
            val selectedCount =
                if (mediaPickerOption.maxSelectableType is MediaPickerOption.MaxSelectableType.Total) {
                    selectedMediaItems.size
                } else {
                    selectedMediaItems.count { media ->
                        media.selectedNumber > 0 && when (mediaItem.type) {
                            is Media.Type.Image -> media.type is Media.Type.Image
                            is Media.Type.Video -> media.type is Media.Type.Video
                        }
                    }
                }

            // A cap of 0 or less never blocks a selection. For example, with a cap of 3 and 3
            // already selected, 3 is in 1..3, so the tap is blocked; with 2 selected, 3 is not in
            // 1..2, so it is allowed.
            if (maxAllowedToSelect in 1..selectedCount) {
                setSnackBarEffect(
                    if (mediaPickerOption.maxSelectableType is MediaPickerOption.MaxSelectableType.Total) {
                        stringUtils.getStringResource(
                            R.string.image_video_max_selectable_message,
                            maxAllowedToSelect
                        )
                    } else {
                        // In this branch the message shows the same type-specific cap that was
                        // used for the check.
                        if (mediaItem.isVideo) {
                            stringUtils.getStringResource(
                                R.string.video_max_selectable_message,
                                mediaPickerOption.maxSelectableType.maxVideoSelectable()
                            )
                        } else {
                            stringUtils.getStringResource(
                                R.string.image_max_selectable_message,
                                mediaPickerOption.maxSelectableType.maxImageSelectable()
                            )
                        }
                    }
                )
                // Returning here means no selection effect is emitted, so the tapped item's
                // selection is left as it is.
                return
            }
        }
        // Reached by deselections and by selections under the cap. The view model passes the item
        // on and does not change the selection list itself.
        setEffect { PreviewEffect.OnSelectedChangeItem(mediaItem) }
    }

}
