/*
 * Loads a vendor's license settings and shows their license pictures in an upload view, where the
 * user can add or remove pictures and save them together with a terms checkbox. onCreate registers
 * the save-result observer, and onViewCreated sets up the toolbar and starts loading. Once loading
 * succeeds, init wires the picture view, and then the saved pictures and the live chat box are
 * shown. Adding a picture goes through a storage permission check, then the image picker, a size
 * check, and LicencePicturesManagerActivity, whose result is added to the view. Saving builds a
 * LicensesSettings from the current pictures and checkbox and hands it to the view model.
 */
package ir.bratera.bratera.settings.license_settings.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.model.vendorsettings.LicensesSettings
import ir.bratera.bratera.databinding.FragmentLicensesSettingBinding
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.productsimpleadd.entity.MediaData
import ir.bratera.bratera.productsimpleadd.entity.MediaType
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.UploadProgressDialogFragment
import ir.bratera.bratera.viewmodel.LiveChatViewModel
import java.io.File

@AndroidEntryPoint(RefactorBaseFragment::class)
class LicensesSettingFragment : Hilt_LicensesSettingFragment<FragmentLicensesSettingBinding>() {

    companion object {
        /**
         * READ_STORAGE_PERMISSION_REQUEST and UPLOAD_PICTURE_REQUEST_CODE are passed to platform
         * calls. REQUEST_PICK_IMAGE is only stored in requestPick as a marker.
         */
        const val READ_STORAGE_PERMISSION_REQUEST = 1
        const val REQUEST_PICK_IMAGE = 101
        const val UPLOAD_PICTURE_REQUEST_CODE = 3
        /**
         * Applies to both width and height, in pixels.
         */
        const val LICENCE_PICTURE_MIN_WIDTH = 20
        fun newInstance() =
            LicensesSettingFragment()
    }

