/*
 * Opens the attachment bottom sheet and handles each option the user picks there. Gallery and
 * video choices dismiss the sheet, set the fragment's photo and video flags and launch the shared
 * image picker. Camera checks permission first. Product, consent and review options pass a chat id
 * to the fragment.
 */
package com.bratera.chat.chat.presentation.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.chat.presentation.model.AttachmentType
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode

internal class MessageTypeOptionsAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        // With arguments present, a missing "chatId" key yields 0. Without arguments the id comes
        // from the loaded chat and may be null.
        val chatId = if (fragment.arguments != null)
            fragment.arguments?.getLong("chatId", 0)
        else
            fragment.viewModel.chat?.id
        val attachmentSheet =
            MessageTypeOptionsBottomSheetDialogFragment.newInstance(
                fragment.vendorId,
                chatId,
                fragment.viewModel.sendPictureFeaturesFlag(),
                fragment.viewModel.sendPictureFeaturesFlag(),
                fragment.viewModel.requestReviewFeaturesFlag()
            )
        attachmentSheet.show(fragment.childFragmentManager, null)
        // The listener is assigned on the sheet instance, so every option callback below can
        // dismiss that same sheet.
        attachmentSheet.listener =
            object : MessageTypeOptionsBottomSheetDialogFragment.Listener {

                override fun onSelectPictureFromGalleryClick() {
                    fragment.handleAttachmentEvent(AttachmentType.GALLERY)

                    // Multi-select images only, with no camera tile. The selection is capped at
                    // the view model's maxImageUploadCount.
                    val config = ImagePickerConfig {
                        mode = ImagePickerMode.MULTIPLE
                        folderMode = true
                        isIncludeVideo = false
                        isOnlyVideo = false
                        folderTitle = fragment.getString(R.string.select_picture)
                        imageTitle = fragment.getString(R.string.select_picture)
                        doneButtonText = "تایید"
                        limit = fragment.viewModel.maxImageUploadCount
                        isShowCamera = false
                    }
                    attachmentSheet.dismissAllowingStateLoss()
                    // Photo and video picks share one pickerLauncher, so these two flags record
                    // which kind of pick is in progress.
                    fragment.pickPhotoSelected = true
                    fragment.pickVideoSelected = false
                    fragment.pickerLauncher.launch(config)
                }

                override fun onTakePictureWithCameraClick() {
                    fragment.handleAttachmentEvent(AttachmentType.CAMERA)

                    // With the camera permission granted the camera opens at once. Otherwise the
                    // permission request is launched, and the sheet is dismissed either way.
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        fragment.showCamera()
                    } else {
                        fragment.requestCameraPermission.launch(Manifest.permission.CAMERA)
                    }
                    attachmentSheet.dismissAllowingStateLoss()
                    fragment.pickPhotoSelected = true
                    fragment.pickVideoSelected = false
                }

                override fun onSelectVideoClick() {
                    // Single-select and video-only, with no count limit set.
                    val config = ImagePickerConfig {
                        mode = ImagePickerMode.SINGLE
                        folderMode = true
                        isIncludeVideo = true
                        isOnlyVideo = true
                        folderTitle = fragment.getString(R.string.select_video)
                        imageTitle = fragment.getString(R.string.select_video)
                        doneButtonText = "تایید"
                        isShowCamera = false
                    }
                    attachmentSheet.dismissAllowingStateLoss()
                    fragment.pickPhotoSelected = false
                    fragment.pickVideoSelected = true
                    fragment.pickerLauncher.launch(config)
                }

                override fun onSelectProductClick(chatId: Long?) {
                    fragment.handleAttachmentEvent(AttachmentType.PRODUCT)
                    // The chat id passed in is not used here. It is resolved again the same way as
                    // above, and when it is null nothing happens and the sheet stays open.
                    val safeChatId: Long? = if (fragment.arguments != null)
                        fragment.arguments?.getLong("chatId", 0)
                    else
                        fragment.viewModel.chat?.id
                    safeChatId?.let {
                        fragment.addProductListAndHideChat(it)
                        attachmentSheet.dismissAllowingStateLoss()
                    }
                }

                // Consent and review options pass the sheet's chat id through unchanged, which may
                // be null.
                override fun onRequestConsentClick(chatId: Long?) {
                    fragment.openConsentOrderList(chatId)
                    attachmentSheet.dismissAllowingStateLoss()
                }

                override fun onRequestReviewClick(chatId: Long?) {
                    fragment.openUnReviewedProductList(chatId)
                    attachmentSheet.dismissAllowingStateLoss()
                }
            }
    }
}
