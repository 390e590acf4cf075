/*
 * Shows a bottom sheet offering camera or gallery as a photo source, and reports the choice to the
 * previous destination through keyed navigation results. The gallery row sends "ON_GALLERY_CLICK"
 * and closes the sheet. The camera row sets a saved flag that composes OpenDefaultCamera, which
 * launches the system camera with a URI from createImageUri and returns that URI only when a
 * picture was taken. A captured URI goes through getFilePath and is sent as "ON_CAPTURE_IMAGE".
 * Closing or cancelling sends "ON_CANCEL" with null data.
 */
package com.bratera.app.feature.mediapicker.bottomsheet

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.bratera.app.common.features.NewBaseBottomSheetFragment
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Uses the plain NewBaseViewModel; all screen state lives in the Compose content below.
 */
class MediaPickerBottomSheetFragment : NewBaseBottomSheetFragment<NewBaseViewModel>() {
    override val viewModel by viewModels<NewBaseViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called in onCreate rather
        // than in onCreateView.
        setStyle(STYLE_NORMAL, UikitR.style.BSBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BrateraTheme {
                    // This is saved state so the camera flow survives recreation. If the flag
                    // reset while the camera was open, OpenDefaultCamera would leave composition
                    // and its launcher would no longer be there to receive the result.
                    var showCamera by rememberSaveable { mutableStateOf(false) }
                    // onClose navigates up first and then sets the result. The gallery callback
                    // does these two steps in the reverse order.
                    BSBottomSheet(
                        onClose = {
                            findNavController().navigateUp()
                            this@MediaPickerBottomSheetFragment.setResult<Uri?>(
                                key = "ON_CANCEL",
                                data = null
                            )
                        },
                        title = stringResource(R.string.bottomSheet_title)
                    ) {
                        BottomSheetItems(
                            onCameraClick = { showCamera = true },
                            onGalleryClick = {
                                this@MediaPickerBottomSheetFragment.setResult<Uri?>(
                                    key = "ON_GALLERY_CLICK",
                                    data = null
                                )
                                findNavController().navigateUp()
                            }
                        )
                        // OpenDefaultCamera is composed only while the flag is true, so its
                        // LaunchedEffect starts the camera on the first tap only.
                        if (showCamera)
                            // A null uri means the capture did not succeed. Clearing the flag
                            // drops OpenDefaultCamera and its saved photoUri, so the next tap
                            // composes a fresh instance that creates a new URI.
                            OpenDefaultCamera { uri ->
                                if (uri != null) {
                                    val result =
                                        uri.getFilePath(context = context)
                                    // If getFilePath yields null, no result is sent. The sheet
                                    // still closes below.
                                    result?.let {
                                        this@MediaPickerBottomSheetFragment.setResult(
                                            key = "ON_CAPTURE_IMAGE",
                                            data = Uri.parse(it)
                                        )
                                    }
                                    findNavController().navigateUp()
                                } else
                                    showCamera = false
                            }
                    }
                }
            }
        }
    }

    /**
     * Renders the camera row above the gallery row and passes each callback through unchanged.
     */
    @Composable
    fun BottomSheetItems(onCameraClick: () -> Unit, onGalleryClick: () -> Unit) {
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Item(
                title = stringResource(R.string.camera_title),
                icon = UikitR.drawable.icon_take_camera_line,
                onClick = onCameraClick
            )
            Item(
                title = stringResource(R.string.gallery_title),
                icon = UikitR.drawable.icon_photo_line,
                onClick = onGalleryClick
            )
        }
    }

    @Composable
    private fun Item(title: String, icon: Int, onClick: () -> Unit) {
        // The whole row is the click target. Passing null for indication means no ripple is drawn.
        Row(
            modifier = Modifier
                .padding(
                    top = BrateraTheme.dimens.defaultDimens.padding_14,
                    bottom = BrateraTheme.dimens.defaultDimens.padding_14
                )
                .clickable(interactionSource = null, indication = null, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            BrateraIcon(
                painter = painterResource(id = icon)
            )
            Text(
                text = title, modifier = Modifier
                    .padding(start = BrateraTheme.dimens.defaultDimens.padding_12),
                style = BrateraTextStyle.body_Large_Medium
            )
            // The weighted spacer takes all remaining width, which pushes the arrow icon to the
            // trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            BrateraIcon(
                painter = painterResource(id = UikitR.drawable.icon_arrow_left_line_24dp),
            )
        }
    }

    @Composable
    fun OpenDefaultCamera(
        onImageCaptured: (Uri?) -> Unit,
    ) {
        // Holds the URI given to the camera so it is still known when the result arrives, even
        // after recreation.
        var photoUri by rememberSaveable {
            mutableStateOf<Uri?>(null)
        }
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture()
        ) {
            // TakePicture reports a Boolean. true passes the stored photoUri, and false (the user
            // backed out) passes null.
            val uri = if (it) photoUri else null
            onImageCaptured(uri)
        }

        // Keyed on Unit, so this runs once per entry into composition. Recomposition does not
        // relaunch the camera, and a URI restored from saved state means it is already open.
        LaunchedEffect(Unit) {
            // A non-null photoUri means the camera was already launched before recreation, so it
            // is not launched again. If the fragment has no context, nothing is launched.
            if (photoUri == null) context?.let { context ->
                photoUri = context.createImageUri()
                // The double-bang operator relies on the assignment on the previous line.
                launcher.launch(photoUri!!)
            }
        }
    }

    /**
     * Back press or an outside tap ends here. It sends the same "ON_CANCEL" result as onClose.
     */
    override fun onCancel(dialog: DialogInterface) {
        findNavController().navigateUp()
        this@MediaPickerBottomSheetFragment.setResult<Uri?>(
            key = "ON_CANCEL",
            data = null
        )
    }
}
