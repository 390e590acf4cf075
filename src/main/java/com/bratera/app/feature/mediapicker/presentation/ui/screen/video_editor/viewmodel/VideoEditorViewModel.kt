/*
 * Runs a video editing screen: it keeps a VideoEditorState that switches between an editor view
 * and a trimmer view, emits one-off VideoEditorEffect values for navigation and confirmation, and
 * trims the clip through TrimVideoUseCase. setInitialState must run first, because the trim later
 * reads the media's originalUri from the current state. onTrimClick opens the trimmer,
 * onApplyTrimClick shows loading and feeds each progress value into state until success or error,
 * and cancelTrimmerJob stops that work. The state changes live in VideoEditorState extension
 * functions, and this class supplies their localized titles through stringUtils.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.IODispatcher
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.originalUri
import com.bratera.app.feature.mediapicker.domain.usecase.TrimProgress
import com.bratera.app.feature.mediapicker.domain.usecase.TrimVideoUseCase
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.effect.VideoEditorEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.VideoEditorState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.applyTrim
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.emptyTrimError
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.setInitialState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.showEditorView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.showLoading
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.showTrimmerView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.trimCanceled
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.trimError
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.updateTrimProgress
import com.bratera.app.uikit.compose.video.trimmer.TrimParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@HiltViewModel
class VideoEditorViewModel @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val stringUtils: StringUtils,
    private val trimVideoUseCase: TrimVideoUseCase,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    vErrorMapper: ViewErrorMapper,
) : BaseViewModelMVIWithEffect<VideoEditorState, VideoEditorEffect?>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {

    /**
     * Holds the running trim coroutine so cancelTrimmerJob can stop it; it is null when no trim
     * has started or after a cancel.
     */
    private var trimmerJob: Job? = null

    override fun createInitialState(): VideoEditorState {
        return VideoEditorState.defaultState
    }

    /**
     * Seeds the state with the picked media, the "edit" title and the trim duration limit taken
     * from the picker option.
     */
    fun setInitialState(media: Media, mediaPickerOption: MediaPickerOption) {
        setState {
            currentState.setInitialState(
                media,
                stringUtils.getStringResource(R.string.edit),
                mediaPickerOption.videoTrimDuration
            )
        }
    }

    /**
     * Back first leaves the trimmer for the editor; only from the editor does it produce an
     * effect.
     */
    fun onBackClick() {
        if (currentState.showTrimmer) {
            setState { currentState.showEditorView(stringUtils.getStringResource(R.string.edit)) }
        } else {
            setEffect {
                // If the cancel and confirm buttons are enabled, the user is asked to confirm
                // leaving; if they are disabled, the screen navigates back directly.
                if (!currentState.disableCancelAndConfirmButtons)
                    VideoEditorEffect.ShowCancelEditingBottomSheet
                else
                    VideoEditorEffect.NavigateToBack
            }
        }
    }

    fun onConfirmClick() {
        setEffect { VideoEditorEffect.ApplyChanges }
    }

    /**
     * Cancelling the job stops collection of the trim flow, so no later progress or result reaches
     * the state, and the state is then marked as canceled.
     */
    fun cancelTrimmerJob() {
        trimmerJob?.cancel()
        trimmerJob = null
        setState { currentState.trimCanceled() }
    }

    fun navigateToBack() {
        setEffect { VideoEditorEffect.NavigateToBack }
    }

    fun onTrimClick() {
        setState { currentState.showTrimmerView(stringUtils.getStringResource(R.string.trim)) }
    }

    /**
     * Loading is set before launch so the screen shows it before the first progress value arrives.
     */
    fun onApplyTrimClick(context: Context, params: TrimParams) {
        setState { currentState.showLoading() }
        trimmerJob = viewModelScope.launch {
            // The source URI and the start and end times in milliseconds come from the current
            // state and the trimmer's params.
            trimVideoUseCase(
                context,
                currentState.media.originalUri,
                params.startMs,
                params.endMs
            )
                .distinctUntilChanged()
                .collect { result ->
                    result.toString()
                    // Each emission replaces part of the state, so progress, error and success are
                    // shown in the order the flow delivers them.
                    when (result) {
                        is TrimProgress.Error -> {
                            setState {
                                // Stores a fixed message literal as the trim error instead of a
                                // string resource.
                                currentState.trimError("کوتاه سازی ویدیئو شما موفقیت آمیز نبود")
                            }
                        }

                        is TrimProgress.Loading -> {
                            setState { currentState.updateTrimProgress(result.progress) }
                        }

                        is TrimProgress.Success -> {
                            // On success the trimmed URI is applied and the view returns to the
                            // editor with the "edit" title.
                            setState { currentState.applyTrim(result.uri, stringUtils.getStringResource(R.string.edit)) }
                        }
                    }
                }
        }
    }

    /**
     * Clears the stored trim error once the screen reports that it has shown it, so the same error
     * is not handled again.
     */
    fun trimVideoErrorHasBeenReceived() {
        setState { currentState.emptyTrimError() }
    }

    /**
     * Resets the effect to null, the value the nullable effect type uses for "no pending effect".
     */
    fun clearEffect() {
        setEffect { null }
    }
}
