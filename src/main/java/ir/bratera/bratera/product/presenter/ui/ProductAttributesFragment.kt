/*
 * Runs the product-editing step where the user enters a description and category-specific
 * properties, and writes both into the activity-scoped shared product model. On view creation it
 * observes validation messages, wires the buttons, hints and properties list, then fills the
 * inputs from the shared model or fetches properties for the chosen category. The save buttons
 * validate through attributesViewModel. Failures come back through showValidationMessageEvent,
 * which marks the description field or makes the adapter flag empty fields. Navigation is left to
 * a listener given through observeEvent.
 */
package ir.bratera.bratera.product.presenter.ui

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.model.entity.ProductProperty
import ir.bratera.bratera.databinding.FragmentProductAttributesBinding
import ir.bratera.bratera.product.model.ProductCategoryRepoModel
import ir.bratera.bratera.product.presenter.vm.ProductAttributesViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.producteditor.newdesign.ProductAttributeListener
import ir.bratera.bratera.producteditor.newdesign.ProductPropertyAdapter
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.widget.BrateraEditText

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@StabilityInferred(parameters = 0)
@AndroidEntryPoint(RefactorBaseFragment::class)
class ProductAttributesFragment : Hilt_ProductAttributesFragment<FragmentProductAttributesBinding>() {

    /**
     * Scoped to the activity, so other fragments using the same owner read and write the same
     * productModel.
     */
    private val sharedViewModel: ProductSharedViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )
    private val attributesViewModel by inject<ProductAttributesViewModel>()
    /**
     * Stays null until setupProductPropertiesRecyclerView runs, so any safe-call writes made
     * before then are silently dropped.
     */
    private var propertiesAdapter: ProductPropertyAdapter? = null
    /**
     * While null, the save buttons still store data but nothing navigates, and back does nothing.
     */
    private var productAttributeListener: ProductAttributeListener? = null

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentProductAttributesBinding {
        return FragmentProductAttributesBinding.inflate(inflater, container, false)
    }

    /**
     * Read from the field on every access, so validation and saveData both use the current trimmed
     * text.
     */
    private val description: String
        get() = binding.tilDescription.text.trim().toString()

    private val properties: List<ProductProperty>?
        get() = propertiesAdapter?.properties

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            observeInputValidation()
        }
        // initView must run before setData, because it creates the adapter that setData fills.
        initView()
        setupBack()
        setData()
    }

    /**
     * Fetches only when a category id is present; otherwise it shows the choose-category message
     * and hides the description field.
     */
    private fun getCategoryProperties(categoryId: String?, productId: String?) {
        if (activity != null && !categoryId.isNullOrEmpty()) {
            attributesViewModel.getProductProperties(categoryId, productId)
                .observe(viewLifecycleOwner, CustomObserver(object :
                    CustomObserver.ResultListener<List<ProductProperty>> {
                    override fun onException(e: Exception) {
                        handleApiException(e)
                    }

                    override fun onSuccess(data: List<ProductProperty>) {
                        // Replaces the adapter's list with a mutable copy of the fetched
                        // properties.
                        propertiesAdapter?.properties = data.toMutableList()
                    }
                }))
        } else {
            binding.msgErrorChooseCategoryFirst.visible()
            binding.tilDescription.gone()
        }
    }

    /**
     * Strips commas and surrounding whitespace, so "1,250,000 " becomes "1250000"; returns null if
     * reading the text throws.
     */
    private fun getFormattedInputValue(et: BrateraEditText): String? {
        var value: String? = null
        try {
            value = et.text.replace(",", "").trim()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    private fun initView() {
        binding.tilDescription.setMaxLength(attributesViewModel.maximumDescriptionLength)

        // Both buttons validate, save into the shared model and then notify the listener; they
        // differ only in which callback they call.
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

        sharedViewModel.hints.observe(viewLifecycleOwner) {
            // Hints show only for a non-null, non-empty attribute list.
            if (it.attributes != null) {
                if (it.attributes.isNotEmpty()) {
                    binding.productHintsView.visible()
                    // The title comes from tempCategory, falling back to the model's saved
                    // category; if both are null, the hints view is made visible but not filled.
                    var category: ProductCategoryRepoModel? = sharedViewModel.tempCategory
                    if (category == null) {
                        category = sharedViewModel.productModel.category
                    }
                    category?.let { _category ->
                        binding.productHintsView.setData(
                            _category.title,
                            it.attributes
                        )
                    }
                } else {
                    binding.productHintsView.gone()
                }
            } else {
                binding.productHintsView.gone()
            }
        }
        setupProductPropertiesRecyclerView()
    }

    private fun isInputValid(): Boolean {
        // The && short-circuits, so properties are checked only after the description passes.
        return attributesViewModel.isProductDescriptionValid(description) &&
            attributesViewModel.inInputPropertiesValid(properties)
    }

    private fun observeInputValidation() {
        attributesViewModel.showValidationMessageEvent.observe(viewLifecycleOwner) { validationMessage ->
            validationMessage?.let {
                // Messages for any other view id are ignored.
                when (it.viewId) {
                    R.id.tilDescription -> {
                        // The error text embeds the minimum length from the view model.
                        val errTxt =
                            getString(
                                R.string.err_product_description_too_short,
                                attributesViewModel.minimumDescriptionLength
                            )
                        binding.tilDescription.stateError(errTxt)
                        showToast(errTxt)
                    }

                    R.id.recyclerviewProductProperty -> {
                        propertiesAdapter?.setShouldShowErrorForEmptyFields(true)
                    }
                }
            }
        }
    }

    private fun saveData() {
        sharedViewModel.productModel.description = description
        // A null adapter list is saved as an empty list.
        sharedViewModel.productModel.properties = properties ?: listOf()
    }

    private fun setData() {
        // The field is overwritten only when the stored description has non-whitespace text.
        if (!sharedViewModel.productModel.description.isBlank()) {
            binding.tilDescription.setText(sharedViewModel.productModel.description)
        }
        // Properties already stored in the shared model take priority, so earlier edits survive a
        // return to this step; the list is fetched only when none are stored.
        if (sharedViewModel.productModel.properties.isNotEmpty()) {
            propertiesAdapter?.properties = sharedViewModel.productModel.properties.toMutableList()
        } else {
            getDataProperties()
        }
    }

    private fun setupProductPropertiesRecyclerView() {
        binding.recyclerviewProductProperty.layoutManager = LinearLayoutManager(activity)
        binding.recyclerviewProductProperty.isNestedScrollingEnabled = false
        propertiesAdapter = ProductPropertyAdapter()
        binding.recyclerviewProductProperty.adapter = propertiesAdapter
    }

    private fun getDataProperties() {
        // A missing category gives a null id, which leads getCategoryProperties to show the
        // choose-category message.
        val categoryId: String? = sharedViewModel.productModel.category?.id
        getCategoryProperties(
            categoryId,
            sharedViewModel.productId
        )
    }

    private fun setupBack() {
        binding.opaToolbar.setBackAction( object: DesignSystemToolbarView.BackAction {
            override fun action() {
                productAttributeListener?.onBackPressed()
            }
        })
    }

    /**
     * The host must call this to receive save, continue and back events.
     */
    fun observeEvent(productAttributeListener: ProductAttributeListener) {
        this.productAttributeListener = productAttributeListener
    }
    companion object {
        /**
         * Takes no arguments, because all product state comes through the shared view model.
         */
        fun newInstance(): ProductAttributesFragment {
            return ProductAttributesFragment()
        }
    }
}
