/*
 * Lets the user edit the product list filters (status selection, price range, preparation-day
 * range and stock range) on a local copy, and writes them to the shared ProductListViewModel only
 * when the perform button is pressed. onViewCreated copies the view model's current filters into
 * two FilterLocalModel snapshots, an untouched baseline and a working copy. It then binds each
 * input to the working copy. Every text change, plus/minus click or status click replaces
 * newFilterLocalModel with a copy and calls checkIfAnyFilterChanged, which enables or disables the
 * perform and remove buttons. Perform converts the working copy back into the view model, notifies
 * the listener and pops the fragment. Remove clears the view model directly.
 */
package ir.bratera.bratera.productfilter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.extension.disableSolidLighterGrey
import ir.bratera.bratera.common.extension.disableStrokeVendorBlueLightTextVendorBlue
import ir.bratera.bratera.extension.enableSolidVendorBlue
import ir.bratera.bratera.extension.enableStrokeVendorBlueLightTextVendorBlue
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentProductFilterBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.productlist.vm.ProductListViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Screen built on RefactorBaseFragment, whose binding is produced by bindView below; it is kept
 * off the bottom navigation.
 */
class ProductFilterFragment : RefactorBaseFragment<FragmentProductFilterBinding>() {

    /**
     * Set from outside through setListener; when it is null, the perform and remove clicks skip
     * the callback and still pop the fragment.
     */
    private var listener: ProductFilterFragmentListener? = null
    /**
     * Created only when there are statuses to show; otherwise it stays null and the status section
     * is hidden.
     */
    private var productFilterStatusAdapter: ProductFilterStatusAdapter? = null

    companion object {

    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the product list screen and this
     * fragment read and write the same filter state.
     */
    private val productListViewModel: ProductListViewModel by sharedViewModel()

    /**
     * Baseline taken once in initLocalModels. Edits never mutate it; they only reassign
     * newFilterLocalModel to a fresh copy, so it stays equal to the values the screen opened with.
     */
    private var oldFilterLocalModel = FilterLocalModel()
    /**
     * Working copy that every input updates; compared with oldFilterLocalModel to decide whether
     * perform is enabled.
     */
    internal var newFilterLocalModel = FilterLocalModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below needs a host activity (toolbar, shared view model, keyboard), so
        // nothing is bound while detached.
        if (activity != null) {
            setToolbarTitle(R.string.product_filter_fragment)
            binding.layoutFragmentProductFilterToolbar.imageBackButton.setOnClickListener {
                getMainViewModel()?.popFragment()
            }
            // Must run before the setup calls, because each of them restores its views from
            // newFilterLocalModel.
            initLocalModels()
            // On open both snapshots are equal, so perform starts disabled; remove starts enabled
            // only if the view model already held an active filter.
            checkIfAnyFilterChanged()
            setupProductStatusList()
            setupPriceViews()
            setupPreparationDayViews()
            setupStockViews()
            trackButtonClicks()
        }
    }

    // This function will check if any filter has changed. If filter has changed
    // then it will call enablePerformButton().
    internal fun checkIfAnyFilterChanged() {
        // FilterLocalModel is a data class (it has copy), so == compares every field, including
        // the status list element by element; typing a value and then restoring it disables
        // perform again.
        if (oldFilterLocalModel == newFilterLocalModel) disablePerformButton()
        else enablePerformButton()

        if (isAnyFilterApplied()) enableRemoveButton()
        else disableRemoveButton()
    }

