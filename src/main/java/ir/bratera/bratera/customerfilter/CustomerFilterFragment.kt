/*
 * Builds a customer filter screen where the city checkboxes, a last-purchase date range, a
 * purchase-count range and a set of tagged products are edited locally. These values are written
 * into a FilterModel only when Perform or Remove is pressed. The model arrives as JSON in the
 * fragment arguments and is parsed in onCreate, then initViews (run from onViewCreated) copies its
 * values into the views and wires their listeners. Input changes light up both buttons and set
 * filtersModified, which gates Perform. The result goes back to the parent fragment manager as the
 * model serialized to JSON, while product picking happens in a pushed screen that reports back
 * through onClickAccept.
 */
package ir.bratera.bratera.customerfilter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.enableSolidVendorBlue
import ir.bratera.bratera.common.extension.enableStrokeVendorBlueLightTextVendorBlue
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.customers.viewmodel.CustomerApiViewModel
import ir.bratera.bratera.databinding.FragmentCustomerFilterBinding
import ir.bratera.bratera.misc.TimeUtils
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import kotlin.jvm.JvmStatic

/**
 * Implements the product screen's listener so a selection made there lands in taggedProducts
 * through onClickAccept.
 */
class CustomerFilterFragment: RefactorBaseFragment<FragmentCustomerFilterBinding>(),
    CustomerFilterProductFragment.CustomerFilterProductFragmentListener {

    /**
     * Products picked in the product screen, kept apart from filterModel until Perform copies them
     * in; null means nothing has been resolved yet in this instance.
     */
    private var taggedProducts: List<SimpleProductModel>? = null
    /**
     * Replaced in onCreate by the parsed arguments; this default is kept only when no arguments
     * were set.
     */
    private var filterModel: CustomerApiViewModel.FilterModel = CustomerApiViewModel.FilterModel()
    /**
     * Holds the second value the date picker returns, not the Jalali display text;
     * updateViewsFromViewModel converts it back with Utils.getJalaliDate for display.
     */
    internal var startDate: String? = null
    internal var endDate: String? = null

    /**
     * Set by input changes or by restoring a non-empty value; Perform does nothing while it is
     * false, so an untouched filter is never sent.
     */
    internal var filtersModified: Boolean = false


    private fun initViews() {
        binding.relativeProductsPurchased.setOnClickListener {
            // Opens the product screen with the local selection, falling back to the model's list,
            // and registers this fragment so the choice returns through onClickAccept.
            mainViewModel?.pushFragment(
                CustomerFilterProductFragment.newInstance(CustomerFilterTaggedProductHolder(taggedProducts ?: filterModel.taggedProducts)).apply {
                    listener = this@CustomerFilterFragment
                }
            )
        }

        // This runs on every onViewCreated. It keeps locally picked products and dates, else takes
        // them from filterModel, which only changes when Perform or Remove is pressed.
        taggedProducts = taggedProducts ?: filterModel.taggedProducts
        startDate = startDate ?: filterModel.fromInvoiceDate
        endDate = endDate ?: filterModel.toInvoiceDate

        // Must follow the fallback above, since the label reads the resolved taggedProducts.
        setTaggedProductsViewText()
        // Runs before any listener below is attached, so restoring checkboxes and text here fires
        // none of them, and each restored value enables the buttons itself.
        updateViewsFromViewModel()

        // The city mode is not stored here; Perform derives it from both boxes' final states.
        binding.checkInSameCity.setOnCheckedChangeListener { _, _ ->
            enablePerformButton()
            enableRemoveButton()
            filtersModified = true
        }

        binding.checkInDifferentCity.setOnCheckedChangeListener { _, _ ->
            enablePerformButton()
            enableRemoveButton()
            filtersModified = true
        }

        binding.layoutLastPurchasedDateFrom.setOnClickListener {
            // The picker result only updates startDate and the label; filterModel keeps the old
            // date until Perform.
            TimeUtils.startDialogDatePicker(activity, TimeUtils.Selector.FROM_DATE, object: TimeUtils.DatePickerEvent {
                override fun onFinished(jalaliDate: String?, date: String?) {
                    startDate = date
                    binding.textLastPurchasedDateFrom.text = jalaliDate
                    enablePerformButton()
                    enableRemoveButton()
                    filtersModified = true
                }
            })
        }

        binding.layoutLastPurchasedDateUntil.setOnClickListener {
            TimeUtils.startDialogDatePicker(activity, TimeUtils.Selector.UNTIL_DATE, object: TimeUtils.DatePickerEvent {
                override fun onFinished(jalaliDate: String?, date: String?) {
                    endDate = date
                    binding.textLastPurchasedDateUntil.text = jalaliDate
                    enablePerformButton()
                    enableRemoveButton()
                    filtersModified = true
                }
            })
        }

        binding.purchaseCountFieldFrom.editViewIntSetterValue.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a parsed value above zero counts as a change, so typing 0 or clearing the
                // field leaves filtersModified untouched.
                val purchaseCount: Int? = binding.purchaseCountFieldFrom.editViewIntSetterValue.text.toString().trim().toIntOrNull()
                if (purchaseCount != null) {
                    if (purchaseCount > 0) {
                        enablePerformButton()
                        enableRemoveButton()
                        filtersModified = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.purchaseCountFieldFrom.imageViewIntSetterPlus.setOnClickListener {
            // Empty or non-numeric text counts as 0, so plus on an empty field writes 1; setText
            // then fires the watcher above.
            val purchaseCount = binding.purchaseCountFieldFrom.editViewIntSetterValue.text.toString().trim().toIntOrNull() ?: 0
            binding.purchaseCountFieldFrom.editViewIntSetterValue.setText((purchaseCount + 1).toString())
        }

        binding.purchaseCountFieldFrom.imageViewIntSetterMinus.setOnClickListener {
            val purchaseCount = binding.purchaseCountFieldFrom.editViewIntSetterValue.text.toString().trim().toIntOrNull() ?: 0
            // Minus floors at zero: 1, 0 and empty text all end as "0".
            binding.purchaseCountFieldFrom.editViewIntSetterValue.setText(
                if(purchaseCount - 1 > 0) (purchaseCount - 1).toString()
                else "0"
            )
        }

        binding.purchaseCountFieldUntil.editViewIntSetterValue.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val purchaseCount = binding.purchaseCountFieldUntil.editViewIntSetterValue.text.toString().trim().toIntOrNull()
                if (purchaseCount != null) {
                    if (purchaseCount > 0) {
                        enablePerformButton()
                        enableRemoveButton()
                        filtersModified = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.purchaseCountFieldUntil.imageViewIntSetterPlus.setOnClickListener {
            val purchaseCount = binding.purchaseCountFieldUntil.editViewIntSetterValue.text.toString().trim().toIntOrNull() ?: 0
            binding.purchaseCountFieldUntil.editViewIntSetterValue.setText((purchaseCount + 1).toString())
        }

        binding.purchaseCountFieldUntil.imageViewIntSetterMinus.setOnClickListener {
            val purchaseCount = binding.purchaseCountFieldUntil.editViewIntSetterValue.text.toString().trim().toIntOrNull() ?: 0
            binding.purchaseCountFieldUntil.editViewIntSetterValue.setText(
                if(purchaseCount - 1 > 0) (purchaseCount - 1).toString()
                else "0"
            )
        }

        // Nothing is written to filterModel unless filtersModified is true, and then every field
        // below is overwritten from the current views and locals.
        binding.buttonPerform.setOnClickListener {
            activity?.let { Utils.hideKeyboard(it) }
            if (filtersModified) {

                // The two boxes map to four modes: both checked gives BOTH, only the first
                // IN_SAME_CITY, only the second IN_DIFFERENT_CITY, neither NONE.
                if (binding.checkInSameCity.isChecked) {
                    if (binding.checkInDifferentCity.isChecked) {
                        filterModel.sameCity = CustomerApiViewModel.SameCityEnum.BOTH
                    } else {
                        filterModel.sameCity = CustomerApiViewModel.SameCityEnum.IN_SAME_CITY
                    }
                } else if (!binding.checkInSameCity.isChecked) {
                    if (binding.checkInDifferentCity.isChecked) {
                        filterModel.sameCity = CustomerApiViewModel.SameCityEnum.IN_DIFFERENT_CITY
                    } else {
                        filterModel.sameCity = CustomerApiViewModel.SameCityEnum.NONE
                    }
                }

                filterModel.fromInvoiceDate = startDate
                filterModel.toInvoiceDate = endDate

                // Text that fails to parse becomes null, leaving that bound unset in the model.
                var start = binding.purchaseCountFieldFrom.editViewIntSetterValue.text?.trim()?.toString()?.toIntOrNull()
                var end = binding.purchaseCountFieldUntil.editViewIntSetterValue.text?.trim()?.toString()?.toIntOrNull()

                // Both counts at zero means no purchase count filter
                if (start != null && start == 0 && end != null && end == 0) {
                    start = null
                    end = null
                }

                // Reversed bounds are swapped, so from 7 until 3 is stored as start 3 and end 7.
                if (
                    start != null &&
                    end != null &&
                    end < start
                ) {
                    val tempEnd = start
                    start = end
                    end = tempEnd
                }

                filterModel.startPurchaseCount = start
                filterModel.endPurchaseCount = end

                // A null local selection leaves the model's list as it is; otherwise a fresh
                // mutable copy replaces it.
                if (taggedProducts != null) {
                    filterModel.taggedProducts = taggedProducts!!.toMutableList()
                }

                sendResult()
            }
        }

        // Remove does not check filtersModified; it always clears the model's filter fields and
        // sends the result.
        binding.buttonRemove.setOnClickListener {
            activity?.let { Utils.hideKeyboard(it) }

            filterModel.startPurchaseCount = null
            filterModel.endPurchaseCount = null
            filterModel.sameCity = CustomerApiViewModel.SameCityEnum.NONE
            filterModel.fromInvoiceDate = null
            filterModel.toInvoiceDate = null
            // clear() empties the model's existing list in place rather than assigning a new one.
            filterModel.taggedProducts.clear()

            sendResult()
        }
    }

    private fun sendResult() {
        // The listener in the parent fragment manager must register this same key; the bundle
        // carries the model as JSON under "filterModel", the same format newInstance uses.
        parentFragmentManager.setFragmentResult(
            "232443",
            Bundle().apply {
                putString("filterModel", Gson().toJson(filterModel))
            }
        )
    }

    private fun setTaggedProductsViewText() {

        // The local selection wins; the model's list is used only when the local one is null or
        // empty, e.g. three local products show x_products formatted with 3.
        var taggedProductsViewText: CharSequence = ""

        if (taggedProducts?.isNotEmpty() == true)
            taggedProductsViewText = resources.getString(R.string.x_products, taggedProducts?.size)
        else if (filterModel.taggedProducts?.isNotEmpty() == true)
            taggedProductsViewText = resources.getString(R.string.x_products, filterModel.taggedProducts?.size)

        binding.apply {
            // Non-empty text means a product filter is active, so the screen starts with both
            // buttons enabled and the filter counted as modified.
            if (taggedProductsViewText?.isNotEmpty() == true) {
                textProductsPurchased.text = taggedProductsViewText
                textProductsPurchased.visible()
                enableRemoveButton()
                enablePerformButton()
                filtersModified = true
            } else{
                textProductsPurchased.gone()
            }
        }
    }

    private fun updateViewsFromViewModel() {
        with(binding) {

            // NONE or any other value leaves both boxes in their layout state.
            when (filterModel.sameCity) {
                CustomerApiViewModel.SameCityEnum.BOTH -> {
                    checkInSameCity.isChecked = true
                    checkInDifferentCity.isChecked = true
                    enableRemoveButton()
                    enablePerformButton()
                    filtersModified = true
                }
                CustomerApiViewModel.SameCityEnum.IN_SAME_CITY -> {
                    checkInSameCity.isChecked = true
                    enableRemoveButton()
                    enablePerformButton()
                    filtersModified = true
                }
                CustomerApiViewModel.SameCityEnum.IN_DIFFERENT_CITY -> {
                    checkInDifferentCity.isChecked = true
                    enableRemoveButton()
                    enablePerformButton()
                    filtersModified = true
                }
                else -> {}
            }

            // Reads the local dates resolved in initViews, not the model's, so a date picked
            // before the view was rebuilt survives.
            startDate?.let {
                textLastPurchasedDateFrom.text = Utils.getJalaliDate(it)
                enableRemoveButton()
                enablePerformButton()
                filtersModified = true
            }

            endDate?.let {
                textLastPurchasedDateUntil.text = Utils.getJalaliDate(it)
                enableRemoveButton()
                enablePerformButton()
                filtersModified = true
            }

            // Counts come straight from the model, and a null bound is shown as "0".
            filterModel.startPurchaseCount?.let{
                purchaseCountFieldFrom.editViewIntSetterValue.setText(it.toString())
                enableRemoveButton()
                enablePerformButton()
                filtersModified = true
            } ?: purchaseCountFieldFrom.editViewIntSetterValue.setText("0")

            filterModel.endPurchaseCount?.let{
                purchaseCountFieldUntil.editViewIntSetterValue.setText(it.toString())
                enableRemoveButton()
                enablePerformButton()
                filtersModified = true
            } ?: purchaseCountFieldUntil.editViewIntSetterValue.setText("0")

        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCustomerFilterBinding {
        return FragmentCustomerFilterBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the default FilterModel from the field initializer stays in use.
        arguments?.let {
            val model = Gson().fromJson(
                it.getString("filterModel"),
                CustomerApiViewModel.FilterModel::class.java
            )

            filterModel = model
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews runs only while an activity is attached; toolbar title and back button are set
        // up only when isNew is true.
        activity?.let { _ ->

            if (isNew) {
                setToolbarTitle(R.string.filtering)
                binding.layoutToolbar.imageBackButton.setOnClickListener {
                    parentFragmentManager.popBackStack()
                }
            }

            initViews()

        }
    }

    /**
     * Only restyles the button; clicks are handled whether or not this has been called.
     */
    internal fun enableRemoveButton() {
        binding.buttonRemove.apply {
            enableStrokeVendorBlueLightTextVendorBlue()
        }
    }

    fun enablePerformButton() {
        binding.buttonPerform.apply {
            enableSolidVendorBlue()
        }
    }

    /**
     * Only stores the selection; setTaggedProductsViewText shows it when initViews runs again, and
     * Perform copies it into filterModel.
     */
    override fun onClickAccept(taggedProducts: List<SimpleProductModel>?) {
        this.taggedProducts = taggedProducts
    }

    /**
     * Tells the base fragment to hide bottom navigation on this screen.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }

    interface CustomerFilterFragmentListener {
        fun onClickPerform()
    }

    companion object {
        /**
         * Serializes the model into the arguments under "filterModel", which onCreate parses back,
         * so the fragment edits a parsed copy rather than the caller's instance.
         */
        @JvmStatic
        fun newInstance(filterModel: CustomerApiViewModel.FilterModel) =
            CustomerFilterFragment().apply {
                arguments = Bundle().apply {
                    putString("filterModel", Gson().toJson(filterModel))
                }
            }
    }
}
