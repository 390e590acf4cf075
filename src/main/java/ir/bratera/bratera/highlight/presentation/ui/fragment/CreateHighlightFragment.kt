/*
 * Lets the user name a new highlight, choose and crop a round cover image, upload it and create
 * the highlight from the stories passed in through newInstance. A cover tap checks permissions,
 * opens the Matisse picker and hands the chosen file to the cropper, whose result arrives in
 * onActivityResult and sets mediaUri. The create button either uploads that cover first or reuses
 * an uploaded one. The upload state flow then feeds the returned mediaId into createHighlight,
 * which pops back on success. mediaUri and mediaId are the shared state: a mediaId of 0 means the
 * current cover has not been uploaded yet.
 */
package ir.bratera.bratera.highlight.presentation.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.databinding.BottomSheetCloseHighlightBinding
import ir.bratera.bratera.databinding.FragmentCreateHighlightBinding
import ir.bratera.bratera.highlight.domain.entity.CreateHighlight
import ir.bratera.bratera.highlight.presentation.ui.adapter.RecyclerStoriesAdapter
import ir.bratera.bratera.highlight.presentation.ui.uistate.CreateHighlightUIState
import ir.bratera.bratera.highlight.presentation.ui.uistate.UploadMediaUIState
import ir.bratera.bratera.highlight.presentation.vm.HighlightViewModel
import ir.bratera.bratera.story.domain.entity.Story

