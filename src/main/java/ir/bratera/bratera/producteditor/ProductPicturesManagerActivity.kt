/*
 * Opens the picture Uri passed in the intent in a cropper where the user can rotate and crop it,
 * then uploads the cropped file through the view model while a progress dialog shows upload
 * progress. When the upload succeeds, it finishes with RESULT_OK and a ProductPicture holding the
 * returned id and the cropped Uri. croppedPictureUri is the shared state: it stays null until a
 * crop completes, so the next button crops first when needed. Progress updates reach the dialog
 * only while it is attached.
 */
package ir.bratera.bratera.producteditor

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.databinding.ActivityProductPictureManagerBinding
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.view.CustomObserver
import org.koin.android.ext.android.inject as koinInject
import java.io.File
import java.io.IOException

@AndroidEntryPoint(RefactorBaseActivity::class)
class ProductPicturesManagerActivity :
    Hilt_ProductPicturesManagerActivity<ActivityProductPictureManagerBinding>() {

    companion object {
        private const val TAG = "PicturesManagerTag"
        /**
         * Key of the input picture Uri; EXTRA_UPLOADED_PICTURE is the key of the ProductPicture
         * returned as the result.
         */
        const val EXTRA_PICTURE_URI = "pictureUri"
        const val EXTRA_UPLOADED_PICTURE = "uploadedPicture"

        private const val PRODUCT_PICTURE_MAX_WIDTH = 3000
        private const val PRODUCT_PICTURE_MAX_HEIGHT = 3000

        private const val PRODUCT_PICTURE_MIN_WIDTH = 500
        private const val PRODUCT_PICTURE_MIN_HEIGHT = 500
        const val EXTRA_PICTURE_MIN_WIDTH = "pictureMinWidth"
        const val EXTRA_PICTURE_MIN_HEIGHT = "pictureMinHeight"
        const val EXTRA_PICTURE_MAX_WIDTH = "pictureMaxWidth"
        const val EXTRA_PICTURE_MAX_HEIGHT = "pictureMaxHeight"
    }

    /**
     * Set by the crop-complete listener; null means no crop has finished yet.
     */
    private var croppedPictureUri: Uri? = null
    var uploadProgressDialogFragment: UploadProgressDialogFragment? = null
    private val featureFlags: FeatureFlagsRepository by koinInject()
    private val viewModel: ProducPicturesManagerViewModel by viewModels()

    /**
     * Saves the current crop region as a JPEG in a new temp file, using quality and maximum size
     * from the feature flags, and RESIZE_INSIDE to keep it within those bounds. If creating the
     * temp file throws IOException, the trace is printed and no crop starts.
     */
    private fun cropCurrentPicture(listener: CropImageView.OnCropImageCompleteListener?) {
        try {
            val tempPictureFile = TempStorageManager.getTempStorageManagerInstance().createTempPictureFile()
            val uri = Uri.fromFile(File(tempPictureFile.absolutePath))

            // Registered before the asynchronous save starts so the result is not missed; each
            // call replaces the listener set by the previous call.
            binding.productPictureCropperCropImageview.setOnCropImageCompleteListener { view, result ->
                croppedPictureUri = result.uri
                // Reloading the cropped output means later rotate or crop actions work on the
                // already cropped image.
                binding.productPictureCropperCropImageview.setImageUriAsync(croppedPictureUri)
                // The caller's listener runs only after croppedPictureUri has been set, so an
                // upload started from it sees the new Uri.
                listener?.onCropImageComplete(view, result)
            }

            binding.productPictureCropperCropImageview.saveCroppedImageAsync(
                uri, Bitmap.CompressFormat.JPEG,
                featureFlags.createProductConfigs.imageCompressQuality,
                featureFlags.createProductConfigs.imageMaxWidth,
                featureFlags.createProductConfigs.imageMaxHeight,
                CropImageView.RequestSizeOptions.RESIZE_INSIDE
            )

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun initOnClicks() {
        binding.productPicturesManagerNextButton.setOnClickListener {
            // With no crop result yet, the upload waits for the crop to complete; otherwise the
            // last crop result is uploaded.
            if (croppedPictureUri == null) {
                cropCurrentPicture { _, _ ->
                    uploadPictures()
                }
            } else {
                uploadPictures()
            }
        }

        binding.rotateProductPictureImageButton.setOnClickListener {
            // Rotation changes only the cropper view; croppedPictureUri keeps the last crop
            // result.
            binding.productPictureCropperCropImageview.rotateImage(90)
        }

        binding.cropProductPictureImageButton.setOnClickListener {
            cropCurrentPicture(null)
        }

        binding.imageBackButton.setOnClickListener {
            finish()
        }
    }

    private fun initUI() {
        binding.imageBackButton.setImageDrawable(
            IconDrawable(this, MaterialIcons.md_arrow_forward)
                .colorRes(R.color.white)
                .actionBarSize()
        )
        val fileUri = intent.getParcelableExtra<Uri>(EXTRA_PICTURE_URI)
        binding.productPictureCropperCropImageview.setImageUriAsync(fileUri)

        // The square aspect ratio applies only when the intent carries no extras besides the
        // picture uri. Any other extra leaves the crop ratio free.
        if (intent.extras?.keySet()?.all { it == EXTRA_PICTURE_URI } != false) {
            binding.productPictureCropperCropImageview.setAspectRatio(1, 1)
        }
        // The crop result cannot be made smaller than 500 by 500 pixels.
        binding.productPictureCropperCropImageview.setMinCropResultSize(500, 500)
    }

    private fun observeUploadProgress() {
        // Updates that arrive while no dialog is shown, or while it is not added or is detached,
        // are dropped.
        viewModel.pictureUploadProgress.observe(this) {
            if (uploadProgressDialogFragment != null && uploadProgressDialogFragment!!.isAdded && !uploadProgressDialogFragment!!.isDetached) {
                uploadProgressDialogFragment!!.updateProgress(it.progress, it.max)
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun uploadPictures() {
        // The dialog is created only when the fragment manager is alive, and shown, with the
        // upload started, only when the activity is neither finishing nor destroyed.
        if (!supportFragmentManager.isDestroyed) {
            uploadProgressDialogFragment = UploadProgressDialogFragment()

            if (!isFinishing && !isDestroyed) {
                uploadProgressDialogFragment?.show(supportFragmentManager, "uploadProgressDialogFragment")
                uploadPictures(croppedPictureUri)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initOnClicks()
        observeUploadProgress()
        // Touches the lazy delegate so the repository gets injected here
        featureFlags
    }

    override fun bindView(): ActivityProductPictureManagerBinding {
        return ActivityProductPictureManagerBinding.inflate(layoutInflater)
    }

    /**
     * The Uri's path is read as a local file path, which holds for the file Uri made from the temp
     * file during cropping. With a null Uri or path nothing is uploaded, and the dialog shown just
     * before stays open.
     */
    private fun uploadPictures(croppedPictureUri: Uri?) {
        croppedPictureUri?.path?.let {
            val file = File(it)

            viewModel.uploadPictures(listOf(file))
                .observe(
                    this, CustomObserver(object : CustomObserver.ResultListener<List<String>> {
                        override fun onSuccess(data: List<String>?) {
                            // Null data leaves the dialog open and the activity running.
                            data?.let {
                                // Exactly one file was sent, so the first id belongs to it; an
                                // empty list would throw IndexOutOfBoundsException here.
                                val productPicture = ProductPicture(data[0], croppedPictureUri)
                                uploadProgressDialogFragment?.dismissAllowingStateLoss()
                                uploadProgressDialogFragment = null
                                val intent = Intent().apply {
                                    putExtra(EXTRA_UPLOADED_PICTURE, productPicture)
                                }
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        }

                        override fun onException(error: Exception) {
                            handleApiException(error)
                            // dismissAllowingStateLoss returns Unit, so the return happens only
                            // when there is no dialog, and the null assignment below is then
                            // skipped.
                            uploadProgressDialogFragment?.dismissAllowingStateLoss() ?: return
                            uploadProgressDialogFragment = null
                        }
                    })
                )
        }
    }
}
