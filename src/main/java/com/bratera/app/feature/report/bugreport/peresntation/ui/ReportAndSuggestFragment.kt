/*
 * Shows the feedback screen inside navigation, reading its starting mode from the route params and
 * loading the question sets before any panel appears. showView switches between the choice list,
 * the problem report panel, the suggestion panel and a loading view. Each time it rebuilds the
 * chosen panel's spinner, question fields and listeners from technicalReportData or suggestData.
 * Report images go through the permission check, the media picker and showImage, which adds a
 * thumbnail whose tag is the image File to selectedImages. Submit validates the visible panel,
 * builds a SubmitFeedbackRequestModel from question fields found by id, and sends it with the
 * files through the view model.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel.GetFeedbackQuestionsResponseModelItem.Question
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseFragment
import com.bratera.app.common.features.extensions.appendCustomChromeQuery
import com.bratera.app.common.features.old.uikit.spinner.SpinnerItem
import com.bratera.app.common.features.old.uikit.textfield.MultilineTextField
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel
import com.bratera.app.feature.report.databinding.FragmentReportBinding
import com.bratera.app.feature.report.databinding.ReportBugLayoutBinding
import com.bratera.app.feature.report.databinding.ReportSelectionLayoutTypeBinding
import com.bratera.app.feature.report.databinding.ReportSuccessLayoutBinding
import com.bratera.app.feature.report.databinding.SuggestFeatureLayoutBinding
import com.bratera.app.navigation.route.ReportAndSuggestRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Argument key that newInstance uses when it stores the Type.
 */
private const val REPORT_TYPE_KEY = "reportTypeKey"

/**
 * Hilt generates the Hilt_ superclass, which extends NewBaseFragment as named in this annotation.
 */
