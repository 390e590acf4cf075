/*
 * Shows the user's own stories in a two-column grid and their highlights in a horizontal strip,
 * and handles creating, deleting, saving and highlighting stories. Creating a story goes through a
 * permission check, then the Matisse picker. A picked video goes to VideoCompressor, and a picked
 * image goes to the cropper; the cropped image is downscaled in onActivityResult and handed to
 * EditStoryFragment. Screen state comes from StoryViewModel and HighlightViewModel flows, which
 * collector objects consume, so several members are internal for them. Multi-delete is a selection
 * mode kept in storiesAdapter, and this fragment mirrors it by toggling deleteLayout and the
 * create buttons.
 */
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
import android.os.Build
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
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.onLoadMore
import ir.bratera.bratera.common.extension.toast
import ir.bratera.bratera.common.extension.tryCatch
import ir.bratera.bratera.common.extension.visible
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
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for the stories screen. All navigation goes through mainViewModel push and pop calls
 * instead of direct fragment transactions.
 */
class StoryFragment : RefactorBaseFragment<FragmentStoryBinding>() {

    companion object {
        /**
         * Terms page opened in a custom tab, both from the adapter's filter button and from
         * textFilterDetails.
         */
        const val RULES_LINK = "https://stories.example/about/terms-of-story?client=app"
    }

    /**
     * Set to true each time onResume reloads highlights from the first page, so that a highlights
     * collector can tell a fresh load from a next-page load.
     */
    internal var refreshHighLight: Boolean = false

    private val storyViewModel: StoryViewModel by viewModel()

    internal val highlightViewModel: HighlightViewModel by viewModel()

    internal val storiesAdapter: RecyclerStoriesAdapter by lazy {
        RecyclerStoriesAdapter()
    }

