/*
 * Collects a product's name and category, checks both, and writes them into the activity-scoped
 * shared view model before telling the host to continue or to save and exit. setData builds one of
 * three category widgets, and init, getCategoryVariations, handleSaveAndExit and saveData all read
 * the chosen category back from whichever widget exists. When the variation feature is on or the
 * product already has variants, a category change first reloads that category's variations and
 * clears the existing variants. Hint data goes through sharedViewModel.hints, and the observer set
 * in init switches between the two hint views. The host must call both observeEvent overloads,
 * because until then every listener call is skipped.
 */
package ir.bratera.bratera.product.presenter.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentProductNameBinding
import ir.bratera.bratera.product.data.model.VariationModel
import ir.bratera.bratera.product.model.ProductCategoryRepoModel
import ir.bratera.bratera.product.presenter.vm.ProductCategoryViewModel
import ir.bratera.bratera.product.presenter.vm.ProductNameViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.producteditor.newdesign.ProductAttributeListener
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductCategoryItemView
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductCategorySuggestView
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductCategoryView
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.CustomObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class ProductNameFragment : Hilt_ProductNameFragment<FragmentProductNameBinding>(),
    ProductCategoryFragment.CategoryListener {

    companion object {

        /**
         * Takes no arguments, because all product state comes from the shared view model.
         */
        fun newInstance(): ProductNameFragment {
            return ProductNameFragment()
        }
    }

    /**
     * Both listeners are set only through the observeEvent overloads and stay null until the host
     * calls them.
     */
    private var nameListener: FragmentNameListener? = null
    private var productAttributeListener: ProductAttributeListener? = null
    /**
     * Stays null until the end of onViewCreated and is cleared again in onDestroyView, so the `?.`
     * calls outside that window do nothing.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Only one of these three widgets is created per setData call. Every category lookup tries
     * spcsv, then spcv, then spciv.
     */
    private var spciv: SimpleProductCategoryItemView? = null
    private var spcsv: SimpleProductCategorySuggestView? = null
    private var spcv: SimpleProductCategoryView? = null
    /**
     * Scoped to the activity, so productModel, tempCategory and hints are shared with the other
     * steps of the flow. categoryViewModel comes from Koin inject rather than a view model
     * provider.
     */
    private val sharedViewModel by sharedViewModel<ProductSharedViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )
    private val nameViewModel by viewModels<ProductNameViewModel>()
    private  val categoryViewModel by inject<ProductCategoryViewModel>()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductNameBinding.inflate(inflater, container, false)

    /**
     * A non-cancelable, indeterminate dialog keeps the user from acting while variations load.
     */
    private fun createDialog() {
        progressDialog = ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(getString(R.string.loading_data))
            isIndeterminate = true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            observeInputValidation()
        }
        // setData runs before createDialog. The hint request it starts does not use the dialog,
        // which the buttons show only later.
        init()
        setupBack()
        setData()
        createDialog()
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog window does not outlive the view it was shown over.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }


    private fun setupBack() {
        binding.toolbarSelectCategory.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                productAttributeListener?.onBackPressed()
            }
        })
    }

    /**
     * Compares the saved category id with the id of the category currently shown. For example,
     * saved 5 and shown 7 loads the variations of 7 under the dialog and then saves. Equal ids,
     * including both null, skip the request and save directly.
     */
    private fun getCategoryVariations(isExitButtonClicked: Boolean) {
        val savedCategory = sharedViewModel.productModel.category
        val currentCategory = spcsv?.category ?: spcv?.category ?: spciv?.category
        if (savedCategory?.id != currentCategory?.id) {
            progressDialog?.show()
            val categoryId = currentCategory!!.id.toInt()

            categoryViewModel.getVariations(categoryId).observe(viewLifecycleOwner, CustomObserver(object :
                CustomObserver.ResultListener<List<VariationModel>> {
                // On failure no data is saved and the user stays on this step.
                override fun onException(e: Exception) {
                    progressDialog?.dismiss()
                    handleApiException(e)
                }

                // A new category makes the old variants meaningless, so both variant lists are
                // cleared before the fetched variations replace tempAllCategoryVariations.
                override fun onSuccess(data: List<VariationModel>) {
                    progressDialog?.dismiss()
                    sharedViewModel.tempVariants.clear()
                    sharedViewModel.productModel.variants.clear()
                    sharedViewModel.tempAllCategoryVariations.clear()
                    sharedViewModel.tempAllCategoryVariations.addAll(data)
                    handleSaveAndExit(isExitButtonClicked)
                }
            }))
        } else {
            handleSaveAndExit(isExitButtonClicked)
        }
    }

    /**
     * Runs only when mustShowProductHints allows it. Only non-null data is posted to the shared
     * hints LiveData, which the observer in init renders.
     */
    private fun getHints(categoryId: Int) {
        if (categoryViewModel.mustShowProductHints()) {
            categoryViewModel.getHints(categoryId).observe(viewLifecycleOwner) {
                val hintsData = it.data
                if (hintsData != null) {
                    sharedViewModel.hints.postValue(hintsData)
                }
            }
        }
    }

    /**
     * Saves first so the listener sees the updated productModel. The flag chooses both the
     * callback and the logged event name, and the vendor id is logged with it.
     */
    private fun handleSaveAndExit(isExitButtonClicked: Boolean) {
        saveData()
        if (isExitButtonClicked) {
            productAttributeListener?.onClickSaveAndExit()
            logEvent("addProductStepNameExit", nameViewModel.getVendorId())
        } else {
            productAttributeListener?.onClickSaveAndContinue()
            logEvent("addProductStepNameContinue", nameViewModel.getVendorId())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        // getContentIfNotHandled delivers each entered name once. The name is forwarded only to
        // the suggestion widget, which exists only in suggestion mode.
        binding.spnv.nameEntered?.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                spcsv?.setName(it)
            }
        })
        // Both buttons share this logic and differ only in the flag passed on.
        binding.buttonConfirmAndContinue.setOnClickListener {
            if (isInputValid()) {
                // Variations are reloaded when the feature is active or the product already has
                // variants, since changing the category must reset them.
                if (categoryViewModel.isVariationActive || sharedViewModel.productModel.variants.isNotEmpty()) {
                    getCategoryVariations(false)
                } else {
                    handleSaveAndExit(false)
                }
            }
        }
        binding.buttonSaveAndExit.setOnClickListener {
            if (isInputValid()) {
                if (categoryViewModel.isVariationActive || sharedViewModel.productModel.variants.isNotEmpty()) {
                    getCategoryVariations(true)
                } else {
                    handleSaveAndExit(true)
                }
            }
        }
        // A non-empty hint title shows productHintsView with the category title, preferring
        // tempCategory. An empty or null title falls back to spnhv.
        sharedViewModel.hints.observe(viewLifecycleOwner) {
            val categoryTitle = it.title
            if (categoryTitle != null) {
                if (categoryTitle.isNotEmpty()) {
                    gone(binding.spnhv)
                    visible(binding.productHintsView)
                    val category = sharedViewModel.tempCategory ?: sharedViewModel.productModel.category
                    if (category != null) {
                        binding.productHintsView.setData(category.title, categoryTitle)
                    }
                } else {
                    gone(binding.productHintsView)
                    visible(binding.spnhv)
                }

            } else {
                visible(binding.spnhv)
                gone(binding.productHintsView)
            }
        }
    }

    /**
     * Both checks must pass. The category checked is the first non-null one among the widgets.
     */
    private fun isInputValid(): Boolean {
        return (nameViewModel.isProductNameValid(binding.spnv.name) &&
            nameViewModel.isCategoryValid(spcsv?.category ?: spcv?.category
            ?: spciv?.category))
    }

    /**
     * Routes each message by viewId. Category errors go to the suggestion or plain widget, since
     * the item view gets none, and name errors go to spnv.
     */
    private fun observeInputValidation() {
        nameViewModel.showValidationMessageEvent.observe(
            viewLifecycleOwner
        ) {
            when (it?.viewId) {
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

    private fun saveData() {
        // A null name is stored as an empty string.
        sharedViewModel.productModel.name = binding.spnv.name ?: ""
        val previewCategory = sharedViewModel.productModel.category
        val currentCategory = spcsv?.category ?: spcv?.category ?: spciv?.category

        // Properties belong to a category, so they are reset only when the id changes. Going from
        // 5 to 7 clears them, while 5 to 5 keeps them.
        if (previewCategory?.id != currentCategory?.id) {
            sharedViewModel.productModel.properties = listOf()
        }

        // The category is taken from the widget, not from tempCategory, and is written even when
        // unchanged.
        sharedViewModel.productModel.category = currentCategory
    }

    private fun setData() {
        // A category picked during this flow, held in tempCategory, wins over the saved one. This
        // is how a selection from the picker shows up when the view is rebuilt.
        val category = sharedViewModel.tempCategory ?: sharedViewModel.productModel.category
        category?.let {
            it.id?.let {
                getHints(it.toInt())
            }
        }
        binding.spnv.name = sharedViewModel.productModel.name
        context?.let {
            // In edit mode, when the product-edit flag is active or category changes are not
            // allowed, the item view is used. No picker observer is attached to it here.
            if (sharedViewModel.editMode && (nameViewModel.isProductFlagProductEditActive() ||
                    !sharedViewModel.productModel.allowCategoryChange)
            ) {
                spciv = SimpleProductCategoryItemView(it).apply {
                    this.category = category
                }
                // Clearing llCategoryRoot first keeps exactly one widget in it when setData runs
                // again on a recreated view.
                binding.llCategoryRoot.removeAllViews()
                binding.llCategoryRoot.addView(spciv)

            } else if (nameViewModel.useCategorySuggestion()) {

                spcsv = SimpleProductCategorySuggestView(it).apply {
                    setProductCategoryViewModel(categoryViewModel)
                }
                // Receives the view lifecycle so the widget's own observations end with the view.
                spcsv?.setLifecycleOwner(viewLifecycleOwner)

                spcsv?.clickChooseManual?.observe(viewLifecycleOwner, Observer {
                    nameListener?.startCategoryFragment(this)
                })

                spcsv?.category = category
                spcsv?.handleSelectedCategoryBackground()
                binding.llCategoryRoot.removeAllViews()
                binding.llCategoryRoot.addView(spcsv)
                // A suggested category is kept only as tempCategory until saveData, and its hints
                // are fetched right away.
                spcsv?.listener = object : SimpleProductCategorySuggestView.Listener {
                    override fun onCategorySelected(category: ProductCategoryRepoModel) {
                        sharedViewModel.tempCategory = category
                        getHints(category.id.toInt())
                    }
                }
            } else {
                // The plain widget opens the picker through the host, passing this fragment as the
                // receiver.
                spcv = SimpleProductCategoryView(it)
                spcv?.clickChooseCategory?.observe(viewLifecycleOwner, Observer {
                    nameListener?.startCategoryFragment(this)
                })
                spcv?.category = category
                binding.llCategoryRoot.removeAllViews()
                binding.llCategoryRoot.addView(spcv)
            }
        }
    }

    /**
     * Receives the host's save, continue and back callbacks.
     */
    fun observeEvent(productAttributeListener: ProductAttributeListener) {
        this.productAttributeListener = productAttributeListener
    }

    /**
     * Stores the picked category and closes the picker. No widget is updated here, because setData
     * reads tempCategory when the view is created again.
     */
    override fun onCategorySelected(category: ProductCategoryRepoModel?) {
        sharedViewModel.tempCategory = category
        nameListener?.stopCategoryFragment()
    }

    fun observeEvent(nameListener: FragmentNameListener) {
        this.nameListener = nameListener
    }

    /**
     * Implemented by the host, which opens and closes the category picker on this fragment's
     * behalf.
     */
    interface FragmentNameListener {
        fun startCategoryFragment(categoryListener: ProductCategoryFragment.CategoryListener?)
        fun stopCategoryFragment()
    }

    /**
     * This back action belongs to CategoryListener and only closes the picker. Toolbar back goes
     * through productAttributeListener instead.
     */
    override fun onBackPressed() {
        nameListener?.stopCategoryFragment()
    }
}
