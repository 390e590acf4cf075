/*
 * Collects a product's decimal weight, package weight, price, discounted price and quantity on one
 * screen, writes them into the product held by the shared view model, and shows a per-unit price
 * hint as the user types. onViewCreated sets up the validation observer, text listeners and
 * buttons, fills the fields from the shared product, applies the price-lock flag and then runs the
 * per-unit calculation once. Each text change in the five numeric fields reruns
 * calculate_price_per_unit, which picks a weight or non-weight path from the category's unit type.
 * Both save buttons validate through ProductPriceViewModel, copy the inputs into the product, and
 * then notify the ProductAttributeListener given to observeEvent.
 */
package ir.bratera.bratera.product.presenter.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.rialToToman
import ir.bratera.bratera.common.extension.toast
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentProductPriceBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.product.model.ProductModel
import ir.bratera.bratera.product.presenter.dialog.HaveVariationInfoBottomSheet
import ir.bratera.bratera.product.presenter.vm.ProductPriceViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.producteditor.newdesign.ProductAttributeListener
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class ProductPriceFragment : Hilt_ProductPriceFragment<FragmentProductPriceBinding>() {

    /**
     * Koin shared view model, so the product model and variation state here are the same ones the
     * other product steps read and write.
     */
    private val sharedViewModel: ProductSharedViewModel by sharedViewModel()
    /**
     * Fragment-scoped view model that holds the validation rules, the price-lock flag and the unit
     * conversion list.
     */
    private val priceViewModel: ProductPriceViewModel by viewModels()
    /**
     * Computed on every access from the field's current text, so empty or unparsable input reads
     * as 0.
     */
    private val decimalWeight: Float
        get() = getInputFloatValue(binding.tilDecimalWeight.getText())
    private val packageWeight: Long
        get() = getInputLongValue(binding.tilPackageWeight.getText())
    /**
     * Price fields are typed in toman and converted to rial here for validation and saving;
     * setData converts stored rial back to toman for display.
     */
    private val price: Long
        get() = Utils.tomanToRial(getInputLongValue(binding.tilPrice.getText()))
    private val discountedPrice: Long
        get() = Utils.tomanToRial(getInputLongValue(binding.tilDiscountPrice.getText()))
    /**
     * Kept as trimmed raw text because quantity is validated as a string before saveData converts
     * it.
     */
    private val quantity: String
        get() = binding.tilQuantity.getText().trim()

    /**
     * Stays null until observeEvent is called, and until then the back and save callbacks are
     * silently skipped.
     */
    private var productAttributeListener: ProductAttributeListener? = null


    companion object {
        fun newInstance() = ProductPriceFragment()
    }

    private fun setupBack() {
        binding.wpqToolbar.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                productAttributeListener?.onBackPressed()
            }
        })
    }

    /**
     * The host must call this to receive back, save-and-exit and save-and-continue callbacks.
     */
    fun observeEvent(productAttributeListener: ProductAttributeListener) {
        this.productAttributeListener = productAttributeListener
    }

    /**
     * Needs both a category and its unit type; without them the package-unit field and the hint
     * are hidden. Otherwise the unit title becomes the package-unit side text and the unit's
     * parent id selects the calculation path.
     */
    private fun calculate_price_per_unit() {
        val unit = sharedViewModel.productModel.category?.unitType
        if (sharedViewModel.productModel.category != null && unit != null) {
            binding.tilPackageUnit.setSideText(unit.title)

            if (unit.parentId == 5059L) { //  weight unit id
                unitWeigthCalculate()
            } else { //  other units
                // The weight path hides this field, so the non-weight path must show it again when
                // the category changes.
                binding.tilPackageUnit.visible()
                unitNoneWeigthCalculate()
            }


        } else {
            binding.tilPackageUnit.gone()
            binding.tvPriceHint.gone()
        }


    }

    /**
     * Drops a trailing ".0" from whole weights, for example 2.0 shows as "2" while 2.5 stays
     * "2.5".
     */
    private fun getDecimalWeight(productModel: ProductModel): String {
        return if (productModel.decimalWeight % 1 == 0f) {
            productModel.decimalWeight.toInt().toString()
        } else {
            productModel.decimalWeight.toString()
        }
    }


    /**
     * With the price lock active, price and discount fields are disabled with a fixed message;
     * otherwise they are reset to the unfocused state and the weight fields get their hint
     * messages.
     */
    private fun checkFlags() {

        val stateDisabledMessage = "در حال حاضر امکان ویرایش این قسمت وجود ندارد."
        val stateFocusedMessage = getString(R.string.productAddWightHint)

        //Price
        if (priceViewModel.isProductFlagPriceLockActive()) {
            binding.tilPrice.stateDisabled()
            binding.tilPrice.setMessage(stateDisabledMessage)
            binding.tilDiscountPrice.stateDisabled()
            binding.tilDiscountPrice.setMessage(stateDisabledMessage)
        } else {
            binding.tilPrice.stateUnfocused()
            binding.tilDecimalWeight.setMessage(stateFocusedMessage)
            binding.tilDiscountPrice.stateUnfocused()
            binding.tilPackageWeight.setMessage(getString(R.string.simple_product_packaged_weight_hint))
        }

    }

    /**
     * Strips comma thousand separators before parsing, so "1,250.5" gives 1250.5; empty or
     * non-numeric text gives 0f.
     */
    private fun getInputFloatValue(value: String): Float {
        var inputNumber: Float = 0f
        try {
            inputNumber = value.replace(",", "").trim().toFloatOrNull() ?: 0f
            val i = "PPriceF : inputNumber = $inputNumber"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return inputNumber
    }

    /**
     * Same as the float parser but for whole numbers: "12,500" gives 12500, while "1.5" is
     * rejected by toLongOrNull and gives 0.
     */
    private fun getInputLongValue(value: String): Long {
        var inputNumber: Long = 0
        try {
            inputNumber = value.replace(",", "").trim().toLongOrNull() ?: 0
            val i = "PPriceF : inputNumber = $inputNumber"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return inputNumber
    }


    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentProductPriceBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before setData, so setting the prefilled text fires the watchers and
        // recalculates the hint; the final call covers the case where setData set no text.
        observeInputValidation()
        init()
        setupBack()
        setData()
        checkFlags()
        calculate_price_per_unit()
    }

    private fun init() {
        // Each keystroke in any of the five numeric fields reruns the per-unit hint calculation.
        binding.tilDecimalWeight.addChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculate_price_per_unit()
            }
        })

        binding.tilPackageWeight.addChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculate_price_per_unit()
            }
        })

        binding.tilPackageUnit.addChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculate_price_per_unit()
            }
        })

        binding.tilPrice.addChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculate_price_per_unit()
            }
        })

        binding.tilDiscountPrice.addChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculate_price_per_unit()
            }
        })

        // Nothing is saved and no callback fires unless validation passes.
        binding.buttonSaveAndExit.setOnClickListener {
            if (isInputValid()) {
                saveData()
                productAttributeListener?.onClickSaveAndExit()
            }
        }

        binding.buttonConfirmAndContinue.setOnClickListener {
            if (isInputValid()) {
                saveData()
                productAttributeListener?.onClickSaveAndContinue()
            }
        }

        handleVariationViews(binding)
        // The hint view is shown only when the price hint list is non-empty; tempCategory takes
        // precedence over the product's own category for the title.
        sharedViewModel.hints.observe(viewLifecycleOwner) {
            if (it.price != null && it.price.isNotEmpty()) {
                binding.productHintsView.visible()
                val category =
                    sharedViewModel.tempCategory ?: sharedViewModel.productModel.category

                if (category != null) {
                    binding.productHintsView.setData(
                        category.title, it.price, true
                    )
                }
            } else {
                binding.productHintsView.gone()
            }

        }

    }

    private fun handleVariationViews(binding: FragmentProductPriceBinding) {
        // The variation row is hidden only when both the category's variation list and the
        // product's own variants are empty.
        val hideLayoutHaveVariation =
            sharedViewModel.tempAllCategoryVariations.isEmpty() && sharedViewModel.productModel.variants.isEmpty()
        binding.layoutHaveVariation.isVisible = !hideLayoutHaveVariation

        // Posted to the root view so it runs after onViewCreated finishes; checkFlags runs later
        // in that method and would otherwise reset the price fields to unfocused.
        if (sharedViewModel.tempVariants.isNotEmpty()) {
            binding.root.post {
                binding.tilPrice.stateDisabled()
                binding.tilDiscountPrice.stateDisabled()
                binding.tilQuantity.stateDisabled()
                binding.checkBoxHavVariation.isChecked = true
            }
        }

        binding.apply {
            // While variants exist the box cannot be unchecked: it is forced back on and an info
            // sheet explains why. Without variants, checking disables price, discount and
            // quantity; unchecking re-enables quantity always, but price and discount only when
            // the price lock is off.
            checkBoxHavVariation.setOnClickListener {
                if (sharedViewModel.tempVariants.isNotEmpty()) {
                    binding.checkBoxHavVariation.isChecked = true
                    showHaveVariationInfoBottomSheet()
                } else {
                    if (binding.checkBoxHavVariation.isChecked) {
                        binding.tilPrice.stateDisabled()
                        binding.tilDiscountPrice.stateDisabled()
                        binding.tilQuantity.stateDisabled()
                    } else {
                        if (!priceViewModel.isProductFlagPriceLockActive()) {
                            binding.tilPrice.stateUnfocused()
                            binding.tilDiscountPrice.stateUnfocused()
                        }
                        binding.tilQuantity.stateUnfocused()
                    }
                }

            }

            // Disabled fields still take clicks, and these only show a toast when the variation
            // box is checked.
            tilDiscountPrice.setOnClickListener {
                handleClickOnEdittext()
            }

            tilQuantity.setOnClickListener {
                handleClickOnEdittext()
            }

            tilPrice.setOnClickListener {
                handleClickOnEdittext()
            }
        }
    }

    private fun handleClickOnEdittext() {
        if (binding.checkBoxHavVariation.isChecked) {
            App.context.toast(getString(R.string.enterPriceAfterSelectVariant))
        }
    }

    private fun showHaveVariationInfoBottomSheet() {
        val sheet = HaveVariationInfoBottomSheet()
        sheet.show(childFragmentManager, "HaveVariationInfoBottomSheet")
    }

    /**
     * Weights are always validated; with variations checked, price, discount and quantity are
     * skipped because saveData zeroes them. The && chain stops at the first failed check.
     */
    private fun isInputValid(): Boolean {
        return if (binding.checkBoxHavVariation.isChecked) {
            priceViewModel.isInputWeightsValid(decimalWeight, packageWeight)
        } else {
            priceViewModel.isInputWeightsValid(decimalWeight, packageWeight)
                    && priceViewModel.isProductPriceValid(price)
                    && priceViewModel.isProductDiscountPriceValid(price, discountedPrice)
                    && priceViewModel.isQuantityInputValid(quantity)
        }
    }

    private fun observeInputValidation() {
        // Maps the event's view id to its field, puts that field into the error state and shows a
        // toast; null events and unlisted ids are ignored.
        priceViewModel.showValidationMessageEvent.observe(viewLifecycleOwner) {
            it?.let {
                when (it.viewId) {
                    R.id.tilDecimalWeight -> {
                        binding.tilDecimalWeight.stateError(getString(it.message))
                        showToast(it.message)
                    }

                    R.id.tilPackageWeight -> {
                        binding.tilPackageWeight.stateError(getString(it.message))
                        showToast(it.message)
                    }

                    R.id.tilPrice -> {
                        binding.tilPrice.stateError(getString(it.message))
                        showToast(it.message)
                    }

                    R.id.tilDiscountPrice -> {
                        binding.tilDiscountPrice.stateError(getString(it.message))
                        showToast(it.message)
                    }

                    R.id.tilQuantity -> {
                        binding.tilQuantity.stateError(getString(it.message))
                        showToast(it.message)
                    }
                }
            }
        }
    }

    private fun saveData() {
        sharedViewModel.productModel.decimalWeight = decimalWeight
        // The package weight is read as a Long and narrowed to Int for storage.
        sharedViewModel.productModel.packagedWeight = packageWeight.toInt()
        // Stored on the shared view model so other steps can see whether prices were left to the
        // variations.
        sharedViewModel.checkedHaveVariationInPriceFragment = binding.checkBoxHavVariation.isChecked
        if (binding.checkBoxHavVariation.isChecked) {
            // With variations checked, product-level price, discount and quantity are saved as
            // zero.
            sharedViewModel.productModel.price = 0
            sharedViewModel.productModel.discountedPrice = 0
            sharedViewModel.productModel.quantity = 0
        } else {
            sharedViewModel.productModel.price = price
            sharedViewModel.productModel.discountedPrice = discountedPrice
            sharedViewModel.productModel.quantity = quantity.toInt()
        }
    }

    /**
     * Only positive stored values are prefilled, so a zero leaves the field empty; quantity is
     * prefilled only when the decimal weight is positive.
     */
    private fun setData() {
        sharedViewModel.productModel.also { product ->
            val binding = binding
            if (product.decimalWeight > 0) {
                binding.tilDecimalWeight.setText(getDecimalWeight(product))
                binding.tilQuantity.setText(product.quantity.toString())
            }
            if (product.packagedWeight > 0) binding.tilPackageWeight.setText(product.packagedWeight.toString())
            if (product.price > 0) binding.tilPrice.setText(product.price.rialToToman().toString())
            if (product.discountedPrice > 0) binding.tilDiscountPrice.setText(
                product.discountedPrice.rialToToman().toString()
            )
        }
    }


    /**
     * Per-unit price for non-weight units is the discounted price when present, else the price,
     * divided by the package-unit count. For example price 120000 with no discount and a count of
     * 12 gives 10000 toman per unit.
     */
    private fun unitNoneWeigthCalculate() {
        val unit = sharedViewModel.productModel.category?.unitType


        if (sharedViewModel.productModel.category != null && unit != null) {
            var totalPrice = ""
            var packageUnit = binding.tilPackageUnit.getText().replace(",", "")
            var priceText = binding.tilPrice.getText().replace(",", "")
            var discountPriceText = binding.tilDiscountPrice.getText().replace(",", "")


            // No hint without a package-unit count or without both prices.
            if (packageUnit.isEmpty() || (priceText.isEmpty() && discountPriceText.isEmpty())) {

                binding.tvPriceHint.visibility = View.GONE

            } else {
                binding.tvPriceHint.visibility = View.VISIBLE

                var priceValue: Long = 0
                priceValue = if (discountPriceText.isEmpty()) {
                    priceText.toLong()
                } else {
                    discountPriceText.toLong()
                }
                val unitUnitType = unit.title
                val unitWaigth = packageUnit.toLong()
                // Avoids dividing by zero and leaves the hint texts as they were.
                if (unitWaigth == 0.toLong()) return
                // Long division, so any remainder is dropped: 100000 over 3 gives 33333.
                val price = priceValue / unitWaigth
                totalPrice = Utils.getFormattedPrice(price)

                val info =
                    "قیمت تعیین شده " + totalPrice + " تومان به ازای هر " + unitUnitType + " است."
                binding.tvPriceHint.setText(info)
                binding.tvPriceHint2.setText(info)

                // Both hints carry the same text; the first shows when there is no discount, the
                // second when there is one.
                if (discountPriceText.isEmpty()) {
                    binding.tvPriceHint.visibility = View.VISIBLE
                } else {
                    binding.tvPriceHint.visibility = View.GONE
                }
                if (discountPriceText.isNotEmpty()) {
                    binding.tvPriceHint2.visibility = View.VISIBLE
                } else {
                    binding.tvPriceHint2.visibility = View.GONE
                }
            }
        }


    }

    /**
     * Weight path: hides the package-unit field and turns the entered weight into a price per the
     * category's weight unit. The hint is suppressed for one specific unit id, when weight or both
     * prices are empty, or when the weight parses as zero.
     */
    private fun unitWeigthCalculate() {
        val unit = sharedViewModel.productModel.category?.unitType

        if (sharedViewModel.productModel.category != null && unit != null) {
            binding.tilPackageUnit.gone()
            var showHint = unit.id != "5060"

            var weightValue = binding.tilDecimalWeight.getText().replace(",", "")

            var priceText = binding.tilPrice.getText().replace(",", "")
            var discountPriceText = binding.tilDiscountPrice.getText().replace(",", "")

            // Hide hint if conditions are not met
            if (weightValue.isEmpty() || (priceText.isEmpty() && discountPriceText.isEmpty())) {
                showHint = false
            }
            if ((weightValue.toFloatOrNull() ?: 0f) == 0f) {
                showHint = false
            }

            // Set hint visibility based on discountPriceText and showHint
            binding.tvPriceHint.visibility =
                if (showHint && discountPriceText.isEmpty()) View.VISIBLE else View.GONE
            binding.tvPriceHint2.visibility =
                if (showHint && discountPriceText.isNotEmpty()) View.VISIBLE else View.GONE

            // If showHint is false, skip the calculation
            if (!showHint) return

            // The discounted price takes precedence over the regular price, as in the non-weight
            // path.
            var priceValue: Long = if (discountPriceText.isEmpty()) {
                priceText.toLong()
            } else {
                discountPriceText.toLong()
            }

            // Calculate price based on the unit weight
            var price = priceValue
            // Looks up the "gram" entry of the unit cast list and uses the cast whose id matches
            // the category unit; if none matches, the hint text is not updated.
            val units = priceViewModel.getUnitCast()

            for (unitItem in units.list) {
                if (unitItem.name == "gram") {
                    var casts = unitItem.casts
                    if (casts != null) {
                        for (cast in casts) {
                            if (cast.id == unit.id.toInt()) {
                                // Divides price by weight as a float, then scales by the cast
                                // factor, which is 1.0 when null. For example 50000 over weight
                                // 250 gives 200, times a factor of 1000 gives 200000.
                                val pricePerWeight = (price / weightValue.toFloat()).toDouble()
                                price = (pricePerWeight * (cast.calculate ?: 1.0)).toLong()
                                var totalPrice = Utils.getFormattedPrice(price)
                                val term = unit.title
                                val info = resources.getString(
                                    R.string.hint_price_per_unit,
                                    totalPrice,
                                    term
                                )
                                binding.tvPriceHint.text = info
                                binding.tvPriceHint2.text = info
                                // Update visibility for hints
                                binding.tvPriceHint.visibility =
                                    if (discountPriceText.isEmpty()) View.VISIBLE else View.GONE
                                binding.tvPriceHint2.visibility =
                                    if (discountPriceText.isNotEmpty()) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
            }
        }


    }


}
