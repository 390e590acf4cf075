/*
 * Edits a product's price, discounted price and stock quantity as one step of the product editor,
 * storing the values in view models shared with the host activity. On view creation it fetches
 * those view models, subscribes to their validation-message events, attaches watchers and click
 * handlers to the form, and then fills the fields from any saved data. Either button runs
 * validation through the general-info and shipping-info view models and, only if all three checks
 * pass, writes the values into the editor view model before telling the registered listener which
 * button was pressed. Whenever the fragment is shown again, the fields are refilled from the
 * editor view model.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.R
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.producteditor.ProductEditorViewModel
import ir.bratera.bratera.producteditor.ProductGeneralInfo
import ir.bratera.bratera.producteditor.ProductGeneralInfoViewModel
import ir.bratera.bratera.producteditor.ProductShippingInfo
import ir.bratera.bratera.producteditor.ProductShippingInfoViewModel
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.widget.BrateraTextInputEditText
import ir.bratera.bratera.view.widget.BrateraTextInputLayout

class ProductPriceAndQuantityFragment : BaseFragment() {

    /**
     * Receives the save-and-exit and save-and-continue callbacks. It stays null until observeEvent
     * is called, and while it is null the buttons still save but notify nobody.
     */
    private var productAttributeListener: ProductAttributeListener? = null
    private lateinit var editorViewModel: ProductEditorViewModel
    private lateinit var generalViewModel: ProductGeneralInfoViewModel
    private lateinit var shippingInfoViewModel: ProductShippingInfoViewModel
    /**
     * Set in onViewCreated by casting the host activity, so a host of any other type throws there.
     * Used only to set the toolbar title.
     */
    private var editorActivity: ProductEditorActivity? = null

    /**
     * Wires the form: two formatting watchers for the price fields, an error-clearing watcher for
     * quantity, and the two buttons. It needs the view to exist, so it must run from onViewCreated
     * or later.
     */
    private fun init() {
        editorActivity?.setToolbarTitle(2131886886)
        val editTextPrice = requireView().findViewById<BrateraTextInputEditText>(R.id.editTextPrice)
        editTextPrice?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Re-formats the typed price with thousands separators while the watcher is detached
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears any earlier validation error on this field as soon as the user types.
                requireView().findViewById<BrateraTextInputLayout>(R.id.tilPrice)?.isErrorEnabled =
                    false
                // Detaching first stops the setText below from calling this same method again and
                // looping.
                requireView().findViewById<BrateraTextInputEditText>(R.id.editTextPrice)
                    .removeTextChangedListener(this)
                try {
                    // Only commas are removed. An empty field or any other non-digit makes toLong
                    // throw; the catch then leaves the text as typed. For example, "1,2345"
                    // becomes 12345 before formatting, while clearing the field to "" throws and
                    // leaves it empty.
                    var formattedString =
                        requireView().findViewById<BrateraTextInputEditText>(R.id.editTextPrice)
                            .text.toString().replace(",", "")
                    requireView().findViewById<BrateraTextInputEditText>(R.id.editTextPrice)
                        .setText(Utils.getFormattedPrice(formattedString.toLong()))
                    // The caret is put at the end of the new text because setText would otherwise
                    // leave it at the start.
                    requireView().findViewById<BrateraTextInputEditText>(R.id.editTextPrice)
                        .text?.length?.let {
                            requireView().findViewById<BrateraTextInputEditText>(R.id.editTextPrice)
                                .setSelection(it)
                        }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Re-attached outside the try, so the watcher is restored even when parsing
                // failed.
                requireView().findViewById<BrateraTextInputEditText>(R.id.editTextPrice)
                    .addTextChangedListener(this)
            }

        })
        val editTextDiscountPrice =
            requireView().findViewById<BrateraTextInputEditText>(R.id.editTextDiscountPrice)
        editTextDiscountPrice?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Same detach, strip, format and re-attach sequence as the price watcher, applied to
            // the discounted price field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<BrateraTextInputLayout>(R.id.tilDiscountPrice)?.isErrorEnabled =
                    false
                requireView().findViewById<BrateraTextInputEditText>(R.id.editTextDiscountPrice)
                    .removeTextChangedListener(this)
                try {
                    var formattedString =
                        requireView().findViewById<BrateraTextInputEditText>(R.id.editTextDiscountPrice)
                            .text.toString().replace(",", "")
                    requireView().findViewById<BrateraTextInputEditText>(R.id.editTextDiscountPrice)
                        .setText(Utils.getFormattedPrice(formattedString.toLong()))
                    requireView().findViewById<BrateraTextInputEditText>(R.id.editTextDiscountPrice)
                        .text?.length?.let {
                            requireView().findViewById<BrateraTextInputEditText>(R.id.editTextDiscountPrice)
                                .setSelection(it)
                        }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                requireView().findViewById<BrateraTextInputEditText>(R.id.editTextDiscountPrice)
                    .addTextChangedListener(this)
            }

        })
        val editTextQuantity = requireView().findViewById<BrateraTextInputEditText>(R.id.editTextQuantity)
        editTextQuantity?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Quantity is not re-formatted. Typing only clears its error.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<BrateraTextInputLayout>(R.id.tilQuantity)?.isErrorEnabled =
                    false
            }

        })
        val buttonSaveAndExit =
            requireView().findViewById<AppCompatButton>(R.id.buttonSaveAndExit)
        // Validation runs first, and saveData only runs when it passes, because saveData
        // force-unwraps the inputs.
        buttonSaveAndExit?.setOnClickListener {
            when {
                isInputValid() -> {
                    saveData()
                    productAttributeListener?.onClickSaveAndExit()
                }
            }
        }
        val buttonConfirmAndContinue =
            requireView().findViewById<AppCompatButton>(R.id.buttonConfirmAndContinue)
        buttonConfirmAndContinue?.setOnClickListener {
            when {
                isInputValid() -> {
                    saveData()
                    productAttributeListener?.onClickSaveAndContinue()
                }
            }
        }
    }

    /**
     * Reads the field through getFormattedInputValue and converts it with Utils.tomanToRial.
     * setData uses Utils.rialToToman to put stored values back into the field.
     */
    private fun getPrice() = Utils.tomanToRial(getFormattedInputValue(requireView().findViewById(R.id.editTextPrice)))

    private fun getDiscountedPrice() =
        Utils.tomanToRial(getFormattedInputValue(requireView().findViewById(R.id.editTextDiscountPrice)))

    /**
     * Unlike the price getters, this is not converted and keeps any commas.
     */
    private fun getQuantity() = requireView().findViewById<BrateraTextInputEditText>(R.id.editTextQuantity)?.text?.toString()?.trim()

    /**
     * Strips commas and surrounding spaces, so " 12,500 " becomes "12500". If reading the text
     * throws, it returns null.
     */
    private fun getFormattedInputValue(editText: EditText) = try {
        editText.text?.toString()?.replace(",", "")?.trim()
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }

    /**
     * Because the checks are joined with &&, a failing price check means the discount and quantity
     * checks are never evaluated. getPrice is read twice, once for each price check.
     */
    private fun isInputValid(): Boolean = generalViewModel.isProductPriceValid(getPrice()) &&
            generalViewModel.isProductDiscountPriceValid(getPrice(), getDiscountedPrice()) &&
            shippingInfoViewModel.isQuantityInputValid(getQuantity())

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. Events
     * with any other view id are ignored.
     */
    private fun observeInputValidation() {
        generalViewModel.showValidationMessageEvent.observe(
            viewLifecycleOwner,
            Observer { formValidationMessage ->
                formValidationMessage?.let { formValidation ->
                    when (formValidation.viewId) {
                        // the view models post the ids of the older steps' fields
                        R.id.editTextPrice, R.id.etPrice -> {
                            // The error shows on the field's layout, and the same message is also
                            // shown as a toast.
                            requireView().findViewById<BrateraTextInputLayout>(R.id.tilPrice)?.error =
                                getString(formValidation.message)
                            showToast(formValidation.message)
                        }
                        R.id.editTextDiscountPrice, R.id.etDiscountedPrice -> {
                            requireView().findViewById<BrateraTextInputLayout>(R.id.tilDiscountPrice)?.error =
                                getString(formValidation.message)
                            showToast(formValidation.message)
                        }
                    }
                }
            })
        // Quantity errors arrive from the shipping-info view model, separately from the price
        // errors above.
        shippingInfoViewModel.showValidationMessageEvent.observe(
            viewLifecycleOwner,
            Observer { formValidationMessage ->
                formValidationMessage?.let { formValidation ->
                    when (formValidation.viewId) {
                        R.id.editTextQuantity, R.id.product_shipping_info_quantity -> {
                            requireView().findViewById<BrateraTextInputLayout>(R.id.tilQuantity)?.error =
                                getString(formValidation.message)
                            showToast(formValidation.message)
                        }
                    }
                }
            })
    }

    /**
     * Creates generalInfo or shippingInfo if they are missing, then overwrites price, discount and
     * quantity. It assumes isInputValid has just returned true, since a null or non-numeric input
     * would throw at the !! or at toLong.
     */
    private fun saveData() {
        if (editorViewModel.generalInfo == null) {
            editorViewModel.generalInfo = ProductGeneralInfo()
        }
        editorViewModel.generalInfo?.price = getPrice()!!.toLong()
        // An empty discount field is stored as null, which clears any discount saved earlier
        // instead of storing zero.
        if (TextUtils.isEmpty(getDiscountedPrice())) {
            editorViewModel.generalInfo?.discountedPrice = null
        } else {
            editorViewModel.generalInfo?.discountedPrice = getDiscountedPrice()!!.toLong()
        }
        if (editorViewModel.shippingInfo == null) {
            editorViewModel.shippingInfo = ProductShippingInfo()
        }
        // toInt throws for values outside Int range, for example "3000000000".
        editorViewModel.shippingInfo?.quantity = getQuantity()!!.toInt()
    }

    /**
     * Writes only the values that are non-null, so a field with no stored value keeps whatever
     * text it already has. Setting text fires the price watchers, so restored prices are
     * re-formatted too.
     */
    private fun setData() {
        editorViewModel.generalInfo?.price?.let {
            requireView().findViewById<BrateraTextInputEditText>(R.id.editTextPrice)
                ?.setText(Utils.rialToToman(it.toString()))
        }
        editorViewModel.generalInfo?.discountedPrice?.let {
            requireView().findViewById<BrateraTextInputEditText>(R.id.editTextDiscountPrice)
                ?.setText(Utils.rialToToman(it.toString()))
        }
        editorViewModel.shippingInfo?.quantity?.let {
            requireView().findViewById<BrateraTextInputEditText>(R.id.editTextQuantity)
                ?.setText(it.toString())
        }
    }

    /**
     * This is the only way to set the listener. newInstance does not set it.
     */
    fun observeEvent(productAttributeListener: ProductAttributeListener) {
        this.productAttributeListener = productAttributeListener
    }

    /**
     * Hidden-to-shown changes happen when the activity switches steps with show and hide.
     * Refilling here picks up values that other steps may have changed in the shared editor view
     * model.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        when {
            !hidden -> {
                editorActivity?.setToolbarTitle(2131886886)
                setData()
            }
        }
    }

    /**
     * ViewModelProvider is scoped to the activity, so these are the same instances the activity
     * and the other editor steps use. Observers are registered before init and setData run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // If activity is null, none of these lateinit properties are set, yet setData below
            // still reads editorViewModel.
            editorViewModel = ViewModelProvider(it).get(ProductEditorViewModel::class.java)
            generalViewModel = ViewModelProvider(it).get(ProductGeneralInfoViewModel::class.java)
            shippingInfoViewModel =
                ViewModelProvider(it).get(ProductShippingInfoViewModel::class.java)
            editorActivity = it as ProductEditorActivity
            observeInputValidation()
        }
        init()
        setData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Supplies the layout resource for BaseFragment to inflate.
     */
    override fun getLayoutResId(): Int = 2131558575

    companion object {
        /**
         * Creates the fragment with no arguments, so all state comes from the activity-scoped view
         * models and observeEvent.
         */
        fun newInstance(): ProductPriceAndQuantityFragment {
            return ProductPriceAndQuantityFragment()
        }
    }
}
