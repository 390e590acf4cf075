/*
 * Previews a picture passed in the launch intent, takes a caption, and sends both through the view
 * model. A send tap asks the view model for a temporary file, the crop view saves the cropped
 * picture into it, and the crop-complete callback passes the file and the trimmed caption to
 * sendMessage. View states then either drive the progress spinner or finish the screen with
 * RESULT_OK. Callers build the intent with createIntent so the data sits under the expected key.
 */
package com.bratera.chat.presentation.picture.sender

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bratera.chat.R
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.presentation.common.BaseActivity
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

// Views of the layout (formerly kotlinx.android.synthetic).
private val AppCompatActivity.civPictureMessageSender: CropImageView get() = findViewById<CropImageView>(R.id.civPictureMessageSender)
private val AppCompatActivity.tvPictureMessageReceiverName: TextView get() = findViewById<TextView>(R.id.tvPictureMessageReceiverName)
private val AppCompatActivity.pictureMessageCaptionInputView: PictureMessageCaptionInputView
    get() = findViewById<PictureMessageCaptionInputView>(R.id.pictureMessageCaptionInputView)
private val AppCompatActivity.ibPictureMessageSenderBack: ImageButton get() = findViewById<ImageButton>(R.id.ibPictureMessageSenderBack)
/**
 * Finds the caption field inside the caption input view, because findViewById searches the whole
 * view hierarchy.
 */
private val AppCompatActivity.etPictureMessageCaption: EditText get() = findViewById<EditText>(R.id.etPictureMessageCaption)

class PictureMessageSenderActivity : BaseActivity<PictureMessageSenderViewState, PictureMessageSenderViewModel>(),
        CustomKoinComponent {

    override fun getLayoutRes(): Int = R.layout.activity_picture_message_sender

    // Resolved lazily on first access, which happens in BaseActivity.onCreate through
    // getViewModel, when the intent is already set. A missing extra makes both parameters null.
    private val senderViewModel: PictureMessageSenderViewModel by inject {
        val data = intent.getParcelableExtra<PictureMessageSenderData>(EXTRA_MESSAGE_DATA)
        parametersOf(data?.chatId, data?.repliedMessageId)
    }

    override fun getViewModel(): PictureMessageSenderViewModel = senderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showPicture()
        setupSendPictureMessageButton()
        setupBackButton()
    }

    private fun showPicture() {
        // Without the extra, neither the picture nor the receiver name is shown.
        if (intent.hasExtra(EXTRA_MESSAGE_DATA)) {
            val data = intent.getParcelableExtra<PictureMessageSenderData>(EXTRA_MESSAGE_DATA)
            data?.let {
                val originalPictureUri = Uri.fromFile(File(data.originalPictureFilePath))
                civPictureMessageSender.setImageUriAsync(originalPictureUri)
                tvPictureMessageReceiverName.text = data.receiverName
            }
        }
    }

    private fun setupSendPictureMessageButton() {
        // Each tap requests a new LiveData and observes it. Once it delivers a file, cropping into
        // that file begins.
        pictureMessageCaptionInputView.sendMessageButtonListener = {
            getViewModel().createTempPictureFile().observe(this) { tempPictureFile -> preparePicture(tempPictureFile) }
        }
    }

    private fun setupBackButton() {
        ibPictureMessageSenderBack.setOnClickListener {
            finish()
        }
    }

    private fun preparePicture(tempPictureFile: File) {
        civPictureMessageSender.apply {
            // If the crop result, its URI or its path is null, nothing is sent.
            setOnCropImageCompleteListener { _, result ->
                result?.uri?.path?.let { croppedImagePath -> sendMessage(File(croppedImagePath)) }
            }
            // Writes a JPEG at quality 85 into the temp file, scaled down to fit inside 2000 by
            // 2000 pixels.
            saveCroppedImageAsync(Uri.fromFile(tempPictureFile), Bitmap.CompressFormat.JPEG, 85, 2000, 2000, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
        }
    }

    private fun sendMessage(image: File) {
        // A caption made only of spaces becomes an empty string.
        val message = etPictureMessageCaption.text.toString().trim()
        getViewModel().sendMessage(message, image)
    }

    override fun onViewStateChanged(newState: PictureMessageSenderViewState) {
        when (newState) {
            PictureMessageSenderViewState.SENDING_MESSAGE -> {
                pictureMessageCaptionInputView.toggleProgressBarVisibility(true)
            }
            PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE -> {
                pictureMessageCaptionInputView.toggleProgressBarVisibility(false)
            }
            PictureMessageSenderViewState.MESSAGE_SENT -> {
                // Tells the launching screen that a message was sent before this screen closes.
                setResult(RESULT_OK)
                finish()
            }
            else -> { }
        }
    }

    companion object {

        private const val EXTRA_MESSAGE_DATA = "messageData"

        fun createIntent(context: Context, data: PictureMessageSenderData): Intent {
            val intent = Intent(context, PictureMessageSenderActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE_DATA, data)
            return intent
        }
    }
}