    // set initial values for the local models from ProductListViewModel
    private fun initLocalModels() {
        // Missing view model values become an empty list or 0, and 0 is treated as "no bound"
        // throughout this screen.
        val selectedStatusList: List<ProductFilterStatus> = productListViewModel.statuses ?: emptyList()
        // Prices are stored in rials in the view model but edited in tomans here;
        // updateProductListViewModel converts them back with tomanToRial.
        val priceFrom: Int = Utils.rialToToman(productListViewModel.price?.start() ?: 0)
        val priceUntil: Int = Utils.rialToToman(productListViewModel.price?.end() ?: 0)
        val preparationDayFrom: Int = productListViewModel.preparationDay?.start() ?: 0
        val preparationDayUntil: Int = productListViewModel.preparationDay?.end() ?: 0
        val quantityFrom: Int = productListViewModel.stock?.start() ?: 0
        val quantityUntil: Int = productListViewModel.stock?.end() ?: 0
        newFilterLocalModel = FilterLocalModel(
            selectedStatusList = selectedStatusList,
            priceFrom = priceFrom,
            priceTo = priceUntil,
            preparationDayFrom = preparationDayFrom,
            preparationDayTo = preparationDayUntil,
            stockFrom = quantityFrom,
            stokeTo = quantityUntil
        )
        // Both fields point to one instance, which is harmless because edits always assign a new
        // copy instead of changing it.
        oldFilterLocalModel = newFilterLocalModel
    }

    private fun isAnyFilterApplied(): Boolean {
        // A status counts as applied only when its isSelected flag is set; an unselected status
        // list does not enable remove.
        for (status in newFilterLocalModel.selectedStatusList) if (status.isSelected) return true
        // Any non-zero bound counts as a filter. Example: priceFrom 0 and priceTo 500 gives true,
        // so remove is enabled.
        return newFilterLocalModel.priceTo > 0
                || newFilterLocalModel.preparationDayTo > 0
                || newFilterLocalModel.stokeTo > 0
                || newFilterLocalModel.priceFrom > 0
                || newFilterLocalModel.preparationDayFrom > 0
                || newFilterLocalModel.stockFrom > 0
    }

    private fun setupPreparationDayViews() {
        // restore values
        binding.preparationTimeFrom.editViewIntSetterValue.setText(
            newFilterLocalModel.preparationDayFrom.toString()
        )
        binding.preparationTimeUntil.editViewIntSetterValue.setText(
            newFilterLocalModel.preparationDayTo.toString()
        )

        // The restored text above is set before this watcher is attached, so restoring does not
        // trigger a model update or button check.
        binding.preparationTimeFrom.editViewIntSetterValue.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An empty field counts as 0, no bound. When the text does not parse as an
                    // integer, for example just "-", the model keeps its last value. The button
                    // state is still re-checked.
                    text.trim().toString().ifEmpty { "0" }.toIntOrNull()?.let {
                        newFilterLocalModel = newFilterLocalModel.copy(preparationDayFrom = it)
                    }
                    checkIfAnyFilterChanged()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // Plus is capped at 30 days. Example: from 30 the result is 31, which shows the maximum
        // toast and leaves both model and field unchanged. setText also fires the watcher, which
        // parses the same number and re-checks the buttons a second time. The cap is applied only
        // by this button, not by typed text.
        binding.preparationTimeFrom.imageViewIntSetterPlus.setOnClickListener {
            val preparationTimeFrom = newFilterLocalModel.preparationDayFrom + 1
            when {
                preparationTimeFrom > 30 -> {
                    showToast(
                        resources.getString(
                            R.string.error_preparation_time_max,
                            30
                        )
                    )
                }
                else -> {
                    newFilterLocalModel =
                        newFilterLocalModel.copy(preparationDayFrom = preparationTimeFrom)
                    binding.preparationTimeFrom.editViewIntSetterValue.setText(
                        preparationTimeFrom.toString()
                    )
                    checkIfAnyFilterChanged()
                }
            }
        }
        // Minus stops at 0: from 0 the result is -1, which shows the minimum toast and leaves the
        // value at 0.
        binding.preparationTimeFrom.imageViewIntSetterMinus.setOnClickListener {
            val preparationTimeFrom = newFilterLocalModel.preparationDayFrom - 1
            when {
                preparationTimeFrom < 0 -> {
                    showToast(
                        resources.getString(
                            R.string.error_preparation_time_min,
                            0
                        )
                    )
                }
                else -> {
                    newFilterLocalModel =
                        newFilterLocalModel.copy(preparationDayFrom = preparationTimeFrom)
                    binding.preparationTimeFrom.editViewIntSetterValue.setText(
                        preparationTimeFrom.toString()
                    )
                    checkIfAnyFilterChanged()
                }
            }
        }

        // The until field follows the same parsing rules as the from field; the two bounds are
        // stored independently.
        binding.preparationTimeUntil.editViewIntSetterValue.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    text.trim().toString().ifEmpty { "0" }.toIntOrNull()?.let {
                        newFilterLocalModel = newFilterLocalModel.copy(preparationDayTo = it)
                    }
                    checkIfAnyFilterChanged()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // Same 30-day cap as the from field, applied to the upper bound.
        binding.preparationTimeUntil.imageViewIntSetterPlus.setOnClickListener {
            val preparationTimeUntil = newFilterLocalModel.preparationDayTo + 1
            when {
                preparationTimeUntil > 30 -> {
                    showToast(
                        resources.getString(
                            R.string.error_preparation_time_max,
                            30
                        )
                    )
                }
                else -> {
                    newFilterLocalModel =
                        newFilterLocalModel.copy(preparationDayTo = preparationTimeUntil)
                    binding.preparationTimeUntil.editViewIntSetterValue.setText(
                        preparationTimeUntil.toString()
                    )
                    checkIfAnyFilterChanged()
                }
            }
        }
        // Same floor of 0 as the from field, applied to the upper bound.
        binding.preparationTimeUntil.imageViewIntSetterMinus.setOnClickListener {
            val preparationTimeUntil = newFilterLocalModel.preparationDayTo - 1
            when {
                preparationTimeUntil < 0 -> {
                    showToast(
                        resources.getString(
                            R.string.error_preparation_time_min,
                            0
                        )
                    )
                }
                else -> {
                    newFilterLocalModel =
                        newFilterLocalModel.copy(preparationDayTo = preparationTimeUntil)
                    binding.preparationTimeUntil.editViewIntSetterValue.setText(
                        preparationTimeUntil.toString()
                    )
                    checkIfAnyFilterChanged()
                }
            }
        }
    }


