/*
 * Collects a product's primary picture, gallery pictures and one video in the `spmv` media view,
 * and writes them into the shared product model when the user saves. A tap on a media-view item
 * reaches initClick, which opens a bottom sheet of options or sources, then the ImagePicker
 * gallery, the camera or the LimitedCaptureVideo contract. Picked images go through
 * ProductPictureUploaderActivity and come back in onActivityResult. Videos are checked for
 * duration, compressed with VideoCompressor, checked for size and then uploaded by the media view.
 * requestPick is shared state that must be set before any picker or permission request so that
 * results are routed to the image or video path, and one UploadProgressDialogFragment shows both
 * upload and compression progress.
 */
package ir.bratera.bratera.product.presenter.ui

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.model.Image

import dagger.hilt.android.AndroidEntryPoint

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.protocol.Message

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.getUriOfFile
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.videoCompressor.CompressionListener
import ir.bratera.bratera.common.utils.videoCompressor.VideoCompressor
import ir.bratera.bratera.common.utils.videoCompressor.VideoQuality
import ir.bratera.bratera.common.utils.videoCompressor.config.Configuration
import ir.bratera.bratera.databinding.FragmentProductMediaBinding
import ir.bratera.bratera.databinding.ViewVideoCompressProgressBinding
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.product.model.LimitedCaptureVideoInputModel
import ir.bratera.bratera.product.presenter.dialog.SelectPictureOptionsBottomSheet
import ir.bratera.bratera.product.presenter.dialog.SelectPictureSourceBottomSheet
import ir.bratera.bratera.product.presenter.vm.ProductPicturesViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.producteditor.ProductPicturesManagerActivity
import ir.bratera.bratera.producteditor.ProductVideoManagerViewModel
import ir.bratera.bratera.producteditor.newdesign.ProductAttributeListener
import ir.bratera.bratera.producteditor.pictureuploader.ProductPictureUploaderActivity
import com.bratera.gallery.model.GalleryModel
import ir.bratera.bratera.productsimpleadd.entity.MediaData
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductMediasView
import ir.bratera.bratera.productsimpleadd.entity.MediaType
import ir.bratera.bratera.productsimpleadd.entity.ProgressData
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.UploadProgressDialogFragment

import java.io.File

