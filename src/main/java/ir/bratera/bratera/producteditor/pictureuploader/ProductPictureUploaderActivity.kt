/*
 * Runs the screen where a seller reviews picked product photos and videos, crops and compresses
 * each one, uploads them, and returns the upload results to the calling screen. Gallery items from
 * the intent are checked for size and length limits, and photos are padded to squares on an IO
 * thread. Each item then becomes a PreviewImageVideoModel shown in a horizontal strip. The submit
 * button walks the items one at a time. It crops and compresses a photo, or transcodes a video,
 * and then moves to the next unprocessed item. Once none are left, all error-free photos are
 * uploaded first and then the first video. Failures collect in shared fields that feed a retry
 * bottom sheet, and successes build up in resultIntent, which goes back through setResult.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.gallery.model.GalleryModel
import com.canhub.cropper.CropImageView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseActivity
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.extension.toast
import com.bratera.chat.util.ImageOptimizer
import ir.bratera.bratera.common.utils.videoCompressor.CompressionListener
import ir.bratera.bratera.common.utils.videoCompressor.VideoCompressor
import ir.bratera.bratera.common.utils.videoCompressor.VideoQuality
import ir.bratera.bratera.common.utils.videoCompressor.config.Configuration
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploadedSuccessModel
import ir.bratera.bratera.data.source.remote.fileuploader.ProgressModel
import ir.bratera.bratera.data.source.remote.fileuploader.UploadDataWrapper
import ir.bratera.bratera.data.source.remote.fileuploader.UploadFileType
import ir.bratera.bratera.databinding.ActivityProductPictureUploaderBinding
import ir.bratera.bratera.producteditor.ProductPicturesManagerViewModel
import ir.bratera.bratera.producteditor.ProductVideoManagerViewModel
import ir.bratera.bratera.producteditor.UploadProgressDialogFragment
import ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.retry.RetryUploadPhotosBottomSheetFragment
import ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.retry.RetryUploadPhotosBottomSheetInitialModel
import ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.retry.RetryUploadPhotosBottomSheetListener
import ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.upload_even_wit_errors.UploadEvenWithErrorsBottomSheetFragment
import ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.upload_even_wit_errors.UploadEvenWithErrorsBottomSheetListener
import ir.bratera.bratera.webview.MediaUploadConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt-injected activity that also listens to adapter clicks. It keeps two lists in parallel:
 * previewItems, which drives the upload decisions, and the adapter's own copy, which drives
 * selection and display. Delete updates both lists.
 */
