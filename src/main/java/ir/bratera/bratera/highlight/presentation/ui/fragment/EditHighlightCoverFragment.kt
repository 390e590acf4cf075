/*
 * Lets the user replace an existing highlight's cover with one of its stories or a newly picked or
 * captured image, which is cropped, uploaded and then sent as an edit. Selecting an item in the
 * cover list loads it into the crop view and enables Apply. Apply requests an async crop, and its
 * completion writes, compresses and uploads the bitmap. The upload state flow hands the returned
 * media id to editHighlight, whose success updates the highlight, invokes the callback and pops
 * the fragment. selectedStoryCover, coverFile and mediaId are shared along this path, so a
 * selection and a crop must come before an upload result.
 */
package ir.bratera.bratera.highlight.presentation.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.databinding.FragmentEditHighlightCoverBinding
import ir.bratera.bratera.highlight.domain.entity.EditHighlight
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.highlight.presentation.ui.adapter.RecyclerHighlightCoverAdapter
import ir.bratera.bratera.highlight.presentation.ui.uistate.EditHighlightUIState
import ir.bratera.bratera.highlight.presentation.ui.uistate.UploadMediaUIState
import ir.bratera.bratera.highlight.presentation.vm.HighlightViewModel
import ir.bratera.bratera.story.domain.entity.Story
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditHighlightCoverFragment : RefactorBaseFragment<FragmentEditHighlightCoverBinding>() {

    private val highlightViewModel: HighlightViewModel by viewModel()

    /**
     * Set only by the cover list's select listener and read by the crop, upload and update steps;
     * Apply stays disabled until it is set.
     */
    private lateinit var selectedStoryCover: Story

    /**
     * Read lazily from the arguments written by newInstance; editHighlight and setupViews assert
     * that it, its title, its stories and its cover are non-null.
     */
    internal val highlight: Highlight? by lazy {
        arguments?.getParcelable(EXTRA_HIGHLIGHT)
    }

    /**
     * Zero until an Uploaded state stores the server's media id, which editHighlight then sends as
     * the cover file id.
     */
    private var mediaId: Long = 0
    /**
     * The full-quality crop written by getCropImageAndUpload; the Uploaded branch deletes it
     * unless it was kept as the cover's crop photo.
     */
    private lateinit var coverFile: File

    private val storyCoverAdapter: RecyclerHighlightCoverAdapter by lazy {
        RecyclerHighlightCoverAdapter()
    }

    /**
     * Must be set through setCallBack before an update succeeds, because the Updated branch
     * invokes it without a check.
     */
    private lateinit var onUpdateListener: (Highlight) -> Unit

    private val checkPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        // Every requested permission must be granted; from Android 13 the storage permissions are
        // never granted, so there the camera's result decides
        var isGranted = result.isNotEmpty()
        result.entries.forEach {
            if (it.key == Manifest.permission.CAMERA || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                isGranted = isGranted && it.value
        }

        // On denial nothing happens: the picker stays closed and no message is shown.
        if (isGranted)
            openMediaPicker()
    }

    private val mediaPickerResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Only the first path is used; maxSelectable(1) in openMediaPicker limits the choice
            // to one image.
            val imageUri: Uri = Uri.fromFile(File(Matisse.obtainPathResult(it.data)[0]))
            // Id 0 marks an image that is not yet tied to a story; its path becomes the photo that
            // is shown and cropped.
            val story = Story(0, imageUri.path)
            // The position passed is itemCount - 1. With three stories plus the Story(-1) item
            // that setupViews appends last, that is 3, the trailing item's slot.
            storyCoverAdapter.addItem(story, storyCoverAdapter.itemCount - 1)
            storyCoverAdapter.setSelectedStory(story)
            binding.highlightCoverImageview.setImageUriAsync(imageUri)
        }
    }
    /**
     * The alert overloads resolve string resources and funnel into the one that takes a nullable
     * title, which builds a dialog whose single neutral OK button dismisses it.
     */
    private fun alert(context: Context, message: String?) {
        alert(context, null, message)
    }

    private fun alert(context: Context, @StringRes messageId: Int) {
        alert(context, getString(messageId))
    }

    private fun alert(context: Context, @StringRes titleId: Int, @StringRes messageId: Int) {
        alert(context, getString(titleId), getString(messageId))
    }

    private fun alert(context: Context?, title: String?, message: String?) {
        val alertDialog: AlertDialog = AlertDialog.Builder(context!!)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create()
        alertDialog.show()
        val textView = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        textView.setTextColor(R.color.darkGrey.toInt())
    }

    /**
     * Decodes the image at a power-of-two sample size and re-encodes it as JPEG into a temp file.
     * Any exception, including a failed decode, makes it return null, and callers then use the
     * original file.
     */
    private fun compressImage(file: File): File? {
        var options: BitmapFactory.Options
        try {
            // Decode image size
            options = BitmapFactory.Options()
            // Only the bounds are read here: outWidth and outHeight are filled without allocating
            // pixels.
            options.inJustDecodeBounds = true
            options.inSampleSize = 6
            var fis = FileInputStream(file)
            BitmapFactory.decodeStream(fis, null, options)
            fis.close()
            var scale = 1
            // Scale doubles while both halved sides stay at least 75. Bounds of 1200 by 800 give
            // 600/400, 300/200, 150/100, then 75/50, which stops at scale 8, so the bitmap decodes
            // to about 150 by 100.
            while (options.outWidth / scale / 2 >= 75 && options.outHeight / scale / 2 >= 75) {
                scale *= 2
            }
            // Decode with inSampleSize
            val scaledOptions = BitmapFactory.Options()
            scaledOptions.inSampleSize = scale
            fis = FileInputStream(file)
            var result = BitmapFactory.decodeStream(fis, null, scaledOptions)
            fis.close()

            //Write the bitmap to a new jpg file
            val f = TempStorageManager.tempStorageManagerInstance.createTempPictureFile()
            val out = FileOutputStream(f)
            result!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            return f
        } catch (e: java.lang.Exception) {
        }
        return null
    }

    /**
     * Sends the existing title and story ids with the uploaded mediaId, so the request differs
     * from the current highlight only in its cover id. It must run after an Uploaded state has set
     * mediaId.
     */
    internal fun editHighlight() {
        val editHighlight = EditHighlight()
        editHighlight.title = highlight?.title!!
        editHighlight.cover_file_id = mediaId
        editHighlight.story_ids =  highlight?.stories!!.map { it.id } as ArrayList<Int>
        // Collected in the fragment's lifecycle scope, so collection ends when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            highlightViewModel.editHighlight(highlight!!.id,editHighlight).collect { state ->
                when(state) {
                    is EditHighlightUIState.Updated -> {
                        binding.uploadProgressLayout.gone()
                        showToast(getString(R.string.highlight_cover_edited))
                        // The highlight takes the selected item's photo and crop file before it is
                        // handed to the callback.
                        highlight?.let {
                            it.cover = selectedStoryCover.photo
                            it.coverFile = selectedStoryCover.cropPhoto
                        }
                        onUpdateListener.invoke(highlight!!)
                        fragmentNavigation?.popFragment()
                    }

                    is EditHighlightUIState.Failed -> {
                        // On failure the fragment stays open with the same selection and Apply
                        // still enabled, so the user can try again.
                        binding.uploadProgressLayout.gone()
                        showToast(getString(R.string.highlight_edit_failed))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Writes the cropped bitmap at full JPEG quality to a file in app storage named by the current
     * time. It then uploads the compressed copy, or this file when compression returns null; the
     * upload result arrives through collectUploadMediaUIState.
     */
    private fun getCropImageAndUpload(bitmap: Bitmap) {
        val fileName = "${System.currentTimeMillis()}.jpg"
        coverFile =
            File(context!!.filesDir, fileName)
        coverFile.createNewFile()
//Convert bitmap to byte array
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bitmapdata: ByteArray = bos.toByteArray()
//write the bytes in file
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(coverFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            fos?.write(bitmapdata)
            fos?.flush()
            fos?.close()
            val photo: File? = compressImage(coverFile)
            // cropPhoto records which file was uploaded; the Uploaded branch compares it with
            // coverFile to decide whether coverFile may be deleted.
            selectedStoryCover.cropPhoto = photo?: coverFile
            highlightViewModel.uploadPhoto(photo?: coverFile)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getCropImageAndUpload(){

    }

    private fun initRecyclerStories() {
        context?.let { context ->

            val recyclerView = binding.recyclerView

            val layoutManager = LinearLayoutManager(context)
            // Covers are laid out in a single horizontal row.
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = layoutManager

            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = storyCoverAdapter
        }
    }

    /**
     * All three permissions must be granted, and a missing context counts as denied. From Android
     * 13 the storage checks fail, so a create tap there always goes through the permission
     * request, whose callback then judges by the camera alone.
     */
    private fun isMediaPickerPermissionGranted(): Boolean {
        context?.let { context ->
            val isReadStorageGranted: Boolean = ContextCompat
                .checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

            val isWriteStorageGranted: Boolean = ContextCompat
                .checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

            val isCameraGranted: Boolean = ContextCompat
                .checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED

            return isReadStorageGranted && isWriteStorageGranted && isCameraGranted
        }
        return false
    }

    /**
     * A null path does nothing. Paths starting with http load as a URI and all others as a local
     * file; the bitmap is decoded as RGB_565 (two bytes per pixel), skips the memory cache and is
     * set straight into the crop view.
     */
    private fun loadImageIntoCrop(image: String?){
        image ?: return
        Glide.with(context!!)
            .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_logo_gray_scale_1)
                .error(R.drawable.ic_logo_gray_scale_1)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load( if(image.startsWith("http")) Uri.parse(image) else File(image))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady( resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.highlightCoverImageview.setImageBitmap(resource)
                    }
                })
    }

    private fun openMediaPicker() {
        // Opens a single-image picker that can also take a photo through the configured file
        // provider; its result goes to mediaPickerResultLauncher.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .theme(R.style.Matisse_Bratera)
            .showSingleMediaType(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true, "ir.bratera.bratera.provider", "Pictures")
            )
            .countable(false)
            .maxSelectable(1)
            .imageEngine(GlideEngine())
            .autoHideToolbarOnSingleTap(true)
            .originalEnable(false)
            .showPreview(false)
            .forResult(mediaPickerResultLauncher)
    }

    private fun setOnClicks() {
        // The crop view delivers the async crop requested by Apply here, which starts the write
        // and upload.
        binding.highlightCoverImageview. setOnCropImageCompleteListener { _, result ->
            getCropImageAndUpload(result.bitmap)
        }

        binding.imageBack.setOnClickListener { mainViewModel?.popFragment() }

        binding.buttonApply.setOnClickListener {
            binding.highlightCoverImageview.getCroppedImageAsync()
        }

        // Selecting a cover records it, enables Apply and loads it into the crop view: remote
        // photos through Glide, local paths straight from the file. An item without a photo is
        // still recorded but leaves the crop view unchanged.
        storyCoverAdapter.setOnSelectListener {
            selectedStoryCover = it
            binding.buttonApply.enable()
            it.photo?.let { photo ->
                if( it.photo!!.startsWith("http")) {
                    loadImageIntoCrop(photo)
                 }
                else
                    binding.highlightCoverImageview.setImageUriAsync(Uri.fromFile(File(it.photo)))
            }
        }

        // The create item opens the picker directly when the permissions are already granted.
        // Otherwise it asks for all three, and the permission callback opens the picker.
        storyCoverAdapter.setOnCreateListener {
            if (isMediaPickerPermissionGranted())
                openMediaPicker()
            else
                checkPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                )
        }
    }

    private fun setupViews() {
        with(binding) {
            // Only stories with a photo are offered, followed by Story(-1) as the last item. The
            // crop view starts on the current cover, which must be non-null.
            highlight?.stories?.filter { !it.photo.isNullOrEmpty() }?.let { storyCoverAdapter.addItems(it) }
            storyCoverAdapter.addItem(Story(-1))
            loadImageIntoCrop(highlight?.cover!!)
            binding.buttonApply.disable()
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentEditHighlightCoverBinding {
        return FragmentEditHighlightCoverBinding.inflate(inflater, container, false)
    }

    override fun shouldHandleBackPress(): Boolean {
        return true
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    companion object {
        private const val EXTRA_HIGHLIGHT = "highlight"

        /**
         * The highlight travels as a Parcelable argument under EXTRA_HIGHLIGHT and is read back by
         * the lazy highlight property.
         */
        fun newInstance(highlight: Highlight): EditHighlightCoverFragment {
            val fragment = EditHighlightCoverFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_HIGHLIGHT, highlight)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews runs each time the view is created, while the listeners, the list setup and
        // the upload collection run only when isNew is true.
        setupViews()
        if (isNew) {
            setOnClicks()
            initRecyclerStories()
            collectUploadMediaUIState()
        }
    }

    /**
     * Maps upload states to the progress overlay. The overlay stays visible through the Uploaded
     * branch until editHighlight's result hides it.
     */
    private fun collectUploadMediaUIState() {
        lifecycleScope.launch {
            highlightViewModel.uploadMediaUIStateFlow.collect { state ->
                when (state) {
                    is UploadMediaUIState.Uploading -> {
                        binding.textProgressTitlte.text =
                            getString(R.string.highlight_cover_uploading)
                        binding.uploadProgressLayout.visible()
                        binding.progressMediaUpload.progress = state.progress.progress
                    }

                    is UploadMediaUIState.Uploaded -> {
                        // Removes the intermediate crop file once the server has the image,
                        // unless it is the file kept as the cover's crop photo.
                        if (selectedStoryCover.cropPhoto != coverFile)
                            coverFile.delete()
                        mediaId = state.mediaId
                        highlight?.let {
                            it.coverId = mediaId
                        }
                        // Each Uploaded state starts exactly one edit request carrying the new
                        // media id.
                        editHighlight()
                    }

                    is UploadMediaUIState.UploadFailed -> {
                        // After a failed upload the overlay hides and a dialog reports the error;
                        // mediaId keeps its previous value.
                        binding.uploadProgressLayout.gone()
                        showSimpleDialog(
                            getString(R.string.highlight_creating),
                            getString(R.string.msg_error_uploading_story_file)
                        )
                    }
                }
            }
        }
    }

    /**
     * A later call replaces the earlier listener; only the last one set is invoked on a successful
     * update.
     */
    fun setCallBack(listener: (highlight: Highlight) -> Unit) {
        onUpdateListener = listener
    }
}
