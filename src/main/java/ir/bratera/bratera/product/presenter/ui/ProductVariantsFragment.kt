/*
 * Shows the variants being edited as a list with an INFO header first, one row per variant, and an
 * ADD_VARIATION row last, and sends the user's choices to a ProductAttributeVariationListener set
 * through observeEvent. Rows are read from ProductVariationsViewModel.tempVariants when the view
 * is created. On save, rows are validated, the variant rows are copied into
 * ProductSharedViewModel.tempVariants, and the variation list is cleared. When only the header and
 * add row remain, a bottom sheet offers to add a variation or set prices, and its choice comes
 * back here.
 */
package ir.bratera.bratera.product.presenter.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.utils.other.UIUtils
import ir.bratera.bratera.databinding.FragmentProductEditVariationBinding
import ir.bratera.bratera.product.data.model.VariantModel
import ir.bratera.bratera.product.presenter.adapter.VariantAdapterInterface
import ir.bratera.bratera.product.presenter.adapter.VariantsAdapter
import ir.bratera.bratera.product.presenter.dialog.SelectVariationOrSetPriceBottomSheet
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.product.presenter.vm.ProductVariationsViewModel
import ir.bratera.bratera.producteditor.newdesign.ProductAttributeVariationListener
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProductVariantsFragment : RefactorBaseFragment<FragmentProductEditVariationBinding>(), VariantAdapterInterface,
    SelectVariationOrSetPriceBottomSheet.BottomSheetCallback {

    companion object {
        fun newInstance(): ProductVariantsFragment {
            return ProductVariantsFragment()
        }
    }

    /**
     * Both view models come from Koin's sharedViewModel, so they are scoped to the activity and
     * their tempVariants lists outlive this fragment.
     */
    private val sharedViewModel by sharedViewModel<ProductSharedViewModel>()
    private val variationSharedViewModel by sharedViewModel<ProductVariationsViewModel>()
    /**
     * Built on first use with this fragment as its VariantAdapterInterface, so row actions arrive
     * in the override methods below.
     */
    private val variantsAdapter: VariantsAdapter by lazy { VariantsAdapter(this) }
    /**
     * Null until observeEvent is called; every use is a safe call. Before then, save buttons still
     * validate and save but go nowhere, and the bottom-sheet and add-variant callbacks do nothing
     * at all.
     */
    private var productAttributeListener: ProductAttributeVariationListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupBack()

    }

    /**
     * Redraws the whole list rather than one row, then hides the keyboard.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCollapseItemClick(variantModel: VariantModel, position: Int) {
        variantsAdapter.notifyDataSetChanged()
        UIUtils.hideKeyboard(requireActivity())

    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductEditVariationBinding {
        return FragmentProductEditVariationBinding.inflate(inflater, container, false)
    }

    private fun init() = with(binding) {

        buttonSaveAndExit.setOnClickListener {
            handleSaveClick(isExit = true)
        }

        buttonConfirmAndContinue.setOnClickListener {
            handleSaveClick(isExit = false)
        }

        setupVariantAdapter()

    }

    /**
     * Validation can stop here with the failing row expanded. With no variant rows, the choice
     * sheet opens instead of saving; otherwise saveData runs before the listener, so the shared
     * view model already holds the variants when the listener is called.
     */
    private fun handleSaveClick(isExit: Boolean) {
        if (!isInputValid()) return

        if (noVariantExists()) {
            showBottomSheetAddVariationOrGoToPriceFragment()

        } else {

            saveData()

            if (isExit) {
                productAttributeListener?.onClickSaveAndExit()
            } else {
                productAttributeListener?.onClickSaveAndContinue()

            }
        }
    }

    /**
     * Empties the variation view model's list and replaces the shared view model's list with a
     * fresh copy of the adapter's VARIANT rows.
     */
    private fun saveData() {
        variationSharedViewModel.tempVariants.clear()

        sharedViewModel.tempVariants.apply {
            clear()
            addAll(
                adapterVariantModels()
            )
        }

    }

    /**
     * setup list of variants
     */
    private fun setupVariantAdapter() = with(binding) {
        // The drawable is forced with !!, so a missing divider_variation resource throws here.
        val divider =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                .apply {

                    setDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.divider_variation
                        )!!
                    )
                }

        with(rvVariants) {
            isNestedScrollingEnabled = false

            setHasFixedSize(true)

            addItemDecoration(divider)

            adapter = variantsAdapter
        }
        variantsAdapter.addItems(getVariations())
    }


    /**
     * Produces [INFO, each temp variant, ADD_VARIATION]; with three variants that is five rows,
     * and variant k sits at adapter position k + 1. Both extra rows take the last variant's
     * variationType. An empty tempVariants makes first() and last() throw.
     */
    private fun getVariations(): ArrayList<VariantModel> {
        val variationTitleModel = VariantModel(
            itemInRecyclerViewType = VariantsAdapter.Type.INFO,
            variationType = variationSharedViewModel.tempVariants.last().variationType,
        )

        val addVariationModel = VariantModel(
            itemInRecyclerViewType = VariantsAdapter.Type.ADD_VARIATION,
            variationType = variationSharedViewModel.tempVariants.last().variationType
        )

        return arrayListOf<VariantModel>().apply {
            variationSharedViewModel.tempVariants.apply {
                // Sets the flag on the view model's own object, so it stays set there too.
                first().itemInRecyclerViewIsExpanded = true
            }
            addAll(variationSharedViewModel.tempVariants)
            add(
                0, variationTitleModel
            )
            add(
                size, addVariationModel
            )
        }
    }

    private fun showBottomSheetAddVariationOrGoToPriceFragment() {
        SelectVariationOrSetPriceBottomSheet().apply {
            show(childFragmentManager, "SelectVariation")
            listener = this@ProductVariantsFragment
        }
    }

    /**
     * Both sheet choices save before navigating; from the sheet's usual trigger there are no
     * variant rows, so the shared list becomes empty.
     */
    override fun onSetPriceClick() {
        productAttributeListener?.let {
            saveData()
            it.onSetPriceClick()
        }
    }

    override fun onAddVariationClick() {
        productAttributeListener?.let {
            saveData()
            it.onAddVariationClick()
        }
    }

    /**
     * Unlike saveData, this keeps the rows in the variation view model and leaves the shared view
     * model untouched.
     */
    override fun onAddVariant() {
        productAttributeListener?.let {
            variationSharedViewModel.tempVariants.apply {
                clear()
                addAll(adapterVariantModels())
            }
            it.onAddVariantClick()
        }
    }

    /**
     * Two rows means only the INFO header and the ADD_VARIATION row are left.
     */
    private fun noVariantExists() = variantsAdapter.list.size == 2

    override fun onDeleteClick(variantModel: VariantModel, position: Int) {
        variantsAdapter.notifyDataSetChanged()
    }

    /**
     * Removes the variant by equality from both lists, animates only that adapter position, and
     * opens the choice sheet if it was the last variant.
     */
    override fun onDeleteVariant(variantModel: VariantModel, position: Int) {
        variationSharedViewModel.tempVariants.remove(variantModel)
        variantsAdapter.list.remove(variantModel)
        variantsAdapter.notifyItemRemoved(position)
        if (noVariantExists()) {
            showBottomSheetAddVariationOrGoToPriceFragment()
        }
    }

    override fun onUndoDeleteClick(variantModel: VariantModel, position: Int) {
        variantsAdapter.notifyDataSetChanged()
    }

    /**
     * Walks variant rows in order. The first row for which variantInputsIsValid returns true is
     * expanded, flagged with itemShowError, and scrolled to index + 1 (the header holds position
     * 0); the method then returns false. Rows before it are collapsed; later rows are left as they
     * were.
     */
    private fun isInputValid(): Boolean {
        adapterVariantModels().forEachIndexed { index: Int, it: VariantModel ->

            if (variantInputsIsValid(it)) {
                it.itemInRecyclerViewIsExpanded = true
                it.itemShowError = true
                variantsAdapter.notifyDataSetChanged()
                (binding.rvVariants.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    index + 1,
                    10
                )
                return false
            } else {
                it.itemInRecyclerViewIsExpanded = false
            }


        }
        return true
    }

    /**
     * True when primaryPrice is below 10000, or when price is non-zero and either at least
     * primaryPrice or below 10000. For example, primaryPrice 20000 with price 15000 gives false,
     * and primaryPrice 5000 gives true.
     */
    private fun variantInputsIsValid(item: VariantModel): Boolean {
        return item.primaryPrice < 10000 || (item.price != 0L && item.price >= item.primaryPrice) || (item.price != 0L && item.price < 10000)
    }

    /**
     * Only edits in the first variant row spread. Each variant whose primaryPrice, or price,
     * depending on isPrimaryPrice, is 0 takes the first variant's value.
     */
    override fun onSetOtherEdittextPrices(variantModel: VariantModel?, isPrimaryPrice: Boolean) {


        val variantListAdapter = adapterVariantModels()

        if (variantModel == null) return
        if (variantListAdapter.indexOf(variantModel) != 0) return

        variantListAdapter.forEach {
            if (isPrimaryPrice) {
                it.ifPrimaryPriceIsZeroChangeIt(variantModel)
            } else {
                it.ifPriceIsZeroChangeIt(variantModel)
            }

        }

        // The redraw is posted to run after this callback instead of inside it.
        binding.rvVariants.post {
            variantsAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Copies only into a zero field, so values already typed are not overwritten.
     */
    private fun VariantModel.ifPriceIsZeroChangeIt(
        it: VariantModel
    ) {
        if (this.price == 0L) {
            this.price = it.price
        }
    }

    private fun VariantModel.ifPrimaryPriceIsZeroChangeIt(
        it: VariantModel
    ) {
        if (this.primaryPrice == 0L) {
            this.primaryPrice = it.primaryPrice
        }
    }

    /**
     * Back only forwards to the listener; nothing is saved.
     */
    private fun setupBack() = with(binding) {
        wpqToolbar.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                productAttributeListener?.onBackPressed()
            }

        })
    }

    /**
     * A new list holding the adapter's own VARIANT objects, so changes made to them show on the
     * next redraw.
     */
    private fun adapterVariantModels(): ArrayList<VariantModel> {
        return ArrayList(variantsAdapter.list.filterIsInstance<VariantModel>().filter { it.itemInRecyclerViewType == VariantsAdapter.Type.VARIANT })
    }

    fun observeEvent(productAttributeListener: ProductAttributeVariationListener) {
        this.productAttributeListener = productAttributeListener


    }
}
