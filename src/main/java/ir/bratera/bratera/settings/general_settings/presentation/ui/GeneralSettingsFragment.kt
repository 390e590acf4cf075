/*
 * Shows a vendor's general settings as an editable form, saves them, and lets the vendor replace
 * the logo, cover image and intro video. Setup starts in onViewCreated: getVendorInfo fetches the
 * settings, and only after they arrive are clicks wired, fields filled, categories loaded and the
 * video picker set up. The media flows share one field, currentPictureSelectionRequestCode, which
 * is set before pickMedia and read by the picker, the cropper and the size check to tell logo,
 * cover and video apart. Images go from picker to cropper to onActivityResult, then the size check
 * and upload; videos go from picker to compression to the processVideo upload.
 */
package ir.bratera.bratera.settings.general_settings.presentation.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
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
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.darken
import ir.bratera.bratera.common.extension.disableWithoutChangingAlpha
import ir.bratera.bratera.common.extension.enableWithoutChangingAlpha
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.getEmptyAsNull
import ir.bratera.bratera.common.extension.removeMobileNumber
import ir.bratera.bratera.common.extension.tint
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.model.entity.VendorCategory
import ir.bratera.bratera.data.model.vendorsettings.GeneralSettings
import ir.bratera.bratera.data.source.local.database.AppDatabase
import ir.bratera.bratera.databinding.FragmentGeneralSettingsBinding
import ir.bratera.bratera.databinding.ViewVideoCompressProgressBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.settings.general_settings.presentation.GeneralSettingsViewModel
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.uikit.spinner.SpinnerItem
import ir.bratera.bratera.videocompressor.VideoCompress
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.UploadProgressDialogFragment
import ir.bratera.bratera.viewmodel.LiveChatViewModel
import ir.bratera.bratera.viewmodel.MainViewModel
import java.io.File
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt

@AndroidEntryPoint(RefactorBaseFragment::class)
class GeneralSettingsFragment : Hilt_GeneralSettingsFragment<FragmentGeneralSettingsBinding>() {

    private val viewModel: GeneralSettingsViewModel by viewModels()
    private val liveChatViewModel: LiveChatViewModel by viewModels()

    /**
     * Tells which media flow is running: EDIT_LOGO_REQUEST_CODE, EDIT_COVER_REQUEST_CODE or
     * PICK_VIDEO_REQUEST_CODE. It is set by changeLogo, changeCover and openVideoPicker before
     * picking and read after each asynchronous step. It is saved in the bundle so a flow can
     * finish after recreation; 0 means no flow has been chosen.
     */
    private var currentPictureSelectionRequestCode: Int = 0

    /**
     * Image files that passed the size check. The upload methods read them, and their paths are
     * kept across recreation through onSaveInstanceState.
     */
    private var logoFile: File? = null
    private var coverFile: File? = null
    private var capturedPictureFile: File? = null
    /**
     * Path of the latest cropped image. onActivityResult sets it just before
     * checkSelectedPictureSize reads it.
     */
    private var lastCreatedPictureFilePath: String? = null
    /**
     * Settings last loaded from the server, replaced by savedData after a successful save. Its
     * identifier is reused when the form's result is built, and its categoryId is selected once
     * the spinner has data.
     */
    private var generalSettings: GeneralSettings? = null

    private val checkPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Every requested permission must be granted; from Android 13 the storage permissions
            // are never granted, so there the camera's result decides
            var allPermissionClear = permissions.isNotEmpty()
            for ((permission, value) in permissions.entries) {
                if (permission == Manifest.permission.CAMERA || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    allPermissionClear = allPermissionClear && value
            }

            // If a checked permission is denied nothing happens, and the user must start the pick
            // again.
            if (allPermissionClear) {
                openMediaPicker()
            }
        }

