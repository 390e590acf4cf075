/*
 * Acts as the product editor's summary screen. Each section row shows a digest built from the
 * activity-scoped ProductSharedViewModel's product model; tapping a row pushes a sub-fragment
 * through the host ProductEditorActivity. Those sub-fragments read and write the same shared
 * model, and the digests are rebuilt from it in onViewCreated. Every sub-fragment reports back
 * through a listener: save-and-exit pops it, and save-and-continue pops it and opens the next
 * step, chaining name, pictures, price, variations or shipping, then attributes. The confirm
 * button depends on every row reporting completed, and publishing passes through a confirmation
 * dialog to the activity's publish().
 */
package ir.bratera.bratera.product.presenter.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.addDelimiter
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.rialToToman
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.dashboard.presenter.vm.DashboardViewModel
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.FragmentProductInfoBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.misc.VariationUtil
import ir.bratera.bratera.product.model.ProductCategoryRepoModel
import ir.bratera.bratera.product.presenter.vm.ProductCategoryViewModel
import ir.bratera.bratera.product.presenter.vm.ProductInfoViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.product.presenter.vm.ProductVariationsViewModel
import ir.bratera.bratera.producteditor.ConfirmExitFromAddProductBottomSheet
import ir.bratera.bratera.producteditor.ConfirmProductInfoDialogFragment
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.producteditor.newdesign.ProductAttributeListener
import ir.bratera.bratera.producteditor.newdesign.ProductAttributeVariationListener
import ir.bratera.bratera.productlist.productfilter.model.ProductStatus
import ir.bratera.bratera.viewmodel.LiveChatViewModel
import ir.bratera.bratera.webview.WebViewUtils
import org.koin.android.ext.android.inject as koinInject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Hilt injects this fragment with RefactorBaseFragment as its base, which supplies the
 * FragmentProductInfoBinding through bindView and the binding property used throughout.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class ProductInfoFragment : Hilt_ProductInfoFragment<FragmentProductInfoBinding>() {

    companion object {
        const val TAG = "ProductInfoTag"

        fun newInstance(): ProductInfoFragment {
            return ProductInfoFragment()
        }
    }

    /**
     * Set in onCreateView by casting the host activity, and all push/pop navigation goes through
     * it; while it is null, showFragment and popFragment do nothing.
     */
    private var editorActivity: ProductEditorActivity? = null
    /**
     * The sub-fragment fields stay null until initAttributeFragments creates them once; afterwards
     * the same instances are pushed on every visit.
     */
    private var fragmentProductAttributes: ProductAttributesFragment? = null
    private var fragmentProductMedia: ProductMediaFragment? = null
    private var fragmentProductName: ProductNameFragment? = null
    private var fragmentProductPrice: ProductPriceFragment? = null
    private var fragmentProductShippingInfo: ProductShippingInfoFragment? = null
    private var fragmentVariantSelectorFragment: VariantSelectorFragment? = null
    private var fragmentVariationSelectorFragment: VariationSelectorFragment? = null
    private var contentModified = false
    /**
     * Koin resolves this from the activity's ViewModelStore, so the sub-fragments that share it
     * see the same product model, variants and flags.
     */
    private val sharedViewModel: ProductSharedViewModel by sharedViewModel<ProductSharedViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    /**
     * Resolved lazily from Koin's container on first access; only its
     * isProductFlagProductEditActive flag is read here, to lock some rows in edit mode.
     */
    private val infoViewModel by koinInject<ProductInfoViewModel>()
    /**
     * Scoped to this fragment through the androidx viewModels delegate; it only decides whether
     * the live chat button is shown.
     */
    private val liveChatViewModel by viewModels<LiveChatViewModel>()
    private val categoryViewModel by koinInject<ProductCategoryViewModel>()
    private val dashboardViewModel by koinInject<DashboardViewModel>()
    /**
     * Holds the working variant list that the variation screens edit; showProductVariantFragment
     * seeds it from sharedViewModel.tempVariants, and showVariantSelectorFragment clears it.
     */
    private val variationSharedViewModel by sharedViewModel<ProductVariationsViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })

    /**
     * Reads the completion flags that the init*Views calls set on the rows, so onViewCreated must
     * call this after them. An invalid state disables the button only if it is currently enabled,
     * which overrides the early enable done in initButtonsView for edit and duplicate modes.
     */
    private fun checkConfirmClickable() {
        if (isInputValid()) {
            enableButtonConfirm(true)
        } else if (binding.btnConfirm.isEnabled) {
            enableButtonConfirm(false)
        }
    }

    /**
     * Builds a new dialog on every access. With variants, the price shown is the multi-line list
     * from getVariantsPrice; without them, the discounted price is used when it is positive, else
     * the base price, converted with rialToToman and turned into a string.
     */
    private val confirmProductInfoDialog: ConfirmProductInfoDialogFragment?
        get() {
            var dialog: ConfirmProductInfoDialogFragment? = null
            val decimalWeight = sharedViewModel.productModel.decimalWeight
            val packageWeight = sharedViewModel.productModel.packagedWeight
            val price =
                if (sharedViewModel.tempVariants.isNotEmpty()) {
                    getVariantsPrice()
                } else {
                    if (sharedViewModel.productModel.discountedPrice > 0) sharedViewModel.productModel.discountedPrice.rialToToman()
                        .toString() else sharedViewModel.productModel.price.rialToToman()
                        .toString()
                }
            val status =
                sharedViewModel.productModel.status?.title
            dialog = ConfirmProductInfoDialogFragment.newInstance(price, decimalWeight, packageWeight, status)
            return dialog
        }

    /**
     * Both weight strings end with the "، " separator, so showPriceResult can concatenate the
     * parts and drop the last two characters.
     */
    private val decimalWeightInGram: String
        get() {
            val weight: Float = sharedViewModel.productModel.decimalWeight
            return getString(R.string.weight_in_gram, weight.addDelimiter()).plus("،" + " ")
        }
    private val packageWeightInGram: String
        get() {
            val weight: Int = sharedViewModel.productModel.packagedWeight
            return getString(R.string.weight_in_gram, weight.addDelimiter()).plus("،" + " ")
        }

    /**
     * Empty when variants exist, so the price row then shows only weights. Otherwise a discounted
     * price of 0 falls back to the base price: discountedPrice 0 and price 1200000 formats 1200000
     * after Utils.rialToToman. A trailing separator is appended, as for the weights.
     */
    private val priceInTooman: String
        get() = if (sharedViewModel.tempVariants.isNotEmpty()) {
            ""
        } else {
            var price: Long = sharedViewModel.productModel.discountedPrice
            if (price == 0L)
                price = sharedViewModel.productModel.price
            Utils.getFormattedPriceWithToman(
                activity,
                Utils.rialToToman(price)
            ).plus("،" + " ")
        }
    /**
     * Follows the same rule as priceInTooman: empty with variants, otherwise the quantity label
     * followed by a separator.
     */
    private val quantity: String
        get() = if (sharedViewModel.tempVariants.isNotEmpty()) {
            ""
        } else {
            val quantity: Int = sharedViewModel.productModel.quantity
            getString(R.string.product_quantity_label, quantity).plus("،" + " ")
        }
    /**
     * Joins variant value names with "، "; a null name becomes an empty entry, not the text
     * "null".
     */
    private val textSelectedVariantNames: String
        get() = sharedViewModel.tempVariants.joinToString("،" + " ") { t -> t.variationValueName.orEmpty() }

    /**
     * Builds one line per variant, with the currency string, three spaces, then the variant name.
     * A variant whose price is 0 or negative falls back to primaryPrice; for example, price 0 and
     * primaryPrice 500 prints the 500 price.
     */
    private fun getVariantsPrice(): String {
        val str = StringBuilder()
        sharedViewModel.tempVariants.forEach {
            val price =
                if (it.price > 0)
                    it.price
                else
                    it.primaryPrice
            val priceString = PriceUtils.getCurrencyPriceString(price, PriceUtils.Currency.Toman)
            str.appendLine(priceString.plus("   " + it.variationValueName))
        }
        return str.toString()
    }

    /**
     * Every save callback below sets showConfirmExitDialog, so leaving after any save asks for
     * confirmation in a bottom sheet. Without a save, the activity finishes at once.
     */
    private fun handleConfirmExitBottomSheet() {
        if (sharedViewModel.showConfirmExitDialog) {
            val confirmExitBottomSheet = ConfirmExitFromAddProductBottomSheet()
            confirmExitBottomSheet.show(childFragmentManager, "")
        } else {
            requireActivity().finish()
        }
    }

    /**
     * All seven fragments are created together, so a non-null name fragment means they already
     * exist; the guard keeps one instance of each, along with its state.
     */
    private fun initAttributeFragments() {
        if (fragmentProductName != null) {
            return
        }
        fragmentProductName = ProductNameFragment.newInstance()
        fragmentProductMedia = ProductMediaFragment.newInstance()
        fragmentProductPrice = ProductPriceFragment.newInstance()
        fragmentProductAttributes = ProductAttributesFragment.newInstance()
        fragmentProductShippingInfo = ProductShippingInfoFragment.newInstance()
        fragmentVariationSelectorFragment = VariationSelectorFragment()
        fragmentVariantSelectorFragment = VariantSelectorFragment()
    }

    /**
     * In edit mode with the edit flag active, taps only show a toast instead of opening the
     * attributes editor.
     */
    private fun initAttributesViews() {
        showAttributesResult()
        binding.cpaAttributes.setOnClickListener {
            if (sharedViewModel.editMode && infoViewModel.isProductFlagProductEditActive) {
                showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
            } else {
                showAttributesDialog()
            }
        }
    }

    /**
     * Edit and duplicate modes enable confirm up front; checkConfirmClickable, run later in
     * onViewCreated, still disables it when a row is incomplete.
     */
    private fun initButtonsView() {
        binding.ivBack.setOnClickListener {
            editorActivity?.onBackPressed()
        }
        if (sharedViewModel.editMode || sharedViewModel.duplicateMode) {
            enableButtonConfirm(true)
        }
        binding.btnConfirm.setOnClickListener {
            requestPublishData()
        }

        // In edit mode confirm is relabelled as save, and the cancel button goes through the same
        // exit confirmation as the back key.
        if (sharedViewModel.editMode) {
            binding.btnConfirm.text = getString(R.string.save)
            binding.btnCancel.visible()
            binding.btnCancel.setOnClickListener {
                handleConfirmExitBottomSheet()
            }
        }
    }

    /**
     * Passes null, so the summary uses the category stored on the product model; the same
     * edit-flag lock as the attributes row applies.
     */
    private fun initNameViews() {
        showNameResult(null)
        binding.cpaName.setOnClickListener {
            if (sharedViewModel.editMode && infoViewModel.isProductFlagProductEditActive) {
                showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
            } else {
                showNameDialog()
            }
        }
    }

    private fun initPicturesViews() {
        showPicturesResult()
        binding.cpaPictures.setOnClickListener {
            if (sharedViewModel.editMode && infoViewModel.isProductFlagProductEditActive) {
                showToast("در حال حاضر امکان استفاده از این قسمت وجود ندارد.")
            } else {
                showPicturesDialog()
            }
        }
    }

    /**
     * Price and shipping rows have no edit-flag lock and always open their editors.
     */
    private fun initPriceViews() {
        showPriceResult()
        binding.cpaPrice.setOnClickListener {
            showPriceDialog()
        }
    }

    /**
     * Revision status only applies to existing products, so the banner is set up only in edit
     * mode.
     */
    private fun initRevisionViews() {
        if (sharedViewModel.editMode) {
            showRevisionDialog()
        }
    }

    private fun initShippingInfoViews() {
        showShippingInfoResult()
        binding.cpaShippingInfo.setOnClickListener {
            showShippingInfoDialog()
        }
    }

    /**
     * The row is hidden when neither the category nor the product has variations. A tap opens the
     * variant list when variants exist, else the variation chooser. The summary shows the selected
     * variant names or a prompt, and the completion flag follows whether variants exist.
     */
    private fun initVariationsViews() {
        binding.cpaVariations.visibility = if (categoryCantHaveVariation()) View.GONE else View.VISIBLE
        binding.cpaVariations.setOnClickListener {
            if (sharedViewModel.tempVariants.isNotEmpty()) {
                showProductVariantFragment()
            } else {
                showSelectVariationFragment()
            }
        }
        if (sharedViewModel.tempVariants.isNotEmpty()) {
            binding.cpaVariations.value = textSelectedVariantNames
            binding.cpaVariations.changeTextStylesToFilledState()
            binding.cpaVariations.setCompleted(true)
        } else {
            binding.cpaVariations.value = getString(R.string.description_add_variation)
            binding.cpaVariations.setCompleted(false)
        }
    }

    /**
     * True only if all five rows report completed and the variation rule holds. The pictures row
     * is marked completed only when some media exists, and the price row only when a weight is
     * set.
     */
    private fun isInputValid(): Boolean {
        return binding.cpaPictures.isCompleted() && binding.cpaName.isCompleted() && binding.cpaPrice.isCompleted()
                && binding.cpaShippingInfo.isCompleted()
                && binding.cpaAttributes.isCompleted()
                && isVariationInfoComplete()
    }

    /**
     * Passes if variations are impossible, variants were chosen, or a base price is set. In a
     * category with variations, no variants and price 0 fails, so confirm stays disabled.
     */
    private fun isVariationInfoComplete(): Boolean {
        return categoryCantHaveVariation() || sharedViewModel.tempVariants.isNotEmpty() || sharedViewModel.productModel.price != 0L
    }

    /**
     * True only when both the category's available variations and the product's own variants are
     * empty.
     */
    private fun categoryCantHaveVariation(): Boolean {
        return sharedViewModel.tempAllCategoryVariations.isEmpty() && sharedViewModel.productModel.variants.isEmpty()
    }

    private fun enableButtonConfirm(enable: Boolean) {
        binding.btnConfirm.isEnabled = enable
    }

    /**
     * Checks only that decimalWeight is positive; it decides whether the price row shows its
     * digest and counts as completed.
     */
    private fun priceAndQuantitySelected(): Boolean {
        return sharedViewModel.productModel.decimalWeight > 0
    }

    /**
     * Runs on each confirm tap, so the rows' current completion is checked again before the dialog
     * opens.
     */
    private fun requestPublishData() {
        if (isInputValid()) {
            showConfirmProductInfoDialog()
        } else showToast(R.string.product_info_confirm_error_input)
    }

    /**
     * The root view must be focusable in touch mode and hold focus for the key listener to receive
     * the back key. Handling only ACTION_UP reacts once per press, and returning true consumes it.
     * This runs in onResume, so focus is taken again when the screen resumes.
     */
    private fun setupBackClick() {
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    handleConfirmExitBottomSheet()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }

    /**
     * The float box and its spacer are shown or hidden together so the scroll content keeps room
     * for the button. The click opens the chat page in a Custom Tab only while the fragment has a
     * context.
     */
    private fun setupLiveChat() {
        if (liveChatViewModel.needShowLiveChatFab()) {
            binding.liveChatFloatBox.visible()
            binding.spaceLiveChatFloatBox.visible()
            binding.liveChatFloatBox.animation = binding.scrollContent
            binding.liveChatFloatBox.setOnClickListener {
                context.let {
                    it?.let { currentContext ->
                        WebViewUtils.openLinkChromeCustomTab(
                            currentContext, "https://www.goftino.com/c/CHAT_ID_PLACEHOLDER",
                            false
                        )
                    }
                }
            }
        } else {
            binding.liveChatFloatBox.gone()
            binding.spaceLiveChatFloatBox.gone()
        }
    }

    /**
     * Attributes end the save chain, so both save callbacks just pop back to this summary. The
     * listener is registered again on each open.
     */
    private fun showAttributesDialog() {
        showFragment(fragmentProductAttributes)
        fragmentProductAttributes?.observeEvent(object : ProductAttributeListener {
            override fun onClickSaveAndContinue() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
            }

            override fun onClickSaveAndExit() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
            }

            override fun onBackPressed() {
                popFragment()
            }
        })
    }

    /**
     * Starts with the description and a separator, then every non-empty property value with a
     * separator, then trims separators at both ends. Empty description with properties ["red"]
     * gives "، red، ", then "، red", then "red". An empty result shows the default prompt. Either
     * way the row counts as completed, since attributes are optional.
     */
    private fun showAttributesResult() {
        var result = ""
        result += sharedViewModel.productModel.description + "،" + " "
        result +=
            sharedViewModel.productModel.properties?.let { b ->
                if (b.isNullOrEmpty()) {
                    return@let ""
                }
                b.fold(StringBuilder()) { acc, property ->
                    if (property.value.isNotEmpty()) acc.append(property.value + "،" + " ")
                    return@fold acc
                }.toString()
            } ?: ""
        if (result.endsWith("،" + " ")) {
            result = result.dropLast(2)
        }
        if (result.startsWith("،" + " ")) {
            result = result.drop(2)
        }
        binding.cpaAttributes.setCompleted(true)
        if (result.isNotEmpty()) {
            binding.cpaAttributes.value = result
            binding.cpaAttributes.changeTextStylesToFilledState()
        } else {
            binding.cpaAttributes.value = getString(R.string.description_other_attributes)
            binding.cpaAttributes.changeTextStylesToDefaultState()
        }
        binding.cpaAttributes.setCompleted(true)
    }

    /**
     * The dialog is shown first and gets its listener right after; confirming asks the host
     * activity to publish the product.
     */
    private fun showConfirmProductInfoDialog() {
        val dialog = confirmProductInfoDialog
        dialog?.show(childFragmentManager, null)
        dialog?.setListener(object :
            ConfirmProductInfoDialogFragment.ConfirmProductInfoDialogListener {
            override fun onConfirmProductInfoButtonClick() {
                editorActivity?.publish()
            }
        })
    }

    /**
     * Registers two listeners: the save/back one, and a FragmentNameListener that lets the name
     * screen push a category picker on top of itself and pop it later. Save-and-continue moves on
     * to pictures.
     */
    private fun showNameDialog() {
        showFragment(fragmentProductName)
        fragmentProductName?.observeEvent(object : ProductAttributeListener {
            override fun onClickSaveAndContinue() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
                showPicturesDialog()
            }

            override fun onClickSaveAndExit() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
            }

            override fun onBackPressed() {
                popFragment()
            }
        })
        fragmentProductName?.observeEvent(object : ProductNameFragment.FragmentNameListener {
            // A new category picker is built on each request, and the caller's listener is
            // attached before it is shown.
            override fun startCategoryFragment(categoryListener: ProductCategoryFragment.CategoryListener?) {
                val productCategoryFragment: ProductCategoryFragment =
                    ProductCategoryFragment.newInstance(true)
                categoryListener?.let { productCategoryFragment.setCategoryListener(it) }
                showFragment(productCategoryFragment)
            }

            override fun stopCategoryFragment() {
                popFragment()
            }

        })
    }


    /**
     * A given category title takes precedence over the model's category. For example, name "Mug"
     * with category "Kitchen" shows "Mug، " plus the formatted category label. An empty name shows
     * the select-category prompt and leaves the row incomplete.
     */
    private fun showNameResult(categoryRepoModel: ProductCategoryRepoModel?) {
        var text: String = sharedViewModel.productModel.name
        var categoryName = ""
        if (categoryRepoModel?.title != null) {
            categoryName += "،" + " "+ getString(R.string.category_s,categoryRepoModel.title)


        } else {
            val category = sharedViewModel.productModel.category
            if (category != null) {
                categoryName += if (category.title != null) "،" + " " + getString(R.string.category_s,category.title) else ""

            }
        }
        text += categoryName
        binding.cpaName.value = if (sharedViewModel.productModel.name.isEmpty()) getString(R.string.description_select_category) else text
        if (sharedViewModel.productModel.name.isNotEmpty()) {
            binding.cpaName.changeTextStylesToFilledState()
            binding.cpaName.setCompleted(true)
        }
        // In edit mode, when hints are enabled, hints for the product's category are fetched and
        // posted into the shared hints LiveData. The observer is tied to the view lifecycle so it
        // stops when the view is destroyed.
        if (sharedViewModel.editMode) {
            val category = sharedViewModel.productModel.category
            if (category != null) {
                if (categoryViewModel.mustShowProductHints()) {
                    // The category id is narrowed with toInt() for the hints request.
                    categoryViewModel.getHints(category.id.toInt())
                        .observe(viewLifecycleOwner) {
                            if (it.data != null) {
                                sharedViewModel.hints.postValue(it.data)
                            }
                        }

                }
            }
        }
    }

    /**
     * Save-and-continue moves from pictures to the price editor.
     */
    private fun showPicturesDialog() {
        showFragment(fragmentProductMedia)
        fragmentProductMedia?.observeEvent(object : ProductAttributeListener {
            override fun onClickSaveAndContinue() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
                showPriceDialog()
            }

            override fun onClickSaveAndExit() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
            }

            override fun onBackPressed() {
                popFragment()
            }

        })
    }

    /**
     * Builds the thumbnail list in display order: video thumbnail (or the local video uri when the
     * thumbnail is blank), then the primary picture, then the gallery pictures.
     */
    private fun showPicturesResult() {
        val picturesAndVideo = mutableListOf<String>()

        val localVideo = sharedViewModel.productModel.productVideo

        val networkVideoOrImage = localVideo?.thumbnail

        if (networkVideoOrImage.isNullOrBlank().not()) {
            picturesAndVideo.add(networkVideoOrImage!!)
        } else {
            localVideo?.uri?.let {
                picturesAndVideo.add(it.toString())

            }
        }

        sharedViewModel.productModel.primaryPicture?.let {
            it.uri?.let { uri ->
                picturesAndVideo.add(uri.toString())
            }
        }

        sharedViewModel.productModel.galleryPictures.forEach {
            picturesAndVideo.add(it.uri.toString())
        }

        // With no media, the prompt is shown and the method returns before setCompleted, so
        // isInputValid stays false.
        if (picturesAndVideo.isEmpty()) {
            binding.cpaPictures.value = getString(R.string.description_add_images)
            return
        }

        binding.cpaPictures.setImages(picturesAndVideo)
        binding.cpaPictures.changeTextStylesToFilledState()
        binding.cpaPictures.setCompleted(true)

    }

    /**
     * After price, existing variants lead to the variant list. Otherwise, the "has variations"
     * choice made in the price screen leads to the variation chooser, and without it the flow
     * skips straight to shipping.
     */
    private fun showPriceDialog() {
        showFragment(fragmentProductPrice)
        fragmentProductPrice?.observeEvent(object : ProductAttributeListener {
            override fun onClickSaveAndContinue() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
                if (sharedViewModel.tempVariants.isNotEmpty()) {
                    showProductVariantFragment()
                } else {
                    if (sharedViewModel.checkedHaveVariationInPriceFragment) {
                        showSelectVariationFragment()
                    } else {
                        showShippingInfoDialog()
                    }
                }
            }

            override fun onClickSaveAndExit() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
            }

            override fun onBackPressed() {
                popFragment()
            }
        })
    }

    /**
     * Every part ends with "، ", so dropLast(2) removes only the final separator. With variants,
     * price and quantity are empty: weights 250 and 300 give "250 g، 300 g" in the string's
     * format.
     */
    private fun showPriceResult() {
        val result = (decimalWeightInGram + packageWeightInGram  + priceInTooman+ quantity).dropLast(2)
        if (priceAndQuantitySelected()) {
            binding.cpaPrice.value = result
            binding.cpaPrice.changeTextStylesToFilledState()
            binding.cpaPrice.setCompleted(true)
        } else {
            binding.cpaPrice.value = getString(R.string.description_set_price_and_quantity)
        }
    }

    /**
     * Opened from elsewhere, it refills the working list with each committed variant's copy(), so
     * the list holds separate entries from sharedViewModel's. Coming back from the variant
     * selector keeps the working list as the selector left it. A fresh fragment is created each
     * time.
     */
    private fun showProductVariantFragment(isFromVariantSelector: Boolean = false) {

        if (!isFromVariantSelector) {
            variationSharedViewModel.tempVariants.clear()
            sharedViewModel.tempVariants.forEach {
                variationSharedViewModel.tempVariants.add(it.copy())
            }
        }

        val productVariantsFragment= ProductVariantsFragment.newInstance()
        showFragment(productVariantsFragment)

        productVariantsFragment.observeEvent(object : ProductAttributeVariationListener {
            // Each action pops the variant list before opening the next screen, so the stack holds
            // one editor at a time.
            override fun onAddVariationClick() {
                popFragment()
                showSelectVariationFragment()
            }

            override fun onAddVariantClick() {
                popFragment()
                // Passing false keeps the current working variants when the selector opens.
                showVariantSelectorFragment(false)
            }


            override fun onClickSaveAndContinue() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
                showShippingInfoDialog()
            }

            override fun onClickSaveAndExit() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
            }

            override fun onSetPriceClick() {
                popFragment()
                showPriceDialog()
            }

            override fun onBackPressed() {
                popFragment()
            }

        })
    }

    /**
     * Picks one of three banner states. Non-empty rejection reasons mean rejected; otherwise
     * isUnderReview means pending; otherwise the product is published. In the rejected and pending
     * states the availability switch is shown but disabled.
     */
    private fun showRevisionDialog() {
        val rejectionReasonsNotAvailable = sharedViewModel.productModel.rejectionReasonsList.isEmpty()
        if (!rejectionReasonsNotAvailable) {
            // in this mode status is rejected
            binding.layoutRevision.visible()
            binding.layoutRevision.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red100
                )
            )
            binding.imgTitleRevision.setImageResource(R.drawable.ic_close_circle)
            binding.tvTitleRevision.text = getString(R.string.product_reject_status)
            binding.tvDescriptionRevision.text = getString(R.string.product_rejected_reasons)
            // setup revision reasons list
            if (sharedViewModel.productModel.rejectionReasonsList.isNotEmpty()) {
                // Each reason becomes a bulleted line; tapping the banner toggles the list and
                // rotates the arrow 0→180 when opening or 180→0 when closing, then logs the event.
                val builder = StringBuilder()
                sharedViewModel.productModel.rejectionReasonsList.forEach {
                    builder.append("•   ")
                    builder.append(it)
                    builder.appendLine()
                }
                binding.tvRevisionReasons.text = builder

                // open and close revision rejected reasons
                binding.layoutRevision.setOnClickListener {
                    //list visibility
                    binding.tvRevisionReasons.visibility =
                        if (binding.tvRevisionReasons.isVisible) View.GONE
                        else View.VISIBLE

                    // arrow rotation
                    if (binding.tvRevisionReasons.isVisible) {
                        with(VariationUtil) { binding.imgArrow.rotateAnimation(
                            0,
                            0f,
                            180f
                        ) }
                    } else {
                        with(VariationUtil) { binding.imgArrow.rotateAnimation(
                            0,
                            180f,
                            0f
                        ) }
                    }
                    logEvent("productRejectedStatus", sharedViewModel.productId)
                }
            }
            binding.switcherProductIsAvailable.visible()
            binding.switcherProductIsAvailable.isEnabled = false
        } else {
            // want to evaluate item is pending or published
            val isUnderEvaluation = sharedViewModel.productModel.isUnderReview
            if (isUnderEvaluation) {
                binding.layoutRevision.visibility = View.VISIBLE
                binding.imgArrow.visibility = View.GONE
                binding.tvRevisionReasons.visibility = View.GONE
                binding.tvTitleRevision.text = getString(R.string.product_pending_status_title)
                binding.tvDescriptionRevision.text = getString(R.string.product_pending_status_description)


                binding.switcherProductIsAvailable.visible()
                binding.switcherProductIsAvailable.isEnabled = false
            } else {
                // in this mode status is published
                val productStatus = sharedViewModel.productModel.status
                binding.txtShowProductInWeb.visibility = View.VISIBLE
                // Builds the public product page link from the vendor url and the product id.
                val deepLink =
                    "${dashboardViewModel.vendorUrl}/product/${sharedViewModel.productId}"
                binding.txtShowProductInWeb.setOnClickListener {
                    WebViewUtils.openLinkChromeCustomTab(requireContext(), deepLink)
                    logEvent("productAcceptedStatusLinkInWeb", sharedViewModel.productId)
                }

                // A checked switch means the product is archived (NOT_PUBLISHED). Toggling writes
                // a new ProductStatus into the shared model, which is what the confirm dialog
                // shows as status.
                val isChecked =
                    productStatus?.status == AppEnums.ProductStatusEnum.NOT_PUBLISHED

                binding.switcherProductIsAvailable.isChecked = isChecked
                binding.switcherProductIsAvailable.visible()

                binding.switcherProductIsAvailable.setOnCheckedChangeListener { _, isChecked ->
                    val model = if (isChecked) {
                        ProductStatus(
                            AppEnums.ProductStatusEnum.NOT_PUBLISHED,
                            getString(R.string.productIsArchived)
                        )
                    } else {
                        ProductStatus(
                            AppEnums.ProductStatusEnum.AVAILABLE,
                            getString(R.string.available)
                        )
                    }
                    sharedViewModel.productModel.status = model
                }

            }
        }
    }

    /**
     * Save-and-continue goes on to the variant selector with true, which first clears the working
     * variant list.
     */
    private fun showSelectVariationFragment() {
        showFragment(fragmentVariationSelectorFragment)
        fragmentVariationSelectorFragment?.observeEvent(object : ProductAttributeListener {
            override fun onClickSaveAndContinue() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
                showVariantSelectorFragment(true)
            }

            override fun onClickSaveAndExit() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
            }

            override fun onBackPressed() {
                popFragment()
            }
        })
    }

    /**
     * After shipping, attributes open next, except in edit mode with the edit flag active,
     * matching the lock on the attributes row.
     */
    private fun showShippingInfoDialog() {
        showFragment(fragmentProductShippingInfo)
        fragmentProductShippingInfo?.observeEvent(object : ProductAttributeListener {
            override fun onClickSaveAndContinue() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
                if (!sharedViewModel.editMode || !infoViewModel.isProductFlagProductEditActive) {
                    showAttributesDialog()
                }
            }

            override fun onClickSaveAndExit() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
            }

            override fun onBackPressed() {
                popFragment()
            }
        })
    }

    /**
     * Preparation days come first, then either the country-wide label or each shipping area's
     * title, each with a separator in front. For example, 3 days and areas A and B give the days
     * text, "، A", "، B". With nothing collected, the row keeps its prompt and stays incomplete.
     */
    private fun showShippingInfoResult() {
        binding.cpaShippingInfo.value = getString(R.string.description_shipping)
        var shippingValue = StringBuilder()
        if (sharedViewModel.productModel.preparationTime > 0) {
            shippingValue.append(getString(R.string.x_days, sharedViewModel.productModel.preparationTime))
        }
        if (sharedViewModel.productModel.isCountryWideShipping) {
            shippingValue.append("،" + " ")
            shippingValue.append(getString(R.string.country_wide_shipping_area))
        } else if (sharedViewModel.productModel.shippingAreas.isNotEmpty()) {
            sharedViewModel.productModel.shippingAreas.forEach {
                shippingValue.append("،" + " ")
                shippingValue.append(it.title)
            }
        }
        if (shippingValue.isNotEmpty()) {
            binding.cpaShippingInfo.value = shippingValue.toString()
            binding.cpaShippingInfo.changeTextStylesToFilledState()
            binding.cpaShippingInfo.setCompleted(true)
        } else {
            binding.cpaShippingInfo.value = getString(R.string.description_shipping)
        }
    }

    /**
     * True means the variations were just re-chosen, so the working variants are cleared before
     * selecting. Save-and-continue reopens the variant list with true, which keeps the selector's
     * result.
     */
    private fun showVariantSelectorFragment(fromVariationFragment: Boolean) {
        if (fromVariationFragment) {
            variationSharedViewModel.tempVariants.clear()
        }
        showFragment(fragmentVariantSelectorFragment)

        fragmentVariantSelectorFragment?.observeEvent(object : ProductAttributeListener {
            override fun onClickSaveAndContinue() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
                showProductVariantFragment(true)
            }

            override fun onClickSaveAndExit() {
                sharedViewModel.showConfirmExitDialog = true
                popFragment()
            }

            override fun onBackPressed() {
                popFragment()
            }
        })
    }

    /**
     * The host must be a ProductEditorActivity; the cast throws for any other activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let { editorActivity = it as ProductEditorActivity }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        setupBackClick()
    }

    /**
     * The init*Views calls set row completion before checkConfirmClickable reads it. The
     * sub-fragments are only needed on taps, so they are created after. Outside edit mode the
     * availability switch is hidden, and the status is forced to AVAILABLE, replacing any status
     * in the model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRevisionViews()
        initNameViews()
        initPicturesViews()
        initPriceViews()
        initAttributesViews()
        initVariationsViews()
        initShippingInfoViews()
        initButtonsView()
        setupLiveChat()
        checkConfirmClickable()
        initAttributeFragments()
        if (!sharedViewModel.editMode) {
            binding.switcherProductIsAvailable.gone()
            sharedViewModel.productModel.status = ProductStatus(
                AppEnums.ProductStatusEnum.AVAILABLE,
                getString(R.string.available)
            )

        }

    }

    /**
     * Public so the host can show loading on the confirm button.
     */
    fun toggleProgressBarVisibility(visible: Boolean) {
        if (visible) {
            binding.btnConfirm.startLoading()
        } else {
            binding.btnConfirm.stopLoading()
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentProductInfoBinding {
        return FragmentProductInfoBinding.inflate(inflater, container, false)
    }

    /**
     * Navigation is delegated to the host activity; nothing happens while editorActivity is null.
     */
    private fun popFragment() {
        if (editorActivity != null) {
            editorActivity!!.popFragment()
        }
    }

    private fun showFragment(fragment: Fragment?) {
        if (editorActivity != null) {
            editorActivity!!.pushFragment(fragment)
        }
    }

    /**
     * Reports changes from the local flag or from the media fragment's own tracking; before
     * initAttributeFragments runs, only the flag counts.
     */
    fun isContentModified(): Boolean {
        return if (contentModified) {
            true
        } else {
            fragmentProductMedia != null && fragmentProductMedia!!.isContentModified()
        }
    }

}
