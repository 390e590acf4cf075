/*
 * Shows a summary screen for a product being created or edited, where each attribute row
 * (category, media, name and description, price and quantity, weight and properties, shipping)
 * displays a text summary built from view models shared with the hosting editor activity. Clicking
 * a row opens the matching sub-step through the activity's startFragment. Each sub-step reports
 * back through a ProductAttributeListener, and this fragment then refreshes that row and re-checks
 * whether confirm may be enabled. "Save and continue" chains the steps in a fixed order: pictures,
 * name, price, weight, shipping, and then back here. Confirming checks that every row is complete,
 * writes the category into the features, may ask about a warehouse quantity change, shows a
 * confirmation dialog when general info exists, and reports step completion to the editor view
 * model.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bratera.chat.R
import com.google.android.material.button.MaterialButton
import ir.bratera.bratera.R as AppR
import ir.bratera.bratera.data.model.entity.ProductCategory
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.producteditor.ProductEditorViewModel
import ir.bratera.bratera.producteditor.ProductFeaturesViewModel
import ir.bratera.bratera.producteditor.ProductGeneralInfoViewModel
import ir.bratera.bratera.producteditor.ProductShippingInfo
import ir.bratera.bratera.producteditor.ProductShippingInfoViewModel
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.ConfirmProductInfoDialogFragment
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.widget.BoldTextView
import kotlin.math.min

/**
 * Per-screen state lives here: the product id from arguments, the last known leaf category id, and
 * whether the category row may be edited; everything else is read from activity-scoped view models
 * on each render.
 */
class ProductInfoFragment  : BaseFragment() {

    /**
     * Set in onCreateView and then dereferenced with !! in initView, so setup assumes onCreateView
     * ran while an activity was attached.
     */
    private var editorActivity: ProductEditorActivity? = null

    /**
     * Read from arguments during setup and passed on to the weight step; it stays null when no
     * arguments were given.
     */
    private var productId: String? = null
    /**
     * Starts false, so the category row refuses edits until decisionForClickableCategoryLayout
     * decides otherwise.
     */
    private var enableCategoryEdit = false

    /**
     * OR-ed with the picture dialog's own flag in isContentModified.
     */
    private var contentModified = false
    /**
     * The leaf category currently shown; the selectedCategory observer compares new ids against it
     * to detect a real change.
     */
    private var categoryId: String? = null

    /**
     * Activity-scoped, so sibling editor fragments read and write the same generalInfo, features
     * and shippingInfo objects.
     */
    internal lateinit var editorViewModel: ProductEditorViewModel
    private lateinit var generalViewModel: ProductGeneralInfoViewModel
    private lateinit var featuresViewModel: ProductFeaturesViewModel
    private lateinit var shippingInfoViewModel: ProductShippingInfoViewModel


    /**
     * Replaced on every click of the media row and kept so isContentModified can ask the latest
     * dialog.
     */
    private var dialogProductPicture: ProductPictureDialogFragment? = null

    /**
     * The four sub-step fragments are built once in initAttributeFraments and reused, so their
     * inputs survive between visits; they are null until then and calls on them are skipped.
     */
    private var fragmentProductNameAndDescription: ProductNameAndDescriptionFragment? = null
    private var fragmentProductPriceAndQuantity: ProductPriceAndQuantityFragment? = null
    private var fragmentProductWeightAndPropertiesQuantity: ProductWeightAndAttributeFragment? = null
    private var fragmentProductShippingInfo: ProductShippingInfoFragment? = null




    override fun getLayoutResId(): Int = 2131558569


