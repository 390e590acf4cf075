/*
 * Lets the vendor choose a product's primary picture, gallery pictures and one video, then stores
 * them in the activity-scoped product model. A tap on a media tile goes through initClick, which
 * sets requestPick and either opens a picker or shows an options dialog. The picker's result
 * returns to onActivityResult, where requestPick decides the path. A picture is size-checked and
 * sent to ProductPicturesManagerActivity, whose result is added to the media view. A video is
 * checked for duration and size, compressed, and uploaded by the media view. The view's upload and
 * error LiveData drive the progress dialog and error handling.
 */
package ir.bratera.bratera.productsimpleadd.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.utils.compressor.videocompressor.VideoCompress
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.databinding.FragmentSimpleProductMediaBinding
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.product.presenter.vm.ProductPicturesViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.producteditor.FormValidationMessage
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.producteditor.ProductPicturesManagerActivity
import ir.bratera.bratera.producteditor.ProductVideoManagerViewModel
import ir.bratera.bratera.productsimpleadd.entity.MediaData
import ir.bratera.bratera.productsimpleadd.entity.MediaType
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductMediasView
import ir.bratera.bratera.view.UploadProgressDialogFragment
import java.io.File
import org.koin.android.ext.android.inject as koinInject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class SimpleProductMediaFragment :
    Hilt_SimpleProductMediaFragment<FragmentSimpleProductMediaBinding>() {

    companion object {
        fun newInstance() = SimpleProductMediaFragment()
        /**
         * The permission code is used both for the request and for matching it in
         * onRequestPermissionsResult; UPLOAD_PICTURE_REQUEST_CODE matches the picture manager's
         * result in onActivityResult.
         */
        const val READ_STORAGE_PERMISSION_REQUEST = 1
        const val UPLOAD_PICTURE_REQUEST_CODE = 3
        const val PICTURE_PICKER_REQUEST_CODE = 2
        /**
         * Minimum in pixels, applied to both width and height.
         */
        const val PRODUCT_PICTURE_MIN_WIDTH = 500
        /**
         * These two values are stored in requestPick rather than passed to Android as request
         * codes.
         */
        const val REQUEST_PICK_IMAGE = 101
        const val REQUEST_PICK_VIDEO = 102
        const val POSHAK_LANDING_URL =
            "https://vendor.example/blog/poshak-landing/?from=vendor"
    }

    // vm
    private val sharedViewModel: ProductSharedViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    /**
     * Supplies the video duration and size limits, the vendor id and the media validation rules.
     */
    private val picturesViewModel: ProductPicturesViewModel by viewModels()
    private val productVideoManagerViewModel: ProductVideoManagerViewModel by koinInject()
    private val featureFlags: FeatureFlagsRepository by koinInject()

    // listener
    private var simpleProductFragmentListener: SimpleProductFragmentListener? = null

    // ui
    private var uploadProgressDialogFragment: UploadProgressDialogFragment? = null

    /**
     * Set before every picker launch because the picker result and the permission callback both
     * read it to tell an image pick from a video pick.
     */
    private var requestPick =
        REQUEST_PICK_IMAGE


    /**
     * inJustDecodeBounds reads only the dimensions without allocating pixels; if the file cannot
     * be decoded, both dimensions stay at -1 and the picture is rejected. For example, 800x450
     * fails because the height is below 500.
     */
    private fun checkSelectedPictureSize(pic: Uri) {
        val filePath = pic.path ?: return
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(File(filePath).absolutePath, options)

        val imageHeight: Int = options.outHeight
        val imageWidth: Int = options.outWidth

        if (imageWidth < PRODUCT_PICTURE_MIN_WIDTH || imageHeight < PRODUCT_PICTURE_MIN_WIDTH) {
            val output =
                getString(
                    R.string.err_picture_too_small,
                    PRODUCT_PICTURE_MIN_WIDTH,
                    PRODUCT_PICTURE_MIN_WIDTH
                )
            showToast(output)
            return
        }

        val activity = activity ?: return
        val intent = Intent(
            activity,
            ProductPicturesManagerActivity::class.java
        ).apply { putExtra("pictureUri", pic) }
        startActivityForResult(intent, UPLOAD_PICTURE_REQUEST_CODE)
    }

    /**
     * Returns false when the duration metadata is missing or either limit is exceeded. Exceptions
     * from setDataSource or toLong propagate to onActivityResult, which catches them, and the
     * finally block releases the retriever on every path.
     */
    private fun checkVideo(resultUri: Uri): Boolean {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(context, resultUri)
            val durationString =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?: return false

            val uploadVideoTime = picturesViewModel.getUploadVideoTime()
            // The metadata gives milliseconds and the limit is in seconds. With a limit of 60, the
            // cap is 60000, so a 61500 ms video is rejected.
            if (durationString.toLong() > uploadVideoTime * 1000L) {
                val message = resources.getString(
                    R.string.message_video_duration,
                    uploadVideoTime
                )
                showErrorSnackBar(message)
                return false
            }
            val filePath = resultUri.path
            if (filePath != null) {
                // The bytes are integer-divided to KB first, then divided as a double to MB. For
                // example, 5767168 bytes gives 5632 KB, which is 5.5 MB. If the Uri has no path,
                // this size check is skipped.
                val fileSize = (File(filePath).length() / 1024).toDouble() / 1024 // Convert bytes to megabytes
                if (fileSize > picturesViewModel.getUploadVideoSize()) {
                    val message = resources.getString(
                        R.string.message_video_duration,
                        uploadVideoTime
                    )
                    showErrorSnackBar(message)
                    return false
                }
            }

            return true
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    private fun compressAndUploadVideo(inFilePath: String) {
        val outFile =
            TempStorageManager.getTempStorageManagerInstance()
                .createTempVideoFile()
        // Compression level for VideoCompress: "high" -> 1, "low" -> 3, anything else -> 2
        val quality = when (featureFlags.createProductConfigs.compressVideoQuality) {
            "high" -> 1
            "low" -> 3
            else -> 2
        }
        // Compresses into a fresh temp file. The callbacks drive the progress dialog, and only
        // onSuccess hands the output file on for upload.
        VideoCompress.compressVideo(
            inFilePath,
            outFile.absolutePath,
            quality,
            object : VideoCompress.CompressListener {
                // show() commits a fragment transaction that runs later, so isAdded may still be
                // false here. onProgress sets the title again once the dialog is attached.
                override fun onStart() {
                    uploadProgressDialogFragment?.run {
                        show(this@SimpleProductMediaFragment.childFragmentManager, "compress")
                        if (isAdded && !isDetached) {
                            this.setTitle(this@SimpleProductMediaFragment.getString(R.string.compressingVideo))
                        }
                    }
                }

                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state
                // is saved. The media view then uploads the compressed file, and its upload
                // LiveData reports progress.
                override fun onSuccess() {
                    uploadProgressDialogFragment?.dismissAllowingStateLoss()
                    binding.spmv.uploadVideo(outFile)
                }

                // On failure the dialog only closes and no message is shown.
                override fun onFail() {
                    uploadProgressDialogFragment?.dismissAllowingStateLoss()
                }

                override fun onProgress(percent: Float) {
                    uploadProgressDialogFragment?.run {
                        if (isAdded && !isDetached) {
                            this.setTitle(this@SimpleProductMediaFragment.getString(R.string.compressingVideo))
                            // The percent is truncated to an Int and shown out of 100.
                            this.updateProgress(percent.toInt(), 100)
                        }
                    }
                }
            }
        )
    }

    private fun init() {
        // The feature flag's image maximum limits how many image tiles the view accepts.
        binding.spmv.setImagesCount(featureFlags.createProductConfigs.imageMaxNumber)
        binding.spmv.setProductPicturesViewModel(picturesViewModel)
        binding.spmv.setProductVideoManagerViewModel(productVideoManagerViewModel)
        binding.spmv.setLifecycleOwner(viewLifecycleOwner)
        binding.spmv.setClickListener(object :
            SimpleProductMediasView.ClickListener {
            override fun click(mediaData: MediaData) {
                initClick(mediaData)
            }
        })
        // the add-image tile leads the grid, as in the product editor's pictures step
        binding.spmv.addImage(null, MediaType.ADD_IMAGE)

        // A null event content closes the dialog. A negative max marks the start of an upload and
        // shows the dialog, and any other value updates the progress. For example, max -1 shows
        // the dialog, and progress 40 with max 100 updates it.
        binding.spmv.upload?.observe(viewLifecycleOwner) { event ->
            uploadProgressDialogFragment?.run {
                val uploadProgressData = event?.eventContent
                if (uploadProgressData == null) {
                    dismissAllowingStateLoss()
                } else {
                    if (uploadProgressData.max < 0) {
                        show(
                            this@SimpleProductMediaFragment.childFragmentManager,
                            "uploadProgressDialogFragment"
                        )
                    } else {
                        if (isAdded && !isDetached) {
                            updateProgress(
                                uploadProgressData.progress,
                                uploadProgressData.max
                            )
                        }
                    }
                }
            }
        }

        binding.spmv.error?.observe(viewLifecycleOwner) { event ->
            val eventContent = event.eventContent
            if (eventContent != null) {
                handleApiException(eventContent)
            }
        }

        // saveData runs before the listener so the next step reads the media just chosen; invalid
        // input stops here, and the validation messages come through observeInputValidation.
        binding.buttonConfirmAndContinue.setOnClickListener {
            if (isInputValid()) {
                logEvent("signupAddProductStepMedia", picturesViewModel.getVendorId())
                saveData()
                simpleProductFragmentListener?.onClickSaveAndContinue()
            }
        }
    }

    /**
     * A null mediaData or an unlisted type does nothing.
     */
    private fun initClick(mediaData: MediaData?) {
        when (mediaData?.type) {
            MediaType.ADD_IMAGE -> {
                requestPick = REQUEST_PICK_IMAGE
                openPicturePicker()
            }

            MediaType.IMAGE -> removeImage(mediaData)
            MediaType.PRIMARY_IMAGE -> removePrimaryImage(mediaData)
            MediaType.ADD_VIDEO -> {
                requestPick = REQUEST_PICK_VIDEO
                openVideoPicker()
            }

            MediaType.VIDEO -> removeVideo(mediaData)
            else -> {}
        }
    }

    private fun isInputValid(): Boolean {
        // The && short-circuits, so the primary image is checked only after the gallery images
        // pass.
        return picturesViewModel.isProductImagesValid(binding.spmv.getAllImages()) && picturesViewModel.isPrimaryImageValid(
            binding.spmv.getPrimaryImage()
        )
    }

    private fun observeInputValidation() {
        picturesViewModel.showValidationMessageEvent
            .observe(viewLifecycleOwner) { message: FormValidationMessage? ->
                if (message?.viewId != R.id.spmv) return@observe
                binding.spmv.setError(message.message)
            }
    }

    private fun openPicturePicker() {
        val activity = activity ?: return
        // On denial the picker is not opened. onRequestPermissionsResult reopens the matching
        // picker from requestPick once the permission is granted.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                READ_STORAGE_PERMISSION_REQUEST
            )
        } else {
            // Single selection; the chosen file comes back through onActivityResult.
            ImagePicker.create(this)
                .single()
                .returnMode(ReturnMode.ALL)
                .folderMode(true)
                .toolbarFolderTitle(getString(R.string.select_picture))
                .toolbarImageTitle(getString(R.string.select_picture))
                .start()
        }
    }

    private fun openVideoPicker() {
        val activity = activity ?: return
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                READ_STORAGE_PERMISSION_REQUEST
            )
        } else {
            // Video-only, gallery-only selection with the camera hidden, so the result is always a
            // file to check and compress.
            ImagePicker.create(this)
                .single()
                .returnMode(ReturnMode.GALLERY_ONLY)
                .folderMode(true)
                .includeVideo(true)
                .onlyVideo(true)
                .showCamera(false)
                .toolbarFolderTitle(getString(R.string.select_video))
                .toolbarImageTitle(getString(R.string.select_video))
                .start()
        }
    }

    /**
     * Item 0 removes the tile. Item 1 makes it the primary picture and moves the old primary back
     * to the gallery. For example, with gallery A, B and primary P, choosing item 1 on B leaves
     * gallery A, P and primary B.
     */
    private fun removeImage(mediaData: MediaData) {
        val context = activity ?: return
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setItems(
            R.array.product_picture_options
        ) { dialogInterface: DialogInterface?, i: Int ->
            when (i) {
                0 -> {
                    binding.spmv.removeImage(mediaData)
                }

                1 -> {
                    binding.spmv.removeImage(mediaData)
                    binding.spmv.getPrimaryImage()?.let {
                        binding.spmv.removePrimaryImage(
                            MediaData(
                                MediaType.PRIMARY_IMAGE,
                                it
                            )
                        )
                        binding.spmv.addImage(it)
                    }
                    val image: ProductPicture =
                        mediaData.data as? ProductPicture ?: return@setItems
                    binding.spmv.addPrimaryImage(image)
                }
            }
        }.show()
    }

    /**
     * Item 0 removes the primary picture and opens the picker at once, so the next uploaded
     * picture fills the empty primary slot; other items do nothing.
     */
    private fun removePrimaryImage(mediaData: MediaData) {
        val context = activity ?: return
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setItems(
            R.array.primary_product_picture_options
        ) { dialogInterface: DialogInterface?, i: Int ->
            when (i) {
                0 -> {
                    binding.spmv.removePrimaryImage(mediaData)
                    requestPick = REQUEST_PICK_IMAGE
                    openPicturePicker()
                }
            }
        }.show()
    }

    /**
     * Item 0 removes the video; other items do nothing.
     */
    private fun removeVideo(mediaData: MediaData) {
        val context = activity ?: return
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setItems(
            R.array.feedback_picture_options
        ) { dialogInterface: DialogInterface?, i: Int ->
            when (i) {
                0 -> {
                    binding.spmv.removeVideo(mediaData)
                }
            }
        }.show()
    }

    private fun saveData() {
        sharedViewModel.productModel.primaryPicture = binding.spmv.getPrimaryImage()
        // A null gallery is stored as an empty list.
        sharedViewModel.productModel.galleryPictures = binding.spmv.getImages() ?: emptyList()
        sharedViewModel.productModel.productVideo = binding.spmv.getVideo()
    }

    /**
     * Rebuilds the media view from the shared model, which keeps earlier choices when the view is
     * recreated or the step is shown again.
     */
    private fun setData() {
        sharedViewModel.productModel.primaryPicture?.let {
            binding.spmv.addPrimaryImage(
                it
            )
        }
        sharedViewModel.productModel.galleryPictures?.let {
            binding.spmv.addImages(it)
        }
        sharedViewModel.productModel.productVideo?.let {
            binding.spmv.addVideo(it)
        }
    }

    /**
     * If this is never called, the confirm button still validates and saves but does not move on.
     */
    fun observeEvent(simpleProductFragmentListener: SimpleProductFragmentListener) {
        this.simpleProductFragmentListener = simpleProductFragmentListener
    }


    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSimpleProductMediaBinding {
        return FragmentSimpleProductMediaBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an activity, no dialog is created, and the ?. calls elsewhere skip all dialog
        // work.
        if (activity != null) {
            uploadProgressDialogFragment = UploadProgressDialogFragment()
            observeInputValidation()
        }

        init()
        setData()
    }


    /**
     * Refills the view from the shared model whenever this fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setData()
        }
    }

    /**
     * Handles two separate results: the picker's chosen file, and the picture manager's uploaded
     * picture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            ImagePicker.getFirstImageOrNull(data)?.let { image ->
                val imgUri = Uri.fromFile(File(image.path))

                if (requestPick == REQUEST_PICK_IMAGE) {
                    checkSelectedPictureSize(imgUri)
                } else {
                    // Any exception from the metadata or duration parsing shows the same toast as
                    // a failed check.
                    try {
                        if (checkVideo(imgUri)) {
                            imgUri.path?.let { compressAndUploadVideo(inFilePath = it) }
                        } else {
                            showToast(getString(R.string.message_video_not_standard))
                        }
                    } catch (e: Exception) {
                        showToast(getString(R.string.message_video_not_standard))
                    }
                }
            }
        }

        // The first uploaded picture becomes the primary; later ones go to the gallery.
        if (resultCode == Activity.RESULT_OK && requestCode == UPLOAD_PICTURE_REQUEST_CODE) {
            data?.let { intent ->
                val uploadedPicture =
                    intent.getParcelableExtra<ProductPicture>("uploadedPicture")
                if (binding.spmv.getPrimaryImage() != null) {
                    binding.spmv.addImage(uploadedPicture)
                } else {
                    binding.spmv.addPrimaryImage(uploadedPicture)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_STORAGE_PERMISSION_REQUEST) {
            // Only the first grant result is checked, and a denial does nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestPick == REQUEST_PICK_IMAGE) {
                    openPicturePicker()
                } else {
                    openVideoPicker()
                }
            }
        }
    }
}
