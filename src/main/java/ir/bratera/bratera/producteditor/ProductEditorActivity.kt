/*
 * Runs a product add, edit or duplicate flow in one screen. Intent extras set the mode flags in
 * the shared view model. Loading then goes as a chain of callbacks: categories first, then, in
 * edit and duplicate modes, the product itself, category variations if needed, and the category
 * properties. Only at the end of that chain is a FragNavController built, with ProductInfoFragment
 * as its single root. The fragments push steps and call publish, which sends an add or edit
 * request and returns the saved product to the caller through setResult. Back presses go through
 * the top fragment's shouldHandleBackPress before popping, warning about unsaved changes, or
 * finishing.
 */
package ir.bratera.bratera.producteditor

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ncapdevi.fragnav.FragNavController

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseDialogFragment
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.data.model.entity.ProductProperty
import ir.bratera.bratera.databinding.ActivityProductEditorBinding
import ir.bratera.bratera.product.data.model.VariationModel
import ir.bratera.bratera.product.model.ProductModel
import ir.bratera.bratera.product.presenter.ui.ProductInfoFragment
import ir.bratera.bratera.product.presenter.vm.ProductCategoryViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.product.presenter.vm.ProductViewModel
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.CustomAlertDialog
import ir.bratera.bratera.view.CustomObserver