@AndroidEntryPoint(NewBaseFragment::class)
class ReportAndSuggestFragment : Hilt_ReportAndSuggestFragment<ReportAndSuggestViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Later accesses use ?., so UI updates are
     * skipped while no view exists.
     */
    private var binding: FragmentReportBinding? = null
    /**
     * Fragment-scoped view model. Fetch and submit go through the viewModel property, which
     * returns this instance.
     */
    private val reportViewModel: ReportAndSuggestViewModel by viewModels()
    /**
     * Entry mode taken from the route params, or null when the back stack entry is not this route.
     * getFeedBackData passes it to showView with !!, so it must be set before loading finishes.
     */
    private var type: Type? = null
    /**
     * Thumbnail views currently in the report panel. Each view's tag is the File sent on submit,
     * and the list size is compared with maxImageAttachments.
     */
    private val selectedImages = ArrayList<View>()
    /**
     * Response item whose id equals REPORT_PROBLEM.id (1), or null until getFeedBackData succeeds.
     * Several report methods read it with !!, so they must run after loading.
     */
    private var technicalReportData: GetFeedbackQuestionsResponseModel.GetFeedbackQuestionsResponseModelItem? =
        null
    /**
     * Response item whose id equals SUGGEST_FEATURE.id (2). The suggestion panel code reads it
     * with !! and needs it to be loaded first.
     */
    private var suggestData: GetFeedbackQuestionsResponseModel.GetFeedbackQuestionsResponseModelItem? =
        null

    @Inject
    lateinit var urlNavigator: UrlNavigator

    /**
     * Handles a Matisse picker result by sending the first selected Uri to cropping. Only
     * RESULT_OK is used, and mSelected[0] expects at least one Uri.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val mSelected: List<Uri> = Matisse.obtainResult(result.data)
                requestCropImage(mSelected[0])
            }
        }

    /**
     * On success with at least one Uri, the first entry is shown if it is non-null. A null first
     * entry is silently ignored, and any other outcome shows the retry snackbar. No crop step
     * follows here because cropping is requested through the picker options.
     */
    private val mediaPickerActivityResult =
        registerForActivityResult(MediaPickerContract()) { result ->
            if (result.isSuccessful && result.finalFileUris.isNotEmpty()) {
                result.finalFileUris[0]?.let { showImage(it) }
            } else {
                showSnackbar(R.string.errorTryAgain)
            }
        }

    /**
     * If every permission is granted, the picker opens. A single false entry in the result map
     * shows the permission snackbar instead.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (map.values.contains(false)) {
                showSnackbar(R.string.gallery_permission_not_granted)
            } else {
                requestChooseImage()
            }
        }

    /**
     * Hands the Hilt-provided view model to the base class.
     */
    override val viewModel: ReportAndSuggestViewModel
        get() = reportViewModel

    override val shouldHandleNetworkConnectionError: Boolean
        get() = true

    /**
     * A successful CanHub crop result goes to showImage, and any unsuccessful result shows the
     * retry snackbar.
     */
    private val cropImage = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            showImage(result.originalUri)
        } else {
            showSnackbar(R.string.errorTryAgain)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned just before root is read, so the !! on the next line holds.
        binding = FragmentReportBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding when the view is destroyed keeps the fragment from holding on to
        // the old view hierarchy.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Route params are read from the back stack entry only when it belongs to this route
        val routeName = findNavController().getBackStackEntry<ReportAndSuggestRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        var reportTypeBundle: ReportAndSuggestRoute.Params? = null
        // routeName is the last dot-separated segment cut at the first slash. For example, a route
        // like a.b.ReportAndSuggestRoute/{paramsJson} becomes ReportAndSuggestRoute, which is then
        // compared with this class's simple name.
        if (routeName != null && ReportAndSuggestRoute::class.java.simpleName == routeName) {
            val route: Route =
                findNavController().getBackStackEntry<ReportAndSuggestRoute>().toRoute<ReportAndSuggestRoute>()
            // Gson decodes paramsJson into Params. The anonymous TypeToken subclass keeps the
            // generic type at runtime.
            reportTypeBundle = routeParamsMapperGson.fromJson(
                route.paramsJson,
                object : TypeToken<ReportAndSuggestRoute.Params>() {}.type
            )
        }
        // Maps the route's type to this file's Type by enum name. A name with no matching constant
        // makes valueOf throw IllegalArgumentException.
        reportTypeBundle?.let { type = Type.valueOf(it.type.name) }
        // The request starts before any panel is shown, and the panel for type appears only after
        // the request succeeds.
        getFeedBackData()
        binding?.imgBack?.setOnClickListener {
            // `type` is set once from the route params and never changes when the panels switch.
            // Back handling therefore keys off the entry mode. In CHOOSING, REPORT_PROBLEM and
            // SUGGEST_FEATURE modes, whether the selection panel is visible tells back whether to
            // leave or to return to the choices.
            when (type) {
                // This mode has no choice list to return to, so back always leaves the screen.
                Type.SINGLE_REPORT_PROBLEM -> findNavController().popBackStack()
                Type.REPORT_PROBLEM, Type.SUGGEST_FEATURE, Type.CHOOSING -> {
                    if (binding?.selectionView?.root?.isVisible == true) {
                        findNavController().popBackStack()
                    } else {
                        showView(Type.CHOOSING)
                    }
                }

                // LOADING leaves the screen as well. A null type makes the back arrow do nothing.
                Type.LOADING -> findNavController().popBackStack()
                else -> {}
            }
        }
    }

    private fun getFeedBackData() {
        // Runs in the fragment's lifecycleScope rather than the view's, so the coroutine can
        // outlive the view. The binding calls are null-safe for that window.
        lifecycleScope.launch {
            val data = viewModel.getFeedBackData()
            // Failure only shows a snackbar. No panel is revealed and no retry is scheduled here.
            if (data is DataWrapper.Failure) {
                showSnackbar(R.string.errorTryAgain)
            } else if (data is DataWrapper.Success) {
                // Items are picked by Type ids, 1 for the report. A missing item leaves the field
                // null, while showView for that panel needs it non-null.
                technicalReportData = data.data.firstOrNull {
                    it.id == Type.REPORT_PROBLEM.id
                }
                suggestData = data.data.firstOrNull {
                    it.id == Type.SUGGEST_FEATURE.id
                }
                // type must already be set from the route params at this point.
                showView(type = type!!)
            }
        }
    }

    /**
     * Each branch hides the other three views before showing its own, so exactly one of the four
     * is visible afterwards. The report and suggestion branches also rebuild their panel, which
     * discards any text typed there earlier.
     */
    private fun showView(type: Type) {
        when (type) {
            Type.CHOOSING -> {
                binding?.loadingView?.gone()
                binding?.reportBugView?.root?.gone()
                binding?.suggestFeatureView?.root?.gone()
                binding?.selectionView?.root?.visible()
                binding?.txtTitle?.text = getString(R.string.reportProblem)
                // Listeners are set again on each visit, and each new setOnClickListener call
                // replaces the previous one.
                handleChoosingView(binding?.selectionView)
            }

            // Both report modes share one panel, and the request still uses REPORT_PROBLEM.id as
            // its type id.
            Type.REPORT_PROBLEM, Type.SINGLE_REPORT_PROBLEM -> {
                binding?.loadingView?.gone()
                binding?.selectionView?.root?.gone()
                binding?.suggestFeatureView?.root?.gone()
                binding?.reportBugView?.root?.visible()
                // The title comes from the loaded item, so report modes must not be shown before
                // getFeedBackData succeeds.
                binding?.txtTitle?.text = technicalReportData!!.title
                handleReportView(binding?.reportBugView)
            }

            Type.SUGGEST_FEATURE -> {
                binding?.loadingView?.gone()
                binding?.reportBugView?.root?.gone()
                binding?.selectionView?.root?.gone()
                binding?.suggestFeatureView?.root?.visible()
                binding?.txtTitle?.text = suggestData!!.title
                handleSuggestView(binding?.suggestFeatureView)
            }

            // Hides all three panels but leaves the title text unchanged.
            Type.LOADING -> {
                binding?.reportBugView?.root?.gone()
                binding?.selectionView?.root?.gone()
                binding?.suggestFeatureView?.root?.gone()
                binding?.loadingView?.visible()
            }
        }
    }


    /**
     * Wires the two choices only. Each one switches panels through showView, which rebuilds the
     * chosen panel.
     */
    private fun handleChoosingView(view: ReportSelectionLayoutTypeBinding?) {
        view?.bugReportContainer?.setOnClickListener {
            showView(Type.REPORT_PROBLEM)
        }
        view?.suggestContainer?.setOnClickListener {
            showView(Type.SUGGEST_FEATURE)
        }
    }

    /**
     * Fills the report panel with spinner sections, the upload area, the support button, question
     * fields and submit. It runs on every showView of a report mode, so repeated calls must be
     * harmless: the question fields are cleared first and listeners are replaced.
     */
    private fun handleReportView(reportBugView: ReportBugLayoutBinding?) {
        reportBugView?.spnReport?.setHeader(technicalReportData?.metaData?.selectSectionTitle)
        reportBugView?.spnReport?.setupBottomSheetHeader(technicalReportData?.metaData?.selectSectionTitle)
        // Each section becomes a SpinnerItem with its id and title. A null title shows as an empty
        // string, and a null sections list is passed through as null.
        reportBugView?.spnReport?.setList(technicalReportData!!.sections?.map {
            SpinnerItem(
                it.id,
                it.title ?: ""
            )
        })
        // A limit of null or 0 hides the upload area. Otherwise the limit fills the description: a
        // limit of 3 formats the text with "3".
        if (technicalReportData?.metaData?.maxImageAttachments != null && technicalReportData?.metaData?.maxImageAttachments != 0) {
            reportBugView?.txtUpload?.text = requireContext().getString(
                R.string.report_upload_description,
                technicalReportData?.metaData?.maxImageAttachments.toString()
            )
        } else {
            reportBugView?.uploadContainer?.gone()
        }

        // Opens the contact page through UrlNavigator, with the custom-tab query appended to the
        // page first.
        reportBugView?.btnSupport?.setOnButtonClickListener {
            urlNavigator.navigate(
                "https://bratera.com/about/contact-us".appendCustomChromeQuery(),
                "reportFragment"
            )
        }

        // Opens the picker directly when READ_EXTERNAL_STORAGE is already granted. Otherwise the
        // permission request runs first, and its callback opens the picker if the permission is
        // granted.
        reportBugView?.imgUpload?.setOnClickListener {
            if (neededPermissionIsGranted())
                requestChooseImage() else {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        }

        // Setting the listener above makes upload clickable again, so a reached limit is reapplied.
        if (technicalReportData?.metaData?.maxImageAttachments?.let { it <= selectedImages.size } == true) {
            disableUploadImage()
        }

        // Rebuilds the question fields, giving each one its question id so validation and submit
        // can find it.
        addReportQuestionsView(reportBugView)

        // Submit runs only after validation passes. Files are read from thumbnail tags at click
        // time, so images removed before the click are not sent.
        reportBugView?.btnSubmit?.setOnButtonClickListener {
            if (checkReportUiValidation(reportBugView)) {
                val body = completeReportRequestModel(reportBugView)
                val files = selectedImages.map { it.tag as File }
                submitFeedBack(body, files)
            }
        }
    }

    /**
     * Same flow as the report panel, but without uploads or the support button.
     */
    private fun handleSuggestView(suggestFeatureView: SuggestFeatureLayoutBinding?) {
        suggestFeatureView?.spnSuggest?.setHeader(suggestData?.metaData?.selectSectionTitle)
        suggestFeatureView?.spnSuggest?.setupBottomSheetHeader(suggestData?.metaData?.selectSectionTitle)
        suggestFeatureView?.spnSuggest?.setList(suggestData?.sections?.map {
            SpinnerItem(
                it.id,
                it.title ?: ""
            )
        })
        addSuggestQuestionsView(suggestFeatureView)
        suggestFeatureView?.btnSubmit?.setOnButtonClickListener {
            if (checkSuggestUiValidation(suggestFeatureView)) {
                val body = completeSuggestRequestModel(suggestFeatureView)
                // Suggestions carry no images. The shared list belongs to the report panel.
                val files = emptyList<File>()
                submitFeedBack(body, files)
            }

        }
    }

    /**
     * removeAllViews runs first so repeated calls do not duplicate fields. A null questions list
     * leaves the container empty.
     */
    private fun addReportQuestionsView(reportBugView: ReportBugLayoutBinding?) {
        reportBugView?.questionsContainer?.removeAllViews()
        technicalReportData!!.questions?.forEach { question ->
            val view = createQuestionView(question)
            reportBugView?.questionsContainer?.addView(view)
        }
    }

    private fun addSuggestQuestionsView(suggestFeatureView: SuggestFeatureLayoutBinding?) {
        suggestFeatureView?.questionsContainer?.removeAllViews()
        suggestData!!.questions?.forEach { question ->
            val view = createQuestionView(question)
            suggestFeatureView?.questionsContainer?.addView(view)
        }
    }

    /**
     * Stops at the first problem: a missing section selection, or else the first empty question
     * field in response order. Only that one control shows an error.
     */
    private fun checkReportUiValidation(reportBugView: ReportBugLayoutBinding?): Boolean {
        if (reportBugView?.spnReport?.getSelectedItem() == null) {
            reportBugView?.spnReport?.showError("انتخاب یکی از موارد الزامی است.")
            return false
        }
        // Lookup relies on the ids set in createQuestionView, so question ids must be unique in
        // the panel. A field that is not found is skipped.
        technicalReportData!!.questions?.forEach { q ->
            val edt = reportBugView?.root?.findViewById<MultilineTextField>(q.id)
            if (edt?.getText()?.isEmpty() == true) {
                edt.stateError("پر کردن این قسمت الزامی است.")
                return false
            }
        }
        return true
    }

    /**
     * Same checks as checkReportUiValidation, applied to the suggestion spinner and suggestData
     * questions.
     */
    private fun checkSuggestUiValidation(suggestFeatureView: SuggestFeatureLayoutBinding?): Boolean {
        if (suggestFeatureView?.spnSuggest?.getSelectedItem() == null) {
            suggestFeatureView?.spnSuggest?.showError("انتخاب یکی از موارد الزامی است.")
            return false
        }
        suggestData!!.questions?.forEach { q ->
            val edt = suggestFeatureView?.root?.findViewById<MultilineTextField>(q.id)
            if (edt?.getText()?.isEmpty() == true) {
                edt.stateError("پر کردن این قسمت الزامی است.")
                return false
            }
        }
        return true
    }

    /**
     * Builds one Feedback per question in response order, pairing the field's id, which is the
     * question id, with its current text. Each field must exist, because the lookup is unwrapped
     * with !!.
     */
    private fun completeReportRequestModel(reportBugView: ReportBugLayoutBinding?): SubmitFeedbackRequestModel {
        val feedBacks = mutableListOf<SubmitFeedbackRequestModel.Feedback>()
        technicalReportData!!.questions?.forEach { q ->
            val multilineTextField =
                reportBugView?.root?.findViewById<MultilineTextField>(q.id)!!
            val feedback = SubmitFeedbackRequestModel.Feedback(
                multilineTextField.id,
                multilineTextField.getText()
            )
            feedBacks.add(feedback)
        }
        // The unnamed empty list fills the fourth constructor parameter, and clientVersion is null
        // when the version lookup fails. Validation already required a spinner selection, so the
        // !! on the section holds.
        return SubmitFeedbackRequestModel(
            clientName = "customer",
            clientVersion = getAppVersionName(),
            feedback = feedBacks,
            arrayListOf(),
            sectionId = reportBugView!!.spnReport.getSelectedItem()!!.getId(),
            typeId = Type.REPORT_PROBLEM.id
        )
    }


    /**
     * Same as completeReportRequestModel, but it uses the suggestion spinner, suggestData
     * questions and SUGGEST_FEATURE.id (2).
     */
    private fun completeSuggestRequestModel(suggestFeatureView: SuggestFeatureLayoutBinding?): SubmitFeedbackRequestModel {
        val feedBacks = mutableListOf<SubmitFeedbackRequestModel.Feedback>()
        suggestData!!.questions?.forEach { q ->
            val multilineTextField =
                suggestFeatureView?.root?.findViewById<MultilineTextField>(q.id)!!
            feedBacks.add(
                SubmitFeedbackRequestModel.Feedback(
                    multilineTextField.id,
                    multilineTextField.getText()
                )
            )
        }
        return SubmitFeedbackRequestModel(
            clientName = "customer",
            clientVersion = getAppVersionName(),
            feedback = feedBacks,
            arrayListOf(),
            sectionId = suggestFeatureView?.spnSuggest?.getSelectedItem()!!.getId(),
            typeId = Type.SUGGEST_FEATURE.id
        )
    }


    /**
     * Inflates the field without a parent, so the root's layout_ attributes are not applied; the
     * caller attaches the view. maxCharacters arrives as a string: "500" gives 500, while null or
     * non-numeric text passes null to setMaxLength.
     */
    private fun createQuestionView(question: Question): View {
        val temporaryView = LayoutInflater.from(context)
            .inflate(R.layout.temporary_multi_text_field, null, false)
        val multilineTextField = temporaryView.findViewById<MultilineTextField>(R.id.edt)
        multilineTextField.setHeader(question.title)
        multilineTextField.setHint(question.placeholder)
        multilineTextField.setMaxLength(question.metaData?.maxCharacters?.toIntOrNull())
        // The question id becomes the view id that validation and request building look up.
        multilineTextField.setId(question.id)
        multilineTextField.setTag(question.feedbackTypeId)
        return temporaryView
    }


    /**
     * Reads versionName from PackageManager. It returns null when the fragment has no activity, or
     * when the lookup throws, after printing the stack trace.
     */
    private fun getAppVersionName(): String? {
        activity?.applicationContext?.let { context ->
            context.packageManager?.let { pm ->
                context.packageName?.let { packageName ->
                    try {
                        return pm.getPackageInfo(packageName, 0)?.versionName
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return null
    }

    /**
     * Checks READ_EXTERNAL_STORAGE, the same permission the upload click requests.
     */
    private fun neededPermissionIsGranted(): Boolean = ContextCompat.checkSelfPermission(
        requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED


    /**
     * Allows a single image and asks the picker for a square crop. The result arrives in
     * mediaPickerActivityResult.
     */
    private fun requestChooseImage() {
        mediaPickerActivityResult.launch(
            MediaPickerOption(
                maxSelectableType = MediaPickerOption.MaxSelectableType.Image(
                    max = 1
                ),
                imageCropperOption = MediaPickerOption.ImageCropperOption(
                    imageCropperAspectRatio = MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Square
                )
            )
        )
    }

    /**
     * Ignores a null uri or one without a path. Glide loads the preview from the uri itself.
     */
    private fun showImage(imagePreviewUri: Uri?) {
        if (imagePreviewUri != null && imagePreviewUri.path != null) {
            val view = createThumbnailView()
            // This File is what submit sends, because it maps every thumbnail tag to a File.
            view.tag = File(imagePreviewUri.path!!)
            Glide.with(this).load(imagePreviewUri)
                .into(view.findViewById<ImageView>(R.id.imageReviewPicture))
            // Thumbnails are added only to the report panel's image container.
            binding?.reportBugView?.imageContainer?.addView(view)
            selectedImages.add(view)

            // Upload is disabled when the count reaches or passes the limit. With a limit of 3, the
            // third image disables it. Any removal re-enables it.
            if (technicalReportData?.metaData?.maxImageAttachments?.let { it <= selectedImages.size } == true) {
                disableUploadImage()
            }
        }
    }

    /**
     * Inflated against the image container so it gets that container's layout params, but it is
     * not attached; showImage adds it.
     */
    private fun createThumbnailView(): View {
        val temporaryView = LayoutInflater.from(context)
            .inflate(
                R.layout.view_report_suggest_upload_image,
                binding?.reportBugView?.imageContainer,
                false
            )

        // Removes the thumbnail from the screen and from selectedImages, then re-enables upload
        // unconditionally.
        temporaryView.findViewById<View>(R.id.imageButtonRemoveReviewPicture).setOnClickListener {
            binding?.reportBugView?.imageContainer?.removeView(temporaryView)
            // Matching is by tag, and File equality compares paths, so the first entry with the
            // same path is the one removed.
            selectedImages.find { v -> v.tag == temporaryView.tag }
                ?.let { selectedImage -> selectedImages.remove(selectedImage) }
            enableImageUpload()
        }
        return temporaryView
    }

    /**
     * Built before the request so it is ready when the request succeeds. Because it is not
     * cancelable, only the close icon dismisses it, and dismissing pops this screen off the back
     * stack.
     */
    private fun createSuccessBottomSheet(): BottomSheetDialog {
        val binding = ReportSuccessLayoutBinding.inflate(layoutInflater, null, false)
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setOnDismissListener {
            findNavController().popBackStack()
        }
        binding.imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        return bottomSheetDialog
    }


    /**
     * Requests a square rectangle crop with guidelines and JPEG quality 50, using localized title
     * and button text; the result arrives in cropImage.
     */
    private fun requestCropImage(oldFile: Uri) {
        val cropImageOptions = CropImageOptions(
            cropShape = CropImageView.CropShape.RECTANGLE,
            guidelines = CropImageView.Guidelines.ON,
            aspectRatioX = 1,
            aspectRatioY = 1,
            activityTitle = getString(R.string.crop),
            outputCompressQuality = 50,
            cropMenuCropButtonTitle = getString(R.string.apply)
        )
        cropImage.launch(
            CropImageContractOptions(
                uri = oldFile,
                cropImageOptions = cropImageOptions
            )
        )
    }


    /**
     * Blocks clicks and greys out the upload button, icon and label in the report panel.
     * enableImageUpload restores the primary-colour styling.
     */
    private fun disableUploadImage() {
        binding?.reportBugView?.apply {
            imgUpload.isClickable = false
            imgUpload.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_round_outfill_snow_white)
            imgIcon.setColorFilter(
                ContextCompat.getColor(requireContext(), com.bratera.app.common.features.R.color.black_gray_white_200),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            txtTitleUpload.setTextColor(context.let {
                ContextCompat.getColor(
                    requireContext(),
                    com.bratera.app.common.features.R.color.black_gray_white_200
                )
            })
        }
    }

    private fun enableImageUpload() {
        binding?.reportBugView?.apply {
            imgUpload.isClickable = true
            imgUpload.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_round_outfill_color_primary)
            imgIcon.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.primaryColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            txtTitleUpload.setTextColor(context.let {
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryColor
                )
            })
        }
    }


    /**
     * Both submit buttons show loading because either panel may be the one submitting. Only
     * Failure and Success reset them.
     */
    private fun submitFeedBack(
        bodyRequest: SubmitFeedbackRequestModel,
        files: List<File>
    ) {
        binding?.suggestFeatureView?.btnSubmit?.showLoading(true)
        binding?.reportBugView?.btnSubmit?.showLoading(true)
        val bottomSheetSucces = createSuccessBottomSheet()
        lifecycleScope.launch {
            // Failure shows the retry snackbar. Success shows the sheet, and dismissing the sheet
            // leaves the screen.
            val responseWrapper = viewModel.submitFeedBack(Pair(bodyRequest, files))
            if (responseWrapper is DataWrapper.Failure) {
                binding?.suggestFeatureView?.btnSubmit?.showLoading(false)
                binding?.reportBugView?.btnSubmit?.showLoading(false)
                showSnackbar(R.string.errorTryAgain)
            } else if (responseWrapper is DataWrapper.Success) {
                binding?.suggestFeatureView?.btnSubmit?.showLoading(false)
                binding?.reportBugView?.btnSubmit?.showLoading(false)
                bottomSheetSucces.show()
            }
        }
    }

    companion object {
        /**
         * Stores the given Type in the arguments as a Serializable under REPORT_TYPE_KEY.
         */
        @JvmStatic
        fun newInstance(reportType: Type) = ReportAndSuggestFragment().apply {
            arguments = Bundle().apply {
                putSerializable(REPORT_TYPE_KEY, reportType)
            }
        }
    }

    /**
     * Mirrors the back arrow for the three switchable modes. If the choice list is visible it
     * returns false and does not consume the press; otherwise it shows the choices and returns
     * true. SINGLE_REPORT_PROBLEM, LOADING and null always return false.
     */
    override fun onBackPressed(): Boolean {
        return when (type) {
            Type.REPORT_PROBLEM -> {
                if (binding?.selectionView?.root?.isVisible == true) {
                    false
                } else {
                    showView(Type.CHOOSING)
                    true
                }
            }
            Type.SUGGEST_FEATURE -> {
                if (binding?.selectionView?.root?.isVisible == true) {
                    false
                } else {
                    showView(Type.CHOOSING)
                    true
                }
            }
            Type.CHOOSING -> {
                if (binding?.selectionView?.root?.isVisible == true) {
                    false
                } else {
                    showView(Type.CHOOSING)
                    true
                }
            }
            else -> {
                false
            }
        }

    }
}
