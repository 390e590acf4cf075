/*
 * Lets the user rotate and crop a picture passed in by Uri, then uploads the cropped JPEG and
 * returns it to the caller. onCreate loads the picture from EXTRA_PICTURE_URI into the crop view
 * with a 500x500 minimum crop size, starts observing upload progress and wires the buttons.
 * Cropping writes to a new temp file and records its Uri in croppedPictureUri, and the next button
 * crops first when nothing has been cropped yet. The upload shows a progress dialog fed by the
 * view model's progress LiveData, and on success returns a ProductPicture under
 * EXTRA_UPLOADED_PICTURE with RESULT_OK before finishing.
 */
package ir.bratera.bratera.settings.license_settings.presentation

import android.app.Activity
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
import ir.bratera.bratera.databinding.ActivityLicencePicturesManagerBinding
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.UploadProgressDialogFragment
import ir.bratera.bratera.viewmodel.VendorSettingsViewModel

import java.io.File
import java.io.IOException

/**
 * Hilt generates Hilt_LicencePicturesManagerActivity as a subclass of RefactorBaseActivity, so
 * this class extends that generated base.
 */
@AndroidEntryPoint(RefactorBaseActivity::class)
class LicencePicturesManagerActivity : Hilt_LicencePicturesManagerActivity<ActivityLicencePicturesManagerBinding>() {

    companion object {
        const val TAG = "PicturesManagerTag"
        const val EXTRA_PICTURE_URI = "pictureUri"
        const val EXTRA_UPLOADED_PICTURE = "uploadedPicture"
        /**
         * Applied in onCreate as the smallest crop rectangle the crop view accepts.
         */
        private const val LICENCE_PICTURE_MIN_WIDTH = 500
        private const val LICENCE_PICTURE_MIN_HEIGHT = 500

        /**
         * Used with RESIZE_INSIDE when saving, so a 6000x4000 crop is saved as 3000x2000 while
         * smaller crops keep their size.
         */
        private const val LICENCE_PICTURE_MAX_WIDTH = 3000
        private const val LICENCE_PICTURE_MAX_HEIGHT = 3000
    }

    private val viewModel by viewModels<VendorSettingsViewModel>()
    /**
     * Created when an upload starts and set back to null on success or failure; the progress
     * observer only updates it while it is attached.
     */
    var uploadProgressDialogFragment: UploadProgressDialogFragment? = null
    /**
     * Null until a crop completes; the next button checks it to decide whether to crop before
     * uploading.
     */
    private var croppedPictureUri: Uri? = null