    /**
     * Set true by the text watchers on the notice, summary and about-your-products fields. It is
     * reset by a successful save or by setContentModified; edits to the name don't touch it.
     */
    private var contentModified = false
    private val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled picker returns a non-OK code and is ignored.
        if (it.resultCode == Activity.RESULT_OK) {
            // maxSelectable(1) in openMediaPicker makes index 0 the only selection.
            val selectedPath = Matisse.obtainPathResult(it.data)[0]
            val mediaUri: Uri = Uri.fromFile(File(selectedPath))

            // A video goes to compression and then upload; logo and cover images go to the cropper
            // first.
            if (currentPictureSelectionRequestCode == PICK_VIDEO_REQUEST_CODE)
                compressVideo(mediaUri)
            else
                openMediaCropper(mediaUri)
        }
    }

    /**
     * The request codes only mark the flow in currentPictureSelectionRequestCode and are never
     * passed to an activity launch here. The key strings name the bundle entries used by
     * onSaveInstanceState and onViewStateRestored.
     */
    companion object {
        private const val KEY_COVER_FILE_PATH = "headerPictureFilePath"
        private const val KEY_LOGO_FILE_PATH = "logoFilePath"
        private const val KEY_CAPTURED_PICTURE_FILE_PATH = "capturedPictureFilePath"
        private const val KEY_CURRENT_PICTURE_EDITING_REQUEST_CODE =
            "currentPictureSelectionRequestCode"

        private const val EDIT_LOGO_REQUEST_CODE = 5

        /**
         * checkSelectedPictureSize uses LOGO_MINIMUM_WIDTH for both width and height, so a logo
         * must be at least 300 by 300.
         */
        private const val LOGO_MINIMUM_WIDTH = 300
        private const val LOGO_MAXIMUM_WIDTH = 1000

        private const val EDIT_COVER_REQUEST_CODE = 6

        /**
         * A cover must be at least 900 by 300, which matches the 3:1 crop frame set in
         * openMediaCropper.
         */
        private const val COVER_MINIMUM_WIDTH = 900
        private const val COVER_MINIMUM_HEIGHT = 300

        private const val COVER_MAXIMUM_WIDTH = 1500
        private const val COVER_MAXIMUM_HEIGHT = 500

        private const val PICK_VIDEO_REQUEST_CODE = 7
        /**
         * Limits for the intro video picker filter, which converts the size to bytes.
         */
        private const val VIDEO_MAX_DURATION_IN_SEC = 30
        private const val VIDEO_MAX_SIZE_IN_MB = 70
        fun newInstance(): GeneralSettingsFragment {
            return GeneralSettingsFragment()
        }
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentGeneralSettingsBinding {
        return FragmentGeneralSettingsBinding.inflate(inflater, container, false)
    }

    private fun clearFocus() {
        binding.layoutGeneralSettings.clearFocus()
    }

    /**
     * Checks the name, then the summary, then the category, and stops at the first failure, so
     * only one error is shown and scrolled to at a time. For example, an empty name together with
     * an empty summary shows only the name error.
     */
    private fun areGeneralSettingsValid(): Boolean {
        binding.run {
            if (editName.text.length == 0) {
                setVendorNameError(resources.getString(R.string.settings_vendor_name_error))
                return false
            }

            if (editSummary.text.length == 0) {
                setVendorIntroductionError(resources.getString(R.string.settings_vendor_summary_error))
                return false
            }

            if (spinnerVendorCategories.getSelectedItem() == null) {
                setVendorCategoryError(resources.getString(R.string.settings_vendor_spinner_categories_error))
                return false
            }
        }
        return true
    }

    /**
     * Both change methods do nothing while detached, because the picker is started against the
     * host activity.
     */
    private fun changeCover() {
        if (activity != null) {
            currentPictureSelectionRequestCode = EDIT_COVER_REQUEST_CODE
            pickMedia()
        }
    }

    private fun changeLogo() {
        if (activity != null) {
            currentPictureSelectionRequestCode = EDIT_LOGO_REQUEST_CODE
            pickMedia()
        }
    }

    /**
     * Measures the cropped image with Glide before accepting it, with the disk cache turned off
     * for this one-off load. An image that is large enough is stored in logoFile or coverFile,
     * shown and uploaded at once; a small one only triggers an error snackbar, and nothing is
     * stored. Nothing happens if the context is unusable for Glide or no path has been set.
     */
    private fun checkSelectedPictureSize() {

        if (Utils.isValidContextForGlide(context)) {
            context?.let { contextChecked ->

                lastCreatedPictureFilePath?.let { imagePathChecked ->

                    Glide.with(contextChecked).load(File(imagePathChecked))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(
                            object : SimpleTarget<Drawable>() {

                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // Example: a 3:1 crop of 1200 by 400 passes; one of 600 by 200
                                    // fails, and the message is built with 900 and 300.
                                    if (currentPictureSelectionRequestCode == EDIT_COVER_REQUEST_CODE) {
                                        if (resource.intrinsicWidth >= COVER_MINIMUM_WIDTH && resource.intrinsicHeight >= COVER_MINIMUM_HEIGHT) {
                                            coverFile = File(imagePathChecked)

                                            // The context is checked again because the decode
                                            // finishes asynchronously, after the first check.
                                            if (Utils.isValidContextForGlide(contextChecked))
                                                loadCoverToView(
                                                    contextChecked,
                                                    coverFile = coverFile
                                                )

                                            uploadVendorCover()
                                        } else
                                            showErrorSnackBar(
                                                getString(
                                                    R.string.err_vendor_cover_too_small,
                                                    COVER_MINIMUM_WIDTH,
                                                    COVER_MINIMUM_HEIGHT
                                                )
                                            )
                                    } else if (currentPictureSelectionRequestCode == EDIT_LOGO_REQUEST_CODE) {
                                        // Both sides are compared with LOGO_MINIMUM_WIDTH, so a
                                        // 250 by 250 crop fails and its message shows 300 and 300.
                                        if (resource.intrinsicWidth >= LOGO_MINIMUM_WIDTH && resource.intrinsicHeight >= LOGO_MINIMUM_WIDTH) {
                                            logoFile = File(imagePathChecked)

                                            if (Utils.isValidContextForGlide(contextChecked)) {
                                                loadLogoToView(
                                                    contextChecked, logoFile = logoFile)
                                            }

                                            uploadVendorLogo()
                                        } else {
                                            showErrorSnackBar(
                                                getString(
                                                    R.string.err_vendor_logo_too_small,
                                                    LOGO_MINIMUM_WIDTH,
                                                    LOGO_MINIMUM_WIDTH
                                                )
                                            )
                                        }
                                    }
                                }
                            })
                }
            }
        }
    }

    /**
     * Compresses the picked video into a new file named after the current time in milliseconds,
     * then hands that file to processVideo. The progress dialog is built in onStart and closed on
     * success or failure, and its one button cancels the compression. A URI without a path shows
     * the invalid media error and nothing is compressed.
     */
    private fun compressVideo(mediaUri: Uri) {
        var dlg: AlertDialog? = null
        var builder: AlertDialog.Builder? = null
        val progressBinding = ViewVideoCompressProgressBinding.inflate(LayoutInflater.from(context))
        mediaUri.path?.let {
            val desPath = "/storage/emulated/0/DCIM/Camera/${System.currentTimeMillis()}.mp4"
            VideoCompress.compressVideoHigh(it, desPath, object : VideoCompress.CompressListener {
                override fun onStart() {
                    builder = context?.let { AlertDialog.Builder(it) }
                    builder!!.setView(progressBinding.root).setCancelable(false)
                        .setPositiveButton(R.string.cancel) { dialog, _ ->
                            VideoCompress.cancel()
                            dialog.cancel()
                        }
                    dlg = builder!!.show()
                }

                override fun onSuccess() {
                    dlg?.dismiss()
                    // The compressed file, not the picked one, is uploaded.
                    processVideo(Uri.fromFile(File(desPath)))
                }

                override fun onFail() {
                    dlg?.dismiss()
                    showErrorSnackBar(R.string.msg_error_compress_video_file)
                }

                override fun onProgress(percent: Float) {
                    // Example: 42.6 rounds to 43 and shows as %43, because %% prints a literal
                    // percent sign before the number.
                    val precent = percent.roundToInt()
                    progressBinding.progressbar.progress = precent
                    progressBinding.textProgress.text =
                        String.format(Locale.ENGLISH, "%%%d", precent)
                }
            })
        } ?: run {
            showErrorSnackBar(R.string.msg_error_invalid_media_file)
        }
    }

    /**
     * Loads categories through the view model from the local database's category DAO and fills the
     * spinner. On failure the snackbar is shown and the whole host activity is finished, since
     * areGeneralSettingsValid cannot pass without a category.
     */
    private fun getVendorCategories() {
        viewModel.getVendorCategories(AppDatabase.getInstance(requireContext()).vendorCategoryDao())
            .observe(viewLifecycleOwner, CustomObserver(object :
                CustomObserver.ResultListener<List<VendorCategory>> {
                override fun onException(e: Exception) {
                    activity?.let {
                        showErrorSnackBar(R.string.err_fetching_vendor_categories_failed)
                        it.finish()
                    }
                }

                override fun onSuccess(result: List<VendorCategory>?) {
                    activity?.let {
                        result?.let { data ->
                            binding.spinnerVendorCategories.apply {
                                // A category with a null title shows as an empty label.
                                val items = ArrayList<SpinnerItem>(data.size)
                                for (item in data) {
                                    items.add(SpinnerItem(item.id, item.title ?: ""))
                                }
                                setList(items)
                                // Selects the saved category now that the spinner has data. On the
                                // first loadSettings run hasData() was false, so no category was
                                // selected.
                                select(generalSettings?.categoryId)
                            }
                        }
                    }
                }
            }))
    }

    /**
     * Fetches the vendor's settings and drives the rest of the setup, using the save button's
     * loading state as the progress indicator. The observer is tied to the fragment's lifecycle
     * rather than the view's, and that is why the lint warning is suppressed. A null result hides
     * the progress but leaves the form unfilled and unwired.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun getVendorInfo() {
        progressDialogVisibility(true)
        viewModel.getVendorSettings().observe(this, CustomObserver(object :
            CustomObserver.ResultListener<GeneralSettings> {
            override fun onException(e: Exception) {
                progressDialogVisibility(false)
                handleApiExceptionWithSnackBar(e)
            }

            override fun onSuccess(result: GeneralSettings?) {
                progressDialogVisibility(false)
                result?.let {
                    generalSettings = it
                    // The order matters: loadSettings fills the fields and attaches the watchers,
                    // and getVendorCategories then selects the saved category once the spinner has
                    // data.
                    setupViewClicks()
                    loadSettings()
                    getVendorCategories()
                    setupLiveChat()
                    initVideoPicker()
                }
            }
        }))
    }

    private fun hideProgressDialog() {
        binding.saveButton.stopLoading()
    }

    /**
     * The intro video view calls openVideoPicker when the user starts a pick from it.
     */
    private fun initVideoPicker() {
        binding.videoPickerIntro.initial {
            openVideoPicker()
        }
    }

    /**
     * All three checks must pass. With no context the answer is false, so pickMedia asks for the
     * permissions instead.
     */
    private fun isMediaPickerPermissionGranted(): Boolean {
        context?.let {
            if (!hasReadExternalStoragePermission(it) || !hasWriteExternalStoragePermission(it) || !hasCameraPermission(
                    it
                )
            )
                return false
            return true
        }
        return false
    }

    /**
     * A file argument wins over a URL. loadSettings passes only a URL, and
     * checkSelectedPictureSize passes only a file.
     */
    private fun loadCoverToView(context: Context, coverFile: File? = null, coverUrl: String? = null) {
        Glide.with(context).load(coverFile ?: coverUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivVendorCover)
    }

    /**
     * Loads the logo as a bitmap, darkens it and sets it as the background of ivVendorLogo, then
     * tints the view with whiteP. The edit or close icon set by the render methods is drawn over
     * that background. When the load is cleared, the last background stays in place.
     */
    private fun loadLogoToView(context: Context, logoFile: File? = null, logoUrl: String? = null) {
        Glide.with(context).asBitmap().load(logoFile ?: logoUrl)
            .transition(BitmapTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.layoutVendorLogo.ivVendorLogo.background =
                        (BitmapDrawable(resources, resource.darken()))
                    binding.layoutVendorLogo.ivVendorLogo.tint(R.color.whiteP)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Copies generalSettings into the form and does nothing before they are loaded. Images and
     * video load only when the context is usable for Glide, while the text fields always fill. The
     * category is selected here only if the spinner already has data; otherwise
     * getVendorCategories selects it later.
     */
    private fun loadSettings() {
        generalSettings?.let { settings ->
            context?.let {
                if (Utils.isValidContextForGlide(context)) {
                    settings.logoUrl?.let { logoUrl ->
                        loadLogoToView(it, logoUrl = logoUrl)
                    }
                    settings.coverUrl?.let { coverUrl ->
                        loadCoverToView(it, coverUrl = coverUrl)
                    }
                    settings.video?.let { video ->
                        binding.videoPickerIntro.setVideo(video.id.toString(), video.url)
                    }
                }
            }
            binding.apply {
                // getEmptyAsNull is applied to each server string before setText.
                editNotice.setText(settings.notice?.getEmptyAsNull())
                editName.setText(settings.name?.getEmptyAsNull())
                editIdentifier.setText(settings.identifier?.getEmptyAsNull())
                editDescription.setText(settings.description?.getEmptyAsNull())
                editSummary.setText(settings.summary?.getEmptyAsNull())
                editAboutYourProducts.setText(settings.aboutYourProducts?.getEmptyAsNull())
                if (spinnerVendorCategories.hasData())
                    spinnerVendorCategories.select(settings.categoryId)
            }
            // The watchers are attached only after the fields above are filled.
            watchEditTextsForContentChange()
        }
    }

    /**
     * Sends the form to the view model. The result comes back through saveVendorSettingsLiveData,
     * observed in onCreate, which also stops the button's loading state. If getGeneralSettings
     * gives null, only the unknown error is shown.
     */
    private fun onSaveVendorSettingsButtonClick() {
        getGeneralSettings()?.let {
            showProgressDialog()
            viewModel.saveSettings(it)
        } ?: showErrorSnackBar(R.string.unknown_error)
    }

    /**
     * Opens the crop screen with a 1:1 frame for logos and a 3:1 frame for covers, at output
     * quality 50. start(it, this) routes the result to this fragment's onActivityResult with
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun openMediaCropper(mediaUri: Uri) {

        val aspectRatioX = when (currentPictureSelectionRequestCode) {
            EDIT_LOGO_REQUEST_CODE -> 1
            EDIT_COVER_REQUEST_CODE -> 3
            else -> 1
        }
        val aspectRatioY = 1

        activity?.let {
            CropImage.activity(mediaUri)
                .setOutputCompressQuality(50)
                .setAspectRatio(aspectRatioX, aspectRatioY)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(getString(R.string.crop))
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle(getString(R.string.confirm))
                .start(it, this)
        }
    }

    /**
     * Configures Matisse for the current flow. Logo and cover accept JPEG, PNG and BMP and allow
     * camera capture into Pictures; video accepts video types, applies the duration and size
     * filter and allows no capture. Any other code keeps the filter that accepts everything. Only
     * one item can be chosen, preview and original-size are off, and the result goes to
     * pickMediaLauncher.
     */
    private fun openMediaPicker() {
        var acceptedMediaTypes = MimeType.ofAll()
        val imageCaptureEnable: Boolean
        val imageCaptureDir: String
        var mediaPickerFilters = getMediaPickerFilter()

        when (currentPictureSelectionRequestCode) {
            EDIT_LOGO_REQUEST_CODE -> {
                acceptedMediaTypes =
                    MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP)
                imageCaptureEnable = true
                imageCaptureDir = "Pictures"
                mediaPickerFilters =
                    getMediaPickerFilterForCoverAndLogoImage()
            }
            EDIT_COVER_REQUEST_CODE -> {
                acceptedMediaTypes =
                    MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP)
                imageCaptureEnable = true
                imageCaptureDir = "Pictures"
                mediaPickerFilters =
                    getMediaPickerFilterForCoverAndLogoImage()
            }
            PICK_VIDEO_REQUEST_CODE -> {
                acceptedMediaTypes = MimeType.ofVideo()
                imageCaptureEnable = false
                imageCaptureDir = "Videos"
                mediaPickerFilters = getMediaPickerFilterForIntroVideo()
            }
            else -> {
                acceptedMediaTypes = MimeType.ofAll()
                imageCaptureEnable = false
                imageCaptureDir = ""
            }
        }

        Matisse.from(this)
            .choose(acceptedMediaTypes)
            .theme(R.style.Matisse_Bratera)
            .showSingleMediaType(true)
            .capture(imageCaptureEnable)
            .addFilter(mediaPickerFilters)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "ir.bratera.bratera.provider",
                    imageCaptureDir
                )
            )
            .countable(false)
            .maxSelectable(1)
            .imageEngine(GlideEngine())
            .autoHideToolbarOnSingleTap(true)
            .originalEnable(false)
            .showPreview(false)
            .forResult(pickMediaLauncher)
    }

    private fun openVideoPicker() {
        if (activity != null) {
            currentPictureSelectionRequestCode = PICK_VIDEO_REQUEST_CODE
            pickMedia()
        }
    }

    /**
     * Opens the picker directly if the camera permission and both storage permissions are held.
     * Otherwise it requests all three, and checkPermissionLauncher opens the picker if its own
     * check passes.
     */
    private fun pickMedia() {
        if (isMediaPickerPermissionGranted()) {
            openMediaPicker()
        } else {
            checkPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * Uploads the compressed video and shows the upload progress in a dialog. Earlier observers on
     * videoProgressLiveData are removed first, so a second upload doesn't leave two observers
     * driving the dialog. The try only covers code that runs during this call; the observers run
     * later, outside it.
     */
    internal fun processVideo(videoUri: Uri) {
        try {
            val videoPath = mutableListOf<File>()
            videoUri.path?.let { path ->
                videoPath.add(File(path))

                val uploadVideoProgressDialogFragment = UploadProgressDialogFragment()
                viewModel.videoProgressLiveData.removeObservers(this)
                // The first non-null value shows the dialog, and later values update it once
                // progress is above zero. A null value dismisses the dialog.
                viewModel.videoProgressLiveData.observe(this) {
                    if (it != null) {
                        if (!uploadVideoProgressDialogFragment.isAdded) {
                            uploadVideoProgressDialogFragment.show(
                                childFragmentManager,
                                "uploadVendorVideoProgressDialogFragment"
                            )
                        } else if (!uploadVideoProgressDialogFragment.isDetached && it.progress > 0) {
                            uploadVideoProgressDialogFragment.updateProgress(
                                it.progress,
                                it.max
                            )
                        }
                    } else if (uploadVideoProgressDialogFragment.isAdded && !uploadVideoProgressDialogFragment.isDetached) {
                        uploadVideoProgressDialogFragment.dismissAllowingStateLoss()
                    }
                }
                // On success, the first returned entry and the local file are given to the intro
                // video view, and null is posted to close the progress dialog. An empty list and
                // an exception both show the same error.
                viewModel.uploadVideo(videoPath).observe(this) {
                    if (!it.hasException()) {
                        val list = it.data
                        if (!list.isNullOrEmpty()) {
                            binding.videoPickerIntro.setVideo(list[0], videoPath[0])
                            viewModel.videoProgressLiveData.postValue(null)
                        } else {
                            showErrorSnackBar(R.string.error_downloading_video)
                        }
                    } else {
                        showErrorSnackBar(R.string.error_downloading_video)
                    }
                }
            }
        } catch (  e : Exception ) {
            showErrorSnackBar(R.string.message_video_not_standard)
        }
    }

    /**
     * The edit state and the upload state swap which of the change button, the cancel button and
     * the progress bar are visible.
     */
    private fun renderEditCoverState() {
        binding.layoutChangeVendorCover.apply {
            changeCoverBtn.visibility = View.VISIBLE
            cancelCoverUpdateBtn.visibility = View.GONE
            uploadCoverProgressBar.visibility = View.GONE
        }
    }

    /**
     * Restores the edit icon and its changeLogo click, undoing renderUploadLogoState.
     */
    private fun renderEditLogoState() {
        binding.layoutVendorLogo.apply {
            ivVendorLogo.setImageResource(R.drawable.ic_edit_line_24px)
            ivVendorLogo.setOnClickListener {
                changeLogo()
            }
            uploadLogoProgressBar.visibility = View.GONE
        }
    }

    private fun renderUploadCoverState() {
        binding.layoutChangeVendorCover.apply {
            changeCoverBtn.visibility = View.GONE
            cancelCoverUpdateBtn.visibility = View.VISIBLE
            uploadCoverProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * During upload the logo view shows a close icon. Tapping it only returns the views to the
     * edit state; the upload's observer stays registered and calls renderEditLogoState again when
     * the result arrives.
     */
    private fun renderUploadLogoState() {
        binding.layoutVendorLogo.apply {
            ivVendorLogo.setImageResource(R.drawable.ic_close_fill_16px)
            ivVendorLogo.setOnClickListener {
                renderEditLogoState()
            }
            uploadLogoProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Posting runs the scroll on a later pass of the message queue. v.top is measured within the
     * parent of v.
     */
    private fun scrollToView(v: View) {
        binding.run {
            scrollView.post { scrollView.scrollTo(0, v.top) }
        }
    }

    private fun setVendorCategoryError(message: String) {
        binding.spinnerVendorCategories.run {
            showError(message)
            scrollToView(this)
            requestFocus()
        }
    }

    private fun setVendorNameError(message: String) {
        binding.editName.run {
            stateError(message)
            scrollToView(this)
            requestFocus()
        }
    }

    /**
     * The padding, the fab and the spacer all follow the same needShowLiveChatFab check.
     */
    private fun setupLiveChat() {
        setupLiveChatChanges()

        if (liveChatViewModel.needShowLiveChatFab()) {
            binding.liveChatFloatBoxGeneralSettings.visible()
            showSpaceLiveChatFloatBox()
        } else {
            binding.liveChatFloatBoxGeneralSettings.gone()
            hideSpaceLiveChatFloatBox()
        }
    }

    private fun setupLiveChatChanges() {
        if (liveChatViewModel.needShowLiveChatFab()) {
            // setPadding takes pixels, so this is 30 px and not 30 dp.
            binding.layoutGeneralSettings.setPadding(0, 0, 0, 30)
        }
    }

    /**
     * Wires the save, change-cover, logo and cancel-cover clicks. It is called only after the
     * settings load, so these handlers are not attached before then.
     */
    private fun setupViewClicks() {
        binding.run {
            saveButton.setOnClickListener {
                if (areGeneralSettingsValid())
                    onSaveVendorSettingsButtonClick()
            }

            layoutChangeVendorCover.changeCoverBtn.setOnClickListener { changeCover() }

            layoutVendorLogo.ivVendorLogo.setOnClickListener { changeLogo() }

            // Cancel only restores the cover views. The upload started by uploadVendorCover keeps
            // its observer and still completes.
            layoutChangeVendorCover.cancelCoverUpdateBtn.setOnClickListener {
                activity?.let {
                    renderEditCoverState()
                }
            }
        }
    }

    private fun showProgressDialog() {
        binding.saveButton.startLoading()
    }

    /**
     * Uploads coverFile and shows the upload state until the result arrives. Both success and
     * failure return to the edit state, and a failure also shows the API error.
     */
    private fun uploadVendorCover() {
        coverFile?.let { uploadVendorCoverFile ->
            renderUploadCoverState()
            viewModel.setVendorCover(uploadVendorCoverFile)
                .observe(this, CustomObserver(object : CustomObserver.ResultListener<Void> {
                    override fun onSuccess(result: Void?) {
                        renderEditCoverState()
                    }

                    override fun onException(e: Exception) {
                        renderEditCoverState()
                        handleApiExceptionWithSnackBar(e)
                    }
                }))
        }
    }

    /**
     * Works like uploadVendorCover, but for logoFile and the logo views.
     */
    private fun uploadVendorLogo() {
        logoFile?.let { uploadVendorLogoFile ->
            renderUploadLogoState()
            viewModel.setVendorLogo(uploadVendorLogoFile)
                .observe(this, CustomObserver(object : CustomObserver.ResultListener<Void> {
                    override fun onSuccess(aVoid: Void?) {
                        renderEditLogoState()
                    }

                    override fun onException(e: Exception) {
                        renderEditLogoState()
                        handleApiExceptionWithSnackBar(e)
                    }
                }))
        }
    }

    /**
     * Attaches two watchers. One marks the content as modified; the other disables the save button
     * while the name is empty and enables it otherwise, without changing its alpha. The
     * description and identifier fields get no watcher.
     */
    private fun watchEditTextsForContentChange() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                contentModified = true
            }
        }
        val saveButtonText = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isEmpty() == true) {
                    binding.saveButton.disableWithoutChangingAlpha()
                } else {
                    binding.saveButton.enableWithoutChangingAlpha()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        binding.run {
            editName.addChangeListener(saveButtonText)
            editNotice.addChangeListener(textWatcher)
            editSummary.addChangeListener(textWatcher)
            editAboutYourProducts.addChangeListener(textWatcher)
        }
    }

    /**
     * Builds the settings to send from the form. Returns null when there is no view or no category
     * is selected. Empty text fields become null, and the others go through removeMobileNumber.
     * The identifier comes from the loaded settings, not from editIdentifier.
     */
    fun getGeneralSettings(): GeneralSettings? {
        view?.let {
            (binding).run {
                spinnerVendorCategories.getSelectedItem()?.let { selectedItem ->
                    return GeneralSettings(identifier = generalSettings?.identifier,
                        notice = editNotice.text.getEmptyAsNull()?.removeMobileNumber(),
                        name = editName.text.getEmptyAsNull()?.removeMobileNumber(),
                        summary = editSummary.text.getEmptyAsNull()?.removeMobileNumber(),
                        description = editDescription.text.getEmptyAsNull()?.removeMobileNumber(),
                        aboutYourProducts = editAboutYourProducts.text.getEmptyAsNull()
                            ?.removeMobileNumber(),
                        categoryId = (selectedItem.id),
                        videoID = videoPickerIntro.getVideoId())
                }
            }
        }
        return null
    }

    /**
     * Receives the cropper's result. A successful crop stores its file path and starts the size
     * check; any other result code shows an error snackbar. Results with other request codes are
     * ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                CropImage.getActivityResult(data).uri?.let {
                    it.path?.let { path ->
                        lastCreatedPictureFilePath = path
                        checkSelectedPictureSize()
                    }
                }
            } else {
                showErrorSnackBar(R.string.settings_vendor_cover_error)
            }
        }
    }

    /**
     * The save observer is registered once here, with the fragment's lifecycle, so it exists
     * before any save click.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.saveVendorSettingsLiveData.observe(this, CustomObserver(object : CustomObserver.ResultListener<Boolean> {
            override fun onException(e: Exception) {
                hideProgressDialog()
                handleApiExceptionWithSnackBar(e)
            }

            override fun onSuccess(result: Boolean?) {
                hideProgressDialog()
                showSuccessSnackBar(R.string.settings_vendor_saved_successfully)
                contentModified = false
                // After a successful save, savedData makes the current form the new baseline.
                savedData()
            }
        }))
    }

    /**
     * Stores the file paths and the current flow, so a crop or pick started before recreation can
     * finish against the same state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capturedPictureFile?.let {
            outState.putString(
                KEY_CAPTURED_PICTURE_FILE_PATH,
                it.absolutePath
            )
        }
        logoFile?.let { outState.putString(KEY_LOGO_FILE_PATH, it.absolutePath) }
        coverFile?.let { outState.putString(KEY_COVER_FILE_PATH, it.absolutePath) }
        outState.putInt(
            KEY_CURRENT_PICTURE_EDITING_REQUEST_CODE,
            currentPictureSelectionRequestCode
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // retainInstance keeps this instance across configuration changes.
        retainInstance = true
        setupToolbar()
        // Data loads only while the fragment is attached to an activity.
        activity?.let {
            initData()
        }
    }

    /**
     * Restores what onSaveInstanceState stored. A missing request code reads as 0.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            it.getString(KEY_CAPTURED_PICTURE_FILE_PATH)?.let { path ->
                capturedPictureFile = File(path)
            }

            it.getString(KEY_LOGO_FILE_PATH)?.let { path ->
                logoFile = File(path)
            }

            it.getString(KEY_COVER_FILE_PATH)?.let { path ->
                coverFile = File(path)
            }

            currentPictureSelectionRequestCode = it.getInt(KEY_CURRENT_PICTURE_EDITING_REQUEST_CODE)
        }
    }

    /**
     * After a successful save, rebuilds generalSettings from the form with the same rules as
     * getGeneralSettings. It leaves generalSettings unchanged when no category is selected, then
     * clears focus from the form.
     */
    fun savedData() {
        (binding).run {
            spinnerVendorCategories.getSelectedItem()?.let { selectedItem ->
                generalSettings =
                    GeneralSettings(
                        identifier = generalSettings?.identifier,
                        notice = editNotice.text.getEmptyAsNull()?.removeMobileNumber(),
                        name = editName.text.getEmptyAsNull()?.removeMobileNumber(),
                        summary = editSummary.text.getEmptyAsNull()?.removeMobileNumber(),
                        description = editDescription.text.getEmptyAsNull()?.removeMobileNumber(),
                        aboutYourProducts = editAboutYourProducts.text.getEmptyAsNull()
                            ?.removeMobileNumber(),
                        categoryId = selectedItem.id,
                        videoID = videoPickerIntro.getVideoId()
                    )
            }
        }
        clearFocus()
    }

    /**
     * Marks the summary field with the error, scrolls to it and focuses it, in the same way as
     * setVendorNameError.
     */
    fun setVendorIntroductionError(message: String) {
        binding.editSummary.run {
            stateError(message)
            scrollToView(this)
            requestFocus()
        }
    }

    /**
     * Default filter: accepts every type and rejects nothing.
     */
    private fun getMediaPickerFilter(): Filter =
        object : Filter() {
            override fun constraintTypes() =
                MimeType.ofAll()

            override fun filter(context: Context?, item: Item): IncapableCause? = null
        }

    /**
     * Limits types to JPEG, PNG and BMP. The when has only an else branch, so no item is rejected
     * here; size is checked after cropping instead.
     */
    private fun getMediaPickerFilterForCoverAndLogoImage(): Filter =
        object : Filter() {
            override fun constraintTypes() =
                MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP)

            override fun filter(context: Context?, item: Item?): IncapableCause? =
                when {
                    else -> null
                }
        }

    /**
     * Rejects videos longer than 30 seconds or larger than 70 MB, checked in that order. A video
     * that is both too long and too large shows only the duration message.
     */
    private fun getMediaPickerFilterForIntroVideo(): Filter =
        object : Filter() {
            override fun constraintTypes() =
                MimeType.ofVideo()

            override fun filter(context: Context?, item: Item) =
                when {
                    // Duration is in milliseconds, so the limit is 30 * 1000 = 30000.
                    item.duration > 30 * DateUtils.SECOND_IN_MILLIS -> {
                        IncapableCause(
                            1,
                            resources.getString(
                                R.string.message_video_duration,
                                VIDEO_MAX_DURATION_IN_SEC
                            )
                        )
                    }
                    // 70 * 1024 * 1024 = 73,400,320 bytes. The toLong on the last factor makes the
                    // final product a Long.
                    item.size > VIDEO_MAX_SIZE_IN_MB * 1024 * 1024.toLong() -> {
                        IncapableCause(
                            1,
                            resources.getString(R.string.message_video_size, VIDEO_MAX_SIZE_IN_MB)
                        )
                    }
                    else -> null
                }
        }

    /**
     * Each of the three checks compares the result with PERMISSION_GRANTED, and
     * isMediaPickerPermissionGranted needs all of them.
     */
    private fun hasCameraPermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    private fun hasReadExternalStoragePermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    private fun hasWriteExternalStoragePermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    private fun hideSpaceLiveChatFloatBox() {
        binding.spaceGeneralSettingsLiveChatFloatBox.gone()
    }

    private fun initData() {
        getVendorInfo()
    }

    /**
     * Back pops this fragment through the main view model. If mainViewModel is null, the tap does
     * nothing.
     */
    private fun setupToolbar() {
        binding.toolbarGeneralSettings.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                mainViewModel?.popFragment()
            }
        })
    }

    private fun showSpaceLiveChatFloatBox() {
        binding.spaceGeneralSettingsLiveChatFloatBox.visible()
    }

    /**
     * Maps to the save button's loading state, which getVendorInfo also uses as its progress
     * indicator.
     */
    fun progressDialogVisibility(isVisible: Boolean) {
        if (isVisible) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Lets other code set the modified flag directly.
     */
    fun setContentModified(modified: Boolean) {
        contentModified = modified
    }
}