import org.koin.android.ext.android.inject as koinInject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class ProductMediaFragment :
    Hilt_ProductMediaFragment<FragmentProductMediaBinding>() {
    /**
     * Koin's sharedViewModel is scoped to the host activity, so the productModel read in setData
     * and written in saveData is shared with the other screens of that activity.
     */
    private val sharedViewModel: ProductSharedViewModel by sharedViewModel()
    /**
     * Scoped to this fragment; it supplies image validation, validation messages and the video
     * duration and size limits.
     */
    private val picturesViewModel: ProductPicturesViewModel by viewModels()
    private val productVideoManagerViewModel: ProductVideoManagerViewModel by koinInject()
    private val featureFlags: FeatureFlagsRepository by koinInject()

    /**
     * Set only through observeEvent; while it is null, the save buttons still save data but
     * nothing is notified.
     */
    private var productAttributeListener: ProductAttributeListener? = null
    /**
     * Becomes true when an upload result arrives, a picture is deleted or the primary picture is
     * changed; video changes never set it.
     */
    private var contentModified = false
    /**
     * Created only if an activity exists at view creation; when it is null, the upload observer in
     * init ignores all progress events.
     */
    private var uploadProgressDialogFragment: UploadProgressDialogFragment? = null

    /**
     * Holds REQUEST_PICK_IMAGE or REQUEST_PICK_VIDEO, not an activity request code;
     * onActivityResult and onRequestPermissionsResult read it to choose the image or video path.
     */
    private var requestPick = REQUEST_PICK_IMAGE
    /**
     * Assigned in recordVideo just before capture starts; removeCapturedVideoFile checks
     * isInitialized because gallery-only flows never assign it.
     */
    private lateinit var tempVideoFile: File

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentProductMediaBinding {
        return FragmentProductMediaBinding.inflate(inflater, container, false)
    }

    /**
     * observeInputValidation needs viewLifecycleOwner, so it runs after super; init configures the
     * media view before setData fills it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            uploadProgressDialogFragment = UploadProgressDialogFragment()
            observeInputValidation()
        }
        init()
        setupBack()
        setData()
    }

    /**
     * Handles two kinds of result: ImagePicker picks, routed by requestPick, and
     * UPLOAD_PICTURE_REQUEST_CODE results that carry the uploaded pictures.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // Get a list of picked images
            val images = ImagePicker.getImages(data)
            val uris = images.map { image -> image.uri }
            "requestCode = $requestCode, resultCode = $resultCode, uris = $uris"
            // The first picked item serves as an emptiness check for both paths and is the video
            // itself when a video was picked.
            val videoImage: Image? = ImagePicker.getFirstImageOrNull(data)
            videoImage?.let {
                // In the image path, each picked URI becomes a GalleryModel whose id is its index,
                // so three picks give ids 0, 1 and 2. The uploader's result returns with
                // UPLOAD_PICTURE_REQUEST_CODE and is handled below.
                if (requestPick == REQUEST_PICK_IMAGE) {
                    val uriList = ImagePicker.getImages(data).map { image -> image.uri }
                    activity?.let {
                        val galleryItems = ArrayList(uriList.mapIndexed { i, uri -> GalleryModel(i.toLong(), itemUrI = uri.toString()) })
                        val intent = ProductPictureUploaderActivity.getIntent(it, galleryItems, null)
                        startActivityForResult(intent, UPLOAD_PICTURE_REQUEST_CODE)
                    }

                } else {
                    // In the video path, checkVideoTime rejects a video that is too long (with a
                    // toast), shorter than one second, or unreadable; an exception thrown while
                    // compression starts shows the not-standard message.
                    val videoFile = File(videoImage.path)
                    val selectedVideoUri = Uri.fromFile(videoFile)
                    try {
                        val ok = checkVideoTime(selectedVideoUri)
                        if (ok) {
                            selectedVideoUri.path?.let {
                                compressAndUploadVideo(videoFile)
                            }
                        }
                    } catch (e: Exception) {
                        showToast(getString(R.string.message_video_not_standard))
                    }
                }
            }
        }

        // When no primary image exists, the first uploaded picture becomes the primary and only
        // the rest go to the gallery. For example, 3 uploaded pictures give 1 primary and 2
        // gallery pictures. The fileId of each picture is force-unwrapped,
        // so a null one throws.
        if (resultCode == RESULT_OK && requestCode == UPLOAD_PICTURE_REQUEST_CODE && data != null) {
            var productPictures = ProductPictureUploaderActivity.getUploadedPictures(data)
            if (productPictures != null) {
                if (binding.spmv.getPrimaryImage() == null && productPictures.isNotEmpty()) {
                    binding.spmv.addPrimaryImage(
                        ProductPicture(productPictures[0].fileId!!, Uri.parse(productPictures[0].url))
                    )
                    if (productPictures.isNotEmpty()) {
                        productPictures = productPictures.subList(1, productPictures.size)
                    }
                }

            }
            // Whatever remains after the primary is taken, possibly the full list, is appended to
            // the gallery slots.
            productPictures?.let {
                binding.spmv.addImages(it.map { ProductPicture(it.fileId!!, Uri.parse(it.url)) })
            }
            // Set for any RESULT_OK upload result, even one whose picture list is null.
            contentModified = true
        }
    }


    /**
     * Only the first grant result is checked. On a grant, the picker is reopened by requestPick;
     * for video this shows the source sheet again, so the user chooses the source a second time.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_STORAGE_PERMISSION_REQUEST && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestPick == REQUEST_PICK_IMAGE) {
                openPicturePicker()
            } else {
                openVideoPicker()
            }
        }
    }

    private fun init() {

        // The slot count from feature flags also caps a gallery multi-pick through
        // getEmptyImagePositionCount.
        binding.spmv.setImagesCount(featureFlags.createProductConfigs.imageMaxNumber)
        binding.spmv.setProductPicturesViewModel(picturesViewModel)
        binding.spmv.setProductVideoManagerViewModel(productVideoManagerViewModel)
        binding.spmv.setLifecycleOwner(viewLifecycleOwner)
        binding.spmv.setClickListener(object : SimpleProductMediasView.ClickListener {
            override fun click(mediaData: MediaData) = initClick(mediaData)
        })
        // Only event content that is an Exception reaches handleApiException; any other content is
        // dropped.
        binding.spmv.error?.observe(viewLifecycleOwner) {
            it.eventContent?.let {
                it as? Exception?
            }?.let {
                handleApiException(it)
            }
        }

        // A ProgressData with a negative max marks the start and shows the dialog. Any other
        // ProgressData updates it; for example, progress 40 with max 100 shows 40 of 100. Null
        // content or a non-ProgressData value ends the upload.
        binding.spmv.upload?.observe(viewLifecycleOwner) {
            if (uploadProgressDialogFragment != null) {
                val progressData = it?.eventContent as? ProgressData
                progressData?.let {
                    if (it.max < 0) {
                        uploadProgressDialogFragment?.setTitle(getString(R.string.uploading_product_pictures))
                        uploadProgressDialogFragment?.show(
                            childFragmentManager,
                            "uploadProgressDialogFragment"
                        )
                    } else {
                        // Progress is applied only while the dialog is attached, since start and
                        // update events can arrive before show has taken effect.
                        if (uploadProgressDialogFragment?.isAdded == true && uploadProgressDialogFragment?.isDetached == false) {
                            uploadProgressDialogFragment?.updateProgress(
                                it.progress,
                                it.max
                            )
                        }

                    }
                } ?: run {
                    // The end of any upload also deletes the captured camera video, if one exists.
                    removeCapturedVideoFile()
                    uploadProgressDialogFragment?.dismissAllowingStateLoss()
                }
            }
        }

        // Both buttons validate first, then save into the shared model before notifying the
        // listener, so the listener's next step sees the saved media.
        binding.buttonSaveAndExit.setOnClickListener {
            if (isInputValid()) {
                saveData()
                productAttributeListener?.onClickSaveAndExit()
            }
        }
        binding.buttonConfirmAndContinue.setOnClickListener {
            if (isInputValid()) {
                saveData()
                productAttributeListener?.onClickSaveAndContinue()
            }
        }
        sharedViewModel.hints.observe(viewLifecycleOwner) { productHintModel ->
            productHintModel.photos?.let {
                if (it.isNotEmpty()) {
                    binding.productHintsView.visible()

                    // A temporary category takes precedence over the product's category; if both
                    // are null, the hints view is shown but given no data.
                    val category = sharedViewModel.tempCategory ?: sharedViewModel.productModel.category

                    category?.let { category ->
                        binding.productHintsView.setData(
                            category.title,
                            it
                        )
                    }
                } else {
                    binding.productHintsView.gone()
                }
            } ?: run {
                binding.productHintsView.gone()
            }
        }
    }

    /**
     * Null content or an unlisted type does nothing. requestPick is set before each picker opens,
     * because results and permission retries rely on it.
     */
    private fun initClick(content: MediaData?) {
        when (content?.type) {
            MediaType.ADD_IMAGE -> {
                requestPick = REQUEST_PICK_IMAGE
                openPicturePicker()
            }

            MediaType.ADD_VIDEO -> {
                requestPick = REQUEST_PICK_VIDEO
                openVideoPicker()
            }

            // A tap on the primary image offers only the option to change it, not to delete it.
            MediaType.PRIMARY_IMAGE -> {
                removePrimaryImage(content)
            }

            MediaType.IMAGE -> {
                showPictureOptionsBottomSheet(content)
            }

            MediaType.VIDEO -> {
                removeVideo(content)
            }

            else -> {}
        }
    }

    /**
     * Both checks must pass; on failure the view model emits messages that observeInputValidation
     * shows on the media view.
     */
    private fun isInputValid(): Boolean {
        return picturesViewModel.isProductImagesValid(binding.spmv.getAllImages()) && picturesViewModel.isPrimaryImageValid(
            binding.spmv.getPrimaryImage()
        )

    }

    /**
     * Only messages that target the spmv view id are shown; other view ids are ignored here.
     */
    private fun observeInputValidation() {
        picturesViewModel.showValidationMessageEvent.observe(viewLifecycleOwner) {
            it?.let { message ->
                if (message.viewId == R.id.spmv) {
                    binding.spmv.setError(message.message)
                }
            }
        }
    }

    private fun openCamera(productMediaType: ProductMediaType) {
        when (productMediaType) {
            // An image taken by the camera-only picker returns through onActivityResult and, with
            // requestPick still IMAGE, goes to the uploader like a gallery pick.
            ProductMediaType.IMAGE -> ImagePicker.cameraOnly().start(this)
            ProductMediaType.VIDEO -> recordVideo()
        }
    }

    /**
     * Registered in a field initializer, because activity-result launchers must be registered
     * before the fragment is created. The contract reports only success; the video itself is
     * already in tempVideoFile.
     */
    private val videoCapture: ActivityResultLauncher<LimitedCaptureVideoInputModel> =
        registerForActivityResult(LimitedCaptureVideo()) { isCaptured ->
            if (isCaptured) {
                compressAndUploadVideo(tempVideoFile)
            }
        }

    /**
     * If the camera permission is granted, recordVideo runs again; if it is denied, nothing
     * happens.
     */
    private val recordVideoPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            recordVideo()
        }
    }

    /**
     * Every capture writes to the same captureVideo.mp4 in filesDir, so a new capture overwrites
     * the previous one. The feature-flag limit is passed as the capture duration limit.
     */
    private fun recordVideo() {
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            tempVideoFile = File(requireContext().filesDir, "captureVideo.mp4")
            val uri = getUriOfFile(requireContext(), tempVideoFile)

            val inputModel = LimitedCaptureVideoInputModel(
                uri = uri,
                duration = featureFlags.videoMaxUploadTime
            )

            videoCapture.launch(inputModel)
        } else {
            recordVideoPermission.launch(Manifest.permission.CAMERA)
        }

    }

    private fun openGallery(productMediaType: ProductMediaType) {
        when (productMediaType) {
            ProductMediaType.IMAGE -> showGalleryImages()
            ProductMediaType.VIDEO -> showGalleryVideos()
        }
    }

    /**
     * The quality flag maps "high" to HIGH and "low" to LOW; any other value, such as "medium" or
     * an unknown string, gives MEDIUM. Listener callbacks move onto the UI thread with
     * runOnUiThread before they touch the dialog or views.
     */
    private fun compressAndUploadVideo(originalVideoFile: File) {
        val compressDialog = ViewVideoCompressProgressBinding.inflate(LayoutInflater.from(context))
        val compressQuality = featureFlags.createProductConfigs.compressVideoQuality
        val videoQuality = when (compressQuality) {
            "high" -> VideoQuality.HIGH
            "low" -> VideoQuality.LOW
            else -> VideoQuality.MEDIUM
        }

        // context!! throws if the fragment is detached when compression starts; the compressed
        // output goes to the cache directory.
        VideoCompressor.start(
            context = context!!,
            uris = mutableListOf(Uri.fromFile(originalVideoFile)),
            isStreamable = false,
            context!!.cacheDir.absolutePath,
            configureWith = Configuration(
                quality = videoQuality,
                isMinBitrateCheckEnabled = false,
            ),
            listener = object : CompressionListener {
                // The percentage is truncated for display; for example, 42.7 shows as 42 out of
                // 100.
                override fun onProgress(index: Int, percent: Float) {
                    activity?.runOnUiThread {
                        uploadProgressDialogFragment?.let {
                            if (it.isAdded && !it.isDetached) {
                                it.setTitle(getString(R.string.compressingVideo))
                                it.updateProgress(percent.toInt(), 100)
                            }
                        }
                    }
                }

                // The shared dialog is shown under the tag "compress", and its title is set only
                // once it is attached.
                override fun onStart(index: Int) {
                    activity?.runOnUiThread {
                        uploadProgressDialogFragment?.let {
                            it.show(childFragmentManager, "compress")
                            if (it.isAdded && !it.isDetached) {
                                it.setTitle(getString(R.string.compressingVideo))
                            }
                        }
                    }
                }

                // The compressed file must pass the size check. If its duration then cannot be
                // confirmed, the original is uploaded if its size passes; otherwise the
                // not-standard message appears. For example, a compressed file within the size
                // limit whose duration check fails falls back to the original file.
                override fun onSuccess(index: Int, size: Long, path: String?) {
                    val compressedVideoFile = File(path)
                    activity?.runOnUiThread {
                        uploadProgressDialogFragment?.dismissAllowingStateLoss()
                        if (checkVideoSize(compressedVideoFile)) {
                            val uri = Uri.fromFile(compressedVideoFile)
                            val timeValid = checkVideoTime(uri)
                            if (timeValid) {
                                binding.spmv.uploadVideo(compressedVideoFile)
                            }else if (checkVideoSize(originalVideoFile)){
                                binding.spmv.uploadVideo(originalVideoFile)
                            } else {
                                showToast(getString(R.string.message_video_not_standard))
                            }
                        } else {
                            // checkVideoSize has already shown its size message and sent the
                            // Sentry event; this adds a second toast.
                            showToast(R.string.videoSizeIsLarge)
                        }
                    }

                }

                // The failure message is not shown; the dialog is only dismissed.
                override fun onFailure(index: Int, failureMessage: String) {
                    activity?.runOnUiThread {
                        uploadProgressDialogFragment?.dismissAllowingStateLoss()
                    }
                }

                override fun onCancelled(index: Int) {

                }
            }

        )
    }

    /**
     * Storage permission is requested only when it is denied; onRequestPermissionsResult then
     * calls this method again because requestPick is still IMAGE.
     */
    private fun openPicturePicker() {
        activity?.let {
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), READ_STORAGE_PERMISSION_REQUEST)
            } else {
                showBottomSheetSelectPictureSource(ProductMediaType.IMAGE)
            }
        }

    }

    /**
     * No permission check happens here; showGalleryVideos checks storage permission only if the
     * gallery source is chosen.
     */
    private fun openVideoPicker() {
        showBottomSheetSelectPictureSource(ProductMediaType.VIDEO)
    }

    /**
     * The sheet's first callback opens the gallery and its second opens the camera, both for the
     * same media type.
     */
    private fun showBottomSheetSelectPictureSource(productMediaType: ProductMediaType) {
        val bottomSheet = SelectPictureSourceBottomSheet.newInstance(
            getTitleBottomSheetSelectPictureSource(productMediaType),
            { openGallery(productMediaType) },
            { openCamera(productMediaType) }
        )
        bottomSheet.show(childFragmentManager, "SelectPictureSource")

    }

    /**
     * The pick limit is the number of free slots in the media view; for example, 10 slots with 3
     * filled allow 7 pictures. The results come back in onActivityResult.
     */
    private fun showGalleryImages() {
        ImagePicker.create(this)
            .multi()
            .limit(binding.spmv.getEmptyImagePositionCount()) // only as many as there are free slots
            .folderMode(true)
            .toolbarArrowColor(R.color.black)
            .toolbarDoneButtonText("\u062a\u0627\u06cc\u06cc\u062f")
            .showCamera(false)
            .toolbarFolderTitle(getString(R.string.select_picture))
            .toolbarImageTitle(getString(R.string.select_picture))
            .theme(R.style.ImagePickerTheme)
            .start()
    }

    /**
     * If permission is missing, the request's grant reopens openVideoPicker through requestPick.
     * Otherwise, the picker allows a single pick from the gallery, limited to videos only.
     */
    private fun showGalleryVideos() {
        activity?.let {
            if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), READ_STORAGE_PERMISSION_REQUEST)
            } else {
                ImagePicker.create(this)
                    .single() // single video mode
                    .returnMode(ReturnMode.GALLERY_ONLY) // set whether pick and / or camera action should return immediate result or not.
                    .folderMode(true) // set folder mode
                    .includeVideo(true).onlyVideo(true)
                    .showCamera(false) // show camera or not
                    .toolbarFolderTitle(getString(R.string.select_video)) // folder selection title
                    .toolbarImageTitle(getString(R.string.select_video)) // image selection title
                    .start()
            }
        }
    }

    /**
     * MediaPlayer reports the duration in milliseconds, and the limit is in seconds times 1000.
     * With a 60-second limit, 75000 ms shows a toast and fails, 500 ms fails silently, and 30000
     * ms passes. Any exception, including one from a null player, also gives false.
     */
    private fun checkVideoTime(resultUri: Uri): Boolean {
        var resultBoolean = false
        try {
            val mp = MediaPlayer.create(requireContext(), resultUri)
            val duration = mp.duration
            mp.release()

            val videoUploadtime = picturesViewModel.getUploadVideoTime()
            if (duration > (videoUploadtime * 1000L)) {
                showToast(resources.getString(R.string.message_video_duration, videoUploadtime))
            } else if (duration < 1_000) {
                resultBoolean = false
            } else {
                resultBoolean = true
            }
        } catch (e: Exception) {
            resultBoolean = false
        }
        return resultBoolean
    }

    /**
     * Bytes are divided by 1024 as integers, then by 1024 as a double, giving MB. For example,
     * 15,728,640 bytes become 15360 KB and then 15.0 MB. A size equal to the limit passes; a
     * larger one sends a Sentry event and shows a toast.
     */
    private fun checkVideoSize(file: File): Boolean {
        val uploadVideoSize = picturesViewModel.getUploadVideoSize()
        val size = java.lang.Double.valueOf(((file.length() / 1024).toDouble()) / 1024)
        if (size > picturesViewModel.getUploadVideoSize()) {
            sendTooLargeVideoEvent(size.toString())
            showToast(resources.getString(R.string.message_video_size, uploadVideoSize))
            return false
        }
        return true
    }

    /**
     * Reports an oversize video to Sentry with a fixed message and the size in MB as an extra.
     */
    private fun sendTooLargeVideoEvent(videoSize: String) {
        val event = SentryEvent()
        val message = Message()
        message.setMessage("VideoSizeIsLarge")
        event.message = message
        event.setExtra("videoSize", videoSize)
        Sentry.captureEvent(event)
    }

    private fun deletePictureClick(productPicture: MediaData) {
        binding.spmv.removeImage(productPicture)
        contentModified = true
    }

    private fun selectAsMainPictureClick(productPicture: MediaData) {
        binding.spmv.changePrimaryImage(productPicture)
        contentModified = true
    }

    /**
     * Removing the primary first means that the next upload result has no primary, so
     * onActivityResult makes the first new picture the primary. contentModified is set later, when
     * that result arrives.
     */
    private fun changeMainPictureClick(productPicture: MediaData) {
        binding.spmv.removePrimaryImage(productPicture)

        requestPick = REQUEST_PICK_IMAGE
        openPicturePicker()
    }

    /**
     * Unlike picture removal, this does not set contentModified.
     */
    private fun deleteVideoClick(productPicture: MediaData) {
        binding.spmv.removeVideo(productPicture)
    }

    /**
     * Reads only the image bounds, without decoding pixels. A width or height below
     * PRODUCT_PICTURE_MIN_WIDTH is rejected; for example, 800x400 fails. A path containing
     * "camera" (case-insensitive) with a zero dimension is still accepted.
     */
    private fun checkSelectedPictureSize(selectedImage: Image) {
        val imagePath = Uri.fromFile(File(selectedImage.path)).path
        if (imagePath != null) {
            // check photo's width and height
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(File(imagePath).absolutePath, options)
            val height = options.outHeight
            val width = options.outWidth
            // camera pictures whose bounds could not be read are not rejected
            if ((!imagePath.contains("camera", true) || height != 0 && width != 0) &&
                (width < PRODUCT_PICTURE_MIN_WIDTH || height < PRODUCT_PICTURE_MIN_WIDTH)
            ) {
                val message = getString(
                    R.string.err_picture_too_small,
                    PRODUCT_PICTURE_MIN_WIDTH, PRODUCT_PICTURE_MIN_WIDTH
                )
                showToast(message)
                return
            }
        }
        activity?.let {
            val uploaderIndent = Intent(it, ProductPicturesManagerActivity::class.java)
            uploaderIndent.putExtra("pictureUri", selectedImage.uri)
            // Uses UPLOAD_PICTURE_REQUEST_CODE, so the result is handled by the upload branch of
            // onActivityResult.
            startActivityForResult(uploaderIndent, UPLOAD_PICTURE_REQUEST_CODE)
        }
    }

    /**
     * Called when any upload ends; it is a no-op when no capture has happened or the file is
     * already gone.
     */
    private fun removeCapturedVideoFile() {
        if (::tempVideoFile.isInitialized && tempVideoFile.exists()) {
            tempVideoFile.delete()
        }
    }

    /**
     * The ADD_IMAGE placeholder is added first; then the primary picture, gallery pictures and
     * video are restored from the shared model.
     */
    private fun setData() {
        binding.spmv.addImage(null,MediaType.ADD_IMAGE )
        sharedViewModel.productModel.primaryPicture?.let { binding.spmv.addPrimaryImage(it) }
        val images = sharedViewModel.productModel.galleryPictures
        binding.spmv.addImages(images)
        sharedViewModel.productModel.productVideo?.let { binding.spmv.addVideo(it) }
    }

    private fun setupBack() {
        binding.pmToolbar.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                productAttributeListener?.onBackPressed()
            }
        })
    }

    private fun showPictureOptionsBottomSheet(productPicture: MediaData) {
        activity?.let {
            val bottomSheet = SelectPictureOptionsBottomSheet.newInstance(
                { deletePictureClick(productPicture) },
                { selectAsMainPictureClick(productPicture) }
            )
            bottomSheet.show(childFragmentManager, "SelectPictureOptions")
        }
    }

    private fun removePrimaryImage(productPicture: MediaData) {
        activity?.let {
            // Built with a single callback, so the sheet offers only the change action.
            val bottomSheet = SelectPictureOptionsBottomSheet.newInstance {
                changeMainPictureClick(productPicture)
            }
            bottomSheet.show(childFragmentManager, "SelectPictureOptions")
        }
    }

    private fun removeVideo(productPicture: MediaData) {
        activity?.let {
            val bottomSheet = SelectPictureOptionsBottomSheet.newInstance(
                { deleteVideoClick(productPicture) }
            )
            bottomSheet.show(childFragmentManager, "SelectPictureOptions")
        }
    }

    private fun getTitleBottomSheetSelectPictureSource(productMediaType: ProductMediaType): String {
        return when (productMediaType) {
            ProductMediaType.IMAGE -> getString(R.string.addPicture)
            ProductMediaType.VIDEO -> getString(R.string.addVideo)
        }
    }

    /**
     * Reports picture changes only; video additions and removals are not counted.
     */
    fun isContentModified(): Boolean = contentModified

    /**
     * A null gallery list is stored as an empty list, while the primary picture and video are
     * stored as they are, null included.
     */
    private fun saveData() {
        sharedViewModel.productModel.primaryPicture = binding.spmv.getPrimaryImage()
        val images = binding.spmv.getImages()
        sharedViewModel.productModel.galleryPictures = images ?: emptyList()
        sharedViewModel.productModel.productVideo = binding.spmv.getVideo()

    }

    /**
     * Replaces any previously registered listener; save, continue and back actions are sent to it.
     */
    fun observeEvent(productAttributeListener: ProductAttributeListener) {
        this.productAttributeListener = productAttributeListener
    }

    enum class ProductMediaType {
        IMAGE,
        VIDEO
    }

    /**
     * The capture intent writes to input.uri and passes input.duration as the duration limit;
     * parseResult returns true only for RESULT_OK.
     */
    class LimitedCaptureVideo : ActivityResultContract<LimitedCaptureVideoInputModel, Boolean>() {
        override fun createIntent(context: Context, input: LimitedCaptureVideoInputModel): Intent {
            return Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input.uri)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, input.duration)
        }

        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == RESULT_OK
    }


    /**
     * PRODUCT_PICTURE_MIN_WIDTH is used as the minimum for both width and height.
     * REQUEST_PICK_IMAGE and REQUEST_PICK_VIDEO are values for requestPick, not request codes.
     */
    companion object {
        const val READ_STORAGE_PERMISSION_REQUEST = 1
        const val PICTURE_PICKER_REQUEST_CODE = 2
        const val UPLOAD_PICTURE_REQUEST_CODE = 3
        const val PRODUCT_PICTURE_MIN_WIDTH = 500
        const val REQUEST_PICK_IMAGE = 101
        const val REQUEST_PICK_VIDEO = 102


        /**
         * Takes no arguments; the product data comes from the activity-scoped shared view model.
         */
        fun newInstance(): ProductMediaFragment {
            return ProductMediaFragment()
        }
    }
}