@AndroidEntryPoint(BaseActivity::class)
class ProductPictureUploaderActivity :
    Hilt_ProductPictureUploaderActivity<ActivityProductPictureUploaderBinding>(),
    ProductPictureUploaderAdapter.Listener {
    /**
     * Uploads photos and reports per-item progress keyed by tempID.
     */
    private val imageMangerViewModel: ProductPicturesManagerViewModel by viewModels()
    /**
     * Uploads the compressed video and reports one combined progress value.
     */
    private val videoManagerViewModel: ProductVideoManagerViewModel by viewModels()

    /**
     * Raw picks read from the intent in onCreate. If the list is empty, the activity finishes
     * before anything else is set up.
     */
    private var galleryItems = listOf<GalleryModel>()
    /**
     * Created in showPreviewItems. It stays null until the first resume's coroutine has switched
     * back to the main thread, so the many adapter?. calls do nothing before then.
     */
    var adapter: ProductPictureUploaderAdapter? = null
    /**
     * Shared optimizer that scales and re-encodes cropped photos and reports their file size.
     */
    private val imageOptimizer = ImageOptimizer(this)
    /**
     * Server-provided limits. Every limit falls back to a companion default when this value or one
     * of its fields is null.
     */
    private var mediaUploadConfig: MediaUploadConfig? = null

    @Inject
    lateinit var tempStorageManager: TempStorageManager
    /**
     * Working list that all submit, upload and retry decisions read. Items are mutated in place as
     * crops, compressions and errors are recorded.
     */
    var previewItems = mutableListOf<PreviewImageVideoModel>()
    /**
     * Replaced by a new dialog for each upload batch, and created lazily for video compression.
     * The progress observers always update whichever dialog is current.
     */
    var uploadProgressDialogFragment: UploadProgressDialogFragment? = null
    /**
     * Filled with the uploaded photos and video and handed back through setResult on every
     * successful exit path.
     */
    val resultIntent = Intent()
    /**
     * Failures from the most recent photo batch only. Each finished batch overwrites it, so a
     * retry that succeeds empties it.
     */
    var failedImagesToUpload = listOf<UploadDataWrapper.Failure>()
    /**
     * Last video failure together with its file path, so a retry can upload the same file again.
     * It is cleared when an upload succeeds.
     */
    var videoFailedToUpload: VideoUploadFailedModel? = null
    /**
     * Set on the first resume, which guards against building the preview list a second time.
     */
    private var previewItemsJob: Job? = null


    /**
     * Wraps each gallery item with a fresh random tempID and at most one error. A video is checked
     * only against the duration limit and a photo only against the minimum resolution, so each
     * item starts with zero or one error. The result is a read-only copy in the same order as the
     * input.
     */
    private fun checkItemsPreliminary(galleryItems: List<GalleryModel>): List<PreviewImageVideoModel> {
        val items = ArrayList<PreviewImageVideoModel>()
        galleryItems.forEach {
            val uri = Uri.parse(it.itemUrI)
            // The image check decodes the full bitmap through MediaStore, which is one reason this
            // runs from showPreviewItems on Dispatchers.IO.
            val error = if (it.isVideo) checkVideoMaximumTime(it.videoDuration) else checkImageMinimumResolution(uri)
            val previewImageVideoModel = PreviewImageVideoModel(
                tempID = UUID.randomUUID().toString(),
                galleryItem = it,
                errors = error?.let { listOf(it) } ?: listOf()
            )
            items.add(previewImageVideoModel)
        }
        return items.toList()
    }

    /**
     * Builds the retry sheet from the latest failures, or finishes with RESULT_OK when there are
     * none. Client errors add their message, and for photos also their status code. Exceptions
     * turn into retryable ItemWithExceptionModel entries. Photos carry their compressed URI and
     * the video carries its file path, so retryButtonClicked can upload the same bytes again.
     */
    fun checkToShowErrorBottomSheet() {
        val exceptions = ArrayList<ItemWithExceptionModel>()
        val errorMessages = ArrayList<String>()
        val statusCodes = ArrayList<Int>()
        if (failedImagesToUpload.isNotEmpty()) {
            failedImagesToUpload.forEach {
                // Only a failure with a non-null clientError message adds a message. Its status
                // code goes into statusCodes only in that case.
                it.clientError?.message?.run {
                    errorMessages.add(it.clientError.message)
                    statusCodes.add(it.clientError.statusCode)
                }
                it.exception?.run {
                    // A photo exception whose tempId is no longer in previewItems, for example
                    // because the item was deleted, adds no retry entry.
                    previewItems.firstOrNull { item -> item.tempID == it.tempId }?.let {
                        val itemWithExceptionModel =
                            ItemWithExceptionModel(it.tempID, false, it.compressedImageUri, null, this)
                        exceptions.add(itemWithExceptionModel)
                    }
                }
            }
        }
        if (videoFailedToUpload != null) {
            videoFailedToUpload?.let {
                // For the video, an empty message is skipped as well as a null one, unlike the
                // photo branch above.
                if (it.failure.clientError?.message != null && it.failure.clientError.message.isNotEmpty()) {
                    errorMessages.add(it.failure.clientError.message)
                }
                it.failure.exception?.run {
                    val itemWithExceptionModel =
                        ItemWithExceptionModel(it.failure.tempId, true, null, videoFailedToUpload?.filePath, this)
                    exceptions.add(itemWithExceptionModel)
                }
            }
        }
        // With nothing to show, everything counts as done and the accumulated resultIntent is
        // returned.
        if (errorMessages.isEmpty() && exceptions.isEmpty()) {
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            showRetryBottomSheet(errorMessages.toList(), exceptions.toList())
        }
    }


    /**
     * Applies the limit in whole megabytes, because the integer division drops the remainder. With
     * the default limit of 2, a file of 3,000,000 bytes gives 2 and passes, while 3,200,000 bytes
     * gives 3 and fails.
     */
    private fun checkImageMaximumFileSize(optimizedImageFileSize: Long): PhotoVideoUploadError? {
        return if ((optimizedImageFileSize / (1024 * 1024)) > (mediaUploadConfig?.photoConfig?.maxImageFileSize
                ?: PRODUCT_PICTURE_MAX_FILE_SIZE_DEFAULT)
        ) {
            return PhotoVideoUploadError.ImageMaximumFileSize
        } else {
            null
        }
    }

    fun checkVideoSize(filePath: String): Boolean {
        val fileLength: Long = File(filePath).length()
        val fileSizeInKB = fileLength / 1024
        return !(fileSizeInKB.toDouble() / 1024 > (mediaUploadConfig?.videoConfig?.maxFileSize
            ?: PRODUCT_VIDEO_MAX_FILE_SIZE_DEFAULT))
    }

    /**
     * Photos narrower or shorter than minDimension are flagged. Both sides share the one config
     * value, and the 200-pixel defaults apply when it is missing.
     */
    private fun checkImageMinimumResolution(imageUri: Uri): PhotoVideoUploadError? {
        val imageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
        val imageWidth = imageBitmap.width
        val imageHeight = imageBitmap.height
        return if (imageWidth < (mediaUploadConfig?.photoConfig?.minDimension
                ?: PRODUCT_PICTURE_MIN_WIDTH_DEFAULT) || imageHeight < (mediaUploadConfig?.photoConfig?.minDimension
                ?: PRODUCT_PICTURE_MIN_HEIGHT_DEFAULT)
        ) {
            return PhotoVideoUploadError.ImageMinimumResolution
        } else {
            null
        }
    }

    /**
     * Converts milliseconds to whole seconds before comparing. With the 90-second default, 90,999
     * ms gives 90 and passes, while 91,000 ms gives 91 and is flagged.
     */
    private fun checkVideoMaximumTime(videoDuration: Long): PhotoVideoUploadError? {
        val videoDurationInSecond = videoDuration / 1000
        return if (videoDurationInSecond > (mediaUploadConfig?.videoConfig?.maxTime
                ?: PRODUCT_VIDEO_MAX_TIME_DEFAULT)
        ) {
            return PhotoVideoUploadError.VideoMaximumTime
        } else {
            null
        }
    }

    /**
     * Re-encodes the cropped file as JPEG within maxDimension on both sides (3000 by default) and
     * at the configured quality (80 by default). It returns null only when the crop result has no
     * content URI. The caller then falls back to the raw crop.
     */
    private fun compressImage(result: CropImageView.CropResult): Uri? {
        val uriContent = result.uriContent
        return if (uriContent != null) {
            imageOptimizer.optimize(
                imageUri = uriContent,
                format = Bitmap.CompressFormat.JPEG,
                maxHeight = (mediaUploadConfig?.photoConfig?.maxDimension
                    ?: PRODUCT_PICTURE_MAX_DIMENSION_DEFAULT).toFloat(),
                maxWidth = (mediaUploadConfig?.photoConfig?.maxDimension
                    ?: PRODUCT_PICTURE_MAX_DIMENSION_DEFAULT).toFloat(),
                useMaxScale = false,
                quality = mediaUploadConfig?.photoConfig?.compressQualityPercentage
                    ?: PRODUCT_PICTURE_COMPRESSION_QUALITY_DEFAULT,
                minHeight = mediaUploadConfig?.photoConfig?.minDimension
                    ?: PRODUCT_PICTURE_MIN_HEIGHT_DEFAULT,
                minWidth = mediaUploadConfig?.photoConfig?.minDimension
                    ?: PRODUCT_PICTURE_MIN_WIDTH_DEFAULT
            )
        } else null
    }

    /**
     * Transcodes one video into cacheDir with the configured quality and reports progress in the
     * shared dialog. The result arrives through onCompressComplete with the output path, or
     * through onCompressFailed with a message.
     */
    private fun compressVideo(
        videoItem: PreviewImageVideoModel,
        onCompressComplete: (compressedPath: String) -> Unit,
        onCompressFailed: (message: String) -> Unit,
    ) {
        val file = File(videoItem.galleryItem.sdcardPath)
        // Declared as Any because the compressor is given either a File or a Uri. It is always
        // reassigned to a Uri below.
        var uri: Any = file
        if (uploadProgressDialogFragment == null) {
            uploadProgressDialogFragment = UploadProgressDialogFragment()
        }
        // Maps the config string to a quality level. Null or an unknown value uses MEDIUM.
        val videoQuality = when (mediaUploadConfig?.videoConfig?.compressQuality) {
            "very_high" -> {
                VideoQuality.VERY_HIGH
            }
            "high" -> {
                VideoQuality.HIGH
            }
            "medium" -> {
                VideoQuality.MEDIUM
            }
            "low" -> {
                VideoQuality.LOW
            }
            "very_low" -> {
                VideoQuality.VERY_LOW
            }
            else -> {
                VideoQuality.MEDIUM
            }
        }
        // From API 24 on, the app's FileProvider URI is tried first, and Uri.fromFile is the
        // fallback if getUriForFile throws. Older versions use file URIs directly.
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                FileProvider.getUriForFile(
                    this@ProductPictureUploaderActivity,
                    applicationContext.packageName + ".provider",
                    file
                )
            } catch (ignored: Exception) {
                Uri.fromFile(file)
            }
        } else {
            Uri.fromFile(file)
        }
        VideoCompressor.start(
            this@ProductPictureUploaderActivity,
            listOf(uri),
            false,
            cacheDir.absolutePath,
            listener = object : CompressionListener {
                override fun onProgress(index: Int, percent: Float) {
                    // runOnUiThread runs each dialog update on the main thread, whichever thread
                    // the callback arrives on.
                    runOnUiThread {
                        uploadProgressDialogFragment?.setTitle(getString(R.string.compressingVideo))
                        uploadProgressDialogFragment?.updateProgress(percent.toInt(), 100)
                    }
                }

                override fun onStart(index: Int) {
                    runOnUiThread {
                        uploadProgressDialogFragment?.let {
                            it.show(supportFragmentManager, "compress")
                        }
                        uploadProgressDialogFragment?.setTitle(getString(R.string.compressingVideo))
                    }
                }

                override fun onSuccess(index: Int, size: Long, path: String?) {
                    runOnUiThread {
                        uploadProgressDialogFragment?.dismissAllowingStateLoss()
                    }
                    // A success with no output path is reported as a compression failure, so the
                    // item is not marked compressed.
                    path?.run {
                        onCompressComplete(this)
                    } ?: run {
                        onCompressFailed("file has no path")
                    }
                }

                override fun onFailure(index: Int, failureMessage: String) {
                    runOnUiThread {
                        uploadProgressDialogFragment?.dismissAllowingStateLoss()
                    }
                    onCompressFailed(failureMessage)
                }

                override fun onCancelled(index: Int) {}
            },
            configureWith = Configuration(videoQuality, null, false)
        )
    }

    /**
     * Pads every photo to a square and points its galleryItem.itemUrI at the padded copy in
     * cacheDir. Videos pass through unchanged. The same objects are returned, mutated in place.
     */
    private fun convertImagesToSquare(previewItems: List<PreviewImageVideoModel>): List<PreviewImageVideoModel> {
        val items = ArrayList<PreviewImageVideoModel>()
        previewItems.forEach {
            if (!it.galleryItem.isVideo) {
                val uri = makeImageSquare(
                    Uri.parse(it.galleryItem.itemUrI),
                    it.galleryItem.name,
                    it.galleryItem.sdcardPath
                )
                // If squaring fails, makeImageSquare returns null and the item keeps its original
                // URI.
                uri?.run {
                    it.galleryItem.itemUrI = this.toString()
                }
            }
            items.add(it)
        }
        return items
    }

    /**
     * Crops the image shown in the cropper, compresses it and checks the result against the file
     * size limit. It then calls onCropComplete with null on success or with the error. On success,
     * the adapter's selected item gets compressedImageUri, and goNextItem reads that field as a
     * sign that the item is done.
     */
    private fun cropAndCompressImage(onCropComplete: (error: PhotoVideoUploadError?) -> Unit) {
        // The listener is registered before croppedImageAsync starts, so the async result always
        // has a receiver. When the size check fails, compressedImageUri is left unset, so the item
        // still counts as unprocessed.
        binding.productPictureCropperCropImageview.setOnCropImageCompleteListener { _, result ->
            compressImage(result)?.let { it ->
                val optimizedImageFileSize = imageOptimizer.getImageFileSize(it)
                val error = checkImageMaximumFileSize(optimizedImageFileSize)
                error?.run {
                    onCropComplete(error)
                } ?: run {
                    adapter?.selectedItem?.compressedImageUri = it
                    onCropComplete(null)
                }
            } ?: run {
                // When compressImage returns null, result.uriContent is null too, so this branch
                // records a null URI and still reports success.
                adapter?.selectedItem?.compressedImageUri = result.uriContent
                onCropComplete(null)
            }
        }

        try {
            // The crop is written to a new temp file. If creating that file throws IOException, no
            // crop starts and onCropComplete is never called.
            val imagePath = tempStorageManager.createTempPictureFile()
            binding.productPictureCropperCropImageview.croppedImageAsync(
                saveCompressFormat = Bitmap.CompressFormat.JPEG,
                saveCompressQuality = 100,
                reqWidth = (mediaUploadConfig?.photoConfig?.maxDimension
                    ?: PRODUCT_PICTURE_MAX_DIMENSION_DEFAULT),
                reqHeight = (mediaUploadConfig?.photoConfig?.maxDimension
                    ?: PRODUCT_PICTURE_MAX_DIMENSION_DEFAULT),
                options = CropImageView.RequestSizeOptions.RESIZE_INSIDE,
                customOutputUri = Uri.fromFile(imagePath)
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // Mirrors the bitmap and recycles the source
    private fun flip(d: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        val m = Matrix()
        // A scale of -1 on an axis mirrors across it. For example, horizontal = true gives
        // preScale(-1, 1).
        m.preScale(if (horizontal) -1.toFloat() else 1.toFloat(), if (vertical) -1.toFloat() else 1.toFloat())
        val src = d
        val dst = Bitmap.createBitmap(src, 0, 0, d.width, d.height, m, true)
        d.recycle()
        return dst
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into cacheDir under imageName and returns a file
     * URI. Deleting and then recreating the file first means an earlier file with the same name is
     * replaced rather than appended to.
     */
    private fun getImageUriFromBitmap(bitmap: Bitmap, imageName: String): Uri {
        val absolutePath = cacheDir.absolutePath + "/"
        val imagePath = File(absolutePath, imageName)
        imagePath.delete()
        imagePath.createNewFile()
        val f = FileOutputStream(imagePath)
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        f.write(byteArrayOutputStream.toByteArray())
        f.flush()
        f.close()
        byteArrayOutputStream.close()
        return Uri.fromFile(imagePath)
    }

    /**
     * Decides what happens after a submit. While any error-free photo lacks a compressed URI, or
     * any error-free video lacks a compressed path, it moves to the next such item. Once none are
     * left, photos take priority. They upload directly if no item has errors, or after the user
     * confirms otherwise. Without photos, only the first error-free video is uploaded. With
     * nothing valid left, the activity just finishes.
     */
    fun goNextItem() {
        val videoItemsWithNoError = previewItems.filter {
            val isVideo = it.galleryItem.isVideo
            isVideo && it.errors.isEmpty()
        }
        val imageItemsWithNoError = previewItems.filter {
            !it.galleryItem.isVideo && it.errors.isEmpty()
        }
        val unCompressedImages = imageItemsWithNoError.filter {
            it.compressedImageUri == null &&
                    !it.errors.contains(PhotoVideoUploadError.ImageMinimumResolution)
        }
        val unCompressedVideos = videoItemsWithNoError.filter {
            it.galleryItem.isVideo && it.compressedVideoPath == null &&
                    !it.errors.contains(PhotoVideoUploadError.VideoMaximumTime)
        }
        val itemsWithError = previewItems.filter {
            it.errors.isNotEmpty()
        }

        if (unCompressedImages.isEmpty() && unCompressedVideos.isEmpty()) {
            if (imageItemsWithNoError.isNotEmpty()) {
                if (itemsWithError.isEmpty()) {
                    uploadAllImages()
                } else {
                    showUploadEvenWithErrorsBottomSheet()
                }
            } else if (videoItemsWithNoError.isNotEmpty()) {
                // The non-null assertion holds because unCompressedVideos is empty here, so every
                // error-free video already has a path.
                val compressedVideoPath = videoItemsWithNoError[0].compressedVideoPath!!
                uploadVideo(
                    filePath = compressedVideoPath,
                    successUploading = {
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    },
                    failedUploading = {
                        checkToShowErrorBottomSheet()
                    }
                )
            } else {
                finish()
            }
        } else {
            // The adapter picks the next unprocessed item. Its selection change comes back through
            // onItemClick to refresh the preview.
            adapter?.goToNextUnCompressedItem()
            setSubmitButtonText()
        }
    }

    /**
     * Runs after a photo batch finishes. Only the first video that is error-free and compressed is
     * uploaded. Any photo or video failure leads to the retry sheet. Otherwise the activity
     * finishes with RESULT_OK.
     */
    private fun goNextStepAfterUploadingImages() {
        val videoItemsWithNoError = previewItems.filter {
            val isVideo = it.galleryItem.isVideo
            val compressedVideoPath = it.compressedVideoPath != null
            isVideo && compressedVideoPath && it.errors.isEmpty()
        }
        if (videoItemsWithNoError.isNotEmpty()) {
            val compressedVideoPath = videoItemsWithNoError[0].compressedVideoPath!!
            uploadVideo(
                filePath = compressedVideoPath,
                successUploading = {
                    if (failedImagesToUpload.isEmpty()) {
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    } else {
                        checkToShowErrorBottomSheet()
                    }
                },
                failedUploading = {
                    checkToShowErrorBottomSheet()
                }
            )
        } else if (failedImagesToUpload.isEmpty()) {
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            checkToShowErrorBottomSheet()
        }
    }

    /**
     * Used when no photo qualifies for upload. It uploads the first ready video if there is one.
     * Otherwise it finishes without calling setResult, so the caller gets the default result.
     */
    private fun goNextStepIfImagesAreEmpty() {
        val videoItemsWithNoError = previewItems.filter {
            val isVideo = it.galleryItem.isVideo
            val compressedVideoPath = it.compressedVideoPath != null
            isVideo && compressedVideoPath && it.errors.isEmpty()
        }
        if (videoItemsWithNoError.isNotEmpty()) {
            val compressedVideoPath = videoItemsWithNoError[0].compressedVideoPath!!
            uploadVideo(
                filePath = compressedVideoPath,
                successUploading = {
                    setResult(RESULT_OK, resultIntent)
                    finish()
                },
                failedUploading = {
                    checkToShowErrorBottomSheet()
                }
            )
        } else {
            finish()
        }
    }

    /**
     * Builds a new ExoPlayer for the selected video and attaches it to the view. The player is
     * paused and prepared, with media audio attributes and the controller shown. The false passed
     * to setAudioAttributes means it does not take audio focus. Each call creates a new player
     * instead of reusing the previous one.
     */
    private fun initVideoPlayer(model: GalleryModel) {
        val context = binding.videoView.context
        val exoPlayer = ExoPlayer.Builder(context).build()
        binding.videoView.player = exoPlayer
        val mediaItem = MediaItem.fromUri(model.itemUrI)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.playWhenReady = false
        val listener = object : Player.Listener {}
        exoPlayer.addListener(listener)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
        exoPlayer.setAudioAttributes(audioAttributes, false)
        binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        binding.videoView.useController = true
        exoPlayer.volume = 1.toFloat()

        binding.videoView.setShutterBackgroundColor(Color.BLACK)
        exoPlayer.prepare()
    }

    // Pads the correctly oriented image onto a square canvas and saves it to the cache directory
    private fun makeImageSquare(imageUri: Uri, imageName: String, filePath: String): Uri? {
        try {
            val imageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
            val imageRotated = modifyOrientation(imageBitmap, filePath)
            val actualWidth = imageRotated.width
            val actualHeight = imageRotated.height
            // The gap between the long and short sides becomes padding. For a 4000 by 3000 image,
            // difference is 1000.
            val difference: Int = if (actualWidth >= actualHeight) {
                actualWidth - actualHeight
            } else {
                actualHeight - actualWidth
            }
            // The square's side equals the long side, so the 4000 by 3000 example becomes a 4000
            // by 4000 bitmap that keeps the source config.
            val output: Bitmap = if (actualWidth >= actualHeight) {
                Bitmap.createBitmap(actualWidth, actualWidth, imageRotated.config!!)
            } else {
                Bitmap.createBitmap(actualHeight, actualHeight, imageRotated.config!!)
            }
            val canvas = Canvas(output)
            // The padding is filled with a theme color from the chat module's resources before the
            // image is drawn over it.
            canvas.drawColor(
                ResourcesCompat.getColor(
                    resources, com.bratera.chat.R.color.BlackGraySnow_White, null
                )
            )
            // The image is centered along the short axis. In the example it is drawn at y = 500,
            // which leaves 500 pixels of padding above and below.
            if (actualWidth >= actualHeight) canvas.drawBitmap(
                imageRotated, 0f, (difference / 2).toFloat(), null
            )
            else canvas.drawBitmap(imageRotated, (difference / 2).toFloat(), 0f, null)
            return getImageUriFromBitmap(output, imageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Applies the EXIF orientation of the file to the bitmap
    private fun modifyOrientation(bitmap: Bitmap, imageAbsolutePath: String): Bitmap {
        val ei = ExifInterface(imageAbsolutePath)
        // A file without an orientation tag reads as ORIENTATION_NORMAL and falls into the else
        // branch, which returns the bitmap unchanged.
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate(bitmap, 270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flip(bitmap, true, false)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> flip(bitmap, false, true)
            else -> bitmap
        }
    }

    /**
     * Connects both upload progress streams to whichever dialog is current. Photo progress is kept
     * per tempID, and the dialog shows the sums. For example, A at 50 of 100 and B at 20 of 200
     * give 70 of 300. The map lives as long as the observer, so entries from earlier batches stay
     * in the sums.
     */
    private fun observeUploadMediasProgressWithID() {
        val uploadedBytesWithUuid = hashMapOf<String, ProgressModel>()
        imageMangerViewModel.pictureUploadProgressWithID.observe(this) {
            uploadedBytesWithUuid[it.tempID] = it.progress
            uploadProgressDialogFragment?.updateProgress(
                uploadedBytesWithUuid.values.sumOf { model -> model.progress },
                uploadedBytesWithUuid.values.sumOf { model -> model.max }
            )
        }
        videoManagerViewModel.videoUploadProgress.observe(this) {
            uploadProgressDialogFragment?.updateProgress(
                it.progress,
                it.max
            )
        }
    }

    // Rotates the bitmap and recycles the source
    private fun rotate(d: Bitmap, deg: Float): Bitmap {
        val m = Matrix()
        // Rotates around the origin. createBitmap then fits the output to the rotated bounds, so
        // 90 or 270 degrees swaps width and height.
        m.postRotate(deg.toFloat())
        val src = d
        val dst = Bitmap.createBitmap(src, 0, 0, d.width, d.height, m, true)
        d.recycle()
        return dst
    }

    /**
     * Removes the selected item from previewItems and from the adapter's separate copy. Removing
     * the last item closes the screen.
     */
    private fun setDeleteSelectedItemButtonClickListener() {
        binding.deletePictureButton.setOnClickListener {
            // remove uses equality on PreviewImageVideoModel and does nothing when adapter or
            // selectedItem is null.
            previewItems.remove(adapter?.selectedItem)
            adapter?.removeSelectedItem()
            if (previewItems.isEmpty()) {
                finish()
            }
        }
    }

    private fun setRotateSelectedImageButtonClickListener() {
        binding.rotatePictureButton.setOnClickListener {
            // Only the cropper view is rotated. The rotation takes effect in the file when the
            // next crop is saved.
            binding.productPictureCropperCropImageview.rotateImage(90)
        }
    }

    /**
     * Handles submit for the selected item. An item that already has a blocking error, or that is
     * already compressed, just advances. Otherwise a video is transcoded and a photo is cropped
     * and compressed, and it advances when that succeeds. A failed video compression shows a
     * toast. A failed photo check records the error on the item and shows it, and the item then
     * leaves the uncompressed set in goNextItem.
     */
    private fun setSubmitButtonClickListener() {
        binding.btnSubmit.setOnClickListener {
            adapter?.selectedItem?.let { it ->

                if (!it.errors.contains(PhotoVideoUploadError.ImageMinimumResolution) &&
                    !it.errors.contains(PhotoVideoUploadError.VideoMaximumTime) &&
                    it.compressedVideoPath == null &&
                    it.compressedImageUri == null
                ) {
                    if (it.galleryItem.isVideo) {
                        compressVideo(
                            videoItem = it,
                            onCompressComplete = { path ->
                                it.compressedVideoPath = path
                                goNextItem()
                            },
                            onCompressFailed = { message ->
                                toast(message)
                            }
                        )
                    } else {
                        cropAndCompressImage(
                            onCropComplete = { error ->
                                if (error == null) {
                                    goNextItem()
                                } else {
                                    // Replacing errors with the new one makes goNextItem treat
                                    // this photo as an item with an error. It is left out of the
                                    // upload, and the confirm sheet is triggered later.
                                    it.errors = listOf(error)
                                    val errorMessage =
                                        when (error) {
                                            PhotoVideoUploadError.ImageMinimumResolution -> {
                                                getString(
                                                    R.string.image_minimum_resolution_limit_error,
                                                    (mediaUploadConfig?.photoConfig?.minDimension
                                                        ?: PRODUCT_PICTURE_MIN_HEIGHT_DEFAULT)
                                                )
                                            }
                                            PhotoVideoUploadError.ImageMaximumFileSize -> {
                                                getString(
                                                    R.string.image_maximum_file_size_limit_error,
                                                    (mediaUploadConfig?.photoConfig?.maxImageFileSize
                                                        ?: PRODUCT_PICTURE_MAX_FILE_SIZE_DEFAULT)
                                                )
                                            }
                                            PhotoVideoUploadError.VideoMaximumFileSize -> {
                                                getString(
                                                    R.string.video_maximum_file_size_limit_error,
                                                    (mediaUploadConfig?.videoConfig?.maxFileSize
                                                        ?: PRODUCT_VIDEO_MAX_FILE_SIZE_DEFAULT)
                                                )
                                            }
                                            PhotoVideoUploadError.VideoMaximumTime -> {
                                                getString(
                                                    R.string.video_maximum_time_limit_error,
                                                    (mediaUploadConfig?.videoConfig?.maxTime
                                                        ?: PRODUCT_VIDEO_MAX_TIME_DEFAULT)
                                                )
                                            }
                                        }
                                    binding.txtError.text = errorMessage
                                    binding.txtError.visible()
                                }
                            }
                        )
                    }
                } else {
                    goNextItem()
                }
            }
        }
    }

    /**
     * Always sets the same next-picture label, even when the current item is the last one.
     */
    private fun setSubmitButtonText() {
        binding.btnSubmit.text = getString(R.string.confirm_and_proceed_to_next_picture)
    }

    /**
     * Sets the cropper's minimum result size to minDimension, or to 200 by 200 when the config
     * gives no positive value. An aspect ratio is locked only when both ratio sides are positive.
     * Otherwise the crop stays free.
     */
    private fun setupPictureCropper() {
        val minDimension = mediaUploadConfig?.photoConfig?.minDimension ?: 0
        val ratioWidth = mediaUploadConfig?.photoConfig?.ratio?.width ?: 0
        val ratioHeight = mediaUploadConfig?.photoConfig?.ratio?.height ?: 0
        binding.productPictureCropperCropImageview.setMinCropResultSize(
            if (minDimension > 0) minDimension else PRODUCT_PICTURE_MIN_HEIGHT_DEFAULT,
            if (minDimension <= 0) PRODUCT_PICTURE_MIN_WIDTH_DEFAULT else minDimension
        )
        if (ratioWidth > 0 && ratioHeight > 0)
            binding.productPictureCropperCropImageview.setAspectRatio(ratioWidth, ratioHeight)

    }

    /**
     * Shows one localized line per error, each followed by a space and a newline, or hides the
     * error text when the list is empty. The numbers in the messages come from the same config
     * fallbacks that the checks use.
     */
    fun showErrorOnMainImage(errors: List<PhotoVideoUploadError>) {
        if (errors.isEmpty()) {
            binding.txtError.gone()
        } else {
            binding.txtError.visible()
            var errorMessage = ""
            errors.forEach {
                val message = when (it) {
                    PhotoVideoUploadError.ImageMinimumResolution -> {
                        getString(
                            R.string.image_minimum_resolution_limit_error,
                            (mediaUploadConfig?.photoConfig?.minDimension
                                ?: PRODUCT_PICTURE_MIN_HEIGHT_DEFAULT)
                        )
                    }
                    PhotoVideoUploadError.ImageMaximumFileSize -> {
                        getString(
                            R.string.image_maximum_file_size_limit_error,
                            (mediaUploadConfig?.photoConfig?.maxImageFileSize
                                ?: PRODUCT_PICTURE_MAX_FILE_SIZE_DEFAULT)
                        )
                    }
                    PhotoVideoUploadError.VideoMaximumTime -> {
                        getString(
                            R.string.video_maximum_time_limit_error,
                            (mediaUploadConfig?.videoConfig?.maxTime ?: PRODUCT_VIDEO_MAX_TIME_DEFAULT)
                        )
                    }
                    PhotoVideoUploadError.VideoMaximumFileSize -> {
                        getString(
                            R.string.video_maximum_file_size_limit_error,
                            (mediaUploadConfig?.videoConfig?.maxFileSize ?: PRODUCT_VIDEO_MAX_FILE_SIZE_DEFAULT)
                        )
                    }
                }

                errorMessage += "$message \n"
            }

            binding.txtError.text = errorMessage
        }
    }

    /**
     * Builds previewItems off the main thread: limit checks first, then squaring, which replaces
     * each photo's URI. Only the adapter and RecyclerView setup switch back to Main, because those
     * touch views.
     */
    private suspend fun showPreviewItems() {
        withContext(Dispatchers.IO) {
            // The checks run on the original picks, before squaring. Padding a photo to a square
            // leaves its short side unchanged, so the result of the resolution check does not
            // depend on that order.
            previewItems = checkItemsPreliminary(galleryItems).toMutableList()
            previewItems = convertImagesToSquare(previewItems).toMutableList()
            withContext(Dispatchers.Main) {
                setSubmitButtonText()
                // The adapter works on a copy, because the delete button removes the item from both lists.
                adapter = ProductPictureUploaderAdapter(previewItems.toMutableList(), this@ProductPictureUploaderActivity)
                binding.picturesRecyclerView.layoutManager =
                    LinearLayoutManager(this@ProductPictureUploaderActivity, LinearLayoutManager.HORIZONTAL, false)
                binding.picturesRecyclerView.adapter = adapter
            }
        }
    }

    /**
     * Shows the retry sheet. Retry uploads again the photos that still have a compressed URI, then
     * the first video with a path, and then re-checks the failures. That check either finishes the
     * activity or shows the sheet again. Understand finishes with whatever was uploaded so far.
     */
    private fun showRetryBottomSheet(
        errorMessages: List<String>,
        exceptions: List<ItemWithExceptionModel>,
    ) {
        RetryUploadPhotosBottomSheetFragment.newInstance(
            RetryUploadPhotosBottomSheetInitialModel(errorMessages, exceptions),
            object : RetryUploadPhotosBottomSheetListener {
                override fun retryButtonClicked(itemsWithException: List<ItemWithExceptionModel>) {
                    val imageItems = itemsWithException.filter {
                        !it.isVideo && it.imageUri != null
                    }
                    val videoItems = itemsWithException.filter {
                        it.isVideo && it.videoFilePath != null
                    }
                    val imagesToUpload = mutableListOf<ImagesToUpload>()
                    imageItems.forEach {
                        val image = it.imageUri?.let { uri ->
                            ImagesToUpload(it.tempId, uri)
                        }
                        image?.run { imagesToUpload.add(this) }
                    }
                    // A retry with no photo entries starts no upload at all, including for the
                    // video.
                    if (imagesToUpload.isNotEmpty()) {
                        uploadImages(imagesToUpload) {
                            if (videoItems.isNotEmpty()) {
                                uploadVideo(
                                    filePath = videoItems[0].videoFilePath!!,
                                    successUploading = {
                                        checkToShowErrorBottomSheet()
                                    },
                                    failedUploading = {
                                        checkToShowErrorBottomSheet()
                                    }
                                )
                            } else {
                                checkToShowErrorBottomSheet()
                            }
                        }
                    }
                }

                override fun understandButtonClicked() {
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        ).show(supportFragmentManager, "RetryUploadPhotosBottomSheetFragment")
    }

    /**
     * Scrolls to the item and shows it. A video gets the player and hides the cropper and rotate
     * button. A photo loads its compressed URI if it has one, otherwise the squared original. The
     * crop overlay and rotate button appear only for an error-free photo, and the overlay only
     * while it is not yet compressed.
     */
    private fun showSelectedItem(position: Int) {
        binding.picturesRecyclerView.scrollToPosition(position)
        adapter?.selectedItem?.let {
            if (it.galleryItem.isVideo) {
                binding.productPictureCropperCropImageview.gone()
                binding.videoView.visible()
                binding.rotatePictureButton.gone()
                initVideoPlayer(it.galleryItem)
            } else {
                binding.productPictureCropperCropImageview.visible()
                binding.videoView.gone()
                if (it.errors.isNotEmpty()) {
                    binding.rotatePictureButton.gone()
                    binding.productPictureCropperCropImageview.isShowCropOverlay = false
                    binding.productPictureCropperCropImageview.setImageUriAsync(
                        it.compressedImageUri ?: Uri.parse(it.galleryItem.itemUrI)
                    )
                } else {
                    binding.rotatePictureButton.visible()
                    binding.productPictureCropperCropImageview.setImageUriAsync(
                        it.compressedImageUri ?: Uri.parse(it.galleryItem.itemUrI)
                    )
                    binding.productPictureCropperCropImageview.isShowCropOverlay = it.compressedImageUri == null
                }
            }
            showErrorOnMainImage(it.errors)
        }
    }

    /**
     * Asks the user before uploading while some items have errors. Confirming uploads only the
     * error-free photos, and dismissing the sheet leaves the screen as it is.
     */
    private fun showUploadEvenWithErrorsBottomSheet() {
        UploadEvenWithErrorsBottomSheetFragment.newInstance(
            object : UploadEvenWithErrorsBottomSheetListener {
                override fun confirmButtonClicked() {
                    uploadAllImages()
                }
            }
        ).show(supportFragmentManager, "UploadEvenWithErrorsBottomSheetFragment")
    }

    /**
     * Collects error-free photos that have a compressed URI with a path and uploads them as one
     * batch. The video step follows. When no photo qualifies, it goes to the video-only path
     * instead.
     */
    private fun uploadAllImages() {
        val itemsWithNoAnyError = previewItems.filter {
            !it.galleryItem.isVideo && it.compressedImageUri?.path != null && it.errors.isEmpty()
        }
        if (itemsWithNoAnyError.isEmpty()) {
            goNextStepIfImagesAreEmpty()
        } else {
            val imagesToUpload = mutableListOf<ImagesToUpload>()
            itemsWithNoAnyError.forEach {
                val image = it.compressedImageUri?.let { uri ->
                    ImagesToUpload(it.tempID, uri)
                }
                image?.run { imagesToUpload.add(this) }
            }
            uploadImages(imagesToUpload, {
                goNextStepAfterUploadingImages()
            })
        }
    }

    /**
     * Uploads one batch and calls uploadingFinished once a result has arrived for every image.
     * Before that it records the failures and merges the successes into resultIntent. The dialog's
     * total is the sum of the file sizes, so byte progress from the view model fills it.
     */
    private fun uploadImages(
        imagesToUpload: List<ImagesToUpload>,
        uploadingFinished: () -> Unit,
    ) {
        val uploadedImages = ArrayList<FileUploadedSuccessModel>()
        val failedImages = ArrayList<UploadDataWrapper.Failure>()
        var bytes = 0
        val id = mediaUploadConfig?.photoConfig?.type
        uploadProgressDialogFragment = UploadProgressDialogFragment()
        uploadProgressDialogFragment?.show(supportFragmentManager, "uploadProgressDialogFragment")
        imagesToUpload.forEach {
            // Each file is read fully into memory just to count its bytes. A URI without a path
            // counts as 0.
            val imageBytes = it.imageUri.path?.run {
                val file = File(this)
                file.readBytes().size
            } ?: run {
                0
            }
            bytes += imageBytes
        }
        uploadProgressDialogFragment?.updateProgress(0, bytes)
        imageMangerViewModel.uploadImages(
            imagesToUpload,
            id?.let {
                // When the config names a type, the upload uses OTHER carrying that value.
                // Otherwise it uses the product picture type.
                UploadFileType.OTHER.apply { value = it }
            } ?: run {
                UploadFileType.PRODUCT_PICTURE
            }
        )
            .observe(this) { results ->
                results.forEach {
                    when (it) {
                        is UploadDataWrapper.Success -> uploadedImages.add(it.data)
                        is UploadDataWrapper.Failure -> failedImages.add(it)
                    }
                }
                // The batch is complete only when successes plus failures equal the number of
                // images sent. Until then, each emission just adds results to the lists.
                if (uploadedImages.size + failedImages.size == imagesToUpload.size) {
                    uploadProgressDialogFragment?.dismissAllowingStateLoss()
                    failedImagesToUpload = failedImages
                    // Each finished batch adds its successes to those of the batches before it,
                    // so after a retry the extra still holds the images uploaded before it. An
                    // image uploaded again keeps one entry, the latest.
                    val uploadedBefore = resultIntent.getParcelableArrayListExtra<FileUploadedSuccessModel>(KEY_UPLOADED_IMAGES).orEmpty()
                    resultIntent.putParcelableArrayListExtra(KEY_UPLOADED_IMAGES, ArrayList((uploadedBefore + uploadedImages).associateBy { it.tempId }.values))
                    uploadingFinished()
                }
            }
    }

    /**
     * Uploads a single video file with its own progress dialog, sized to the file's byte count.
     * Either callback runs once per emission from the view model's LiveData. A success with an
     * empty data list counts as a failure, and so does an upload failure.
     */
    fun uploadVideo(filePath: String, successUploading: () -> Unit, failedUploading: () -> Unit) {
        val file = File(filePath)
        val bytes = file.readBytes().size
        uploadProgressDialogFragment = UploadProgressDialogFragment()
        uploadProgressDialogFragment?.show(supportFragmentManager, "upload_video")
        uploadProgressDialogFragment?.setTitle("در حال آپلود ویدئو")
        uploadProgressDialogFragment?.updateProgress(0, bytes)
        val id = mediaUploadConfig?.videoConfig?.type
        videoManagerViewModel.uploadVideo(
            listOf(file),
            id?.let {
                UploadFileType.OTHER.apply { value = it }
            } ?: run {
                UploadFileType.PRODUCT_VIDEO
            }
        ).observe(this) {
            // A failure stores the path so the retry sheet can upload the same file again. A
            // success clears any earlier video failure.
            when (it) {
                is UploadDataWrapper.Failure -> {
                    runOnUiThread {
                        uploadProgressDialogFragment?.dismissAllowingStateLoss()
                    }
                    videoFailedToUpload = VideoUploadFailedModel(filePath, it)
                    failedUploading()
                }
                is UploadDataWrapper.Success -> {
                    runOnUiThread {
                        uploadProgressDialogFragment?.dismissAllowingStateLoss()
                    }
                    videoFailedToUpload = null
                    // Only the first returned pair is kept, as an UploadedVideo in resultIntent.
                    if (it.data.isNotEmpty()) {
                        resultIntent.putExtra(KEY_UPLOADED_VIDEOS, UploadedVideo(it.data[0].first, it.data[0].second))
                        successUploading()
                    } else {
                        failedUploading()
                    }
                }
            }
        }
    }

    /**
     * Reads the picks and config from the extras that getIntent writes, then wires the buttons and
     * progress observers. The previews are built later, in onResume. With no picks, the activity
     * finishes at once and sets nothing up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.getParcelableArrayList<GalleryModel>(KEY_GALLERY_ITEMS)?.run {
            galleryItems = this
        }
        intent.extras?.getParcelable<MediaUploadConfig>(KEY_MEDIA_CONFIG)?.run {
            mediaUploadConfig = this
        }
        binding.toolbar.setBackAction {
            onBackPressed()
        }
        if (galleryItems.isNotEmpty()) {
            setSubmitButtonClickListener()
            setSubmitButtonText()
            setDeleteSelectedItemButtonClickListener()
            setRotateSelectedImageButtonClickListener()
            observeUploadMediasProgressWithID()
        } else {
            finish()
        }
    }

    /**
     * Adapter callback when an item is selected, by a tap or by goToNextUnCompressedItem. It
     * refreshes the main preview for that position.
     */
    override fun onItemClick(item: PreviewImageVideoModel, position: Int) {
        showSelectedItem(position)
    }

    /**
     * The cropper is configured before the preview job starts, so the first image loads with the
     * right limits. showSelectedItem(0) runs only after the adapter exists.
     */
    override fun onResume() {
        super.onResume()
        if (galleryItems.isNotEmpty() && previewItemsJob == null) {
            setupPictureCropper()
            // This runs on the first resume only. previewItems is built from galleryItems with new
            // tempIDs and squared images, so a later resume keeps the crops and errors made so far
            // and does not square and rotate the squared images again.
            previewItemsJob = lifecycleScope.launch {
                showPreviewItems()
                showSelectedItem(0)
            }
        }
    }

    /**
     * Inflated layout that BaseActivity uses as the binding.
     */
    override fun bindView(): ActivityProductPictureUploaderBinding {
        return ActivityProductPictureUploaderBinding.inflate(layoutInflater)
    }

    /**
     * Extra keys shared by getIntent, onCreate and the result readers, plus fallback limits for
     * fields missing from MediaUploadConfig.
     */
    companion object {
        private const val KEY_GALLERY_ITEMS = "gallery_items"
        private const val KEY_MEDIA_CONFIG = "media_config"
        private const val KEY_UPLOADED_IMAGES = "uploadedImages"
        private const val KEY_UPLOADED_VIDEOS = "uploadedVideos"

        /**
         * Video limits: the duration in seconds, compared against milliseconds divided by 1000,
         * and the file size in megabytes.
         */
        private const val PRODUCT_VIDEO_MAX_TIME_DEFAULT = 90
        private const val PRODUCT_VIDEO_MAX_FILE_SIZE_DEFAULT = 90
        /**
         * Photo limits: minimum sides in pixels, JPEG quality in percent, the maximum file size in
         * whole megabytes, and the maximum side in pixels that cropping and compression both use.
         */
        private const val PRODUCT_PICTURE_MIN_WIDTH_DEFAULT = 200
        private const val PRODUCT_PICTURE_MIN_HEIGHT_DEFAULT = 200
        private const val PRODUCT_PICTURE_COMPRESSION_QUALITY_DEFAULT = 80
        private const val PRODUCT_PICTURE_MAX_FILE_SIZE_DEFAULT = 2
        private const val PRODUCT_PICTURE_MAX_DIMENSION_DEFAULT = 3000

        /**
         * Builds the launch intent. A null config is allowed, and then every limit uses the
         * defaults above.
         */
        fun getIntent(
            context: Context,
            galleryItems: ArrayList<GalleryModel>,
            config: MediaUploadConfig?,
        ): Intent {
            val intent = Intent(context, ProductPictureUploaderActivity::class.java)
            intent.putExtra(KEY_GALLERY_ITEMS, galleryItems)
            intent.putExtra(KEY_MEDIA_CONFIG, config)
            return intent
        }

        /**
         * Reads the merged photo results from a returned intent. It returns null when no photo
         * batch ever finished, which is different from an empty list.
         */
        fun getUploadedPictures(intent: Intent): List<FileUploadedSuccessModel>? {
            var uploadedImagesArray: List<FileUploadedSuccessModel>? = null
            if (intent.hasExtra(KEY_UPLOADED_IMAGES)) {
                uploadedImagesArray = intent.getParcelableArrayListExtra<FileUploadedSuccessModel>(KEY_UPLOADED_IMAGES)?.toList()
            }
            return uploadedImagesArray
        }

        /**
         * Reads the single uploaded video, or null when no video upload succeeded.
         */
        fun getUploadedVideos(intent: Intent): UploadedVideo? {
            return if (intent.hasExtra(KEY_UPLOADED_VIDEOS)) {
                intent.getParcelableExtra<UploadedVideo>(KEY_UPLOADED_VIDEOS)
            } else null
        }
    }


}
