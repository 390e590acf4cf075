/*
 * Lets the user pick values for one product variation, showing the selectable values as a list and
 * the chosen ones as chips, then writes the chosen set back to a shared view model. On view
 * creation it uses the variation already held by the shared product view model, or fetches the
 * category's variations and picks the one whose type matches the first temporarily stored variant.
 * loadData then builds both adapters. The adapters stay in step through this fragment's listener
 * callbacks: picking or unpicking in the list adds or removes a chip, and removing a chip
 * deselects it in the list. save turns the chips into VariantModel objects in tempVariants, and
 * navigation goes through the ProductAttributeListener set by observeEvent.
 */
package ir.bratera.bratera.product.presenter.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentVariantSelectorBinding
import ir.bratera.bratera.product.data.model.VariantModel
import ir.bratera.bratera.product.data.model.VariationModel
import ir.bratera.bratera.product.presenter.adapter.SelectedVariantsAdapter
import ir.bratera.bratera.product.presenter.adapter.VariantSelectorAdapter
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.product.presenter.vm.ProductVariationsViewModel
import ir.bratera.bratera.product.presenter.vm.VariationSelectorViewModel
import ir.bratera.bratera.producteditor.newdesign.ProductAttributeListener
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.CustomObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VariantSelectorFragment :
    RefactorBaseFragment<FragmentVariantSelectorBinding>(),
    VariantSelectorAdapter.Listener,
    SelectedVariantsAdapter.Listener {
    /**
     * Activity-scoped, so the product model and the chosen variation are shared with the other
     * fragments of the same activity.
     */
    private val sharedViewModel: ProductSharedViewModel by sharedViewModel()

    /**
     * Obtained with Koin inject rather than a view model delegate, so it is a plain injected
     * instance.
     */
    private val viewModel: VariationSelectorViewModel by inject()

    /**
     * Both adapters stay null until loadData finds a variation; while null, the callbacks and save
     * do nothing.
     */
    private var variantSelectorAdapter: VariantSelectorAdapter? = null
    private var selectedVariantsAdapter: SelectedVariantsAdapter? = null

    private val variationsViewModel: ProductVariationsViewModel by sharedViewModel()

    /**
     * Stays null unless observeEvent is called, and then the toolbar and both buttons trigger no
     * navigation.
     */
    private var productAttributeListener: ProductAttributeListener? = null

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVariantSelectorBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (sharedViewModel.selectedVariation == null) {
            // Without a category nothing is fetched and both lists stay empty.
            sharedViewModel.productModel.category?.let { category ->
                viewModel.getVariations(category.id.toInt())
                    .observe(this, CustomObserver(object : CustomObserver.ResultListener<List<VariationModel>> {
                        override fun onSuccess(response: List<VariationModel>?) {
                            // The fetched list is used only when temp variants exist; with none
                            // stored, the response is dropped and loadData never runs. For
                            // example, a first stored variant of type color selects the response
                            // item whose type string is color.
                            if (variationsViewModel.tempVariants.isNotEmpty()) {
                                sharedViewModel.selectedVariation =
                                    response?.firstOrNull { it?.type?.str == variationsViewModel.tempVariants.first().variationType }
                                loadData()
                            }
                        }

                        // Fetch failures are ignored, so the screen stays empty.
                        override fun onException(exception: Exception?) {
                        }
                    }))
            }
        } else {
            loadData()
        }

        binding.wpqToolbar.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                productAttributeListener?.onBackPressed()
            }
        })

        // save runs before navigating so that tempVariants already holds the chips when the next
        // screen reads it.
        binding.buttonSaveAndExit.setOnClickListener {
            save()
            productAttributeListener?.onBackPressed()
        }

        binding.buttonConfirmAndContinue.setOnClickListener {
            save()
            productAttributeListener?.onClickSaveAndContinue()
        }
    }

    private fun loadData() {
        sharedViewModel.selectedVariation?.let { selectedVariation ->
            binding.wpqToolbar.setTitle("انتخاب ${selectedVariation.title}")

            binding.rvSelectableVariants.layoutManager = LinearLayoutManager(context)
            variantSelectorAdapter = VariantSelectorAdapter(selectedVariation, this)
            binding.rvSelectableVariants.adapter = variantSelectorAdapter

            selectedVariantsAdapter = SelectedVariantsAdapter(this)
            binding.rvSelectedVariants.layoutManager =
                ChipsLayoutManager.newBuilder(context)
                    .setMaxViewsInRow(3)
                    .build()
            binding.rvSelectedVariants.addItemDecoration(SpacingItemDecoration(16, 16))
            binding.rvSelectedVariants.adapter = selectedVariantsAdapter
            // The chips start from the list adapter's own selection and are replaced below when
            // stored variants exist.
            selectedVariantsAdapter?.items = variantSelectorAdapter?.selectedItems

            if (variationsViewModel.tempVariants.isNotEmpty()) {
                // Rebuilds the earlier selection from tempVariants; each stored variant must have
                // a value id, name and content, or the !! throws.
                val selectedItems =
                    variationsViewModel.tempVariants.map {
                        VariationModel.Value(
                            it.variationValueId!!.toInt(),
                            it.variationValueName!!,
                            it.variationValueContent!!,
                            VariationModel.Type.get(it.variationType),
                            it.stock,
                            it.price,
                            it.primaryPrice
                        )
                    }.toMutableList()
                // Both adapters receive the same list object.
                variantSelectorAdapter?.selectedItems = selectedItems
                selectedVariantsAdapter?.items = selectedItems
            }

            binding.etSearch.editText.run {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        sequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        sequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Reads the EditText's own current text, trimmed, rather than the sequence
                        // argument.
                        variantSelectorAdapter?.search(text.trim().toString())
                    }

                    override fun afterTextChanged(s: Editable?) = Unit
                })
            }
        }
    }

    /**
     * Must be called by the host for the back and continue actions to reach it.
     */
    fun observeEvent(productAttributeListener: ProductAttributeListener) {
        this.productAttributeListener = productAttributeListener
    }

    /**
     * A removed chip is passed back so the list adapter clears its selection.
     */
    override fun onRemoveSelectedVariant(item: VariationModel.Value) {
        variantSelectorAdapter?.removeSelectedItem(item)
    }

    /**
     * Selecting in the list adds a matching chip.
     */
    override fun onVariantSelected(item: VariationModel.Value) {
        selectedVariantsAdapter?.add(item)
    }

    override fun onVariantUnselected(item: VariationModel.Value) {
        selectedVariantsAdapter?.remove(item)
    }

    private fun save() {
        // If the chip adapter was never created, tempVariants is left unchanged.
        selectedVariantsAdapter?.items?.let {
            variationsViewModel.tempVariants = it.map { variant ->
                VariantModel().apply {
                    // Every saved variant gets the id of the current variation as its key, and
                    // this throws if selectedVariation is null.
                    variationKeyId = sharedViewModel.selectedVariation!!.id.toLong()
                    variationValueId = variant.id.toLong()
                    variationValueName = variant.title
                    // A value with no type is saved with an empty type string.
                    variationType = variant.type?.str ?: ""
                    variationValueContent = variant.value
                    stock = variant.stock
                    price = variant.price
                    primaryPrice = variant.primaryPrice
                }
            }.toMutableList()
        }
    }
}
