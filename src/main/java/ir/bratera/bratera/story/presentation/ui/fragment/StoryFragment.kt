package ir.bratera.bratera.story.presentation.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.annotation.StringRes
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.base.RemoteLoad
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.onLoadMore
import ir.bratera.bratera.common.extension.toast
import ir.bratera.bratera.common.extension.tryCatch
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.videoCompressor.CompressionListener
import ir.bratera.bratera.common.utils.videoCompressor.VideoCompressor
import ir.bratera.bratera.common.utils.videoCompressor.VideoQuality
import ir.bratera.bratera.common.utils.videoCompressor.config.Configuration
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.databinding.BottomSheetDeleteAllStoryBinding
import ir.bratera.bratera.databinding.BottomSheetDeleteStoryBinding
import ir.bratera.bratera.databinding.BottomSheetStoryOptionsMenuBinding
import ir.bratera.bratera.databinding.FragmentStoryBinding
import ir.bratera.bratera.databinding.ViewVideoCompressProgressBinding
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.highlight.presentation.ui.adapter.RecyclerHighlightAdapter
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightPreviewFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightSelectBottomSheetDialogFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightStorySelectFragment
import ir.bratera.bratera.highlight.presentation.ui.uistate.HighlightsUIState
import ir.bratera.bratera.highlight.presentation.vm.HighlightViewModel
import ir.bratera.bratera.story.domain.entity.Story
import ir.bratera.bratera.story.presentation.ui.adapter.RecyclerStoriesAdapter
import ir.bratera.bratera.story.presentation.ui.uistate.StoriesUIState
import ir.bratera.bratera.story.presentation.vm.StoryViewModel
import ir.bratera.bratera.webview.WebViewUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoryFragment : RefactorBaseFragment<FragmentStoryBinding>() {

    companion object {
        const val RULES_LINK = "https://stories.example/about/terms-of-story?client=app"
    }

    /**
     * Set on resume so the next highlights result is submitted as a refresh.
     */
    private var refreshHighLight: Boolean = false

    private val storyViewModel: StoryViewModel by viewModel()

    private val highlightViewModel: HighlightViewModel by viewModel()

    private val storiesAdapter: RecyclerStoriesAdapter by lazy {
        RecyclerStoriesAdapter()
    }

    private val highlightsAdapter: RecyclerHighlightAdapter by lazy {
        val simpleCallback =
            object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    (viewHolder as? RecyclerHighlightAdapter.ViewHolder)?.let {
                        // clearView runs when a drag ends. Because onMove returns false and never
                        // moves items, the order sent for re-ranking is exactly the adapter's
                        // current list. Delete mode is left once nothing is checked.
                        val adapter = recyclerView.adapter as RecyclerHighlightAdapter
                        reRankHighlight(adapter.getList().map { it.id })
                        if (adapter.getDeleteMode() && adapter.getCheckMap().isEmpty())
                            adapter.setDeleteMode(false)
                    }
                    super.clearView(recyclerView, viewHolder)
                }

                override fun onSelectedChanged(
                    viewHolder: RecyclerView.ViewHolder?, actionState: Int
                ) {}
            }
        val touchHelper = ItemTouchHelper(simpleCallback)
        // The helper is attached inside the lazy block and reads binding. The first access to
        // highlightsAdapter must therefore come after the view binding exists; here that is
        // setOnClicks from onViewCreated.
        touchHelper.attachToRecyclerView(binding.recyclerHighlights)
        RecyclerHighlightAdapter(touchHelper)
    }

    private val checkPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            var granted = false
            map.entries.forEach {
                granted = it.value
            }
            if (granted) {
                openMediaPicker()
            }
        }

    private val mediaPickerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                tryCatch {
                    Matisse.obtainResult(result.data)?.firstOrNull()?.let {
                        // The extension comes from the resolver's MIME type. An unknown type maps
                        // to "", which isVideo rejects, so the item goes to the image cropper.
                        val fileExt = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(requireContext().contentResolver.getType(it)) ?: ""
                        if (isVideo(fileExt)) {
                            compressVideo(it)
                        } else {
                            openMediaCropper(it)
                        }
                    }
                }
            }
        }

    private fun compressVideo(mediaUri: Uri) {
        var dialogBuilder: AlertDialog.Builder? = null
        var alertDialog: AlertDialog? = null
        val progressBinding =
            ViewVideoCompressProgressBinding.inflate(LayoutInflater.from(context))

        VideoCompressor.start(
            context!!,
            mutableListOf(mediaUri),
            false,
            context!!.cacheDir.absolutePath,
            object : CompressionListener {
                override fun onStart(index: Int) {
                    // Compression callbacks can arrive off the main thread, so the dialog is built
                    // and shown via runOnUiThread.
                    requireActivity().runOnUiThread {
                        dialogBuilder = AlertDialog.Builder(requireContext())
                            .setView(progressBinding.root)
                            .setCancelable(false)
                        alertDialog = dialogBuilder?.show()
                    }
                }

                override fun onSuccess(index: Int, size: Long, path: Uri?) {
                    alertDialog?.dismiss()
                    path?.let {
                        mainViewModel?.pushFragment(
                            EditStoryFragment.getInstance(
                                it,
                                EditStoryFragment.MediaType.VIDEO
                            )
                        )
                    }
                }

                override fun onFailure(index: Int, failureMessage: Throwable) {
                    alertDialog?.dismiss()
                }

                override fun onCancelled(index: Int) {
                    alertDialog?.dismiss()
                }

                override fun onProgress(index: Int, percent: Float) {
                    requireActivity().runOnUiThread {
                        // The first progress event switches the bar to determinate. The percent is
                        // truncated, so 42.9 shows as 42.
                        if (progressBinding.progress.isIndeterminate) progressBinding.progress.isIndeterminate =
                            false
                        progressBinding.progress.progress = percent.toInt()
                    }
                }
            },
            Configuration(
                quality = VideoQuality.MEDIUM,
                isMinBitrateCheckEnabled = false,
            )
        )
    }

    /**
     * Writes a downsampled JPEG copy of the file to temp storage. It returns null if any step
     * throws, including a bitmap that fails to decode, which trips the !! below.
     */
    fun compressImage(file: File): File? {
        return try {
            var bitmap: Bitmap?
            val options = BitmapFactory.Options()
            // This first pass reads only the image bounds into outWidth and outHeight and
            // allocates no pixels. The real decode happens with options2 below.
            options.inJustDecodeBounds = true
            options.inSampleSize = 6
            var inputStream = FileInputStream(file)

            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()
            var scale = 1
            // Doubles the sample size while half the current size still keeps both sides at 75 or
            // more, so the decoded bitmap never drops below 75 on its smaller side. For example,
            // outWidth 4000 and outHeight 3000 give scale 32, which decodes to about 125 by 93.
            while (options.outWidth / scale / 2 >= 75 && options.outHeight / scale / 2 >= 75) {
                scale *= 2
            }
            val options2 = BitmapFactory.Options()
            options2.inSampleSize = scale
            inputStream = FileInputStream(file)
            bitmap = BitmapFactory.decodeStream(inputStream, null, options2)
            inputStream.close()
            val compressFile =
                TempStorageManager.getTempStorageManagerInstance().createTempPictureFile()
            val outputStream = FileOutputStream(compressFile)
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            compressFile
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The cropper is started with this fragment as the caller, so its result arrives here rather
     * than through a result launcher.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing or pathless crop result shows an error instead of opening the editor.
            val resultUri = CropImage.getActivityResult(data).uri
            if (resultUri != null && resultUri.path != null) {
                mainViewModel?.pushFragment(
                    EditStoryFragment.getInstance(
                        Uri.parse(compressImage(File(resultUri.path!!))?.path),
                        EditStoryFragment.MediaType.IMAGE
                    )
                )
            } else {
                alert(context, R.string.msg_error_image_process_failed)
            }
        }
    }

    /**
     * Highlight state held by the view model is reset when this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        highlightViewModel.resetHighLight()
    }

    /**
     * Lifecycle
     */
    override fun onResume() {
        super.onResume()
        // Stories are fetched again on every resume. Highlights are refetched only when the
        // feature is enabled.
        storyViewModel.getStories(showDeleteAll = false, fetchStories = true)
        if (highlightViewModel.isHighlightEnabled()) {
            highlightViewModel.getHighlights()
            refreshHighLight = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when isNew() is true, so listeners, recyclers and flow collectors are
        // not registered a second time for the same fragment.
        if (isNew()) {
            setupViews()
            setOnClicks()
            initRecyclerStories()
            initRecyclerHighlights()
            collectStoriesUiState()
            collectHighLightUiState()
        }
    }

    internal fun saveImage(image: Bitmap) {
        val savedImagePath: String
        // File names come from the current time in milliseconds. Two saves in the same millisecond
        // target the same file.
        val imageFileName = System.currentTimeMillis().toString() + ".jpg"
        val storageDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).toString() + "/stories"
        )
        var success = true
        // If the stories directory cannot be created, nothing is written and no message is shown.
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
                context?.let { it.toast(R.string.story_added_to_gallery) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The media scan runs whether or not the write above succeeded; it makes the file
            // visible to gallery apps.
            MediaScannerConnection.scanFile(
                context, arrayOf(imageFile.path), null
            ) { path, uri -> }
        }
    }

    /**
     * In selection mode, back clears the selection, restores the create button and returns false.
     * Otherwise the base class decides.
     */
    override fun shouldHandleBackPress(): Boolean {
        return if (storiesAdapter.getSelectionMode()) {
            storiesAdapter.clearSelection()
            gone(binding.deleteLayout)
            visible(binding.buttonCreateStory)
            return false
        } else {
            super.shouldHandleBackPress()
        }
    }


    /**
     * Initializations
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentStoryBinding {
        return FragmentStoryBinding.inflate(inflater, container, false)
    }

    private fun setupViews() {
        if (!highlightViewModel.isHighlightEnabled())
            gone(binding.indicatorHighlight)
    }

    private fun setOnClicks() {
        binding.imageBack.setOnClickListener {
            mainViewModel?.popFragment()
        }
        binding.buttonCreateStory.setOnClickListener {
            onStoryCreate()
        }
        binding.buttonCreateStoryCenter.setOnClickListener {
            onStoryCreate()
        }
        storiesAdapter.setOnFilterButtonClickListener {
            WebViewUtils.openLinkChromeCustomTab(context!!, RULES_LINK)
            return@setOnFilterButtonClickListener
        }
        storiesAdapter.setOnItemClickListener { story ->
            mainViewModel?.pushFragment(ShowStoryFragment.getInstance(story))
        }
        storiesAdapter.setOnItemLongClickListener {
            storiesAdapter.setSelectionMode(true)
            gone(binding.buttonCreateStory)
            gone(binding.buttonCreateStoryCenter)
            visible(binding.deleteLayout)
        }
        storiesAdapter.setOnItemCheckedChangeListener { story ->
            binding.deleteLayout.visibility = if (storiesAdapter.getSelectedStories()
                    .isEmpty()
            ) View.GONE else View.VISIBLE
            if (storiesAdapter.getSelectedStories().isEmpty())
                storiesAdapter.clearSelection()
        }
        storiesAdapter.setOnOptionsMenuClickListener { story, position ->
            showStoryOptionsBottomSheet(story, position)
        }
        highlightsAdapter.setOnItemClickListener {
            mainViewModel?.pushFragment(HighlightPreviewFragment.newInstance(it))
        }
        highlightsAdapter.setOnItemCreateListener {
            mainViewModel?.pushFragment(HighlightStorySelectFragment())
        }
        binding.textFilterDetails.setOnClickListener {
            WebViewUtils.openLinkChromeCustomTab(context!!, RULES_LINK)
        }
        binding.buttonDeleteAll.setOnClickListener {
            showAllDeleteStoryBottomSheet(storiesAdapter.getSelectedStories())
        }
        binding.buttonDeleteCancel.setOnClickListener {
            storiesAdapter.clearSelection()
            gone(binding.deleteLayout)
            visible(binding.buttonCreateStory)
        }
    }

    private fun initRecyclerStories() {
        context?.let { context ->
            binding.recyclerStories.apply {
                layoutManager = GridLayoutManager(context, 2)
                setHasFixedSize(true)

                adapter = storiesAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The button label is cleared whenever the list is not at the top, because
                        // canScrollVertically(-1) is true there. It is restored on reaching the
                        // top.
                        binding.buttonCreateStory.text =
                            if (canScrollVertically(-1)) "" else
                                getString(R.string.title_create_story)
                    }
                })
            }
        }
    }

    private fun initRecyclerHighlights() {
        context?.let { context ->
            binding.recyclerHighlights.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = highlightsAdapter
                onLoadMore {
                    // Paging requests the next page only when no load is in flight, the last rank
                    // is non-null and the list already has items. A null last rank stops further
                    // loads.
                    if (!highlightsAdapter.isLoading() && (highlightViewModel.getHighLightLastRank() != null) && (highlightsAdapter.itemCount > 0)) {
                        highlightsAdapter.showLoading()
                        highlightViewModel.getHighlights()
                    }
                }
            }
        }
    }

    /**
     * Check permission and open media picker if granted
     */
    private fun onStoryCreate() {
        // All three permissions must already be granted to skip the request.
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

    /**
     * Open Matisse media picker
     */
    private fun openMediaPicker() {
        Matisse.from(this)
            .choose(MimeType.ofAll())
            .theme(R.style.Matisse_Bratera)
            .showSingleMediaType(true)
            .capture(true)
            .addFilter(getMediaPickerFilter())
            .captureStrategy(CaptureStrategy(true, "ir.bratera.bratera.provider", "Pictures"))
            .countable(false)
            .maxSelectable(1)
            .imageEngine(GlideEngine())
            .autoHideToolbarOnSingleTap(true)
            .originalEnable(false)
            .showPreview(false)
            .forResult(mediaPickerResultLauncher)
    }

    /**
     * Open CropImage Library For Upload Story
     */
    private fun openMediaCropper(mediaUri: Uri) {
        activity?.let { activity ->
            CropImage.activity(mediaUri)
                .setOutputCompressQuality(50)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(getString(R.string.crop))
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle(getString(R.string.confirm))
                .start(activity, this)
        }
    }

    private fun getMediaPickerFilter(): Filter {
        return object : Filter() {
            /**
             * Videos and GIFs larger than 30 * 1024 * 1024 bytes (31,457,280) or longer than 16000
             * ms are rejected after showing an alert. Any non-null cause rejects the item; null
             * accepts it.
             */
            override fun filter(context: Context?, item: Item): IncapableCause? {
                if (item.isVideo() || item.isGif()) {
                    if (item.size > 30 * 1024 * 1024)
                        alert(
                            context,
                            R.string.msg_error_title_file_size,
                            R.string.msg_error_video_size
                        )
                    else if (item.duration > 16000)//16 Secs
                        alert(context, R.string.msg_error_video_duration)
                    else
                        return null
                    return IncapableCause(IncapableCause.NONE, "")
                }
                return null
            }

            override fun constraintTypes(): Set<MimeType> {
                // Constraining to all MIME types makes the filter run for every item. Non-video,
                // non-GIF items always pass.
                return MimeType.ofAll()
            }
        }
    }

    /**
     * Check is capable read external storage and write external storage
     * permission for open MediaPicker
     */
    private fun isMediaPickerPermissionGranted(): Boolean {
        var permissionGranted = false
        if (context != null) {
            val readExternalStoragePermission = ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val writeExternalStoragePermission = ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val cameraPermission = ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            if (readExternalStoragePermission && writeExternalStoragePermission && cameraPermission)
                permissionGranted = true
        }
        return permissionGranted
    }

    private fun isVideo(fileExt: String): Boolean {
        return fileExt == "mpeg" || fileExt == "mpg" ||
                fileExt == "mp4" || fileExt == "m4v" ||
                fileExt == "mov" || fileExt == "3gp" ||
                fileExt == "3gpp" || fileExt == "3g2" ||
                fileExt == "3gpp2" || fileExt == "mkv" ||
                fileExt == "webm" || fileExt == "ts" ||
                fileExt == "avi"
    }

    /**
     * Dialogs
     */
    private fun alert(context: Context?, @StringRes messageId: Int) {
        alert(context, getString(messageId))
    }

    private fun alert(context: Context?, message: String) {
        alert(context, null, message)
    }

    private fun alert(context: Context?, @StringRes titleId: Int, @StringRes messageId: Int) {
        alert(context, getString(titleId), getString(messageId))
    }

    private fun alert(context: Context?, title: String?, message: String) {
        // context must be non-null here; the !! throws if the fragment has no context.
        val alertDialog = AlertDialog.Builder(context!!)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.create()
        alertDialog.show()
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            .setTextColor(ContextCompat.getColor(context, R.color.darkGrey))
    }

    private fun showStoryOptionsBottomSheet(story: Story, position: Int) {
        val binding = BottomSheetStoryOptionsMenuBinding.inflate(layoutInflater)
        val sheet = CustomBottomSheet(binding)
        binding.textDeleteStory.setOnClickListener {
            sheet.dismiss()
            showDeleteStoryBottomSheet(story, position)
        }
        binding.textSaveStory.setOnClickListener {
            sheet.dismiss()
            saveStoryToGallery(story)
        }
        binding.textHighlightStory.setOnClickListener {
            sheet.dismiss()
            showHighlightSelectBottomSheet(story)
        }
        // Highlighting is disabled for stories that are already highlighted or filtered, and
        // hidden entirely when the feature is off.
        if (story.isHighlighted() || story.is_filtered == true)
            disable(binding.textHighlightStory)
        if (!highlightViewModel.isHighlightEnabled())
            gone(binding.textHighlightStory)
        sheet.show(childFragmentManager, null)
    }


    private fun showHighlightSelectBottomSheet(story: Story) {
        val sheetDialog = HighlightSelectBottomSheetDialogFragment()
        sheetDialog.setApplyButtonClickListener { highlight ->
            addStoryToHighlight(highlight, story.id)
            sheetDialog.dismiss()
        }
        sheetDialog.setOnCreateListener {
            mainViewModel?.pushFragment(HighlightStorySelectFragment());
        }
        sheetDialog.show(childFragmentManager, "TAG")
    }

    private fun showDeleteStoryBottomSheet(story: Story, position: Int) {
        val binding = BottomSheetDeleteStoryBinding.inflate(layoutInflater)
        val sheet = CustomBottomSheet(binding)
        binding.buttonCancel.setOnClickListener {
            sheet.dismiss()
        }
        binding.buttonYes.setOnClickListener {
            sheet.dismiss()
            deleteStory(story, position, false)
        }
        sheet.show(childFragmentManager, null)
    }

    private fun showAllDeleteStoryBottomSheet(map: MutableMap<Story, Int>) {
        val binding = BottomSheetDeleteAllStoryBinding.inflate(layoutInflater)
        val sheet = CustomBottomSheet(binding)
        binding.buttonCancel.setOnClickListener {
            sheet.dismiss()
        }
        binding.buttonYes.setOnClickListener {
            sheet.dismiss()
            gone(this@StoryFragment.binding.deleteLayout)
            // Each selected story is deleted by its own request, using the position captured at
            // selection time.
            for ((key, value) in map) {
                deleteStory(key, value, true)
            }
            storiesAdapter.setSelectionMode(false)
            highlightViewModel.getHighlights()
            // This toast is shown right away, before any delete request completes.
            sheet.context?.toast(R.string.msg_delete_story_done)
        }
        sheet.show(childFragmentManager, null)
    }

    /**
     * Actions
     */
    private fun deleteStory(story: Story, position: Int, deleteAll: Boolean) {
        lifecycleScope.launch {
            storyViewModel.deleteStory(story.id).collect { remoteLoad ->
                when (remoteLoad) {
                    is RemoteLoad.Success -> {
                        try {
                            val map = remoteLoad.data as JSONObject
                            if (!deleteAll) {
                                // A single delete counts only when the response message contains
                                // "deleted". Otherwise the list is left untouched and no toast is
                                // shown. Bulk deletes skip this check and the per-story toast.
                                if (!map.getString("message").contains("deleted")) return@collect
                                context?.let { it.toast(R.string.msg_delete_story_done) }
                            }
                            // Cancels the collecting job after the first successful delete, so
                            // later emissions are ignored. Cancellation only takes effect at the
                            // next suspension point, so the list updates below still run.
                            this.coroutineContext.job.cancel()
                            storiesAdapter.removeItem(position)
                            this@StoryFragment.binding.titleTextNumber.text =
                                "${storiesAdapter.itemCount}"
                            if (storiesAdapter.itemCount == 0)
                                showEmpty()
                            highlightViewModel.getHighlights()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            context?.let { it.toast(R.string.msg_error_delete_current_story) }
                        }
                    }
                    is RemoteLoad.Failure -> {
                        context?.let { it.toast(R.string.msg_error_delete_current_story) }
                    }
                }
            }
        }
    }

    private fun saveStoryToGallery(story: Story) {
        Glide.with(this)
            .asBitmap()
            .load(story.photo ?: story.videoThumbnail ?: "")
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    saveImage(bitmap)
                }
            })
    }

    private fun addStoryToHighlight(highlight: Highlight?, storyId: Int) {
        lifecycleScope.launch {
            // highlight must be non-null; the !! throws otherwise.
            highlightViewModel.addStoryToHighlight(highlight!!.id, listOf(storyId))
                .collect { resource ->
                    when (resource) {
                        is RemoteLoad.Success -> {
                            try {
                                val map = resource.data as JSONObject
                                // Success requires response.data to be true. Anything else is
                                // thrown so it shares the error path below.
                                if (map.getJSONObject("response").getBoolean("data")) {
                                    context?.toast(R.string.story_added_to_highlight)
                                    alert(
                                        context,
                                        getString(R.string.story_added_to_highlight)
                                    )
                                } else {
                                    throw Exception()
                                }
                            } catch (e: Exception) {
                                context?.toast(R.string.msg_unexpected_error)
                                alert(
                                    context,
                                    R.string.msg_unexpected_error
                                )
                            }
                        }
                        is RemoteLoad.Failure -> {
                            context?.toast(R.string.msg_unexpected_error)
                        }
                    }
                }
        }
    }

    /**
     * Collectors
     */
    private fun collectStoriesUiState() {
        lifecycleScope.launch {
            storyViewModel.getStoriesUIStateFlow().collect {
                when (it) {
                    is StoriesUIState.Loading -> {
                    }
                    is StoriesUIState.Success -> {
                        // A null or empty list shows the empty state.
                        if (it.stories == null || it.stories.size <= 0)
                            showEmpty()
                        else {
                            gone(binding.progressLoadingStories)
                            visible(binding.recyclerStories)
                            gone(binding.textEmptyStories)
                            gone(binding.buttonCreateStoryCenter)
                            visible(binding.buttonCreateStory)
                            // The filtered banner appears only when every story is filtered.
                            if (it.stories.all { story -> story.is_filtered!! })
                                visible(binding.filteredLayout)
                            else
                                gone(binding.filteredLayout)
                            // The adapter is reset before each new list is submitted.
                            storiesAdapter.init();
                            storiesAdapter.submitList(it.stories.toMutableList())
                            binding.titleTextNumber.text =
                                getString(R.string.title_story_number, it.stories.size)
                        }
                    }
                    is StoriesUIState.Failure -> if (storiesAdapter.itemCount <= 0) showEmpty()
                }
            }
        }
    }

    private fun collectHighLightUiState() {
        // Without the highlight feature, no collector is started and highlight views keep their
        // initial state.
        if (!highlightViewModel.isHighlightEnabled())
            return
        lifecycleScope.launch {
            highlightViewModel.getHighlightsUIStateFlow().collect {
                when (it) {
                    is HighlightsUIState.Loading -> {
                        if (!it.isLoadMoreEnable)
                            gone(binding.progressLoadingHighlights)
                    }

                    is HighlightsUIState.LoadMore -> {
                        highlightsAdapter.hideLoading()
                        gone(binding.progressLoadingHighlights)
                    }

                    is HighlightsUIState.Success -> {
                        gone(binding.progressLoadingHighlights)
                        if (it.highlights.isEmpty())
                            gone(binding.textTitleHighlight)
                        else
                            visible(binding.textTitleHighlight)

                        //Add Create Button
                        it.highlights.add(0, Highlight.getNewCreateHighLight())

                        // refreshHighLight is a one-shot flag. onResume sets it, and the first
                        // Success after that submits with refresh and then clears it.
                        highlightsAdapter.submitList(it.highlights, refreshHighLight)
                        refreshHighLight = false
                    }

                    is HighlightsUIState.Failure -> {
                        gone(binding.progressLoadingHighlights)
                    }
                }
            }
        }
    }

    private fun reRankHighlight(highlight_ids: List<Int>) {
        lifecycleScope.launch {
            highlightViewModel.reRankHighlight(highlight_ids).collect { remoteLoad ->
                when (remoteLoad) {
                    is RemoteLoad.Success -> {}

                    is RemoteLoad.Failure -> {}
                }
            }
        }
    }

    private fun showEmpty() {
        binding.apply {
            gone(progressLoadingStories)
            gone(recyclerStories)
            visible(textEmptyStories)
            visible(buttonCreateStoryCenter)
            gone(buttonCreateStory)
            // The empty state also shows the filtered layout.
            visible(filteredLayout)
        }
    }
}
