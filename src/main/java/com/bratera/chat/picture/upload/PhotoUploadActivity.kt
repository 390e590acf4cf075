/*
 * Hosts a screen where the user reviews, rotates, crops, captions and sends a batch of pictures to
 * one chat. UI events become PhotoUploadIntent objects sent to an injected view model, and every
 * PhotoUploadUIState it emits goes through render, which redraws the preview and thumbnail strip
 * or finishes the activity with a result. Rotation and cropping each write a JPEG to a new temp
 * file and report its Uri with PhotoCropped. The launch data arrives as a parcelable extra and is
 * read in onCreate before the views and listeners are set up.
 */
package com.bratera.chat.picture.upload

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.chat.base.RefactorBaseActivity
import com.bratera.chat.base.safeCollectLatestLifecycleFlow
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.databinding.FragmentPhotoUploadBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.util.TempStorageManager
import com.bratera.chat.util.Utils
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import org.koin.android.ext.android.inject

class PhotoUploadActivity: RefactorBaseActivity<FragmentPhotoUploadBinding>(), CustomKoinComponent {

    /**
     * Resolved through Koin on first access, so every intent and state in this screen goes through
     * this one instance.
     */
    private val viewModel: PhotoUploadViewModel by inject()

    /**
     * Starts as a default model and is replaced in onCreate only when the launching intent carries
     * the extra.
     */
    private var initialModel = PhotoUploadInitialModel()

    /**
     * Assigned in initializeViews, which onCreate calls, so it must not be read before onCreate.
     */
    private lateinit var listLayoutManager: LinearLayoutManager