import java.io.File

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateHighlightFragment : RefactorBaseFragment<FragmentCreateHighlightBinding>() {
    companion object {
        private const val EXTRA_STORIES = "stories"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList only accepts that
         * type; the stories are read back lazily from the same key.
         */
        fun newInstance(stories: List<Story>) = CreateHighlightFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(EXTRA_STORIES, ArrayList(stories))
            }
        }
    }

    private val highlightViewModel by viewModel<HighlightViewModel>()
    private val stories by lazy { arguments?.getParcelableArrayList<Story>(EXTRA_STORIES) }
    private val storiesAdapter by lazy { RecyclerStoriesAdapter() }
    /**
     * 0 is the "not uploaded" marker: the create button uploads when it sees 0, and a successful
     * upload replaces it with the server id.
     */
    private var mediaId: Long = 0
    /**
     * Stays null until a crop succeeds, and the create button refuses to proceed while it is null.
     */
    private var mediaUri: Uri? = null

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateHighlightBinding =
        FragmentCreateHighlightBinding.inflate(inflater, container, false)

    private val checkPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The picker opens only when every requested permission was granted; from Android 13
            // the storage permissions are never granted, so there the camera's result decides
            var isGranted = it.isNotEmpty()
            for ((permission, granted) in it) {
                // Worked case: on API 32 with CAMERA granted and READ_EXTERNAL_STORAGE denied, the
                // denied storage entry turns isGranted false and the picker stays closed. On API
                // 33 the same results open it, because only the CAMERA entry is counted.
                if (permission == Manifest.permission.CAMERA || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    isGranted = isGranted && granted
            }

            if (isGranted) {
                openMediaPicker()
            }
        }

    private val mediaPickerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // maxSelectable(1) in openMediaPicker means at most one path comes back, so only
                // the first entry is read.
                val path = Matisse.obtainPathResult(it.data)[0]
                // The picked file is not used directly: it always goes through the cropper, and
                // only the cropped result becomes the cover.
                openMediaCropper(Uri.fromFile(File(path)))
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        handleWatcher()
        setOnClicks()
        // The collector is started once per view creation, so upload results that arrive later
        // reach the same binding set up above.
        collectUploadMediaUIState()
    }

    private fun collectUploadMediaUIState() {
        lifecycleScope.launch {
            highlightViewModel.uploadMediaUIStateFlow.collect {
                when (it) {
                    is UploadMediaUIState.Uploading -> {
                        binding.textProgressTitlte.text =
                            getString(R.string.highlight_cover_uploading)
                        binding.uploadProgressLayout.visible()

                        // Progress is shown only while uploading; once the upload finishes,
                        // createHighlight reuses the same layout and sets its own 20 percent
                        // value.
                        binding.progressMediaUpload.progress = it.progress.progress
                    }
                    is UploadMediaUIState.Uploaded -> {
                        mediaId = it.mediaId
                        // Creation starts automatically after a successful upload, so a single
                        // button press covers both the upload and the creation.
                        createHighlight()
                    }
                    is UploadMediaUIState.UploadFailed -> {
                        // mediaId stays 0 after a failure, so the next button press tries the
                        // upload again.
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

    private fun handleWatcher() {
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val binding = binding

                // A name made only of spaces trims to empty and keeps the button disabled.
                val text = s!!.toString().trim()
                if (text.isEmpty()) {
                    binding.buttonCreateStory.disable()
                    return
                }

                binding.buttonCreateStory.enable()
            }
        })
    }

    private fun setOnClicks() {
        binding.imageBack.setOnClickListener { showCloseBottomSheet() }
        binding.buttonCreateStory.setOnClickListener {
            if (mediaUri == null) showToast(getString(R.string.highlight_creation_validation_cover))
            else {
                // A non-zero mediaId means this cover was already uploaded, for example after a
                // failed creation, so only the creation request is repeated.
                when (mediaId) {
                    0L -> {
                        highlightViewModel.uploadPhoto(
                            File(mediaUri!!.path!!)
                        )
                    }
                    else -> {
                        createHighlight()
                    }
                }
            }
        }

        // This listener and the name watcher both toggle the same button, so whichever fired last
        // decides its state.
        storiesAdapter.setOnItemCheckedChangeListener { _, _ ->
            if (storiesAdapter.selectedStory.isEmpty()) binding.buttonCreateStory.disable()
            else binding.buttonCreateStory.enable()
        }

        binding.highlightCoverImageview.setOnClickListener {
            if (isMediaPickerPermissionGranted()) openMediaPicker()
            else checkPermissionLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
        }

        binding.textEditCover.setOnClickListener {
            // The edit-cover text simply reuses the cover image's click path, including its
            // permission check.
            binding.highlightCoverImageview.callOnClick()
        }
    }

    private fun createHighlight() {
        binding.textProgressTitlte.text =
            getString(R.string.highlight_creating)
        // A fixed 20 percent is shown because the creation request reports no progress of its own.
        binding.progressMediaUpload.progress = 20

        binding.uploadProgressLayout.visible()

        val createHighlight = CreateHighlight()
        // The title is sent untrimmed, even though the watcher trims it when deciding whether to
        // enable the button.
        createHighlight.title = binding.editName.text.toString()
        createHighlight.cover_file_id = mediaId
        // The ids are taken from every story supplied through newInstance, so the fragment must be
        // created with that argument.
        createHighlight.storyIds = stories?.map { it.id }!!

        lifecycleScope.launch {
            highlightViewModel.createHighlight(createHighlight).collect {
                when (it) {
                    is CreateHighlightUIState.Created -> {
                        binding.uploadProgressLayout.gone()

                        showToast(getString(R.string.highlight_created))
                        // Two fragments are popped, this one and the one below it, so the user
                        // returns two screens back.
                        fragmentNavigation?.let { navigation -> repeat(2) { navigation.popFragment() } }
                    }
                    is CreateHighlightUIState.Failed -> {
                        binding.uploadProgressLayout.gone()
                        showToast(
                            it.errorMessage ?: getString(R.string.highlight_creation_failed)
                        )
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.buttonCreateStory.disable()

        GlideHelper.imageWithRequestOptions(
            R.drawable.drawable_picture_placeholder,
            binding.highlightCoverImageview,
            RequestOptions.bitmapTransform(CircleCrop()),
            false
        )
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun shouldHandleBackPress(): Boolean {
        // Every back press opens the confirmation sheet rather than leaving directly; only its Yes
        // button pops the fragment.
        showCloseBottomSheet()
        return false
    }

    private fun showCloseBottomSheet() {
        val view = BottomSheetCloseHighlightBinding.inflate(layoutInflater)
        val bottomSheet = CustomBottomSheet(view)

        with(view) {
            buttonCancel.setOnClickListener {
                bottomSheet.dismiss()
            }

            buttonYes.setOnClickListener {
                bottomSheet.dismiss()
                mainViewModel?.popFragment()
            }
        }

        // The sheet is shown with the child fragment manager, so it is tied to this fragment's
        // lifetime.
        bottomSheet.show(childFragmentManager, null)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The cropper was started with this fragment as target in openMediaCropper, so its result
        // arrives here through the older request-code callback rather than a launcher.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val result = CropImage.getActivityResult(data)
                // Picking a new cover replaces mediaUri and clears mediaId so the new cover is uploaded.
                this.mediaUri = result.uri
                this.mediaId = 0

                GlideHelper.imageWithRequestOptions(
                    this.mediaUri,
                    binding.highlightCoverImageview,
                    RequestOptions.bitmapTransform(CircleCrop()),
                    false
                )
            }
        }
    }

    private fun isMediaPickerPermissionGranted(): Boolean {
        // Without an attached context the answer is false, which sends the click to the permission
        // request instead of the picker.
        if (context == null) return false

        val isReadExternalStorageGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        val isWriteExternalStorageGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        val isCameraGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        // All three permissions must already be granted to skip the request; otherwise the
        // launcher callback makes the final decision.
        return isReadExternalStorageGranted && isWriteExternalStorageGranted && isCameraGranted
    }

    private fun openMediaCropper(mediaUri: Uri) {
        // When the fragment is detached, the picked image is dropped and no cropper opens.
        if (activity == null) return

        CropImage.activity(mediaUri)
            .setOutputCompressQuality(100)
            .setAspectRatio(1, 1)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setActivityTitle(getString(R.string.crop))
            .setCropShape(CropImageView.CropShape.OVAL)
            .setCropMenuCropButtonTitle(getString(R.string.confirm))
            .start(requireActivity(), this)
    }

    private fun openMediaPicker() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .theme(R.style.Matisse_Bratera)
            .showSingleMediaType(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "ir.bratera.bratera.provider", "Pictures"))
            .countable(false)
            .maxSelectable(1)
            .imageEngine(GlideEngine())
            .autoHideToolbarOnSingleTap(true)
            .originalEnable(false)
            .showPreview(false)
            .forResult(mediaPickerResultLauncher)
    }
}
