/*
 * Launches the system camera to capture a photo, or a video when videoCapture is true, and reports
 * the captured media's Uri to onSuccess, or null if the capture did not succeed. The target Uri
 * comes from createMediaUri and is stored in saveable state before launch, and the result callback
 * reads that same state.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.bratera.app.feature.mediapicker.bottomsheet.createMediaUri

@Composable
fun MediaSelectionCameraActivity(
    videoCapture: Boolean = false,
    onSuccess: (Uri?) -> Unit
) {
    val context = LocalContext.current

    // Saveable, so the Uri survives activity recreation while the camera is open and can still be
    // returned when the result arrives.
    var mediaUri: Uri? by rememberSaveable { mutableStateOf(null) }

    val contract: ActivityResultContract<Uri, Boolean> = if (videoCapture) {
        ActivityResultContracts.CaptureVideo()
    } else {
        ActivityResultContracts.TakePicture()
    }
    val cameraLauncher = rememberLauncherForActivityResult(contract) { success ->
        onSuccess(if (success) mediaUri else null)
    }

    // Launches the camera once, as soon as this composable enters the composition.
    LaunchedEffect(Unit) {
        // A restored Uri means the camera was already launched, so it is not launched again.
        if (mediaUri != null) return@LaunchedEffect
        mediaUri = context.createMediaUri(videoCapture)
        cameraLauncher.launch(mediaUri!!)
    }
}