    // #region lifecycle methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ViewModelProvider(this).get(ProductInfoViewModel::class.java)
        // When no activity is attached, the lateinit view models stay unset and any later access
        // throws UninitializedPropertyAccessException.
        activity?.let {
            // Scoping to the activity instead of this fragment is what makes the state shared with
            // the other editor steps.
            editorViewModel = ViewModelProvider(it).get(ProductEditorViewModel::class.java)
            generalViewModel = ViewModelProvider(it).get(ProductGeneralInfoViewModel::class.java)
            featuresViewModel = ViewModelProvider(it).get(ProductFeaturesViewModel::class.java)
            shippingInfoViewModel = ViewModelProvider(it).get(ProductShippingInfoViewModel::class.java)
            // Unchecked cast: hosting this fragment in any other activity throws
            // ClassCastException here.
            editorActivity = it as ProductEditorActivity
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The activity swaps between this screen and the sub-steps, so the toolbar title is
        // restored each time this screen becomes visible again.
        if (hidden.not()) {
            editorActivity?.setToolbarTitle(2131886881)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only while isNew holds, so views, observers and sub-step fragments are wired
        // under that condition alone.
        if (isNew) {
            checkArguments()
            initView()
            initAttributeFraments()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // #endregion lifecycle methods

    // #region init methods

    private fun checkArguments() {
        // A missing arguments bundle leaves productId null.
        arguments?.apply {
            productId = getString(ARG_PRODUCT_ID)
        }
    }


    /**
     * Builds new instances on each call, which replaces any sub-step state held by earlier ones.
     */
    private fun initAttributeFraments() {
        fragmentProductNameAndDescription = ProductNameAndDescriptionFragment.newInstance()
        fragmentProductPriceAndQuantity = ProductPriceAndQuantityFragment.newInstance()
        fragmentProductWeightAndPropertiesQuantity = ProductWeightAndAttributeFragment.newInstance()
        fragmentProductShippingInfo = ProductShippingInfoFragment.newInstance()
    }

    private fun initView() {

        // The revision banner appears only in edit mode, and only for a product that is under
        // review.
        editorViewModel.generalInfo?.also {
            if (editorActivity!!.isInEditMode) {
                if (it.isUnderReview) {
                    showRevision(it.rejectionReasonsList)
                }
            }
        }

        requireView().findViewById<BoldTextView>(AppR.id.textShowDialogProductCondition)?.setOnClickListener {
            onClickShowRejectReason()
        }

        // Must run before decisionForClickableCategoryLayout, because in edit or duplicate mode it
        // sets categoryId synchronously, and the editability check reads that id.
        showCategoryTitles()

        // Titles are joined root-first with " > ", so ["A", "B", "C"] shows as "A > B > C".
        editorViewModel.selectedCategoryTitles.observe(
            viewLifecycleOwner,
            Observer { result ->
                requireView().findViewById<CustomProductAttribute>(AppR.id.cpaCategory)?.value = TextUtils.join(" > ", result)
            }
        )
        decisionForClickableCategoryLayout()
        requireView().findViewById<CustomProductAttribute>(AppR.id.cpaCategory)?.setOnClickListener {
            // The editing flag is set before the delayed goToFirstStep, so it is already true when
            // navigation happens; Handler() posts on the current thread's looper 100 ms later.
            if (enableCategoryEdit) {
                editorViewModel.isEditingSelectedCategory = true
                Handler().postDelayed({
                    editorViewModel.goToFirstStep()
                }, 100)
            } else {
                // A locked category only shows a toast and never navigates.
                showToast(2131887226)
            }
        }

        showPictureAndVideoResult()
        requireView().findViewById<CustomProductAttribute>(AppR.id.cpaViewImages)?.setOnClickListener {
            showProductPictureDialog()
        }

        showNameAndDescriptionResult()
        requireView().findViewById<CustomProductAttribute>(AppR.id.cpaNameAndDescription)?.setOnClickListener {
            showProductNameAndDescriptionDialog()
        }

        showPriceAndQuantityResult()
        requireView().findViewById<CustomProductAttribute>(AppR.id.cpaPriceAndQuantity)?.setOnClickListener {
            showProductPriceAndQuantityDialog()
        }

        // LiveData delivers the current value once the view lifecycle starts, which is after the
        // synchronous render below. Equal ids are ignored, so only a real category change resets
        // the properties and marks that row incomplete.
        editorViewModel.selectedCategory.observe(viewLifecycleOwner, Observer { categoryId ->
            if (this.categoryId != categoryId) {
                this.categoryId = categoryId
                showWeightAndPropertiesResult(true)
            }
        })
        // First render keeps any saved properties; resetting is left to the category observer
        // above.
        showWeightAndPropertiesResult(false)
        requireView().findViewById<CustomProductAttribute>(AppR.id.cpaWeightAndProperties)?.setOnClickListener {
            showProductWeightAndPropertiesDialog()
        }

        showShippingInfoResult()
        requireView().findViewById<CustomProductAttribute>(AppR.id.cpaShippingInfo)?.setOnClickListener {
            showProductShippingInfoDialog()
        }

        requireView().findViewById<MaterialButton>(AppR.id.confirm)?.setOnClickListener {
            requestPublishData()
        }

        // If in EditMode or DuplicateMode, Enable the Confirm Button after
        // all of the values are initialized
        if (editorActivity!!.isInEditMode || editorActivity!!.isInDuplicateMode) {
            // Outside these modes the button keeps its layout state until checkConfirmClickable
            // finds every row complete.
            enableButtonConfirm(true)
        }
    }

    // #endregion init methods

    private fun requestPublishData() {
        // Validation only reads the rows' completion flags; it does not inspect the view model
        // data.
        if (isInputValid()) {
            // With a null categoryId nothing happens and no toast is shown. Otherwise the features
            // get an id-only ProductCategory, replacing whatever category object they held.
            categoryId?.also { categoryId ->
                editorViewModel.features?.category = ProductCategory(categoryId, null, null)

                checkNeedRequestQuantityChange()
            }
        } else {
            showToast(2131886891)
        }
    }

    /**
     * When generalInfo exists, the user must accept the summary dialog before continuing; without
     * it, the flow goes straight to confirmShippingInfo.
     */
    internal fun showConfirmProductInfoDialog(
        input: ProductShippingInfo,
        requestQuantityChange: Boolean
    ) {
        if (editorViewModel.generalInfo != null) {
            val fragment = getConfirmProductInfoDialog(input)
            // The listener is attached right after show, which is early enough because the button
            // can only be clicked later.
            fragment?.show(childFragmentManager, null)
            fragment?.setListener(object :
                ConfirmProductInfoDialogFragment.ConfirmProductInfoDialogListener {
                override fun onConfirmProductInfoButtonClick() {
                    confirmShippingInfo(input, requestQuantityChange)
                }
            })
        } else {
            confirmShippingInfo(input, requestQuantityChange)
        }
    }

    /**
     * With a quantity change, the shipping info is sent through the view model and the step
     * completes only on success; a failure shows a snackbar and leaves the user on this screen.
     */
    private fun confirmShippingInfo(
        input: ProductShippingInfo,
        requestQuantityChange: Boolean
    ) {
        if (requestQuantityChange) {
            shippingInfoViewModel.confirmProductShippingInfoWithoutServerValidate(
                input,
                true
            )
                .observe(viewLifecycleOwner, CustomObserver(object :
                    CustomObserver.ResultListener<Void> {
                    override fun onSuccess(data: Void?) {
                        onStepCompleted()
                    }

                    override fun onException(e: Exception) {
                        showSnackbar(getApiExceptionMessage(e))
                    }
                }))
        } else {
            onStepCompleted()
        }
    }

    /**
     * The dialog shows discountedPrice when present, otherwise price: discounted 90000 and price
     * 100000 gives 90000. The !! calls require price (when there is no discount), netWeight and
     * packagedWeight to be set, or a NullPointerException is thrown.
     */
    private fun getConfirmProductInfoDialog(input: ProductShippingInfo): ConfirmProductInfoDialogFragment? {
        val generalInfo = editorViewModel.generalInfo

        if (generalInfo != null) {
            return ConfirmProductInfoDialogFragment.newInstance(
                generalInfo.discountedPrice ?: generalInfo.price!!,
                input.netWeight!!,
                input.packagedWeight!!,
                editorViewModel.features?.status?.title
            )
        }

        return null
    }


    /**
     * Does nothing without an activity or shippingInfo. A quantity change is requested only in
     * edit mode for a warehouse product whose quantity differs from mainQuantity: isInWarehouse
     * true, mainQuantity 5, quantity 8 gives true.
     */
    private fun checkNeedRequestQuantityChange() {
        editorActivity?.also { activity ->
            editorViewModel.shippingInfo?.also { shippingInfo ->
                val requestQuantityChange =
                    activity.isInEditMode && editorViewModel.shippingInfo?.run { isInWarehouse && mainQuantity != quantity }
                        ?: false


                if (requestQuantityChange) {
                    shippingInfo.productId = shippingInfo.productId

                    // Only the neutral button continues the flow; dismissing the dialog any other
                    // way abandons the publish attempt.
                    AlertDialog.Builder(activity).setMessage(2131887353)
                        .setNeutralButton(
                            2131886122,
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                showConfirmProductInfoDialog(shippingInfo, requestQuantityChange)
                            }
                        )
                        .show()
                } else {
                    showConfirmProductInfoDialog(
                        shippingInfo,
                        requestQuantityChange
                    )
                }
            }
        }

    }

    /**
     * The step key is the class simple name, "ProductInfoFragment".
     */
    private fun onStepCompleted() {
        editorViewModel.onStepCompleted(this@ProductInfoFragment::class.java.simpleName)
    }

    /**
     * Disabling happens only when the button is currently enabled, so the tint is not reapplied
     * needlessly; enabling always reapplies it.
     */
    private fun checkConfirmClickable() {
        if (isInputValid()) {
            enableButtonConfirm(true)
        } else {
            requireView().findViewById<MaterialButton>(AppR.id.confirm)?.also {
                if (it.isEnabled) {
                    enableButtonConfirm(false)
                }
            }
        }
    }

    /**
     * All six rows must exist in the view and report isCompleted; any missing row makes the input
     * invalid.
     */
    private fun isInputValid(): Boolean {
        return requireView().findViewById<CustomProductAttribute>(AppR.id.cpaCategory) != null && requireView().findViewById<CustomProductAttribute>(AppR.id.cpaCategory)!!.isCompleted() &&
                requireView().findViewById<CustomProductAttribute>(AppR.id.cpaViewImages) != null && requireView().findViewById<CustomProductAttribute>(AppR.id.cpaViewImages)!!.isCompleted() &&
                requireView().findViewById<CustomProductAttribute>(AppR.id.cpaNameAndDescription) != null && requireView().findViewById<CustomProductAttribute>(AppR.id.cpaNameAndDescription)!!.isCompleted() &&
                requireView().findViewById<CustomProductAttribute>(AppR.id.cpaPriceAndQuantity) != null && requireView().findViewById<CustomProductAttribute>(AppR.id.cpaPriceAndQuantity)!!.isCompleted() &&
                requireView().findViewById<CustomProductAttribute>(AppR.id.cpaWeightAndProperties) != null && requireView().findViewById<CustomProductAttribute>(AppR.id.cpaWeightAndProperties)!!.isCompleted() &&
                requireView().findViewById<CustomProductAttribute>(AppR.id.cpaShippingInfo) != null && requireView().findViewById<CustomProductAttribute>(AppR.id.cpaShippingInfo)!!.isCompleted()
    }


    /**
     * Outside edit mode the category is always editable; in edit mode it depends on the feature
     * view model's editable list.
     */
    private fun decisionForClickableCategoryLayout() {
        editorActivity?.also {
            if (it.isInEditMode) {
                enableClickIfCategoryIsEditable()
                return
            }
        }
        enableCategoryEdit = true
    }

    /**
     * When categoryId is null, enableCategoryEdit keeps its earlier value, which is false on first
     * setup, so taps only show the toast.
     */
    private fun enableClickIfCategoryIsEditable() {
        categoryId?.also {
            // The row is locked and gets a lock icon when the category is not in
            // editableCategoryIds, or when the fragment has no context.
            if (!(featuresViewModel.editableCategoryIds.contains(it)) || context == null) {
                enableCategoryEdit = false
                requireView().findViewById<CustomProductAttribute>(AppR.id.cpaCategory)?.lock = true
                requireView().findViewById<CustomProductAttribute>(AppR.id.cpaCategory)?.icon = 2131231213
            } else {
                enableCategoryEdit = true

                // set default background click animation
                val outValue = TypedValue()

                // With resolveRefs true, outValue.resourceId holds the theme's ripple drawable,
                // which then serves as the row background to give touch feedback.
                context?.theme?.resolveAttribute(
                    android.R.attr.selectableItemBackground, outValue, true
                )
                requireView().findViewById<CustomProductAttribute>(AppR.id.cpaCategory)
                    ?.setBackgroundResource(outValue.resourceId)
            }
        }
    }


    /**
     * With a list, the title embeds the reason count (three reasons pass "3"); a null list picks a
     * different title and button text. The card is made visible in both cases.
     */
    private fun showRevision(rejectionReasons: List<String>?) {
        if (rejectionReasons != null) {
            val title = getString(2131886995, rejectionReasons.size.toString())
            requireView().findViewById<BoldTextView>(AppR.id.textProductTitleReject)?.text = title
            requireView().findViewById<BoldTextView>(AppR.id.textShowDialogProductCondition)?.text =
                getString(2131887183)
        } else {
            val title = getString(2131886901)
            requireView().findViewById<BoldTextView>(AppR.id.textProductTitleReject)?.text = title
            requireView().findViewById<BoldTextView>(AppR.id.textShowDialogProductCondition)?.text =
                getString(2131887180)
        }

        requireView().findViewById<CardView>(AppR.id.productRevisionLayout)?.visibility =
            View.VISIBLE
    }

    /**
     * Only edit and duplicate modes preload titles; a new product gets them from the
     * selectedCategoryTitles observer.
     */
    @SuppressLint("SetTextI18n")
    private fun showCategoryTitles() {
        // If EditMode or DuplicateMode, Set Categories Text According to their ids
        editorActivity?.also { activity ->
            if ((activity.isInEditMode || activity.isInDuplicateMode) && editorViewModel.features != null) {
                editorViewModel.features?.apply {
                    val category: ProductCategory

                    // The deepest level wins: subcategory2 when it is set, otherwise subcategory;
                    // that choice also becomes categoryId.
                    if (this.subcategory2 != null) {
                        category = this.subcategory2
                        this@ProductInfoFragment.categoryId = this.subcategory2.id
                    } else {
                        category = this.subcategory
                        this@ProductInfoFragment.categoryId = this.subcategory.id
                    }

                    generalViewModel.getCategoryTitles(category)
                        .observe(viewLifecycleOwner, Observer { result ->
                            requireView().findViewById<CustomProductAttribute>(AppR.id.cpaCategory)
                                ?.value = TextUtils.join(" > ", result)
                        })
                }
            }
        }
    }

    /**
     * A fresh dialog is added with an empty tag. commitAllowingStateLoss avoids an exception if
     * state was already saved, and the listener is attached after the commit is queued.
     */
    private fun showProductPictureDialog() {
        dialogProductPicture = ProductPictureDialogFragment.newInstance()
        childFragmentManager.beginTransaction().apply {
            add(dialogProductPicture!!, "")
            commitAllowingStateLoss()
        }
        dialogProductPicture?.observeEvent(object : ProductAttributeListener {
            override fun onClickSaveAndExit() {
                showPictureAndVideoResult()
                checkConfirmClickable()
            }

            // Continuing from media leads into the name and description step.
            override fun onClickSaveAndContinue() {
                showPictureAndVideoResult()
                showProductNameAndDescriptionDialog()
                checkConfirmClickable()
            }
        })
    }

    /**
     * Sub-steps pass true to startFragment, while returning here through showMe passes false.
     */
    private fun showFragment(fragment: Fragment?) {
        editorActivity?.also {
            it.startFragment(fragment, true)
        }
    }

    private fun showMe() {
        editorActivity?.also {
            it.startFragment(this, false)
        }
    }

    /**
     * Each call registers a new listener on the same reused fragment. Continue goes on to price,
     * while exit returns to this screen.
     */
    private fun showProductNameAndDescriptionDialog() {
        showFragment(fragmentProductNameAndDescription)
        fragmentProductNameAndDescription?.observeEvent(object : ProductAttributeListener {
            override fun onClickSaveAndContinue() {
                showNameAndDescriptionResult()
                showProductPriceAndQuantityDialog()
                checkConfirmClickable()
            }

            override fun onClickSaveAndExit() {
                showMe()
                showNameAndDescriptionResult()
                checkConfirmClickable()
            }
        })
    }

    /**
     * Continue leads to the weight and properties step; exit returns here. Both refresh the price
     * row.
     */
    private fun showProductPriceAndQuantityDialog() {
        showFragment(fragmentProductPriceAndQuantity)
        fragmentProductPriceAndQuantity?.observeEvent(object : ProductAttributeListener {
            override fun onClickSaveAndContinue() {
                showPriceAndQuantityResult()
                showProductWeightAndPropertiesDialog()
                checkConfirmClickable()
            }

            override fun onClickSaveAndExit() {
                showMe()
                showPriceAndQuantityResult()
                checkConfirmClickable()
            }
        })
    }

    /**
     * Category and product id are pushed before showing, so the weight step always works with the
     * current selection.
     */
    private fun showProductWeightAndPropertiesDialog() {
        fragmentProductWeightAndPropertiesQuantity?.categoryId = categoryId
        fragmentProductWeightAndPropertiesQuantity?.productId = productId

        showFragment(fragmentProductWeightAndPropertiesQuantity)
        fragmentProductWeightAndPropertiesQuantity?.observeEvent(object :
            ProductAttributeListener {
            override fun onClickSaveAndContinue() {
                showWeightAndPropertiesResult(false)
                showProductShippingInfoDialog()
                checkConfirmClickable()
            }

            override fun onClickSaveAndExit() {
                showMe()
                showWeightAndPropertiesResult(false)
                checkConfirmClickable()
            }
        })
    }

    /**
     * Shipping is the last step, so both buttons return to this screen.
     */
    private fun showProductShippingInfoDialog() {
        showFragment(fragmentProductShippingInfo)
        fragmentProductShippingInfo?.observeEvent(object : ProductAttributeListener {
            override fun onClickSaveAndContinue() {
                showMe()
                showShippingInfoResult()
                checkConfirmClickable()
            }

            override fun onClickSaveAndExit() {
                showMe()
                showShippingInfoResult()
                checkConfirmClickable()
            }
        })
    }

    /**
     * The row is left untouched when there is no name. The description follows an Arabic comma:
     * "Mug" and "Blue" give "Mug، Blue".
     */
    private fun showNameAndDescriptionResult() {
        val str: StringBuilder = StringBuilder()

        editorViewModel.generalInfo?.name?.let {
            str.append(it)
            (editorViewModel.generalInfo?.description)?.let { description ->
                str.append("، $description")
            }

            requireView().findViewById<CustomProductAttribute>(AppR.id.cpaNameAndDescription)
                ?.value = str.toString()
        }
    }

    /**
     * A video thumbnail is preferred over the video uri, followed by the primary picture and then
     * the gallery; for example thumbnail, primary, g1, g2 gives four images in that order.
     */
    private fun showPictureAndVideoResult() {
        val items: MutableList<String> = ArrayList()

        editorViewModel.generalInfo?.productVideo?.thumbnail?.let {
            items.add(it)
        } ?: editorViewModel.generalInfo?.productVideo?.uri?.let {
            items.add(it.toString())
        }

        editorViewModel.generalInfo?.primaryPicture?.uri?.also {
            items.add(it.toString())
        }

        editorViewModel.generalInfo?.galleryPictures?.forEach {
            items.add(it.uri.toString())
        }

        requireView().findViewById<CustomProductAttribute>(AppR.id.cpaViewImages)?.setImages(items)
    }

    /**
     * When both prices exist, the lower one is shown; with price only, price is used. A discount
     * without a price yields null.
     */
    private fun showPriceAndQuantityResult() {
        var value: String
        val price = editorViewModel.generalInfo?.price
        val discountedPrice = editorViewModel.generalInfo?.discountedPrice

        // getting the lower of price and discounted price
        val amount =
            discountedPrice?.let { price?.let { it1 -> min(it1, discountedPrice) } }
                ?: price

        // The amount is converted with Utils.rialToToman, formatted, and followed by the quantity
        // when shippingInfo has one.
        amount?.also {
            // set price in toman
            value =
                Utils.getFormattedPriceWithToman(activity, Utils.rialToToman(it.toLong()))

            // check if has quantity
            editorViewModel.shippingInfo?.quantity?.also { quantity ->
                value += "، ${
                    getString(2131886939, quantity)
                }"
            }

            requireView().findViewById<CustomProductAttribute>(AppR.id.cpaPriceAndQuantity)
                ?.value = value
        }
            ?: run {
                // Reached only when amount is null, which implies price is null too.
                requireView().findViewById<CustomProductAttribute>(AppR.id.cpaPriceAndQuantity)
                    ?.value = price?.toString()
            }
    }

    /**
     * The weight text is written first, because the properties branch below appends to whatever
     * value the row currently shows.
     */
    private fun showWeightAndPropertiesResult(reset: Boolean) {
        // processing net weight
        var netWeight: Int? = null
        // Net and packaged weight are both formatted with the same string resource and joined by
        // an Arabic comma.
        editorViewModel.shippingInfo?.netWeight?.also {
            netWeight = it

            requireView().findViewById<CustomProductAttribute>(AppR.id.cpaWeightAndProperties)
                ?.setValue(
                    "${getString(2131887355, netWeight.toString())}، ${
                        getString(
                            2131887355, "${editorViewModel.shippingInfo?.packagedWeight?.toString()}"
                        )
                    }"
                )
        }

        // remove old selected properties if any
        if (reset) {
            // Clearing the properties and marking the row incomplete forces the user to revisit
            // the step after the category changes, and it also blocks confirm until then.
            editorViewModel.features?.properties = null

            requireView().findViewById<CustomProductAttribute>(AppR.id.cpaWeightAndProperties)
                ?.setCompleted(false)
        } else {
            // The current value, then "، ", then each property followed by "، ": weights "W1، W2"
            // with values red and large give "W1، W2، red، large، ".
            editorViewModel.features?.properties?.also { properties ->
                if (properties.isNotEmpty()) {
                    val stringBuilder = StringBuilder()

                    // append current value (weights), if applicable
                    stringBuilder.append(
                        requireView().findViewById<CustomProductAttribute>(AppR.id.cpaWeightAndProperties)
                            ?.value
                    )

                    // append delimiter
                    stringBuilder.append("، ")

                    properties.forEach { property ->
                        stringBuilder.append(
                            "${property.value}، "
                        )
                    }

                    // finalize concatenation
                    stringBuilder.toString().apply {
                        requireView().findViewById<CustomProductAttribute>(AppR.id.cpaWeightAndProperties)
                            ?.value = this
                    }
                }
            }
        }
    }

