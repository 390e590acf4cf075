/*
 * Shows one pending photo in an Epoxy-driven list, with the picture and an icon for its sending
 * state. Epoxy sets uiModel and the click callback, then calls bindView. bindView loads the
 * cropped image when one exists, else the original, and refreshes the status icons.
 */
package com.bratera.chat.picture.upload

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.chat.R
import com.bratera.chat.databinding.RowUploadPhotoBinding
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.widget.LinearLayout

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, saveViewState = true)
internal class PhotoUploadRow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: PhotoUploadRowUIModel

    private val binding: RowUploadPhotoBinding =
        RowUploadPhotoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The empty-photo drawable is shown both while loading and on error, and the corners are
     * rounded by 10 pixels.
     */
    private fun setImage(photoUri: Uri) {
        Glide.with(context)
            .load(photoUri)
            .fitCenter()
            .transform(RoundedCorners(10))
            .placeholder(R.drawable.ic_photo_upload_empty)
            .error(R.drawable.ic_photo_upload_empty)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.NORMAL)
            .into(binding.imgPhoto)
    }

    /**
     * All three indicators are hidden first, so a reused row never keeps an icon from its previous
     * state. Both failure states share one icon, and any other status leaves everything hidden.
     */
    private fun setSendingStatus(sendingStatus: PhotoMessageSendingStatus) {
        with(binding) {
            progressbar.gone()
            imgFailed.gone()
            imgSent.gone()
            when (sendingStatus) {
                PhotoMessageSendingStatus.SENDING -> progressbar.visible()
                PhotoMessageSendingStatus.UPLOAD_PHOTO_FAILED -> imgFailed.visible()
                PhotoMessageSendingStatus.SEND_MESSAGE_FAILED -> imgFailed.visible()
                PhotoMessageSendingStatus.MESSAGE_SENT -> imgSent.visible()
                else -> {}
            }
        }
    }


    @AfterPropsSet
    fun bindView() {
        // Uri.EMPTY means no cropped version exists, so the original is shown.
        val imageUri =
            uiModel.croppedPhotoUri.takeIf { it != Uri.EMPTY } ?: uiModel.originalUri
        setImage(imageUri)
        setSendingStatus(uiModel.sendingStatus)
    }

    @CallbackProp
    fun listener(listener: ((PhotoUploadRowUIModel) -> Unit)?) {
        if (listener == null) {
            binding.root.setOnClickListener(null)
        } else {
            // The handler reads uiModel at click time, so it passes whichever model is bound then.
            // A null listener clears any earlier handler.
            binding.root.setOnClickListener { listener(uiModel) }
        }
    }
}