    /**
     * Creates a temp file, registers the completion callback, then starts the asynchronous save.
     * If creating the temp file throws IOException, nothing is saved and the listener is never
     * called.
     */
    private fun cropCurrentPicture(listener: CropImageView.OnCropImageCompleteListener?) {
        try {
            val croppedPictureFilePath =
                TempStorageManager.getTempStorageManagerInstance().createTempPictureFile().absolutePath

            // Registered before the save starts and replaced on every call, so the passed listener
            // only applies to this crop.
            binding.licencePictureCropperCropimageview
                .setOnCropImageCompleteListener { view, result ->
                    croppedPictureUri = result?.uri
                    // Shows the cropped file in the view, so any further rotate or crop works on
                    // the cropped picture.
                    binding.licencePictureCropperCropimageview.setImageUriAsync(croppedPictureUri)
                    listener?.onCropImageComplete(view, result)
                }

            val croppedPictureFileUri = Uri.fromFile(File(croppedPictureFilePath))

            // Saved as JPEG at quality 85.
            binding.licencePictureCropperCropimageview.saveCroppedImageAsync(
                croppedPictureFileUri,
                Bitmap.CompressFormat.JPEG,
                85,
                LICENCE_PICTURE_MAX_WIDTH,
                LICENCE_PICTURE_MAX_HEIGHT,
                CropImageView.RequestSizeOptions.RESIZE_INSIDE
            )

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun initViews() {

        // Crop the picture first if it has not been cropped yet, then upload it
        binding.licencePicturesManagerNextButton.setOnClickListener {
            if (croppedPictureUri == null) {
                cropCurrentPicture { _, _ ->
                    uploadPictures()
                }
            } else {
                uploadPictures()
            }
        }

        binding.rotateLicencePictureImagebutton.setOnClickListener {
            binding.licencePictureCropperCropimageview.rotateImage(90)
        }

        binding.cropLicencePictureImagebutton.setOnClickListener {
            // Crops without uploading; the user sees the result and a later next press uploads it
            // directly.
            cropCurrentPicture(null)
        }

        binding.imageBackButton.setOnClickListener {
            finish()
        }
    }

    private fun observeUploadProgress() {
        viewModel.pictureUploadProgress.observe(this) {
            uploadProgressDialogFragment?.let { uploadProgressDialogFragment ->
                if (uploadProgressDialogFragment.isAdded && !uploadProgressDialogFragment.isDetached) {
                    uploadProgressDialogFragment.updateProgress(it.progress, it.max)
                }
            }
        }
    }

    /**
     * Silently does nothing without a crop result that has a path or once the fragment manager is
     * destroyed; if the activity is finishing, the dialog is created but neither shown nor
     * followed by an upload.
     */
    private fun uploadPictures() {
        if (croppedPictureUri != null && croppedPictureUri?.path != null && !supportFragmentManager.isDestroyed) {

            uploadProgressDialogFragment = UploadProgressDialogFragment()
            if (!isFinishing && !isDestroyed) {
                uploadProgressDialogFragment?.show(supportFragmentManager, "uploadProgressDialogFragment")
                uploadPictures(croppedPictureUri)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imageBackButton.let {
            it.setImageDrawable(
                IconDrawable(this, MaterialIcons.md_arrow_forward)
                    .colorRes(R.color.white)
                    .actionBarSize()
            )
        }

        // A missing extra gives null here.
        val pictureUri = intent.getParcelableExtra<Uri>(EXTRA_PICTURE_URI)
        binding.licencePictureCropperCropimageview.setImageUriAsync(pictureUri)
        binding.licencePictureCropperCropimageview.setMinCropResultSize(
                    LICENCE_PICTURE_MIN_WIDTH,
                    LICENCE_PICTURE_MIN_HEIGHT
                )
        observeUploadProgress()
        initViews()
    }

    override fun bindView(): ActivityLicencePicturesManagerBinding {
        return ActivityLicencePicturesManagerBinding.inflate(layoutInflater)
    }

    /**
     * Builds a one-element file list from the path of the file Uri written by cropCurrentPicture.
     */
    private fun uploadPictures(croppedPictureUri: Uri?) {
        if ((croppedPictureUri != null) && (croppedPictureUri.path != null)) {
            val pictures: List<File> = listOf(File(croppedPictureUri.path!!))
            viewModel.uploadPictures(pictures).observe(this, CustomObserver(object :
                CustomObserver.ResultListener<List<String>> {
                override fun onSuccess(data: List<String>) {
                    // One file was sent, so the first returned string is taken as its URL.
                    val pictureUrl = data[0]
                    // Pairs the remote URL with the local cropped Uri.
                    val uploadedPicture = ProductPicture(pictureUrl, croppedPictureUri)
                    // dismissAllowingStateLoss lets the dialog close even after the activity's
                    // state has been saved.
                    uploadProgressDialogFragment?.dismissAllowingStateLoss()
                    uploadProgressDialogFragment = null
                    setResult(Activity.RESULT_OK, Intent().apply {
                        this.putExtra(EXTRA_UPLOADED_PICTURE, uploadedPicture)
                    })
                    finish()
                }

                // The activity stays open after a failure, so the user can press next again to
                // retry with the same crop.
                override fun onException(e: java.lang.Exception) {
                    this@LicencePicturesManagerActivity.handleApiException(e)
                    if (uploadProgressDialogFragment != null) {
                        uploadProgressDialogFragment?.dismissAllowingStateLoss()
                        uploadProgressDialogFragment = null
                    }
                }
            }))
        }
    }
}