    /**
     * Nothing is written without a status title. Preparation time passes through toInt, so a
     * fractional value such as 2.7 shows as 2; each shipping area adds its city title.
     */
    private fun showShippingInfoResult() {
        editorViewModel.features?.status?.title?.also {
            // set main result
            var result: StringBuilder = StringBuilder(it)

            editorViewModel.features?.preparationTime?.also { preparationTime ->
                result.append("، ${preparationTime.toInt()}")
            }

            editorViewModel.shippingInfo?.shippingAreas?.forEach { shippingArea ->
                result.append("، ${shippingArea.cityTitle}")
            }


            requireView().findViewById<CustomProductAttribute>(AppR.id.cpaShippingInfo)
                ?.value = result.toString()
        }
    }

    /**
     * A null picture dialog counts as unmodified.
     */
    fun isContentModified(): Boolean {
        return contentModified || dialogProductPicture?.isContentModified ?: false
    }

    /**
     * Acts only when the product is under review. Reasons are numbered from 1, so ["a", "b"]
     * becomes "1 - a\n2 - b\n"; without a list, the check-queue dialog is shown instead.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun onClickShowRejectReason() {
        if (editorViewModel.generalInfo != null && editorViewModel.generalInfo!!.isUnderReview) {
            if (editorViewModel.generalInfo!!.rejectionReasonsList != null) {
                // list rejection reasons in numbered order
                val stringBuilder = StringBuilder()
                for (i in editorViewModel.generalInfo!!.rejectionReasonsList!!.indices) {
                    stringBuilder.append(i + 1).append(" - ")
                        .append(editorViewModel.generalInfo!!.rejectionReasonsList!![i]).append("\n")
                }

                val message = """
                                ${getString(2131886943)}
                                $stringBuilder
                                """.trimIndent()


                val tvMessage = TextView(activity)
                val s = SpannableString(message)
                // Linkify.ALL turns URLs, emails and phone numbers into spans, and
                // LinkMovementMethod is what makes those spans respond to taps.
                Linkify.addLinks(s, Linkify.ALL)
                tvMessage.text = s
                tvMessage.movementMethod = LinkMovementMethod.getInstance()

                // Padding is in pixels, while setTextSize(float) takes sp.
                tvMessage.setPadding(70, 0, 70, 0)
                tvMessage.textSize = 16f

                val builder = AlertDialog.Builder(
                    activity
                )
                    .setTitle(2131886944)
                    .setView(tvMessage)
                    .setNeutralButton(
                        2131886602
                    ) { dialog, _ -> dialog.dismiss() }
                    .setCancelable(false)

                // On API 17 and above the dialog is forced right-to-left. If creating or showing
                // throws, a plain dialog is created and shown instead.
                val alertDialog = try {
                    builder.create().also {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && it.window != null) {
                            it.window?.decorView?.layoutDirection =
                                View.LAYOUT_DIRECTION_RTL
                        }
                        it.show()
                    }
                } catch (e: Exception) {
                    builder.create().also { it.show() }
                }

                // The neutral button exists only after show, so it is recolored here, and only
                // while a context is available.
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.also { button: Button? ->
                    context?.also {
                        button!!.setTextColor(
                            ContextCompat.getColor(it, 2131099761)
                        )
                    }
                }
            } else {
                productIsInCheckQueue()
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun productIsInCheckQueue() {
        val builder = AlertDialog.Builder(
            activity
        )
            .setTitle(2131886901)
            .setMessage(
                2131886902
            )
            .setNeutralButton(
                2131886602
            ) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)

        val alertDialog = try {
            builder.create().also {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && it.window != null) {
                    it.window?.decorView?.layoutDirection =
                        View.LAYOUT_DIRECTION_RTL
                }
                it.show()
            }
        } catch (e: Exception) {
            builder.create().also { it.show() }
        }

        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.also { button: Button? ->
            context?.also {
                button!!.setTextColor(
                    ContextCompat.getColor(it, 2131099761)
                )
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while the
     * progress bar shows.
     */
    fun toggleProgressBarVisibility(isVisible: Boolean) {
        requireView().findViewById<ProgressBar>(AppR.id.progressbarConfirm)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        requireView().findViewById<MaterialButton>(AppR.id.confirm)?.visibility =
            if (isVisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The enabled tint comes from the chat module's vendorBlue color, and the disabled state uses
     * a separate color; the tint is skipped without a context.
     */
    private fun enableButtonConfirm(isEnable: Boolean) {
        requireView().findViewById<MaterialButton>(AppR.id.confirm)?.isEnabled =
            isEnable

        context?.also {
            if (isEnable) {
                requireView().findViewById<MaterialButton>(AppR.id.confirm)
                    ?.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(it, R.color.vendorBlue))
            } else {
                requireView().findViewById<MaterialButton>(AppR.id.confirm)
                    ?.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(it, 2131099835))
            }
        }

    }


    companion object {
        private const val ARG_PRODUCT_ID = "productId"


        /**
         * A null productId is stored as a null string in the arguments, and checkArguments reads
         * it back the same way.
         */
        fun newInstance(productId: String?): ProductInfoFragment {
            val args = Bundle().apply {
                putString(ARG_PRODUCT_ID, productId)
            }
            val fragment = ProductInfoFragment().also {
                it.arguments = args
            }
            return fragment
        }
    }

}