import org.koin.android.ext.android.inject as koinInject
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint(RefactorBaseActivity::class)
class ProductEditorActivity :
    Hilt_ProductEditorActivity<ActivityProductEditorBinding>() {

    /**
     * Fetched lazily from Koin with a plain inject, unlike sharedViewModel, which is obtained as a
     * ViewModel bound to this activity.
     */
    private val viewModel : ProductViewModel by koinInject()

    /**
     * Holds the state the hosted steps share: productId, editMode, duplicateMode, productModel,
     * tempVariants and tempAllCategoryVariations.
     */
    private val sharedViewModel : ProductSharedViewModel by viewModel()

    private val categoryViewModel : ProductCategoryViewModel by koinInject()

    /**
     * Stays null until the loading chain reaches setupNavController, so pushFragment, popFragment
     * and onSaveInstanceState do nothing before then.
     */
    private var fragNavController: FragNavController? = null

    /**
     * Root step, queried for unsaved changes on back press and used to show the progress bar
     * during publish.
     */
    private var productInfoFragment: ProductInfoFragment? = null

    override fun bindView(): ActivityProductEditorBinding {
        return ActivityProductEditorBinding.inflate(layoutInflater)
    }

    /**
     * getIntentData must run first, because the loading callbacks started by checkCategoryChange
     * read editMode and duplicateMode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getIntentData()

        checkCategoryChange(savedInstanceState)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the navigation stack so setupNavController can restore it through initialize; if
        // loading has not finished yet, nothing is stored.
        fragNavController?.onSaveInstanceState(outState)
    }

    fun pushFragment(nextFragment: Fragment?) {
        // A null fragment is ignored.
        if (nextFragment != null)
            fragNavController?.pushFragment(nextFragment)
    }

    fun popFragment() {
        // The root fragment is never popped here.
        if (fragNavController?.isRootFragment() == false) {
            fragNavController?.popFragment()
        }
    }

    /**
     * Edit mode updates the product named by productId; add and duplicate modes both create a new
     * product from productModel and tempVariants.
     */
    fun publish() {
        if (sharedViewModel.editMode) {
            editProduct()
        } else {
            addProduct()
        }
    }

    private fun addProduct() {
        // Has a visible effect only once the root step's view exists; see
        // toggleProgressBarVisibility.
        toggleProgressBarVisibility(true)

        viewModel.addProduct(sharedViewModel.productModel, sharedViewModel.tempVariants)
            .observe(this, CustomObserver(object :
                CustomObserver.ResultListener<SimpleProductModel> {
                override fun onException(e: Exception) {
                    toggleProgressBarVisibility(false)

                    handleApiException(e)
                }

                override fun onSuccess(productData: SimpleProductModel?) {
                    toggleProgressBarVisibility(false)

                    // This branch is taken only when productData is non-null, since a null
                    // productData makes the comparison false, so the non-null assertion below
                    // cannot fail.
                    if(productData?.statusId == AppEnums.ProductStatusEnum.UNDER_REVIEW) {

                        productInCheckQueue(productData!!)

                    } else {
                        // Any other status, or a null response, finishes right away; in the null
                        // case the extra is null.
                        val intent = Intent()

                        intent.putExtra("productItemData",productData)

                        setResult(Activity.RESULT_OK,intent)

                        finish()
                    }



                }

            }))

    }

    /**
     * Tells the user the product is waiting for review, and returns the result only when they
     * confirm.
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun productInCheckQueue(productData: SimpleProductModel) {

        val dialog = AlertDialog.Builder(this)

        dialog.setMessage(R.string.product_in_check_queue_description)

        dialog.setNeutralButton(R.string.i_realized) { p0, p1 ->
            sharedViewModel.productModel.primaryPicture?.let {
                // The returned item takes its thumbnail from the local primary picture's URI, if
                // one is set.
                productData.thumbnailUrl = it.uri.toString()
            }

            val intent = Intent()

            intent.putExtra("productItemData",productData)

            setResult(Activity.RESULT_OK,intent)

            finish()
        }

        // The dialog cannot be dismissed by back or outside taps, so the button is the only way
        // out, and that button always finishes the activity.
        dialog.setCancelable(false)

        // Tries to force a right-to-left layout before showing; if anything throws, a fresh dialog
        // is created and shown without that layout change.
        val d: AlertDialog = try {
            dialog.create().also {
                if(it.window != null) {
                    it.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }

                it.show()

            }
        } catch (e: Exception) {
            dialog.create().also { it.show()  }
        }

        // The neutral button only exists after show, so it is looked up and tinted here.
        d.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(resources.getColor(R.color.bratera_vendor))

    }

    /**
     * Same result handling as addProduct, but the request is sent only when productId is set.
     */
    private fun editProduct() {
        toggleProgressBarVisibility(true)

        sharedViewModel.productId?.let {
            viewModel.editProduct(it,sharedViewModel.productModel,sharedViewModel.tempVariants)
                .observe(this, CustomObserver(object :
                    CustomObserver.ResultListener<SimpleProductModel> {
                    override fun onException(e: Exception) {
                        toggleProgressBarVisibility(false)

                        handleApiException(e)
                    }

                    override fun onSuccess(productData: SimpleProductModel?) {
                        toggleProgressBarVisibility(false)

                        if(productData?.statusId == AppEnums.ProductStatusEnum.UNDER_REVIEW) {

                            productInCheckQueue(productData!!)
                        } else {
                            val intent = Intent()

                            intent.putExtra("productItemData",productData)

                            setResult(Activity.RESULT_OK,intent)

                            finish()
                        }

                    }

                }))
        }

    }

    /**
     * "No" on the left only closes the warning; "Yes" on the right leaves the editor and drops the
     * edits.
     */
    private fun alertDialogExitWarning() {
        val dialog = CustomAlertDialog.newInstance(
            R.layout.layout_product_editor_exit_warning,
            R.string.no,
            R.string.yes
        )

        dialog.setListener(object : CustomAlertDialog.Listener {
            override fun onLeftButtonClick() {
                dialog.dismissAllowingStateLoss()
            }

            override fun onRightButtonClick() {
                finish()
            }
        })

        dialog.show(supportFragmentManager,null)
    }

    private fun checkCategoryChange(savedInstanceState: Bundle?) {
        // The loading bar stays visible until the chain ends in setupNavController or a request
        // fails.
        binding.productEditorLoadingProgressbar.visibility = View.VISIBLE

        getCategoryDataIfNeeded(savedInstanceState)
    }

    /**
     * With a nav controller, a non-root step is popped. At the root, the exit warning appears only
     * if the root step reports modified content. Otherwise, or when the controller is absent, the
     * activity finishes.
     */
    private fun handleBackPress() {
        if(fragNavController != null) {
            if(fragNavController?.isRootFragment() == false)
                fragNavController?.popFragment()
            else {
                if(productInfoFragment != null) {
                    if(productInfoFragment?.isContentModified() == true) {
                        alertDialogExitWarning()
                    } else {
                        finish()
                    }
                } else
                    finish()
            }
        } else
            finish()
    }

    private fun getCategoryDataIfNeeded(savedInstanceState: Bundle?) {
        // The categories callback carries no data, so only success or failure matters here.
        viewModel.getProductCategories().observe(this, CustomObserver(object : CustomObserver.ResultListener<Void> {
            override fun onException(e: Exception) {
                binding.productEditorLoadingProgressbar.gone()

                handleApiException(e)
            }

            override fun onSuccess(data: Void?) {

                // Add mode needs no existing product, so the editor opens right away. Edit and
                // duplicate modes first load the product named by productId.
                if(!sharedViewModel.editMode && !sharedViewModel.duplicateMode) {

                    binding.productEditorLoadingProgressbar.gone()

                    setupNavController(savedInstanceState)
                } else {
                    getProductData(savedInstanceState)
                }
            }

        }))
    }

    /**
     * Nothing follows if productId is null, so the chain continues only for an existing product.
     */
    private fun getProductData(savedInstanceState: Bundle?) {
       binding.productEditorLoadingProgressbar.visible()
        sharedViewModel.productId?.let { productId ->
            viewModel.getProductData(productId).observe(this,
                CustomObserver(object : CustomObserver.ResultListener<ProductModel> {
                    override fun onException(e: Exception) {
                        binding.productEditorLoadingProgressbar.gone()

                        handleApiException(e)
                    }

                    override fun onSuccess(productData: ProductModel?) {
                        // A null response becomes an empty ProductModel, so later steps always
                        // have a model to read.
                        sharedViewModel.productModel = productData ?: ProductModel()

                        // Variants saved with the product are copied into tempVariants, replacing
                        // their earlier contents. Category variations are fetched only when the
                        // product has none and categoryViewModel reports variations active.
                        if (sharedViewModel.productModel.variants.isNotEmpty()) {
                            sharedViewModel.tempVariants.clear()
                            sharedViewModel.tempVariants.addAll(sharedViewModel.productModel.variants)
                            getProductProperties(savedInstanceState)
                        } else {
                            if (categoryViewModel.isVariationActive) {
                                getCategoryVariations(sharedViewModel.productModel.category!!.id!!.toInt(),savedInstanceState)
                            } else {
                                getProductProperties(savedInstanceState)
                            }
                        }

                    }
                }))
        }
    }

    /**
     * Fills the category's full variation list for the steps, then continues to properties; a
     * failure stops the chain with the loading bar hidden.
     */
    private fun getCategoryVariations(categoryId: Int, savedInstanceState: Bundle?) {

        categoryViewModel.getVariations(categoryId).observe(this,CustomObserver(object :CustomObserver.ResultListener<List<VariationModel>>{
            override fun onException(e: Exception) {
                binding.productEditorLoadingProgressbar.gone()

                handleApiException(e)
            }

            override fun onSuccess(data: List<VariationModel>) {
                // Clearing first keeps a repeated call from piling up duplicate entries.
                sharedViewModel.tempAllCategoryVariations.clear()
                sharedViewModel.tempAllCategoryVariations.addAll(data)

                getProductProperties(savedInstanceState)
            }
        }))
    }

    private fun getProductProperties(savedInstanceState: Bundle?) {
        // Property loading needs both a category and its id; without them, the editor opens with
        // the properties the model already has.
        if(sharedViewModel.productModel.category != null && sharedViewModel.productModel.category?.id != null) {
            // A category without an id loads nothing
            sharedViewModel.productModel.category?.id?.let { categoryId ->
                viewModel.getProductProperties(
                    categoryId,
                    sharedViewModel.productId
                )
                    .observe(this,
                        CustomObserver(object : CustomObserver.ResultListener<List<ProductProperty>> {
                            override fun onException(e: Exception) {
                                binding.productEditorLoadingProgressbar.gone()

                                handleApiException(e)
                            }

                            override fun onSuccess(data: List<ProductProperty>?) {
                                // A null list is stored as empty, so readers of properties never
                                // see null.
                                sharedViewModel.productModel.properties = data?: emptyList()

                                binding.productEditorLoadingProgressbar.gone()

                                setupNavController(savedInstanceState)
                            }
                        }))
            }
        } else {
            binding.productEditorLoadingProgressbar.gone()

            setupNavController(savedInstanceState)
        }
    }

    /**
     * For example, productId "p1" with no duplicate flag gives editMode true. "p1" with
     * duplicateMode true gives duplicate mode and editMode false. No productId gives add mode.
     */
    private fun getIntentData() {
        sharedViewModel.productId = intent.getStringExtra(EXTRA_PRODUCT_ID)

        sharedViewModel.duplicateMode = intent.getBooleanExtra(EXTRA_DUPLICATE_MODE,false)

        sharedViewModel.editMode = sharedViewModel.productId != null && !sharedViewModel.duplicateMode
    }

    /**
     * Builds a single tab, TAB1, whose root is a new ProductInfoFragment. initialize restores the
     * saved stack when savedInstanceState holds one.
     */
    private fun setupNavController(savedInstanceState: Bundle?) {
        fragNavController = FragNavController(supportFragmentManager, R.id.frameLayoutContainer)

        val fragments = ArrayList<Fragment>()

        productInfoFragment = ProductInfoFragment.newInstance()

        productInfoFragment?.let { fragments.add(it) }

        fragNavController?.setRootFragments(fragments)

        fragNavController?.initialize(FragNavController.TAB1, savedInstanceState)
    }

    private fun toggleProgressBarVisibility(isVisible: Boolean) {
        // Calls made before the root step's view exists are dropped instead of reaching a fragment
        // without a view.
        if (productInfoFragment?.view != null)
            productInfoFragment?.toggleProgressBarVisibility(isVisible)
    }

    /**
     * The top fragment of the current stack decides. If its shouldHandleBackPress is false, or it
     * is none of the three base types, nothing happens here and the fragment handles back itself.
     * An empty stack, or no controller yet, goes straight to handleBackPress. super is never
     * called, so the default finish comes only from handleBackPress.
     */
    override fun onBackPressed() {
        fragNavController?.currentStack?.let { stack ->
            if (stack.size > 0) {
                val fragment = stack[stack.size - 1]
                if (fragment is BaseFragment) {
                    if (fragment.shouldHandleBackPress())
                        handleBackPress()
                    else {
                        // do nothing and handle back into child
                    }
                } else if (fragment is RefactorBaseFragment<*>) {
                    if (fragment.shouldHandleBackPress())
                        handleBackPress()
                } else if (fragment is BaseDialogFragment<*>) {
                    if (fragment.shouldHandleBackPress())
                        handleBackPress()
                }
            } else
                handleBackPress()
        } ?: handleBackPress()
    }

    // Read by the editor steps (the Java steps and newdesign fragments) hosted by this activity
    val isInEditMode: Boolean get() = sharedViewModel.editMode

    /**
     * Read by the hosted steps in the same way as isInEditMode.
     */
    val isInDuplicateMode: Boolean get() = sharedViewModel.duplicateMode

    // A step edited on its own keeps its confirm button pinned at the bottom
    fun shouldFixateConfirmButton(): Boolean = sharedViewModel.editMode

    /**
     * Same as pushFragment, kept as a second entry point for the steps.
     */
    fun startFragment(fragment: Fragment?) = pushFragment(fragment)

    /**
     * Intent extra keys read in getIntentData.
     */
    companion object {
        // Product Id if already exists to edit some or all of product content
        const val EXTRA_PRODUCT_ID = "productId"

        // Duplicating mode of an exists product
        const val EXTRA_DUPLICATE_MODE = "duplicateMode"
    }
}
