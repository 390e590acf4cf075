/*
 * Runs the name-and-category step of a simple product-add flow. On view creation it registers the
 * validation-message observer (only when attached to an activity), wires the name view and confirm
 * button, then restores the saved name and category from the activity-shared product model. It
 * builds one of two category widgets, a suggestion view or a manual picker, depending on the name
 * view model. Picking a category manually is handed to the host through FragmentNameListener, and
 * the result comes back through onCategorySelected. On confirm it validates, saves into the shared
 * model, notifies the flow listener and logs an event.
 */
package ir.bratera.bratera.productsimpleadd.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentSimpleProductNameBinding
import ir.bratera.bratera.product.model.ProductCategoryRepoModel
import ir.bratera.bratera.product.presenter.ui.ProductCategoryFragment
import ir.bratera.bratera.product.presenter.vm.ProductCategoryViewModel
import ir.bratera.bratera.product.presenter.vm.ProductNameViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductCategorySuggestView
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductCategoryView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class SimpleProductNameFragment :
    Hilt_SimpleProductNameFragment<FragmentSimpleProductNameBinding>(),
    ProductCategoryFragment.CategoryListener {

    /**
     * Implemented by the host to show and hide the category picker. The fragment passes itself as
     * the CategoryListener so that picks reach onCategorySelected.
     */
    interface FragmentNameListener {
        fun startCategoryFragment(categoryListener: ProductCategoryFragment.CategoryListener?)
        fun stopCategoryFragment()
    }

    /**
     * Shared with the host activity; setData reads its productModel and saveData writes to it, so
     * the entered values outlive this fragment.
     */
    private val sharedViewModel by sharedViewModel<ProductSharedViewModel>()
    private val nameViewModel by viewModels<ProductNameViewModel>()
    private val categoryViewModel by inject<ProductCategoryViewModel>()

    companion object {
        const val FORBIDDEN_GOODS_URL: String = "https://help.marketplace.example/terms-of-product/"

        fun newInstance(): SimpleProductNameFragment {
            return SimpleProductNameFragment()
        }
    }

    private var nameListener: FragmentNameListener? = null
    private var simpleProductFragmentListener: SimpleProductFragmentListener? = null
    /**
     * setData creates only one of spcsv and spcv; the other stays null, which is why every call on
     * them is a safe call.
     */
    private var spcsv: SimpleProductCategorySuggestView? = null
    private var spcv: SimpleProductCategoryView? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        // Each entered name is forwarded so suggestions can follow it; this does nothing when the
        // manual view is in use.
        binding.spnv.nameEntered?.observe(viewLifecycleOwner) { event ->
            event.eventContent?.let { content ->
                spcsv?.setName(content)
            }
        }
        // Data is saved before the listener is notified, so the next step sees the updated product
        // model.
        binding.buttonConfirmAndContinue.setOnClickListener {
            if (isInputValid()) {
                saveData()
                simpleProductFragmentListener?.onClickSaveAndContinue()
                logEvent("signupAddProductStepName", nameViewModel.getVendorId())
            }
        }
    }

    /**
     * Short-circuits: if the name fails, the category is not checked at all.
     */
    private fun isInputValid(): Boolean {
        return if (nameViewModel.isProductNameValid(
                    binding.spnv.name
                )
        ) {
            // The suggestion view takes precedence over the manual category view.
            nameViewModel.isCategoryValid(spcsv?.category ?: spcv?.category)
        } else {
            false
        }
    }

    private fun observeInputValidation() {
        nameViewModel.showValidationMessageEvent.observe(viewLifecycleOwner) { message ->
            message?.let {
                // The view id chooses which widget shows the error; any other id is ignored.
                when (it.viewId) {
                    R.id.llCategoryRoot -> {
                        spcsv?.setError(it.message)
                        spcv?.setError(it.message)
                    }
                    R.id.tilName -> {
                        binding.spnv.setError(it.messageString)
                    }
                }
            }
        }
    }

    private fun saveData() {
        // A null name is stored as an empty string.
        sharedViewModel.productModel.name = binding.spnv.name ?: ""
        sharedViewModel.productModel.category = spcsv?.category ?: spcv?.category
    }


    private fun setData() {
        binding.spnv.name = sharedViewModel.productModel.name
        context?.let {
            // For example, if this returns false, spcv is built and spcsv stays null, so saveData
            // reads spcv's category.
            if (nameViewModel.useCategorySuggestion()) {
                spcsv = SimpleProductCategorySuggestView(it)
                // The lifecycle owner is set before the view model and the observer are attached.
                spcsv!!.setLifecycleOwner(viewLifecycleOwner)
                spcsv?.setProductCategoryViewModel(categoryViewModel)
                spcsv?.clickChooseManual?.observe(viewLifecycleOwner) {
                    nameListener?.startCategoryFragment(this)
                }
                spcsv?.category = sharedViewModel.productModel.category
                binding.llCategoryRoot.addView(spcsv)
            } else {
                spcv = SimpleProductCategoryView(it)
                spcv?.clickChooseCategory?.observe(viewLifecycleOwner) {
                    nameListener?.startCategoryFragment(this)
                }
                spcv?.category = sharedViewModel.productModel.category
                binding.llCategoryRoot.addView(spcv)
            }
        }
    }

    fun observeEvent(simpleProductFragmentListener: SimpleProductFragmentListener) {
        this.simpleProductFragmentListener = simpleProductFragmentListener
    }

    fun observeEvent(nameListener: FragmentNameListener) {
        this.nameListener = nameListener
    }

    /**
     * A null pick keeps the current category but still closes the picker.
     */
    override fun onCategorySelected(category: ProductCategoryRepoModel?) {
        if (category != null) {
            spcsv?.setManualCategory(category)
            spcv?.category = category
        }
        nameListener?.stopCategoryFragment()
    }

    /**
     * Back only closes the category picker.
     */
    override fun onBackPressed() {
        nameListener?.stopCategoryFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The validation observer is skipped when detached, but init and setData still run.
        if (activity != null) {
            observeInputValidation()
        }
        init()
        setData()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSimpleProductNameBinding {
        return FragmentSimpleProductNameBinding.inflate(inflater, container, false)
    }
}
