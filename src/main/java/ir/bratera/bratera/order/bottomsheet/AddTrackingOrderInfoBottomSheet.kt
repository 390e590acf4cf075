/*
 * Shows a bottom sheet where the seller enters shipping details for an order: a phone number, a
 * freight tracking code for transit shipments, and an optional or required receipt photo. The
 * photo goes through permission check, Matisse picker, crop screen and onActivityResult, then a
 * preview is added to the container. On send, the inputs are validated. If a new photo has no
 * server attachment id (-1), it is uploaded first and the returned id is used. The info then goes
 * to setPostedOrder for a new entry or editTrackingOrderInfo in edit mode, and the listener is
 * told on success. Shared state is attachmentId, addedImages and changedImage, which the
 * send-button check reads after every edit.
 */
package ir.bratera.bratera.order.bottomsheet

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseBottomSheetFragment
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.isValidMobileNumber
import ir.bratera.bratera.common.extension.isValidPhoneNumber
import ir.bratera.bratera.common.extension.toast
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader
import ir.bratera.bratera.databinding.AddTrackingInfoBottomSheetBinding
import ir.bratera.bratera.order.model.SetPostedOrderModel
import ir.bratera.bratera.order.orderdetail.CourierMethod
import ir.bratera.bratera.order.orderdetail.OrderApiViewModel
import java.io.File