    companion object {

        const val KEY_EXTRA_CAPTION_KEY = "extra_caption"

        const val KEY_PHOTO_UPLOAD_INITIAL_MODEL = "pu_initial"

        /**
         * The only place that writes KEY_PHOTO_UPLOAD_INITIAL_MODEL, the same key onCreate reads
         * back.
         */
        fun createIntent(context: Context, initialModel: PhotoUploadInitialModel): Intent {
            val intent = Intent(context, PhotoUploadActivity::class.java)
            intent.putExtra(KEY_PHOTO_UPLOAD_INITIAL_MODEL, initialModel)
            return intent
        }
    }
    /**
     * Writes the cropped area to a new temp .jpg and reports it to the view model. If
     * createTempPictureFile returns null, nothing happens and the crop overlay stays open.
     */
    private fun cropCurrentPicture() {
        val tempStorageManager = TempStorageManager(this)
        val imageTempFile = tempStorageManager.createTempPictureFile(".jpg")
        imageTempFile?.run {
            try {
                val imageUri = Uri.fromFile(this)
                // Registered before the async crop starts so the result reaches this listener. A
                // null uriContent leaves the layout unchanged.
                binding.cropImg.setOnCropImageCompleteListener { _, result ->
                    result.uriContent?.run {
                        viewModel.sendIntent(PhotoUploadIntent.PhotoCropped(this))
                        binding.cropImg.isShowCropOverlay = false
                        binding.rltlytCropOptions.gone()
                        binding.rltlytSend.visible()
                        binding.txtReceiverName.visible()
                        binding.recyclerviewImages.visible()
                    }
                }
                // Writes the crop as JPEG at quality 100 straight into the temp file's Uri.
                binding.cropImg.croppedImageAsync(Bitmap.CompressFormat.JPEG, 100, customOutputUri = imageUri)
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }

    private fun initializeViews() {
        listLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerviewImages.layoutManager = listLayoutManager
        // Prefixes the receiver name with a fixed text and a leading space.
        val receiverName = " \u0628\u0647 " + initialModel.receiverName
        binding.txtReceiverName.text = receiverName
    }

    private fun listenToStates() {
        // Each state emitted by uiState goes straight to render.
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            render(it)
        }

    }

    private fun render(state: PhotoUploadUIState) {
        when(state) {
            is PhotoUploadUIState.Init -> {
                // An empty list sends no Init intent, so the screen stays empty until another
                // state arrives.
                if(
                    initialModel.originalPictureUriList.isNotEmpty()
                ) {
                    viewModel.sendIntent(PhotoUploadIntent.Init(initialModel.originalPictureUriList))
                }
            }

            is PhotoUploadUIState.Idle -> {

            }

            is PhotoUploadUIState.BackToParent -> {
                finish()
            }

            is PhotoUploadUIState.ShowPhotos -> {
                state.run {
                    renderSelectedPhoto(selectedPhoto)
                    renderPhotoList(photoList)
                }
            }

            is PhotoUploadUIState.AllPhotosDeleted -> {
                finish()
            }

            is PhotoUploadUIState.UpdatePhotosSendingStatus -> {
                with(binding) {
                    btnSend.gone()
                    progressbar.visible()
                }
                renderPhotoList(state.photoList)
            }

            is PhotoUploadUIState.AllPhotosSentOrFailed -> {
                binding.progressbar.gone()
                // The caption is returned to the caller only when it has a non-whitespace
                // character. Both branches report RESULT_OK.
                if(state.caption.isNotBlank()) {
                    val resultIntent = Intent()
                    resultIntent.putExtra(KEY_EXTRA_CAPTION_KEY, state.caption)
                    setResult(RESULT_OK, resultIntent)
                } else {
                    setResult(RESULT_OK)
                }
                finish()
            }

            is PhotoUploadUIState.OnePhotosSentOrFailed -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun renderPhotoList(photoList: List<PhotoUploadRowUIModel>) {
        // Rebuilds the thumbnail rows on each call. Using the hash of originalUri as the id keeps
        // a row's identity when its cropped Uri changes.
        binding.recyclerviewImages.withModels {
            photoList.forEach {
                photoUploadRow {
                    id(it.originalUri.hashCode())
                    uiModel(it)
                    listener {
                        viewModel.sendIntent(PhotoUploadIntent.RowSelected(it))
                    }
                }
            }
        }
    }

    private fun renderSelectedPhoto(selectedPhoto: PhotoUploadRowUIModel) {
        // Uri.EMPTY as croppedPhotoUri marks a photo that has not been edited, so the original is
        // shown. Otherwise the latest crop or rotation is shown.
        binding.cropImg.setImageUriAsync(if(selectedPhoto.croppedPhotoUri == Uri.EMPTY) selectedPhoto.originalUri else selectedPhoto.croppedPhotoUri)
    }

    /**
     * Clears any crop rectangle so the whole image is kept, rotates it 90 degrees, and saves the
     * result as a new temp JPEG. Four presses give the starting orientation back, but each press
     * writes a separate file.
     */
    private fun rotateCurrentPicture() {
        binding.cropImg.resetCropRect()
        binding.cropImg.rotateImage(90)
        val bitmap = binding.cropImg.croppedImage

        val tempStorageManager = TempStorageManager(this)
        val imageTempFile = tempStorageManager.createTempPictureFile(".jpg")

        imageTempFile?.run {
            try {
                val imageUri = Uri.fromFile(this)

                // A null bitmap skips both the write and the PhotoCropped intent.
                bitmap?.let {
                    writeBitmapToUri(it, imageUri)
                    viewModel.sendIntent(PhotoUploadIntent.PhotoCropped(imageUri))
                }

            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }

    private fun setupActions() {

        binding.btnBack.setOnClickListener {
            viewModel.sendIntent(PhotoUploadIntent.BackClicked)
        }

        binding.btnDelete.setOnClickListener{
            viewModel.sendIntent(PhotoUploadIntent.DeletePhotoClick)
        }

        binding.btnRotate.setOnClickListener {
            rotateCurrentPicture()
        }

        binding.btnCrop.setOnClickListener {
            // The overlay flag also decides the layout. When it is on, only the crop options show.
            // When it is off, the send bar, receiver name and thumbnails come back.
            binding.cropImg.isShowCropOverlay = binding.cropImg.isShowCropOverlay.not()
            if (binding.cropImg.isShowCropOverlay) {
                binding.rltlytCropOptions.visible()
                binding.rltlytSend.gone()
                binding.txtReceiverName.gone()
                binding.recyclerviewImages.gone()
            } else {
                binding.rltlytCropOptions.gone()
                binding.rltlytSend.visible()
                binding.txtReceiverName.visible()
                binding.recyclerviewImages.visible()
            }
        }

        binding.btnCropCancel.setOnClickListener {
            binding.cropImg.isShowCropOverlay = false
            binding.rltlytCropOptions.gone()
            binding.rltlytSend.visible()
            binding.txtReceiverName.visible()
            binding.recyclerviewImages.visible()
        }

        binding.btnCropConfirm.setOnClickListener {
            cropCurrentPicture()
        }

        binding.btnSend.setOnClickListener {
            val screen = MessageSourceScreen.fromString(initialModel.messageSource)
            viewModel.sendIntent(
                PhotoUploadIntent.SendPhotos(
                    initialModel.chatId,
                    initialModel.repliedMessage,
                    screen
                )
            )
        }

        // Only edits made while the field has focus are forwarded, so text set without focus sends
        // no CaptionEntered.
        Utils.setOnTextChangeListener(binding.edtxtCaption) {
            if(binding.edtxtCaption.hasFocus()) {
                viewModel.sendIntent(PhotoUploadIntent.CaptionEntered(it.toString()))
            }
        }
    }

    private fun setupBackButton() {
        // Runs after setupActions, so this listener replaces the BackClicked one set there for
        // btnBack, and a press closes the activity directly.
        binding.btnBack.setOnClickListener{
            finish()
        }
    }

    override fun bindView(): FragmentPhotoUploadBinding {
        return FragmentPhotoUploadBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(intent) {
            // If the extra is missing, initialModel keeps its default values.
            getParcelableExtra<PhotoUploadInitialModel>(KEY_PHOTO_UPLOAD_INITIAL_MODEL)?.run {
                this@PhotoUploadActivity.initialModel = this
            }
        }
        initializeViews()
        setupActions()
        setupBackButton()
    }

    override fun onPause() {
        super.onPause()
        // Tells the view model the screen is leaving the foreground.
        viewModel.sendIntent(PhotoUploadIntent.Idle)
    }

    override fun onStart() {
        super.onStart()
        // Starts state collection each time the activity becomes visible.
        listenToStates()
    }

    /**
     * Compresses the bitmap as JPEG at quality 100 into the stream the ContentResolver opens for
     * the Uri. The finally block closes that stream even when compress throws.
     */
    @Throws(FileNotFoundException::class)
    fun writeBitmapToUri(bitmap: Bitmap, uri: Uri) {
        var fOut: OutputStream? = null
        try {
            fOut = contentResolver?.openOutputStream(uri)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
        } finally {
            closeSafe(fOut)
        }
    }

    /**
     * Does nothing for null. Any IOException from close is dropped, so closing never ends the
     * caller's work.
     */
    private fun closeSafe(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (exception: IOException) {
                // failures while closing are ignored
            }

        }
    }
}