    // restore values, and add listeners to price edit texts
    private fun setupPriceViews() {
        // restore values
        if (newFilterLocalModel.priceFrom > 0)
            // Prices are restored only when positive, so a field without a bound stays empty
            // instead of showing "0", unlike the day and stock fields.
            binding.editFragmentProductFilterPriceFrom.setText(newFilterLocalModel.priceFrom.toString())
        if (newFilterLocalModel.priceTo > 0)
            binding.editFragmentProductFilterPriceUntil.setText(newFilterLocalModel.priceTo.toString())

        binding.editFragmentProductFilterPriceFrom.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Commas are stripped before parsing, so a grouped entry like "1,500,000"
                    // becomes 1500000. A number beyond Int range makes toIntOrNull return null,
                    // and priceFrom keeps its previous value.
                    text.trim().toString().replace(",", "").trim().toString().ifEmpty { "0" }.toIntOrNull()?.let {
                        newFilterLocalModel = newFilterLocalModel.copy(priceFrom = it)
                    }
                    checkIfAnyFilterChanged()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        binding.editFragmentProductFilterPriceUntil.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Same parsing as the from price; an emptied field sets priceTo back to 0,
                    // meaning no upper bound.
                    text.trim().toString().replace(",", "").trim().toString().ifEmpty { "0" }.toIntOrNull()?.let {
                        newFilterLocalModel = newFilterLocalModel.copy(priceTo = it)
                    }
                    checkIfAnyFilterChanged()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    // setup adapter for status list or if status list is empty then it will be gone
    private fun setupProductStatusList() {
        // With no statuses from the view model there is nothing to select, so the whole status
        // section is hidden and no adapter is created.
        if (newFilterLocalModel.selectedStatusList.isEmpty()) {
            binding.relativeFragmentProductFilterStatusRoot.gone()
        } else {
            productFilterStatusAdapter = ProductFilterStatusAdapter(
                newFilterLocalModel.selectedStatusList,
                object : ProductFilterStatusAdapter.OnItemClickListener {
                    // Rebuilds the list, replacing only the entry whose productStatus id matches
                    // the clicked item and keeping the order of the others. A new list is
                    // assigned, so the baseline list is never altered and equality still detects
                    // the change.
                    override fun onItemClick(selectedItem: ProductFilterStatus) {
                        newFilterLocalModel = newFilterLocalModel.copy(
                            selectedStatusList = newFilterLocalModel.selectedStatusList.map {
                                if (it.productStatus.id == selectedItem.productStatus.id) selectedItem
                                else it
                            }
                        )
                        checkIfAnyFilterChanged()
                    }
                })
            binding.rvProductFilterStatus.adapter = productFilterStatusAdapter
            binding.relativeFragmentProductFilterStatusRoot.visible()
        }
    }

    // restore values, and add listeners to stock edit texts
    // this is for setting listeners and plus & minus button's of quantity edit text
    private fun setupStockViews() {
        // restore values
        binding.quantityFrom.editViewIntSetterValue.setText(
            newFilterLocalModel.stockFrom.toString()
        )
        binding.quantityUntil.editViewIntSetterValue.setText(
            newFilterLocalModel.stokeTo.toString()
        )

        binding.quantityFrom.editViewIntSetterValue.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Same rules as the other watchers: blank means 0, unparsable text keeps the
                    // last stockFrom, and the buttons are always re-checked.
                    text.trim().toString().trim().toString().ifEmpty { "0" }.toIntOrNull()?.let {
                        newFilterLocalModel = newFilterLocalModel.copy(stockFrom = it)
                    }
                    checkIfAnyFilterChanged()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // Adds one to the lower stock bound, echoes it into the field and re-checks the buttons.
        binding.quantityFrom.imageViewIntSetterPlus.setOnClickListener {
            val stockFrom = newFilterLocalModel.stockFrom + 1
            when {
                stockFrom > Int.MAX_VALUE -> {
                    showToast(
                        resources.getString(
                            R.string.error_quantity_max,
                            Int.MAX_VALUE
                        )
                    )
                }
                else -> {
                    newFilterLocalModel = newFilterLocalModel.copy(stockFrom = stockFrom)
                    binding.quantityFrom.editViewIntSetterValue.setText(
                        stockFrom.toString()
                    )
                    checkIfAnyFilterChanged()
                }
            }
        }
        // Decrement stops at 0: from 0 the result is -1, which shows the minimum-quantity toast
        // and leaves model and text unchanged.
        binding.quantityFrom.imageViewIntSetterMinus.setOnClickListener {
            val stockFrom = newFilterLocalModel.stockFrom - 1
            when {
                stockFrom < 0 -> {
                    showToast(
                        resources.getString(
                            R.string.error_quantity_min,
                            0
                        )
                    )
                }
                else -> {
                    newFilterLocalModel = newFilterLocalModel.copy(stockFrom = stockFrom)
                    binding.quantityFrom.editViewIntSetterValue.setText(
                        stockFrom.toString()
                    )
                    checkIfAnyFilterChanged()
                }
            }
        }

        // Upper stock bound watcher; it writes stokeTo, the field name used for the upper stock
        // bound in FilterLocalModel.
        binding.quantityUntil.editViewIntSetterValue.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    text.trim().toString().trim().toString().ifEmpty { "0" }.toIntOrNull()?.let {
                        newFilterLocalModel = newFilterLocalModel.copy(stokeTo = it)
                    }
                    checkIfAnyFilterChanged()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // Adds one to the upper stock bound and mirrors it into the field.
        binding.quantityUntil.imageViewIntSetterPlus.setOnClickListener {
            val stockTo = newFilterLocalModel.stokeTo + 1
            when {
                stockTo > Int.MAX_VALUE -> {
                    showToast(
                        resources.getString(
                            R.string.error_quantity_max,
                            Int.MAX_VALUE
                        )
                    )
                }
                else -> {
                    newFilterLocalModel = newFilterLocalModel.copy(stokeTo = stockTo)
                    binding.quantityUntil.editViewIntSetterValue.setText(
                        stockTo.toString()
                    )
                    checkIfAnyFilterChanged()
                }
            }
        }
        // Floor of 0 for the upper stock bound, with the same toast as the lower one.
        binding.quantityUntil.imageViewIntSetterMinus.setOnClickListener {
            val stockTo = newFilterLocalModel.stokeTo - 1
            when {
                stockTo < 0 -> {
                    showToast(
                        resources.getString(
                            R.string.error_quantity_min,
                            0
                        )
                    )
                }
                else -> {
                    newFilterLocalModel = newFilterLocalModel.copy(stokeTo = stockTo)
                    binding.quantityUntil.editViewIntSetterValue.setText(
                        stockTo.toString()
                    )
                    checkIfAnyFilterChanged()
                }
            }
        }

    }

    /**
     * Perform runs in a set order: the keyboard is hidden, the view model is written, and only
     * then the listener is told, so it reads the new filters before the fragment is popped.
     */
    private fun trackButtonClicks() {
        binding.buttonFragmentProductFilterPerform.setOnClickListener {
            logEventFilterProductList("productListApplyFilterClicked", null)
            activity?.let {
                Utils.hideKeyboard(it)
            }
            updateProductListViewModel()
            listener?.onClickPerform()
            getMainViewModel()?.popFragment()
        }

        // Remove bypasses the local model and zeroes every range in the view model and clears its
        // statuses. The working copy is dropped with the fragment, so nothing else needs
        // resetting.
        binding.buttonFragmentProductFilterRemove.setOnClickListener {
            logEventFilterProductList("productListRemoveFilterClicked", null)
            productListViewModel.removeAllStatuses()
            productListViewModel.setPrice(0, 0)
            productListViewModel.setPreparationDay(0, 0)
            productListViewModel.setStock(0, 0)
            listener?.onClickPerform()
            getMainViewModel()?.popFragment()
        }
    }

    // save new filter values to ProductListViewModel
    private fun updateProductListViewModel() {
        // The whole status list is written back, with the unselected entries as well, carrying
        // each entry's isSelected flag.
        productListViewModel.statuses = newFilterLocalModel.selectedStatusList
        // Converts the edited toman values back to rials, the inverse of the conversion made in
        // initLocalModels.
        productListViewModel.setPrice(
            Utils.tomanToRial(newFilterLocalModel.priceFrom),
            Utils.tomanToRial(newFilterLocalModel.priceTo)
        )
        // Preparation days and stock are copied unchanged, and 0 again means no bound for the
        // consumer of the view model.
        productListViewModel.setPreparationDay(
            from = newFilterLocalModel.preparationDayFrom,
            to = newFilterLocalModel.preparationDayTo
        )
        productListViewModel.setStock(
            from = newFilterLocalModel.stockFrom,
            to = newFilterLocalModel.stokeTo
        )
    }

    /**
     * Hides the bottom navigation while the filter screen is shown.
     */
    override fun showBottomNavigation(): Boolean = false

    /**
     * Inflates without attaching to the container, leaving the attachment to the fragment
     * machinery.
     */
    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductFilterBinding =
        FragmentProductFilterBinding.inflate(inflater, container, false)

    /**
     * Perform is greyed out when the working copy equals the baseline, since applying it would
     * change nothing.
     */
    private fun disablePerformButton() = binding.buttonFragmentProductFilterPerform.disableSolidLighterGrey()
    /**
     * Remove is disabled when isAnyFilterApplied finds no selected status and no non-zero bound.
     */
    private fun disableRemoveButton() = binding.buttonFragmentProductFilterRemove.disableStrokeVendorBlueLightTextVendorBlue()
    private fun enablePerformButton() {
        binding.buttonFragmentProductFilterPerform.enableSolidVendorBlue()
    }

    private fun enableRemoveButton() {
        binding.buttonFragmentProductFilterRemove.enableStrokeVendorBlueLightTextVendorBlue()
    }

    /**
     * Thin wrapper around the base class logEvent; both callers pass a null id.
     */
    private fun logEventFilterProductList(eventName: String, id: String?) {
        logEvent(eventName, id)
    }

    /**
     * Passing null clears the listener, after which perform and remove only update the view model
     * and pop.
     */
    fun setListener(listener: ProductFilterFragmentListener?) {
        this.listener = listener
    }

}