/**
 * Dialog fragment for adding or editing an order's shipping info. It must be built with
 * newInstance so that requireArguments() in the lazy fields finds its bundle.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class AddTrackingOrderInfoBottomSheet : Hilt_AddTrackingOrderInfoBottomSheet() {
    /**
     * Server id of the current photo. -1 means there is no uploaded photo, so send must upload one
     * first if a preview exists. It is seeded from the arguments in onCreate.
     */
    private var attachmentId: Long? = null

    /**
     * Bundle keys shared by newInstance and the lazy argument readers below.
     */
    companion object {
        private const val PHOTO_LINK = "PHOTO_LINK"
        private const val SHIPPING_ID = "SHIPPING_ID"
        private const val ORDER_ID = "ORDER_ID"
        private const val PHONE_NUMBER = "PHONE_NUMBER"
        private const val TRACKING_CODE = "TRACKING_CODE"
        private const val ATTACHMENT_ID = "ATTACHMENT_ID"
        private const val IS_EDIT_MODE = "IS_EDIT_MODE"
        private const val POST_RECEIPT_ID = "POST_RECEIPT_ID"

        /**
         * Packs every argument into the bundle. Callers pass attachmentId -1 when no photo exists
         * yet on the server; in edit mode, postReceiptId must be a numeric string because it is
         * later parsed with toInt().
         */
        @JvmStatic
        fun newInstance(orderId: Int, shippingId: Int,isEditMode : Boolean,photoLink : String ,phoneNumber : String ,trackingCode : String ,attachmentId : Long,postReceiptId : String ) =
            AddTrackingOrderInfoBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(ORDER_ID, orderId)
                    putInt(SHIPPING_ID, shippingId)
                    putBoolean(IS_EDIT_MODE,isEditMode)
                    putString(PHOTO_LINK,photoLink)
                    putString(PHONE_NUMBER,phoneNumber)
                    putString(TRACKING_CODE,trackingCode)
                    putLong(ATTACHMENT_ID,attachmentId)
                    putString(POST_RECEIPT_ID,postReceiptId)
                }
            }
    }

    /**
     * Each lazy field reads its argument once, on first access, after the fragment is attached;
     * reading it before arguments are set would throw.
     */
    private val orderId: Int by lazy {
        requireArguments().getInt(ORDER_ID)
    }

    private val shippingMethodId: Int by lazy {
        requireArguments().getInt(SHIPPING_ID)
    }

    private val isEditMode: Boolean by lazy {
        requireArguments().getBoolean(IS_EDIT_MODE)
    }

    private val photoLink: String?  by lazy {
        requireArguments().getString(PHOTO_LINK)
    }

    private val phoneNumber: String?  by lazy {
        requireArguments().getString(PHONE_NUMBER)
    }

    private val trackingCode: String?  by lazy {
        requireArguments().getString(TRACKING_CODE)
    }

    private val postReceiptId: String?  by lazy {
        requireArguments().getString(POST_RECEIPT_ID)
    }

    /**
     * Created in onCreate and scoped to this fragment, so its LiveData calls survive only as long
     * as the sheet.
     */
    private var orderApiViewModel: OrderApiViewModel? = null
    private lateinit var binding: AddTrackingInfoBottomSheetBinding
    /**
     * Preview views of chosen photos. The add button is hidden once one is added, so this holds at
     * most one entry; uploadImage reads its first element's tag as a file path.
     */
    private val addedImages: ArrayList<View> = arrayListOf()
    private val REQUEST_CODE_CHOOSE_IMAGE = 110
    private val PERMISSION_REQUEST = 777
    /**
     * Set through setListener; when null, a successful send has no visible effect beyond stopping
     * the loading state.
     */
    private var listener: AddTrackingOrderInfoListener? = null
    interface AddTrackingOrderInfoListener {
        fun onSuccessUploadInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderApiViewModel = ViewModelProvider(this)[OrderApiViewModel::class.java]
        // getLong returns 0 when the key is absent, which is not the -1 sentinel, so send would
        // skip the upload step.
        attachmentId = requireArguments().getLong(ATTACHMENT_ID)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs when the dialog appears: the sheet gets wrap-content height and the expanded state,
        // so it opens fully instead of at the collapsed peek height.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomSheet.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddTrackingInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss avoids an exception if cancel is tapped after the host's state
        // has been saved.
        binding.buttonCancel.setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        // Validates first. Upload is needed only when no server attachment exists (-1) and a
        // preview was added; otherwise the known attachmentId is sent as is. For example, editing
        // with the original photo kept sends its id straight to editTrackingOrderInfo.
        binding.buttonSend.setOnClickListener {
            if (checkInfoIsValid(binding))
                if (attachmentId == -1L && addedImages.isNotEmpty())
                    uploadImage()
                else {
                    binding.buttonSend.startLoading()
                    if (isEditMode)
                        // In this branch attachmentId is always set, because onCreate assigned it
                        // from the arguments.
                        editTrackingOrderInfo(attachmentId !!)
                    else
                        uploadTrackingOrderInfo(attachmentId.toString())
                }
        }
        setupAddPictureButton()

        // The freight number field exists only for transit shipping; for other methods its text is
        // ignored by every check.
        binding.edtFreightNumber.isVisible = shippingMethodId == CourierMethod.SEND_BY_TRANSIT.id
        binding.edtFreightNumber.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit clears any error state and re-evaluates the send button, so it tracks
            // input live.
            override fun afterTextChanged(s: Editable?) {
                binding.edtFreightNumber.stateFocused()
                checkSendButtonIsEnabled()
            }
        })


        // The peyk method asks for a mobile number; every other method asks for a phone number,
        // matching the validators used in checkInfoIsValid.
        binding.edtPhoneNumber.setHeader(getString(if (shippingMethodId == CourierMethod.SEND_BY_PEYK.id) R.string.peykPhoneNumber else R.string.freightPhoneNumber))
        binding.edtPhoneNumber.setMessage(
            getString(
                if (shippingMethodId == CourierMethod.SEND_BY_PEYK.id) R.string.mobileNumberExample
                else R.string.phoneNumberMustBeAtLeast11
            )
        )
        binding.edtPhoneNumber.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.edtPhoneNumber.stateFocused()
                checkSendButtonIsEnabled()
            }
        })

        binding.title.setText(screenTitle)
        // Hints show only when adding new info, not when editing.
        binding.txtHint.isVisible = ! isEditMode
        binding.imgHint.isVisible = ! isEditMode
        binding.txtHint.setText(if (shippingMethodId == CourierMethod.SEND_BY_PEYK.id) R.string.hintPeyk else R.string.hintFreight)
        binding.txtImageTitle.setText(if (shippingMethodId == CourierMethod.SEND_BY_PEYK.id) R.string.hintAddPicturePeyk else R.string.hintAddPictureFreight)

        // Prefills the stored values. Because the fields match phoneNumber and trackingCode,
        // checkSendButtonIsEnabled keeps send disabled until something changes.
        if (isEditMode) {
            binding.edtPhoneNumber.setText(phoneNumber)
            binding.edtFreightNumber.setText(trackingCode)
            binding.edtPhoneNumber.stateUnfocused()
            binding.edtFreightNumber.stateUnfocused()
            // The existing photo is shown from its link but gets no path tag. It is never
            // re-uploaded, because attachmentId stays at its server id unless it is deleted.
            if( ! photoLink.isNullOrBlank()){
                val inflater = LayoutInflater.from(context)
                val fileView: View = inflater.inflate(
                    R.layout.view_add_image_courier,
                    binding.addImageButtonsContainer,
                    false
                )
                // Index addedImages.size + 1 puts the preview after the earlier previews, offset
                // by one child; with no previews it goes to index 1.
                binding.addImageButtonsContainer.addView(fileView, addedImages.size+1)
                val imgReviewPicture = fileView.findViewById<ImageView>(R.id.imageReviewPicture)
                Glide.with(imgReviewPicture).load(photoLink).into(imgReviewPicture)
                fileView.findViewById<View>(R.id.imgDeletePhoto).setOnClickListener {
                    // Deleting the stored photo sets -1, so a newly picked photo will be uploaded
                    // on send.
                    attachmentId = -1L
                    binding.addImageButtonsContainer.removeView(fileView)
                    addedImages.remove(fileView)
                    toggleAddReviewPictureButtonVisibility(true)
                    changedImage = true
                    checkSendButtonIsEnabled()
                }
                addedImages.add(fileView)
                binding.errorAddImage.gone()
                toggleAddReviewPictureButtonVisibility(false)
                checkSendButtonIsEnabled()
            }

        }

    }
    /**
     * True once a photo was added or removed. In edit mode this alone is enough to count as a
     * change and enable send.
     */
    private var changedImage = false
    /**
     * Full validation run on send. It stops at the first failure and marks that field in error.
     * Order: tracking code (at least 5 characters, transit only), then phone or mobile format,
     * then presence of a photo for any method except peyk.
     */
    private fun checkInfoIsValid(binding: AddTrackingInfoBottomSheetBinding): Boolean {

        if (binding.edtFreightNumber.text.length < 5 && shippingMethodId == CourierMethod.SEND_BY_TRANSIT.id) {
            binding.edtFreightNumber.stateError(getString(R.string.freightNumberIsNotValid))
            return false
        }

        if (shippingMethodId == CourierMethod.SEND_BY_TRANSIT.id) {
            if (! binding.edtPhoneNumber.text.isValidPhoneNumber()) {
                binding.edtPhoneNumber.stateError(getString(R.string.phoneNumberIsNotValid))
                return false
            }
        } else if (! binding.edtPhoneNumber.text.isValidMobileNumber()) {
            binding.edtPhoneNumber.stateError(getString(R.string.mobileNumberIsNotValid))
            return false
        }
        // The photo is optional only for peyk; any other method fails here with the image error
        // shown.
        if (addedImages.isEmpty() && shippingMethodId != CourierMethod.SEND_BY_PEYK.id) {
            binding.errorAddImage.visible()
            return false
        }

        return true

    }

    /**
     * Same phone rule as checkInfoIsValid, but with no error shown, so it can run on every
     * keystroke.
     */
    private fun checkPhoneNumberIsValid(binding: AddTrackingInfoBottomSheetBinding): Boolean {
        if (shippingMethodId == CourierMethod.SEND_BY_TRANSIT.id) {
            if (! binding.edtPhoneNumber.text.isValidPhoneNumber()) {
                return false
            }
        } else if (! binding.edtPhoneNumber.text.isValidMobileNumber()) {
            return false
        }
        return true
    }


    /**
     * Enables send only when the input is valid and, in edit mode, differs from the stored values.
     */
    internal fun checkSendButtonIsEnabled() {
        // Edit mode with phone unchanged, tracking code unchanged or irrelevant (non-transit), and
        // no photo change means nothing to save. For example, retyping the same phone number
        // leaves send disabled.
        if (isEditMode && binding.edtPhoneNumber.text == phoneNumber && (binding.edtFreightNumber.text == trackingCode || shippingMethodId != CourierMethod.SEND_BY_TRANSIT.id)&& ! changedImage) {
            binding.buttonSend.disable()
        } else if (checkPhoneNumberIsValid(binding) && trackingCodeIsValid(binding) && addImagesIsValid())
            binding.buttonSend.enable()
        else
            binding.buttonSend.disable()
    }

    /**
     * Here a photo is required only for transit; checkInfoIsValid on send requires one for every
     * non-peyk method.
     */
    private fun addImagesIsValid(): Boolean {
        return ! (shippingMethodId == CourierMethod.SEND_BY_TRANSIT.id && addedImages.isEmpty())
    }

    private fun trackingCodeIsValid(binding: AddTrackingInfoBottomSheetBinding): Boolean {
        return ! (shippingMethodId == CourierMethod.SEND_BY_TRANSIT.id && binding.edtFreightNumber.text.length < 5)
    }
    /**
     * Edit payload leaves the order id and shipping method null, keeping only the tracking code
     * (transit only), phone and attachment. The -1 sentinel becomes null.
     */
    private fun editTrackingOrderInfo(attachmentId : Long) {
        var postedOrderModel = SetPostedOrderModel(
            null,
            if (shippingMethodId == CourierMethod.SEND_BY_TRANSIT.id) binding.edtFreightNumber.text else null,
            null,
            binding.edtPhoneNumber.text,
            if (attachmentId == -1L) null else attachmentId
        )
        // postReceiptId is parsed as Int here; observe(this) ties the result to the fragment's
        // lifecycle.
        orderApiViewModel?.editTrackingOrderInfo(postReceiptId!!.toInt(),postedOrderModel)?.observe(this) { dataWrapper ->
            binding.buttonSend.stopLoading()
            if (dataWrapper.hasException()) {
                val apiException = dataWrapper.exception!!
                handleApiException(apiException)
            } else {
                // The sheet does not dismiss itself on success; the listener decides what happens
                // next.
                listener?.let {
                    it.onSuccessUploadInfo()
                }
            }
        }
    }

    /**
     * Edit mode has a fixed title; otherwise the shipping_with string is formatted with a literal
     * word that depends on whether the method is peyk.
     */
    private val screenTitle : String
        get() {
            if (isEditMode)
                return getString(R.string.editShippingInfo)
            else
                return  getString(
                    R.string.shipping_with,
                    if (shippingMethodId == CourierMethod.SEND_BY_PEYK.id) "پیک" else "باربری"
                )
        }

    /**
     * Takes the cropped image from the crop library's result and builds a deletable preview. The
     * cropped file path is stored in the view's tag for uploadImage.
     */
    private fun handleCropResult(data: Intent?) {
        val resultUri: Uri? = CropImage.getActivityResult(data).uri
        val imagePath = CropImage.getActivityResult(data).originalUri
        // A crop with no output file shows a retry toast and adds nothing.
        if (resultUri == null || resultUri.path == null) {
            App.context.toast(R.string.errorTryAgain)
            return
        }
        val inflater = LayoutInflater.from(context)
        val fileView: View = inflater.inflate(
            R.layout.view_add_image_courier,
            binding.addImageButtonsContainer,
            false
        )
        binding.addImageButtonsContainer.addView(fileView, addedImages.size+1)
        val imgReviewPicture = fileView.findViewById<ImageView>(R.id.imageReviewPicture)
        Glide.with(imgReviewPicture).load(resultUri).into(imgReviewPicture)
        // The image view's tag keeps the picker's original URI, and the outer view's tag keeps the
        // cropped file path; only the latter is read on upload.
        imgReviewPicture.tag = imagePath
        fileView.tag = resultUri.path
        // Removing a new preview does not change attachmentId, so the add button reappears and a
        // replacement can be picked.
        fileView.findViewById<View>(R.id.imgDeletePhoto).setOnClickListener {
            binding.addImageButtonsContainer.removeView(fileView)
            addedImages.remove(fileView)
            toggleAddReviewPictureButtonVisibility(true)
            changedImage = true
            checkSendButtonIsEnabled()
        }
        // Marks the photo as changed, so in edit mode send can enable even when the text fields
        // match the stored values.
        changedImage = true
        addedImages.add(fileView)
        binding.errorAddImage.gone()
        toggleAddReviewPictureButtonVisibility(false)
        checkSendButtonIsEnabled()
    }

    /**
     * All three permissions must be granted; camera is included because the picker allows capture.
     */
    private fun neededPermissionIsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens a single-image picker with camera capture. Captured files go through the named
     * FileProvider authority into the Pictures folder. The result arrives in onActivityResult
     * under REQUEST_CODE_CHOOSE_IMAGE.
     */
    private fun requestChooseImage() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .theme(R.style.Matisse_Bratera)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "ir.bratera.bratera.provider", "Pictures"))
            .countable(false)
            .maxSelectable(1)
            .imageEngine(GlideEngine())
            .autoHideToolbarOnSingleTap(true)
            .originalEnable(false)
            .showPreview(false)
            .forResult(REQUEST_CODE_CHOOSE_IMAGE)
    }

    /**
     * Starts the crop screen at maximum compress quality. Passing this fragment routes its result
     * back to this fragment's onActivityResult.
     */
    private fun requestCropImage(resultUri: Uri) {
        CropImage.activity(resultUri)
            .setOutputCompressQuality(100)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setActivityTitle(getString(R.string.crop))
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setCropMenuCropButtonTitle(getString(R.string.apply))
            .start(requireActivity(), this)
    }

    /**
     * The add button lives inside the same container as the previews, so it is found through the
     * container.
     */
    private fun setupAddPictureButton() {
        val addImageButtonsContainer = binding.addImageButtonsContainer
        val btnAddImage = addImageButtonsContainer.findViewById<AppCompatImageView>(R.id.btnAddImage)
        btnAddImage.setOnClickListener {
            if (neededPermissionIsGranted()) {
                requestChooseImage()
            } else {
                // When a permission is missing, only the request is made; the picker is not opened
                // on this click.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    PERMISSION_REQUEST
                )
            }
        }
    }

    /**
     * Hiding the add button after one photo keeps the limit at a single image.
     */
    private fun toggleAddReviewPictureButtonVisibility(show: Boolean) {
        val btnAddImage: View = binding.addImageButtonsContainer.findViewById(R.id.btnAddImage)
        btnAddImage.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Uploads the first preview's file, taken from its path tag, using the session access token.
     * The callbacks then either continue to the info call with the returned id or show an error.
     */
    private fun uploadImage() {
        binding.buttonSend.startLoading()
        binding.errorAddImage.gone()
        // If there is no session or access token, the let block is skipped and no upload starts.
        mainViewModel?.userSessionLiveData?.value?.accessToken?.let {
            orderApiViewModel?.uploadTrackingOrderPhoto(
                it,
                addedImages.map { File(it.tag.toString()) }.first(),
                object : FileUploader.FileUploadResultListener {
                    // View.post runs the handling on the UI thread, where the views can be
                    // changed. The first returned string is used as the attachment id, parsed to
                    // Long for edit.
                    override fun onSuccess(uploadedFiles: Array<String>?) {
                        binding.buttonSend.post {
                            if ( ! uploadedFiles.isNullOrEmpty()) {
                                if (isEditMode)
                                    editTrackingOrderInfo(uploadedFiles.first().toLong())
                                else
                                uploadTrackingOrderInfo(uploadedFiles.first())
                            } else {
                                binding.buttonSend.stopLoading()
                                binding.errorAddImage.visible()
                                binding.errorAddImage.setText("خطا در آپلود")
                            }
                        }
                    }

                    // Result-pair callback required by the listener interface; this upload uses
                    // only the array form.
                    override fun onSuccess(result: List<Pair<String, String>>) {
                    }

                    // Shows the server's message when there is one, or a generic retry text when
                    // it is null or blank, and stops loading.
                    override fun onFailure(errorMessage: String?) {
                        binding.errorAddImage.post {
                            binding.errorAddImage.visible()
                            binding.buttonSend.stopLoading()
                            binding.errorAddImage.setText(if (errorMessage.isNullOrBlank()) getString(R.string.errorTryAgain) else errorMessage)
                        }
                    }
                })
        }
    }
    /**
     * Create payload includes order id and shipping method. The attachment string is parsed to
     * Long, so the sentinel "-1" or an uploaded numeric id both pass.
     */
    private fun uploadTrackingOrderInfo(attachmentId: String) {
        var postedOrderModel = SetPostedOrderModel(
            orderId,
            if (shippingMethodId == CourierMethod.SEND_BY_TRANSIT.id) binding.edtFreightNumber.text else null,
            shippingMethodId,
            binding.edtPhoneNumber.text,
            attachmentId.toLong(),
        )
        // Same result handling as editTrackingOrderInfo: stop loading, then report the API error
        // or notify the listener.
        orderApiViewModel?.setPostedOrder(postedOrderModel)?.observe(this) { dataWrapper ->
            binding.buttonSend.stopLoading()
            if (dataWrapper.hasException()) {
                val apiException = dataWrapper.exception!!
                handleApiException(apiException)
            } else {
                listener?.let {
                    it.onSuccessUploadInfo()
                }
            }
        }
    }

    /**
     * Chains the two screens: picker success leads to crop, and crop success leads to the preview.
     * A cancelled crop is ignored; a crop error shows a retry toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE_IMAGE && resultCode == Activity.RESULT_OK) {
            // Only the first URI is read, which matches maxSelectable(1) in requestChooseImage.
            val resultUri = Matisse.obtainResult(data)[0]
            requestCropImage(resultUri)
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                handleCropResult(data)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                App.context.toast(R.string.errorTryAgain)
            }
        }
    }

    /**
     * Called by the host to receive the success callback; passing null detaches it.
     */
    fun setListener(listener: AddTrackingOrderInfoListener?) {
        this.listener = listener
    }

}
