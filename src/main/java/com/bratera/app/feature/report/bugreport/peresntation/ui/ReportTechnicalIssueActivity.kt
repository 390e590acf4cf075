/*
 * Shows a standalone technical issue report, optionally with a screenshot; the launching intent
 * supplies the screenshot path and the name of the originating screen. onCreate reads the extras
 * and starts getFeedBackData, which keeps a loading view up until the REPORT_PROBLEM item arrives
 * and then calls initView to build the form. Images travel through the permission check, Matisse,
 * the CanHub cropper and showImage, which keeps thumbnails in selectedImages with their File as
 * tag. Submit validates every field, derives the section id from the originating screen, and sends
 * the images plus the optional screenshot through the view model.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.old.BaseActivity
import com.bratera.app.common.features.old.uikit.textfield.MultilineTextField
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel
import com.bratera.app.feature.report.databinding.ActivityReportTechnicalIssueBinding
import com.bratera.app.feature.report.databinding.ReportSuccessLayoutBinding
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import com.bratera.app.navigation.urlNavigator.browserOpener.UrlOpeningStrategy
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows a toast for a string resource, long unless isLengthLong is false.
 */
private fun Context.toast(resId: Int, isLengthLong: Boolean = true) {
    Toast.makeText(this, resources.getString(resId), if (isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * Hilt generates the Hilt_ superclass, which extends BaseActivity as named in this annotation.
 */
@AndroidEntryPoint(BaseActivity::class)
class ReportTechnicalIssueActivity : Hilt_ReportTechnicalIssueActivity() {

    /**
     * Assigned in onCreate, and every later access goes through ?..
     */
    private var binding: ActivityReportTechnicalIssueBinding? = null
    /**
     * Screenshot path from the intent. It stays unassigned when the extra is missing, and initView
     * and submit check that with isInitialized.
     */
    private lateinit var imagePath: String
    private var isShaked: Boolean = false
    /**
     * Name of the screen that opened the report; getSectionId maps it to a section id.
     */
    private lateinit var reportFrom: String
    private var technicalReportData: GetFeedbackQuestionsResponseModel.GetFeedbackQuestionsResponseModelItem? =
        null
    /**
     * Thumbnail views whose tags are the image Files to upload. Only non-null views are added, in
     * showImage.
     */
    private val selectedImages: MutableList<View?> = mutableListOf()

    @Inject
    lateinit var browserOpener: BrowserOpener

    /**
     * Extra keys and the public cardSection value for getInstanceIntent and onCreate.
     */
    companion object {
        private const val reportImageKey = "reportTypeKey"
        private const val destinationFragment = "destinationFragment"
        /**
         * Public so callers can pass it as the destination; getSectionId maps it to 10.
         */
        const val cardSection = "cardSection"
        private const val isShakedKey = "isShaking"

        @JvmStatic
        fun getInstanceIntent(
            destination: String,
            image: String?,
            origin: Activity,
            isShaked: Boolean = false
        ): Intent {
            // A null image still puts the key, but getStringExtra then returns null, so imagePath
            // stays unassigned.
            return Intent(origin, ReportTechnicalIssueActivity::class.java)
                .putExtra(isShakedKey, isShaked)
                .putExtra(reportImageKey, image)
                .putExtra(destinationFragment, destination)
        }
    }

    /**
     * Activity-scoped view model used for both the fetch and the submit calls.
     */
    val viewModel: ReportAndSuggestViewModel by viewModels()

    /**
     * Matisse result: requestChooseImage starts the picker with this launcher. Only RESULT_OK is
     * used, so a cancelled pick does nothing, and the first Uri goes to cropping.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val uri: Uri = Matisse.obtainResult(result.data)[0]
                requestCropImage(uri)
            }

        }

    /**
     * Any denied permission shows a toast; otherwise the picker opens.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.containsValue(false)) {
                toast(R.string.gallery_permission_not_granted)
            } else {
                requestChooseImage()
            }
        }

    /**
     * On success, CanHub is asked for a local file path of the cropped image with a unique name,
     * and the path is wrapped as a file Uri. The path read in showImage therefore names a real
     * file, and a null path skips the image silently.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) {
        if (it.isSuccessful) {
            showImage(it.getUriFilePath(this, uniqueName = true)?.let { path -> Uri.fromFile(File(path)) })
        }else{
            toast(R.string.errorTryAgain)
        }
    }

    /**
     * Clears the container and adds one field per question in response order, so repeated calls do
     * not duplicate fields.
     */
    private fun addReportQuestion() {
        binding?.questionsContainer?.removeAllViews()
        technicalReportData!!.questions?.forEach {
            val view = createQuestionView(it)
            binding?.questionsContainer?.addView(view)
        }
    }

    /**
     * Marks every empty field with an error before returning false, rather than stopping at the
     * first one. Fields not found by id are skipped, and no section check is needed because
     * getSectionId supplies the section.
     */
    private fun checkUiValidation(): Boolean {
        var result = true
        technicalReportData!!.questions?.forEach {
            val view = binding?.root?.findViewById<MultilineTextField>(it.id)
            if (view != null && view.getText().isEmpty()) {
                view.stateError("پر کردن این قسمت الزامی است.")
                result = false
            }
        }
        return result
    }

    /**
     * Builds one Feedback per question, pairing the field id, which was set from the question id,
     * with its text.
     */
    private fun completeRequestModel(): SubmitFeedbackRequestModel {
        val feedbackList = mutableListOf<SubmitFeedbackRequestModel.Feedback>()
        technicalReportData!!.questions?.forEach {
            // Each field must exist here because the lookup result is unwrapped with !!.
            val feedBack = binding?.root?.findViewById<MultilineTextField>(it.id)!!
            feedbackList.add(SubmitFeedbackRequestModel.Feedback(feedBack.id, feedBack.getText()))
        }
        // The file id list is always sent empty, and the client name is always "customer".
        return SubmitFeedbackRequestModel(
            clientName = "customer",
            clientVersion = getAppVersionName(),
            feedback = feedbackList,
            fileIds = ArrayList(),
            sectionId = getSectionId(),
            typeId = Type.REPORT_PROBLEM.id
        )
    }

    /**
     * Inflated without a parent. The question id becomes the view id that validation and
     * completeRequestModel look up, and a non-numeric or null maxCharacters passes null to
     * setMaxLength.
     */
    private fun createQuestionView(question: GetFeedbackQuestionsResponseModel.GetFeedbackQuestionsResponseModelItem.Question): View {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.temporary_multi_text_field, null, false)
        val textField = view.findViewById<MultilineTextField>(R.id.edt)
        textField.setHeader(question.title)
        textField.setHint(question.placeholder)
        textField.setMaxLength(question.metaData?.maxCharacters?.toIntOrNull())
        textField.setId(question.id)
        textField.setTag(question.feedbackTypeId)
        return view
    }

    /**
     * Not cancelable, so only the close icon dismisses it, and dismissing finishes the activity.
     */
    private fun createSuccessBottomSheet(): BottomSheetDialog {
        val binding = ReportSuccessLayoutBinding.inflate(layoutInflater, null, false)
        val bottomSheet = BottomSheetDialog(this)
        bottomSheet.setContentView(binding.root)
        bottomSheet.setCancelable(false)
        bottomSheet.setOnDismissListener {
            finish()
        }
        binding.imgClose.setOnClickListener {
            bottomSheet.dismiss()
        }
        return bottomSheet
    }

    private fun createThumbnailView(): View {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(
            R.layout.view_report_suggest_upload_image,
            binding?.imageContainer,
            false
        )
        // Removes the view from the container and from selectedImages, then re-enables upload
        // unconditionally.
        view.findViewById<View>(R.id.imageButtonRemoveReviewPicture).setOnClickListener {
            binding?.imageContainer?.removeView(view)
            // Matching is by tag, and File equality compares paths, so the first entry with that
            // path is removed.
            selectedImages.find { it?.tag == view.tag }?.let {
                selectedImages.remove(it)
            }
            enableImageUpload()
        }
        return view
    }

    /**
     * Greys out the upload control and blocks clicks; enableImageUpload reverses both.
     */
    private fun disableUploadImage() {
        binding?.imgUpload?.isClickable = false
        binding?.imgUpload?.background =
            ContextCompat.getDrawable(this, R.drawable.rectangle_round_outfill_snow_white)

        binding?.imgIcon?.setColorFilter(
            ContextCompat.getColor(
                this,
                com.bratera.app.common.features.R.color.black_gray_white_200
            ),
            PorterDuff.Mode.SRC_IN
        )

        binding?.txtTitleUpload?.setTextColor(
            ContextCompat.getColor(
                this,
                com.bratera.app.common.features.R.color.black_gray_white_200
            )
        )
    }

    private fun enableImageUpload() {
        binding?.imgUpload?.isClickable = true
        binding?.imgUpload?.background =
            ContextCompat.getDrawable(this, R.drawable.rectangle_round_outfill_color_primary)
        binding?.imgIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.primaryColor),
            PorterDuff.Mode.SRC_IN
        )
        binding?.txtTitleUpload?.setTextColor(ContextCompat.getColor(this, R.color.primaryColor))
    }

    /**
     * Returns the version name from PackageManager, or null when the package name or manager is
     * missing or getPackageInfo throws.
     */
    private fun getAppVersionName(): String? {
        val ctx = applicationContext
        val pm = ctx?.packageManager
        val packageName = ctx?.packageName
        return if (packageName == null || pm == null) {
            null
        } else try {
            pm.getPackageInfo(packageName, 0)?.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The loading view is shown and the form hidden first. On failure only the toast appears and
     * the loading view stays, with no retry here. On success the item with id 1 is kept and
     * initView builds the form, which needs that item to be present.
     */
    private fun getFeedBackData() {
        lifecycleScope.launch {
            binding?.loading?.visible()
            binding?.layoutContainer?.gone()
            when (val response = viewModel.getFeedBackData()) {
                is DataWrapper.Failure -> {
                    this@ReportTechnicalIssueActivity.toast(R.string.errorTryAgain)
                }
                is DataWrapper.Success -> {
                    binding?.loading?.gone()
                    binding?.layoutContainer?.visible()
                    technicalReportData =
                        response.data.find { it.id == Type.REPORT_PROBLEM.id }
                    initView()
                }
            }
        }
    }

    // Maps the screen the report was opened from to its feedback section id
    private fun getSectionId(): Int {
        // For example, "ProductReviewsFragment" gives 11, and any name not listed gives 9.
        return when (reportFrom) {
            cardSection -> 10
            "CartListFragment" -> 2
            "CartShippingFragment" -> 2
            "CartPaymentFragment" -> 2
            "ProductFragment2" -> 3
            "ProductReviewsFragment" -> 11
            "SubmitReviewFragment" -> 11
            "ProfileFragment" -> 12
            "ChatContainerFragment" -> 1
            else -> 9
        }
    }

    /**
     * Runs after each successful load, using technicalReportData for questions and limits.
     */
    private fun initView() {
        addReportQuestion()
        binding?.btnSupport?.setOnButtonClickListener {
            browserOpener.open(
                "https://marketplace.example/about/contact-us",
                UrlOpeningStrategy.CUSTOM_CHROME_TAB
            )
        }
        // The screenshot preview is loaded with Coil only if imagePath was assigned from the
        // intent.
        if (::imagePath.isInitialized) binding?.imgScreenShot?.apply {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(imagePath)
                    .target(this)
                    .build()
            )
        }
        binding?.imgBack?.setOnClickListener {
            finish()
        }
        binding?.btnSubmit?.setOnButtonClickListener {
            if (checkUiValidation()) {
                val model = completeRequestModel()
                // The files are the cropped images taken from thumbnail tags at click time.
                val image = selectedImages.map { it!!.tag as File }.toMutableList()
                // The screenshot is attached only when the checkbox is ticked and a path was
                // supplied.
                if (binding?.chbScreenShot?.isChecked == true && ::imagePath.isInitialized)
                    image.add(File(imagePath))
                submitFeedBack(model, image)
            }
        }
        // A null or 0 limit hides the upload area and leaves the button without a click listener.
        // A limit of 3 formats the description with "3".
        val max = technicalReportData?.metaData?.maxImageAttachments
        if (max == null || max == 0) {
            binding?.uploadContainer?.gone()
        } else {
            binding?.txtUpload?.text = getString(
                R.string.report_upload_description,
                max.toString()
            )
            binding?.imgUpload?.setOnClickListener {
                if (neededPermissionIsGranted()) {
                    requestChooseImage()
                } else {
                    permissionLauncher.launch(
                        arrayOf(
                            READ_EXTERNAL_STORAGE
                        )
                    )
                }
            }
        }
    }

    private fun neededPermissionIsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Image-only Matisse picker limited to one selection, with capture, preview and the original
     * option turned off. The result returns through resultLauncher.
     */
    private fun requestChooseImage() {
        val matisseSheet = Matisse.from(this)
        matisseSheet.choose(MimeType.ofImage())
            .theme(R.style.Matisse_Bratera)
            .showSingleMediaType(true)
            .capture(false)
            .captureStrategy(
                CaptureStrategy(
                    false,
                    applicationContext.packageName + ".fileprovider", "Pictures"
                )
            )
            .countable(false)
            .maxSelectable(1)
            .imageEngine(GlideEngine())
            .autoHideToolbarOnSingleTap(true)
            .originalEnable(false)
            .showPreview(false)
            .forResult(resultLauncher)

    }

    /**
     * Requests a square rectangle crop with guidelines at quality 50; the result arrives in
     * cropImage.
     */
    private fun requestCropImage(resultUri: Uri) {
        val options = CropImageContractOptions(
            uri = resultUri,
            cropImageOptions = CropImageOptions(
                guidelines = CropImageView.Guidelines.ON,
                cropShape = CropImageView.CropShape.RECTANGLE,
                activityTitle = getString(R.string.crop),
                aspectRatioX = 1,
                aspectRatioY = 1,
                outputCompressQuality = 50,
                cropMenuCropButtonTitle = getString(R.string.apply)
            )
        )
        cropImage.launch(options)
    }

    /**
     * Ignores a null uri or one without a path. The tag File built from the path is what submit
     * uploads.
     */
    private fun showImage(resultUri: Uri?) {
        if (resultUri != null && resultUri.path != null) {
            val view = createThumbnailView()
            view.tag = File(resultUri.path!!)
            Glide.with(this).load(resultUri)
                .into(view.findViewById<ImageView>(R.id.imageReviewPicture))
            binding?.imageContainer?.addView(view)
            selectedImages.add(view)
            val maxImage = technicalReportData?.metaData?.maxImageAttachments
            // Upload is disabled only when the count equals the limit exactly: with a limit of 2,
            // the second image disables it.
            if (maxImage != null && maxImage == selectedImages.size)
                disableUploadImage()
        }
    }

    private fun submitFeedBack(
        model: SubmitFeedbackRequestModel,
        files: List<File>
    ) {
        // The button shows loading until Failure or Success arrives. The success sheet is built up
        // front and shown only on Success.
        binding?.btnSubmit?.showLoading(true)
        val successBottomSheet = createSuccessBottomSheet()
        lifecycleScope.launch {
            when (val response = viewModel.submitFeedBack(model to files)) {
                is DataWrapper.Failure -> {
                    binding?.btnSubmit?.showLoading(false)
                    this@ReportTechnicalIssueActivity.toast(R.string.errorTryAgain)
                }
                is DataWrapper.Success -> {
                    binding?.btnSubmit?.showLoading(false)
                    successBottomSheet.show()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before setContentView, and every later use goes through ?..
        binding = ActivityReportTechnicalIssueBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // imagePath and reportFrom are only assigned when their extras are present. initView skips
        // the screenshot when imagePath is unassigned. getSectionId reads reportFrom, and reading
        // an unassigned lateinit throws, so the launching intent has to carry the destination.
        intent.getStringExtra(reportImageKey)?.let {
            imagePath = it
        }
        intent.getStringExtra(destinationFragment)?.let {
            reportFrom = it
        }
        intent.getBooleanExtra(isShakedKey, false).let {
            isShaked = it
        }
        // technicalReportData starts null in every new instance, so the fetch runs on each
        // creation, including recreation after a configuration change.
        if (technicalReportData == null) {
            getFeedBackData()
        }
    }
}