    /**
     * Holds the settings from the last load or save. Its identifier is reused whenever settings
     * are rebuilt.
     */
    var licensesSettings : LicensesSettings? = null
    /**
     * Records which pick flow started, so the permission result and the picker result know how to
     * continue. The only value ever assigned is REQUEST_PICK_IMAGE.
     */
    private var requestPick = REQUEST_PICK_IMAGE
    /**
     * Stays null when the fragment has no activity, and then the upload observer ignores every
     * event.
     */
    private var uploadProgressDialogFragment: UploadProgressDialogFragment? = null
    private val viewModel: LicensesSettingsViewModel by viewModels()
    private val liveChatViewModel: LiveChatViewModel by viewModels()
    /**
     * Set on any picture-view click or upload event, and reset only after a successful save.
     */
    var contentModified: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an activity, no progress dialog is created for uploads.
        if (activity != null) {
            uploadProgressDialogFragment = UploadProgressDialogFragment()
        }
        setupToolbar()
        initData()
    }

    private fun initData() {
        getVendorInfo()
    }

    private fun setupToolbar() {
        binding?.toolbarLicensesSettings?.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                mainViewModel?.popFragment()
            }
        })
    }
    /**
     * Observes with the fragment rather than viewLifecycleOwner, so the observer is tied to the
     * fragment's lifecycle instead of the view's.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun getVendorInfo() {
        progressDialogVisibility(true)
        viewModel.vendorSettings.observe(this, CustomObserver(object :
            CustomObserver.ResultListener<LicensesSettings> {
            override fun onException(e: Exception) {
                progressDialogVisibility(false)
                handleApiException(e)
            }

            override fun onSuccess(data: LicensesSettings?) {
                progressDialogVisibility(false)
                // A null result only hides the progress bar, so the picture view and the save
                // button stay unwired.
                data?.let {
                    licensesSettings = it
                    // init runs first so the picture view has its lifecycle owner and listeners
                    // before saved images are added.
                    init()
                    getArgumentsData()
                    setupLiveChat()
                }
            }
        }))
    }

    fun progressDialogVisibility(show: Boolean) {
        if (show) showProgressDialog() else hideProgressDialog()
    }


    private fun getArgumentsData() {
        // Saved pictures are shown only when the fragment has an arguments bundle and the list is
        // non-empty. The checkbox is then ticked without animation.
        if (arguments != null && licensesSettings != null) licensesSettings?.photoResponseModelList?.let {
            if (it.isNotEmpty()) {
                binding?.spmv?.addImages(it)
                binding?.rulesCheckbox?.isChecked = true
                binding?.rulesCheckbox?.jumpDrawablesToCurrentState()
            }
        }
    }
    private fun init() {
        binding?.spmv?.setLifecycleOwner(viewLifecycleOwner)
        binding?.spmv?.setClickListener(object : UploadPictureView.ClickListener{
            override fun click(mediaData: MediaData) {
                contentModified = true
                initClick(mediaData)
            }
        })
        binding?.iAcceptTermsOfServiceLabelTextview?.movementMethod = LinkMovementMethod.getInstance()
        binding?.spmv?.getUpload()?.observe(viewLifecycleOwner, Observer {
            uploadProgressDialogFragment?.let { fragment ->
                contentModified = true
                // A null event content dismisses the dialog. A max below zero opens it. Otherwise
                // progress is applied only while the dialog is attached; for example, progress 40
                // with max 100 updates it, while max -1 shows it.
                when (val progressData = it?.eventContent) {
                    null -> fragment.dismissAllowingStateLoss()
                    else -> when {
                        progressData.max < 0 -> fragment.show(
                            childFragmentManager,
                            "uploadProgressDialogFragment"
                        )
                        fragment.isAdded && !fragment.isDetached -> fragment.updateProgress(
                            progressData.progress,
                            progressData.max
                        )
                    }
                }

            }
        })
        binding?.spmv?.getError()?.observe(viewLifecycleOwner, Observer { eventWrapper ->
            eventWrapper?.let { event ->
                val exception = event.eventContent
                // Events without an exception are ignored.
                exception?.let { handleApiException(it) }
            }
        })
        binding?.saveLicensesSettingsButton?.setOnClickListener {
            // Saving is blocked only when there are pictures and the box is unticked. With zero
            // pictures, saving proceeds whatever the checkbox state.
            if (binding?.spmv?.getAllImages()?.isNotEmpty() == true && binding?.rulesCheckbox?.isChecked != true) showRuleAndConditionError()
            else onSaveVendorSettingsButtonClick()
        }
        binding?.rulesCheckbox?.setOnCheckedChangeListener { _, checked ->
            if (checked) hideRuleAndConditionError()
        }
    }

    private fun initClick(mediaData: MediaData) {
        // Existing pictures open the remove dialog, the add tile opens the picker, and other media
        // types are ignored.
        when (mediaData.type) {
            MediaType.IMAGE -> removeImage(mediaData)
            MediaType.ADD_IMAGE -> {
                requestPick = REQUEST_PICK_IMAGE
                openPicturePicker()
            }
            else -> {}
        }
    }

    private fun openPicturePicker() {
        activity?.let { activity ->
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // The picker is not opened here. onRequestPermissionsResult reopens this method
                // once the permission is granted.
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), READ_STORAGE_PERMISSION_REQUEST)
            } else {
                ImagePicker.create(this)
                    .single()
                    .returnMode(ReturnMode.ALL)
                    .folderMode(true)
                    .toolbarFolderTitle(getString(R.string.select_picture))
                    .toolbarImageTitle(getString(R.string.select_picture))
                    .start()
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
            // An empty result array, as happens when the request is interrupted, is treated the
            // same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestPick == REQUEST_PICK_IMAGE) openPicturePicker()
            }
        }
    }
    private fun removeImage(media: MediaData) {
        activity?.let {
            AlertDialog.Builder(it)
                .setItems(R.array.licenses_picture_options) { _, which ->
                    when (which) {
                        // The index is a position in R.array.licenses_picture_options, and only
                        // position 0 removes the picture.
                        0 -> binding?.spmv?.removeImage(media)
                    }
                }
                .show()
        }
    }
    private fun checkSelectedPictureSize(pictureUri: Uri) {
        pictureUri.path?.let { path ->
            // Decode only the image bounds to check its size
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile allocates no bitmap and only fills outWidth
            // and outHeight. These are -1 if the file cannot be decoded, which fails the size
            // check below.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(File(path).absolutePath, options)
            val width = options.outWidth
            val height = options.outHeight
            // For example, 15x300 is rejected with a toast, while 20x20 passes.
            if (width < LICENCE_PICTURE_MIN_WIDTH || height < LICENCE_PICTURE_MIN_WIDTH) showToast(getString(R.string.err_picture_too_small, LICENCE_PICTURE_MIN_WIDTH, LICENCE_PICTURE_MIN_WIDTH))
            else {
                activity?.let { activity ->
                    startActivityForResult(Intent(activity, LicencePicturesManagerActivity::class.java).apply {
                        putExtra("pictureUri", pictureUri)
                    }, UPLOAD_PICTURE_REQUEST_CODE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks below run for every activity result, independently of each other.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data))
            // Only the first image is used, matching the single-selection picker.
            ImagePicker.getFirstImageOrNull(data)?.let { image ->
                val pictureUri = Uri.fromFile(File(image.path))
                when (requestPick) {
                    REQUEST_PICK_IMAGE -> checkSelectedPictureSize(pictureUri)
                }
            }

        if (resultCode == RESULT_OK && requestCode == UPLOAD_PICTURE_REQUEST_CODE && data != null) {
            // If the extra is missing, getParcelableExtra yields null and that null is passed to
            // addImage unchanged.
            val uploadedPicture = data.getParcelableExtra<ProductPicture>("uploadedPicture")
            binding?.spmv?.addImage(uploadedPicture)
        }
    }

    private fun onSaveVendorSettingsButtonClick() {
        val licensesSetting = getLicensesSetting()
        // The settings are null only when the fragment has no view.
        if (licensesSetting != null) {
            // The progress bar is hidden again by the saveVendorSettingsLiveData observer
            // registered in onCreate.
            showProgressDialog()
            viewModel.onSaveButtonClick(licensesSetting)
        } else showToast(R.string.unknown_error)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, with the fragment as owner, so save results are
        // still delivered after the view is recreated.
        viewModel.saveVendorSettingsLiveData.observe(this, CustomObserver(object :
            CustomObserver.ResultListener<Boolean> {
            override fun onException(e: Exception) {
                hideProgressDialog()
                handleApiException(e)
            }

            // The Boolean payload is not inspected, so any success result counts as saved.
            override fun onSuccess(data: Boolean?) {
                hideProgressDialog()
                showToast(R.string.msg_vendor_edited)
                contentModified = false
                savedData()
            }
        }))
    }
    fun savedData() {
        // Snapshots the current pictures and checkbox, stored as 1 or 0, so the next comparison
        // starts from the saved state.
        licensesSettings = LicensesSettings(licensesSettings?.identifier, binding.spmv.getAllImages(), Int.fromBoolean(binding.rulesCheckbox.isChecked))
    }

    /**
     * Nothing is shown as a dialog; the save button and its layout are swapped for a progress bar.
     */
    private fun showProgressDialog() {
        binding?.saveVendorSettingsProgressProgressbar?.visible()
        binding?.saveLicensesSettingsButton?.gone()
        binding?.saveLicensesSettingsLayout?.gone()
    }

    private fun hideProgressDialog() {
        binding?.saveVendorSettingsProgressProgressbar?.gone()
        binding?.saveLicensesSettingsButton?.visible()
        binding?.saveLicensesSettingsLayout?.visible()
    }

    fun getLicensesSetting(): LicensesSettings? {
        if (view != null) {
            // The error is shown here, but the settings are still built and returned, so callers
            // receive a value even when the terms box is unticked.
            if (binding?.spmv?.getAllImages()?.isNotEmpty() == true && binding?.rulesCheckbox?.isChecked != true) showRuleAndConditionError()
            val saveLicense = LicensesSettings(licensesSettings?.identifier, binding.spmv.getAllImages(), Int.fromBoolean(binding.rulesCheckbox.isChecked))
            return saveLicense
        } else return null
    }

    /**
     * Converts the checkbox state to 1 for true and 0 for false.
     */
    private fun Int.Companion.fromBoolean(z: Boolean): Int {
        return when (z) {
            false -> 0
            true -> 1
        }
    }

    private fun showRuleAndConditionError() {
        binding?.apply {
            ruleErrorImage.visibility = View.VISIBLE
            ruleErrorText.visibility = View.VISIBLE
            // Posting the scroll delays it until after layout, so ruleErrorImage.bottom reflects
            // the image's newly visible position.
            mainScrollView.post { mainScrollView.scrollTo(0, ruleErrorImage.bottom) }
        }
    }

    private fun hideRuleAndConditionError() {
        binding?.apply {
            ruleErrorImage.visibility = View.GONE
            ruleErrorText.visibility = View.GONE
        }
    }

    private fun setupLiveChat() {
        // The spacer view follows the floating box's visibility, shown and hidden together with
        // it.
        if (liveChatViewModel.needShowLiveChatFab()) {
            binding?.liveChatFloatBoxLicensesSettings?.visible()
            showSpaceLiveChatFloatBox()
        } else {
            binding?.liveChatFloatBoxLicensesSettings?.gone()
            hideSpaceLiveChatFloatBox()
        }
    }

    override fun showBottomNavigation(): Boolean = false

    /**
     * attachToParent is false, so the container only supplies layout params and is not attached
     * here.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) = FragmentLicensesSettingBinding.inflate(
        inflater,
        container,
        false
    )

    fun hideSpaceLiveChatFloatBox() {
        binding?.spaceLicensesSettingsLiveChatFloatBox?.gone()
    }
    fun showSpaceLiveChatFloatBox() {
        binding?.spaceLicensesSettingsLiveChatFloatBox?.visible()
    }

}