    /**
     * Built lazily because it reads binding.recyclerHighlights. The first access must therefore
     * come after the view binding exists, which initRecyclerHighlights guarantees. The callback's
     * first argument gives the drag directions, left and right, and the swipe directions are 0.
     */
    internal val highlightsAdapter: RecyclerHighlightAdapter by lazy {
        val simpleCallback =
            object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
                // Returning false means the callback never reorders the adapter itself.
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                // Left empty because no swipe directions are enabled, so this is not reached
                // through a swipe.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    (recyclerView.adapter as? RecyclerHighlightAdapter)?.let { adapter ->
                        // clearView runs when a drag ends. Because onMove returns false and never
                        // moves items, the order sent for re-ranking is exactly the adapter's
                        // current list.
                        reRankHighlight(adapter.getItems().filterIsInstance<Highlight>().map { it.id })
                    }
                    super.clearView(recyclerView, viewHolder)
                }

                // Overridden empty, so the default selection handling of ItemTouchHelper.Callback
                // does not run.
                override fun onSelectedChanged(
                    viewHolder: RecyclerView.ViewHolder?, actionState: Int
                ) {}
            }
        // The helper is both attached to the recycler and passed to the adapter, so that the
        // adapter's view holders can start drags through it.
        val touchHelper = ItemTouchHelper(simpleCallback)
        touchHelper.attachToRecyclerView(binding.recyclerHighlights)
        RecyclerHighlightAdapter(touchHelper)
    }

    private val checkPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            // Every requested permission must be granted; from Android 13 the storage permissions
            // are never granted, so there the camera's result decides
            var granted = map.isNotEmpty()
            // The loop gives the camera entry a vote on every SDK and the storage entries a vote
            // only below Android 13. For example, on Android 13 the map {WRITE=false, READ=false,
            // CAMERA=true} yields granted, while an empty map, as when the request is dismissed,
            // stays false.
            map.entries.forEach {
                if (it.key == Manifest.permission.CAMERA || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    granted = granted && it.value
            }
            if (granted) {
                openMediaPicker()
            }
        }

    private val mediaPickerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Failures while reading the result are caught here, so a bad URI leaves the
                // screen unchanged instead of crashing it.
                tryCatch {
                    // Matisse is limited to one selection, so only the first URI is used.
                    Matisse.obtainResult(result.data)?.firstOrNull()?.let {
                        // The extension is derived from the content resolver's MIME type. An
                        // unknown type gives an empty string, which isVideo rejects, so such a
                        // file takes the image path.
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

    /**
     * Compresses one picked video into the app cache directory at medium quality, with the
     * minimum-bitrate check turned off. The progress view and any follow-up navigation belong to
     * CompressVideoListener.
     */
    private fun compressVideo(mediaUri: Uri) {
        val progressBinding =
            ViewVideoCompressProgressBinding.inflate(LayoutInflater.from(context))

        // context!! throws if the fragment is detached when the picker result arrives.
        VideoCompressor.start(
            context!!,
            mutableListOf(mediaUri),
            false,
            context!!.cacheDir.absolutePath,
            CompressVideoListener(null, this, progressBinding, null),
            Configuration(
                quality = VideoQuality.MEDIUM,
                isMinBitrateCheckEnabled = false,
            )
        )
    }

    /**
     * Decodes the file downsampled by a power of two and re-encodes it as JPEG at quality 100 into
     * a new temp picture file. Any failure, including a failed decode that leaves the bitmap null,
     * returns null.
     */
    fun compressImage(file: File): File? {
        return try {
            var bitmap: Bitmap?
            val options = BitmapFactory.Options()
            // This first pass reads only the image bounds into outWidth and outHeight and
            // allocates no pixels. The real decode happens with decodeOptions below.
            options.inJustDecodeBounds = true
            options.inSampleSize = 6
            var inputStream = FileInputStream(file)

            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()
            var scale = 1
            // The scale doubles while both half-dimensions stay at least 75 px. For a 1000x800
            // image the loop gives 500x400 → 2, 250x200 → 4, 125x100 → 8, then stops at 62x50, so
            // the image decodes at about 125x100.
            while (options.outWidth / scale / 2 >= 75 && options.outHeight / scale / 2 >= 75) {
                scale *= 2
            }
            val decodeOptions = BitmapFactory.Options()
            decodeOptions.inSampleSize = scale
            inputStream = FileInputStream(file)
            bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions)
            inputStream.close()
            // A new temp file is created on every call, so repeated crops never overwrite each
            // other.
            val compressFile =
                TempStorageManager.getTempStorageManagerInstance().createTempPictureFile()
            FileOutputStream(compressFile).use { outputStream ->
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            compressFile
        } catch (e: Exception) {
            // Returning null leads the caller to show the image-process error dialog.
            null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results of the crop library's request code are handled; the crop is
        // started with this fragment as the target in openMediaCropper.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing or pathless crop result, or one that fails to compress, shows an error
            // instead of opening the editor.
            val resultUri = CropImage.getActivityResult(data).uri
            val compressedPath = resultUri?.path?.let { compressImage(File(it))?.path }
            if (compressedPath != null) {
                // The compressed file's path is passed as a URI together with the IMAGE media type
                // to the editor screen.
                mainViewModel?.pushFragment(
                    EditStoryFragment.getInstance(
                        Uri.parse(compressedPath),
                        EditStoryFragment.MediaType.IMAGE
                    )
                )
            } else {
                alert(context, R.string.msg_error_image_process_failed)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the highlight paging state so the next instance of the screen starts from the
        // first page.
        highlightViewModel.resetHighLight()
    }

    /**
     * Lifecycle
     */
    override fun onResume() {
        super.onResume()
        // Stories are reloaded on every resume, so returning from the editor or from a delete
        // shows the current list.
        storyViewModel.getStories(false, false)
        // When highlights are disabled, the highlight flow is not collected either, as
        // collectHighLightUiState shows.
        if (highlightViewModel.isHighlightEnabled()) {
            // a refresh reads the first page again, not the page after the last one read
            highlightViewModel.resetHighLight()
            highlightViewModel.getHighlights()
            refreshHighLight = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when isNew is true. The recyclers get their adapters and listeners
        // before the UI-state flows are collected.
        if (isNew) {
            setupViews()
            setOnClicks()
            initRecyclerStories()
            initRecyclerHighlights()
            collectStoriesUiState()
            collectHighLightUiState()
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a stories folder under the public Pictures
     * directory, then asks the media scanner to index it.
     */
    internal fun saveImage(image: Bitmap) {
        val savedImagePath: String
        // The file is named after the current time in milliseconds, so saves in different
        // milliseconds get different names.
        val imageFileName = System.currentTimeMillis().toString() + ".jpg"
        val storageDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).toString() + "/stories"
        )
        var success = true
        // If the folder is missing and mkdirs fails, success becomes false and the method ends
        // without writing the file or showing a message.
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
                context?.let { it.toast(R.string.msg_error_image_process_failed) }
                return
            }
            // The media scan runs only after the write above succeeded; it makes the file
            // visible to gallery apps.
            MediaScannerConnection.scanFile(
                context, arrayOf(imageFile.path), null
            ) { path, uri -> }
        }
    }

    /**
     * While stories are being selected, back leaves selection mode and returns false without
     * calling super. Outside selection mode the base class decides.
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

    /**
     * Wires every click handler once. Stories long-press and check callbacks drive selection mode,
     * and the highlight callbacks navigate to the preview and create screens.
     */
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
        // A long press enters selection mode: both create buttons hide and the delete bar appears.
        storiesAdapter.setOnItemLongClickListener {
            storiesAdapter.setSelectionMode(true)
            gone(binding.buttonCreateStory)
            gone(binding.buttonCreateStoryCenter)
            visible(binding.deleteLayout)
        }
        // Unchecking the last story hides the delete bar and clears the selection, which ends
        // selection mode without a separate cancel tap.
        storiesAdapter.setOnItemCheckedChangeListener { story ->
            binding.deleteLayout.visibility = if (storiesAdapter.selectedStories
                    .isEmpty()
            ) View.GONE else View.VISIBLE
            if (storiesAdapter.selectedStories.isEmpty())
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
            showAllDeleteStoryBottomSheet(storiesAdapter.selectedStories)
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
                // Two columns; fixed size is declared because item changes do not resize the
                // recycler itself.
                layoutManager = GridLayoutManager(context, 2)
                setHasFixedSize(true)

                adapter = storiesAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // canScrollVertically(-1) is true once the list has scrolled away from the
                        // top. The create button then drops its label, and the label returns when
                        // the list is back at the top.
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
                    // A next page is requested only when no load is already running, the view
                    // model holds a last rank to page from, and the first page has arrived. The
                    // adapter shows its loading item before the request goes out.
                    if (!highlightsAdapter.isLoading && (highlightViewModel.highLightLastRank != null) && (highlightsAdapter.itemCount > 0)) {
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
        // All three permissions must already be held to skip the request. Otherwise the launcher
        // callback decides whether the picker opens.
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
        // Single-item picker over all media types with camera capture enabled. Captured files are
        // stored through the app's file provider authority under Pictures, and the filter below
        // rejects large or long videos and GIFs. The chosen item comes back through
        // mediaPickerResultLauncher.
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
        // The crop starts only while an activity is attached. Output quality is 50, and passing
        // this fragment routes the result to onActivityResult.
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

    /**
     * The picker filter only inspects videos and GIFs and lets other items through with null. A
     * rejected item is reported by this fragment's own alert.
     */
    private fun getMediaPickerFilter(): Filter {
        return object : Filter() {
            override fun filter(context: Context?, item: Item): IncapableCause? {
                if (item.isVideo() || item.isGif()) {
                    // 30 * 1024 * 1024 = 31,457,280 bytes; a file over that gets the size alert
                    // and is rejected.
                    if (item.size > 30 * 1024 * 1024)
                        alert(
                            context,
                            R.string.msg_error_title_file_size,
                            R.string.msg_error_video_size
                        )
                    else if (item.duration > 16000)//16 Secs
                        // The duration is in milliseconds, so anything over 16000 is rejected with
                        // the duration alert.
                        alert(context, R.string.msg_error_video_duration)
                    else
                        return null
                    // A non-null cause makes Matisse refuse the item; the NONE form with an empty
                    // message adds no second message on top of the alert already shown.
                    return IncapableCause(IncapableCause.NONE, "")
                }
                return null
            }

            override fun constraintTypes(): Set<MimeType> {
                return MimeType.ofAll()
            }
        }
    }

    /**
     * Check is capable read external storage and write external storage
     * permission for open MediaPicker
     */
    private fun isMediaPickerPermissionGranted(): Boolean {
        // Returns false when the fragment has no context, and true only if read storage, write
        // storage and camera are all granted.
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
        // Extensions are matched exactly and case-sensitively. Anything not listed, including an
        // empty string, is treated as an image.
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
    internal fun alert(context: Context?, @StringRes messageId: Int) {
        // The overloads all end in the title and message version; a null title gives a dialog with
        // no title.
        alert(context, getString(messageId))
    }

    internal fun alert(context: Context?, message: String) {
        alert(context, null, message)
    }

    private fun alert(context: Context?, @StringRes titleId: Int, @StringRes messageId: Int) {
        alert(context, getString(titleId), getString(messageId))
    }

    private fun alert(context: Context?, title: String?, message: String) {
        // context!! means a null context throws here instead of skipping the dialog.
        val alertDialog = AlertDialog.Builder(context!!)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.create()
        alertDialog.show()
        // The neutral button is looked up only after show(), because an AlertDialog creates its
        // buttons when it is shown.
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            .setTextColor(ContextCompat.getColor(context, R.color.darkGrey))
    }

    /**
     * Options sheet for one story. Each action dismisses the sheet before opening the next sheet
     * or starting the save.
     */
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
        // Highlighting is disabled for stories that are already highlighted or filtered, and the
        // option is removed entirely when highlights are turned off.
        if (story.isHighlighted || story.is_filtered == true)
            binding.textHighlightStory.disable()
        if (!highlightViewModel.isHighlightEnabled())
            gone(binding.textHighlightStory)
        sheet.show(childFragmentManager, null)
    }


    /**
     * The apply callback adds the story to the chosen highlight and closes the sheet. The create
     * callback opens the story-select screen for a new highlight.
     */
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

    /**
     * The map keys are the selected stories and the values are their adapter positions, passed on
     * to each delete. Each delete is launched in its own coroutine through deleteStory with
     * deleteAll set.
     */
    private fun showAllDeleteStoryBottomSheet(map: MutableMap<Story, Int>) {
        val binding = BottomSheetDeleteAllStoryBinding.inflate(layoutInflater)
        val sheet = CustomBottomSheet(binding)
        binding.buttonCancel.setOnClickListener {
            sheet.dismiss()
        }
        binding.buttonYes.setOnClickListener {
            sheet.dismiss()
            // The fragment's binding is named explicitly because the local binding here belongs to
            // the bottom sheet.
            gone(this@StoryFragment.binding.deleteLayout)
            for ((key, value) in map) {
                deleteStory(key, value, true)
            }
            // Selection mode ends and highlights are refetched as soon as the deletes are
            // launched; the requests are not awaited.
            storiesAdapter.setSelectionMode(false)
            highlightViewModel.getHighlights()
            // The done toast appears once, when the deletes are launched, not per story.
            sheet.context?.toast(R.string.msg_delete_story_done)
        }
        sheet.show(childFragmentManager, null)
    }

    /**
     * Actions
     */
    private fun deleteStory(story: Story, position: Int, deleteAll: Boolean) {
        // The collector receives the story, its position, the deleteAll flag and this coroutine
        // scope, so it can update the adapter for exactly that item.
        lifecycleScope.launch {
            storyViewModel.deleteStory(story.id)
                .collect(DeleteStoryCollector(this@StoryFragment, story, position, deleteAll, this))
        }
    }

    private fun saveStoryToGallery(story: Story) {
        // Loads the story's photo, otherwise its video thumbnail, as a bitmap and saves it to the
        // gallery when Glide delivers it.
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
            // highlight!! throws if the sheet hands back no highlight.
            highlightViewModel.addStoryToHighlight(highlight!!.id, listOf(storyId))
                .collect(AddStoryToHighlightCollector(this@StoryFragment))
        }
    }

    /**
     * Collectors
     */
    private fun collectStoriesUiState() {
        lifecycleScope.launch {
            // The collector runs as long as the fragment's lifecycleScope and maps each
            // StoriesUIState onto the views.
            storyViewModel.storiesUIStateFlow.collect(StoriesCollector(this@StoryFragment))
        }
    }

    private fun collectHighLightUiState() {
        // With highlights disabled no collector is started, matching the hidden indicator from
        // setupViews.
        if (!highlightViewModel.isHighlightEnabled())
            return
        lifecycleScope.launch {
            highlightViewModel.highlightsUIStateFlow.collect(HighlightsCollector(this@StoryFragment))
        }
    }

    private fun reRankHighlight(highlight_ids: List<Int>) {
        lifecycleScope.launch {
            // The new order is sent and the emitted results are ignored.
            highlightViewModel.reRankHighlight(highlight_ids).collect {}
        }
    }

    internal fun showEmpty() {
        // Empty state: the grid and its loader hide, the centered create button and filteredLayout
        // appear, and the floating create button hides.
        binding.apply {
            gone(progressLoadingStories)
            gone(recyclerStories)
            visible(textEmptyStories)
            visible(buttonCreateStoryCenter)
            gone(buttonCreateStory)
            visible(filteredLayout)
        }
    }
}
