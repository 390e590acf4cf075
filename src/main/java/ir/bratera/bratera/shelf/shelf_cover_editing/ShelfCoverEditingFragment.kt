/*
 * Hosts a crop view for editing a shelf cover picture: it loads the picture whose path comes in a
 * parcelable argument, lets the user rotate it or toggle a crop overlay, and on confirm saves the
 * crop as a JPEG in a temp file. The saved Uri is passed to the callback given to newInstance, and
 * the fragment is then popped through the main view model. Each rotation writes the rotated full
 * picture to a new temp file and reloads the view from that file.
 */
package ir.bratera.bratera.shelf.shelf_cover_editing

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.databinding.FragmentShelfCoverEditingBinding
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream

class ShelfCoverEditingFragment : RefactorBaseFragment<FragmentShelfCoverEditingBinding>() {

    //region Properties ----------------------------------------------------------------------------

    companion object {
        private const val KEY_SHELF_COVER_EDITING_INITIAL_MODEL = "shelf_cover_initial_model"
        private const val PICTURE_MIN_PHOTO_SIZE = 101
        private const val PICTURE_MAX_PHOTO_SIZE = 1920f
        private const val COMPRESS_QUALITY = 80
        /**
         * Kept in the companion object rather than in the arguments bundle, so it is shared by all
         * instances and the listener set by the latest newInstance call is the one invoked on
         * confirm.
         */
        private var listener: ((Uri) -> Unit)? = null

        fun newInstance(
            coverEditingInitialModel: ShelfCoverEditingInitialModel,
            onPhotoEditedListener: (Uri) -> Unit
        ): ShelfCoverEditingFragment {
            val fragment = ShelfCoverEditingFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_SHELF_COVER_EDITING_INITIAL_MODEL, coverEditingInitialModel)
            }
            listener = onPhotoEditedListener
            return fragment
        }
    }

    private var initialModel = ShelfCoverEditingInitialModel()

    //endregion

    //region Lifecycle Callbacks -------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing argument leaves the default model, whose fileUri is Uri.EMPTY.
            initialModel = getParcelable(KEY_SHELF_COVER_EDITING_INITIAL_MODEL) ?: initialModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNew) {
            initializeViews()
            setupActions()
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShelfCoverEditingBinding =
        FragmentShelfCoverEditingBinding.inflate(inflater, container, false)

    //endregion

    //region Functional Methods --------------------------------------------------------------------

    private fun initializeViews(){
        renderUpdatedPhoto(
            resultUri = Uri.EMPTY,
            originalUri = Uri.parse("file://${initialModel.fileUri}")
        )
    }

    // Shows the edited image, or the original one while nothing has been edited yet
    private fun renderUpdatedPhoto(resultUri: Uri, originalUri: Uri) {
        with(binding) {
            cropImg.setImageUriAsync(if (resultUri == Uri.EMPTY) originalUri else resultUri)
        }
    }

    private fun setupActions() {
        binding.btnBack.setOnClickListener {
            mainViewModel?.popFragment()
        }
        // Delete behaves like back: it only pops the fragment and never invokes the listener.
        binding.btnDelete.setOnClickListener {
            mainViewModel?.popFragment()
        }
        binding.btnRotate.setOnClickListener {
            rotateCurrentPicture()
        }
        binding.btnCrop.setOnClickListener {
            // This only shows or hides the overlay; the actual crop happens on confirm.
            binding.cropImg.isShowCropOverlay = !binding.cropImg.isShowCropOverlay
        }
        binding.btnConfirm.setOnClickListener {
            cropCurrentPicture()
        }
    }

    private fun rotateCurrentPicture() {
        with(binding) {
            // Resetting the crop rectangle first makes the bitmap read after rotating cover the
            // whole rotated picture rather than an earlier crop window.
            cropImg.resetCropRect()
            val originalUri = cropImg.imageUri
            cropImg.rotateImage(90)
            val croppedImage = cropImg.croppedImage
            context?.let { context ->
                val file = TempStorageManager.getTempStorageManagerInstance()
                    .createTempPictureFile()
                try {
                    val savePath = Uri.fromFile(file)
                    // With no bitmap, nothing is written and the view is not reloaded.
                    croppedImage?.let {
                        writeBitmapToUri(it, savePath)
                        renderUpdatedPhoto(resultUri = savePath, originalUri = originalUri)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun cropCurrentPicture() {
        context?.let { _ ->
            val file = TempStorageManager.getTempStorageManagerInstance().createTempPictureFile()
            val originalUri = binding.cropImg.imageUri
            try {
                val uri = Uri.fromFile(file)
                // The completion listener is set before the async save starts so the result is not
                // missed. Each confirm replaces the previous listener.
                binding.cropImg.setOnCropImageCompleteListener { view, result ->
                    binding.cropImg.isShowCropOverlay = false
                    val savedUri: Uri? = result.uri
                    // On failure the overlay is hidden, but the fragment stays open and the
                    // listener is not called.
                    if (result.error != null || savedUri == null) {
                        result.error?.printStackTrace()
                        return@setOnCropImageCompleteListener
                    }
                    renderUpdatedPhoto(savedUri, originalUri)
                    listener?.invoke(savedUri)
                    mainViewModel?.popFragment()
                }
                // Writes the crop at JPEG quality 100 into the new temp file; the listener above
                // runs when the save finishes.
                binding.cropImg.saveCroppedImageAsync(uri, Bitmap.CompressFormat.JPEG, 100)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @Throws(FileNotFoundException::class)
    fun writeBitmapToUri(bitmap: Bitmap, uri: Uri) {
        var outputStream: OutputStream? = null
        try {
            // The stream is opened through the host activity's content resolver.
            outputStream = activity?.run {
                contentResolver?.openOutputStream(uri)
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        } finally {
            // Closing in finally releases the stream even when compress throws.
            closeSafe(outputStream)
        }
    }

    private fun closeSafe(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ignored: IOException) {

            }
        }
    }

    //endregion

}
