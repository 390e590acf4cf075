/*
 * Runs a step-by-step flow for adding a simple product: name, an optional category side step,
 * media, weight, price, then a confirm dialog that submits `sharedViewModel.productModel` through
 * `viewModel`. Every screen fragment lives in one container; moving to a step hides whatever is
 * visible and then shows or adds the target, so each fragment keeps its state for the whole flow.
 * `onCreate` must call `checkArguments`, then `init`, then `setupNavController`, because the later
 * steps read flags and `lateinit` fragments set by the earlier ones. The flow ends with
 * `RESULT_OK` after a successful submit, or `RESULT_CANCELED` when back is pressed on the name
 * screen.
 */
package ir.bratera.bratera.productsimpleadd.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.databinding.ActivityAddSimpleProductBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.product.presenter.ui.ProductCategoryFragment
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.product.presenter.vm.ProductViewModel
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.signupjourney.presention.widget.CaptionToolbarView
import ir.bratera.bratera.view.CustomObserver
import org.koin.android.ext.android.inject as koinInject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hilt generates the `Hilt_AddSimpleProductActivity` superclass, which extends
 * `RefactorBaseActivity` typed with this binding.
 */
@AndroidEntryPoint(RefactorBaseActivity::class)
class AddSimpleProductActivity : Hilt_AddSimpleProductActivity<ActivityAddSimpleProductBinding>() {

    companion object {}

    override fun bindView() = ActivityAddSimpleProductBinding.inflate(layoutInflater)

    /**
     * The forward order is `ENTER_NAME`, `PICK_MEDIAS`, `ENTER_WEIGHT`, `ENTER_PRICE`,
     * `CONFIRM_DIALOG`. `CHOOSE_CATEGORY` is a side step opened from the name screen, and it
     * returns to `ENTER_NAME`.
     */
    enum class SimpleAddProductStep {
        ENTER_NAME,
        CHOOSE_CATEGORY,
        PICK_MEDIAS,
        ENTER_WEIGHT,
        ENTER_PRICE,
        CONFIRM_DIALOG
    }

    /**
     * `viewModel` is injected as a plain Koin dependency, while `sharedViewModel` is an
     * activity-scoped Koin ViewModel whose `productModel` is what `addProduct` submits.
     */
    private val viewModel: ProductViewModel by koinInject()
    private val sharedViewModel: ProductSharedViewModel by viewModel()
    /**
     * These fields are assigned only in `init`. Touching any of them earlier, for example in
     * `onBackPressed`, throws `UninitializedPropertyAccessException`.
     */
    private lateinit var simpleProductNameFragment: SimpleProductNameFragment
    private lateinit var productCategoryFragment: ProductCategoryFragment
    private lateinit var simpleProductMediaFragment: SimpleProductMediaFragment
    private lateinit var simpleProductWeightFragment: SimpleProductWeightFragment
    private lateinit var simpleProductPriceFragment: SimpleProductPriceFragment
    private lateinit var simpleProductConfirmDialogFragment: SimpleProductConfirmDialogFragment
    /**
     * Both flags default to true and change only when the launching intent carries the matching
     * extra.
     */
    private var showToolbarTitle = true
    private var showToolbarCaption = true

    /**
     * The progress bar lives on the price fragment, because submission starts from the confirm
     * dialog that follows the price step.
     */
    private fun toggleProgressBarVisibility(visibility: Boolean) {
        simpleProductPriceFragment.toggleProgressBarVisibility(visibility)
    }

    /**
     * Each call attaches a new observer, bound to this activity's lifecycle, to the LiveData
     * returned for the submit. The second argument is always an empty list.
     */
    private fun addProduct() {
        toggleProgressBarVisibility(true)
        viewModel.addProduct(sharedViewModel.productModel, ArrayList())
            .observe(
                this,
                CustomObserver(object : CustomObserver.ResultListener<SimpleProductModel> {
                    override fun onException(exception: Exception) {
                        toggleProgressBarVisibility(false)
                        handleApiException(exception)
                    }

                    override fun onSuccess(productData: SimpleProductModel?) {
                        toggleProgressBarVisibility(false)
                        // Only an explicit `true` shows the review-queue dialog first. Both a null
                        // model and `false` finish with `RESULT_OK` at once.
                        if (productData?.isUnderReview == true) {
                            productInCheckQueue()
                        } else {
                            returnOK()
                        }
                    }
                })
            )
    }

    /**
     * A missing extra leaves the default of true in place. An extra that is present but not a
     * boolean also falls back to true through the `getBooleanExtra` default.
     */
    private fun checkArguments() {
        if (intent != null) {
            if (intent.hasExtra("SHOW_TOOLBAR_TITLE")) {
                showToolbarTitle = intent.getBooleanExtra("SHOW_TOOLBAR_TITLE", true)
            }
            if (intent.hasExtra("SHOW_TOOLBAR_CAPTION")) {
                showToolbarCaption = intent.getBooleanExtra("SHOW_TOOLBAR_CAPTION", true)
            }
        }
    }

    /**
     * Each visible fragment is hidden in its own synchronous commit, so by the time the caller
     * shows the next fragment nothing else in the container is still visible. The state-loss
     * variant lets this run even after the state is saved.
     */
    private fun hideVisibleFragment() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment != null && fragment.isVisible) {
                supportFragmentManager.beginTransaction().hide(fragment).commitNowAllowingStateLoss()
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun productInCheckQueue() {
        // The dialog is not cancelable, so its single button, which finishes with `RESULT_OK`, is
        // the only way out of it.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.product_in_check_queue_description)
            .setNeutralButton(R.string.i_realized) { _, _ ->
                returnOK()
            }
        builder.setCancelable(false)
        lateinit var dialog: AlertDialog
        // If building the dialog or forcing the right-to-left layout throws, a fresh dialog is
        // built and shown without that tweak. `dialog` is therefore always assigned before it is
        // used below.
        try {
            dialog = builder.create()
            if (dialog.window != null) {
                val window: Window = dialog.window!!
                window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            dialog.show()
        } catch (e: Exception) {
            dialog = builder.create()
            dialog.show()
        }
        // The button is looked up after `show()`. It may be null, hence the safe call.
        val btnNeutralPositive: Button? = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        btnNeutralPositive?.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.darkSecondary
            )
        )
    }

    /**
     * Both result methods send an empty `Intent` and close the activity immediately.
     */
    private fun returnCanceled() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun returnOK() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * This places the name screen as the first step. After the activity is recreated, the fragment
     * manager has already restored it, so it is not added twice. The tag matches the lookup in
     * `init`.
     */
    private fun setupNavController() {
        val transaction = supportFragmentManager.beginTransaction()


        setToolbarTitle(R.string.fragment_add_simple_product_title)

        if (!simpleProductNameFragment.isAdded)
            transaction.add(R.id.container, simpleProductNameFragment, SimpleProductNameFragment::class.java.simpleName)

        transaction.commitNowAllowingStateLoss()
    }

    /**
     * A null fragment is ignored. Tagging with the class's simple name is what lets `init` find
     * the same instance again after the activity is recreated.
     */
    private fun startFragment(fragment: Fragment?) {
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            hideVisibleFragment()
            if (fragment.isAdded) {
                transaction.show(fragment).commitNowAllowingStateLoss()
            } else {
                transaction.add(R.id.container, fragment, fragment.javaClass.simpleName)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Every step except `CONFIRM_DIALOG` replaces the visible screen. A null listener keeps
     * whatever listener the category fragment already has.
     */
    fun goToStep(step: SimpleAddProductStep?, listener: ProductCategoryFragment.CategoryListener? = null) {
        when (step) {
            SimpleAddProductStep.ENTER_NAME -> {
                startFragment(simpleProductNameFragment)
            }
            SimpleAddProductStep.CHOOSE_CATEGORY -> {
                listener?.let { productCategoryFragment.setCategoryListener(it) }
                startFragment(productCategoryFragment)
            }
            SimpleAddProductStep.PICK_MEDIAS -> {
                startFragment(simpleProductMediaFragment)
            }
            SimpleAddProductStep.ENTER_WEIGHT -> {
                startFragment(simpleProductWeightFragment)
            }
            SimpleAddProductStep.ENTER_PRICE -> {
                startFragment(simpleProductPriceFragment)
            }
            SimpleAddProductStep.CONFIRM_DIALOG -> {
                // The dialog opens over the current screen without a tag, which is why `init`
                // looks it up by type instead of by tag.
                simpleProductConfirmDialogFragment.show(supportFragmentManager, null)
            }
            null -> Unit
        }
    }

    /**
     * When a flag is false, a null title or caption is passed to the toolbar. The back arrow goes
     * through the same `onBackPressed` mapping as the system back button.
     */
    fun init() {
        if (showToolbarTitle)
            binding.ctv.setTitle(resources?.getString(R.string.simple_product_toolbar_step_add_product_title))
        else
            binding.ctv.setTitle(null)

        if (showToolbarCaption)
            binding.ctv.setCaption(resources?.getString(R.string.simple_product_toolbar_step_add_product_caption))
        else
            binding.ctv.setCaption(null)

        binding.ctv.setOnBackClickListener(object : CaptionToolbarView.OnBackClickListener {
            override fun onBackClick() {
                onBackPressed()
            }
        })

        // Fragments are created once here, or taken back from the fragment manager after the
        // activity is recreated, and reused for the whole flow.
        simpleProductNameFragment = supportFragmentManager.findFragmentByTag(SimpleProductNameFragment::class.java.simpleName) as? SimpleProductNameFragment
            ?: SimpleProductNameFragment.newInstance()
        // The name fragment gets two listeners through separate `observeEvent` overloads. One
        // moves forward to media, skipping category; the other opens and closes the category side
        // step.
        simpleProductNameFragment.observeEvent(object : SimpleProductFragmentListener {
            override fun onClickSaveAndContinue() {
                Utils.hideKeyboard(this@AddSimpleProductActivity)
                goToStep(SimpleAddProductStep.PICK_MEDIAS)
            }
        })
        simpleProductNameFragment.observeEvent(object : SimpleProductNameFragment.FragmentNameListener {
            override fun startCategoryFragment(categoryListener: ProductCategoryFragment.CategoryListener?) {
                goToStep(SimpleAddProductStep.CHOOSE_CATEGORY, categoryListener)
            }

            override fun stopCategoryFragment() {
                goToStep(SimpleAddProductStep.ENTER_NAME)
            }
        })

        productCategoryFragment = supportFragmentManager.findFragmentByTag(ProductCategoryFragment::class.java.simpleName) as? ProductCategoryFragment
            ?: ProductCategoryFragment.newInstance()

        simpleProductMediaFragment = supportFragmentManager.findFragmentByTag(SimpleProductMediaFragment::class.java.simpleName) as? SimpleProductMediaFragment
            ?: SimpleProductMediaFragment.newInstance()
        simpleProductMediaFragment.observeEvent(object : SimpleProductFragmentListener {
            override fun onClickSaveAndContinue() {
                Utils.hideKeyboard(this@AddSimpleProductActivity)
                goToStep(SimpleAddProductStep.ENTER_WEIGHT)
            }
        })

        simpleProductWeightFragment = supportFragmentManager.findFragmentByTag(SimpleProductWeightFragment::class.java.simpleName) as? SimpleProductWeightFragment
            ?: SimpleProductWeightFragment.newInstance()
        simpleProductWeightFragment.observeEvent(object : SimpleProductFragmentListener {
            override fun onClickSaveAndContinue() {
                Utils.hideKeyboard(this@AddSimpleProductActivity)
                goToStep(SimpleAddProductStep.ENTER_PRICE)
            }
        })

        simpleProductPriceFragment = supportFragmentManager.findFragmentByTag(SimpleProductPriceFragment::class.java.simpleName) as? SimpleProductPriceFragment
            ?: SimpleProductPriceFragment.newInstance()
        simpleProductPriceFragment.observeEvent(object : SimpleProductFragmentListener {
            override fun onClickSaveAndContinue() {
                Utils.hideKeyboard(this@AddSimpleProductActivity)
                goToStep(SimpleAddProductStep.CONFIRM_DIALOG)
            }
        })

        // `SimpleProductConfirmDialogFragment` is recovered by type from the fragment manager,
        // because it was shown without a tag.
        simpleProductConfirmDialogFragment = supportFragmentManager.fragments.filterIsInstance<SimpleProductConfirmDialogFragment>().firstOrNull()
            ?: SimpleProductConfirmDialogFragment.newInstance()
        simpleProductConfirmDialogFragment.setListener(object : SimpleProductConfirmDialogListener {
            override fun onClickContinue() {
                Utils.hideKeyboard(this@AddSimpleProductActivity)
                addProduct()
            }

        })
    }

    /**
     * Each visible screen maps to its previous step. The category screen returns to the name
     * screen only if it agrees to handle back itself. `super` is never called, so back finishes
     * the activity only through `returnCanceled` on the name screen. If no branch matches, nothing
     * happens.
     */
    override fun onBackPressed() {
        if (simpleProductNameFragment.isVisible) {
            returnCanceled()
        } else if (productCategoryFragment.isVisible) {
            if (productCategoryFragment.shouldHandleBackPress())
                goToStep(SimpleAddProductStep.ENTER_NAME)
        } else if (simpleProductMediaFragment.isVisible) {
            goToStep(SimpleAddProductStep.ENTER_NAME)
        } else if (simpleProductWeightFragment.isVisible) {
            goToStep(SimpleAddProductStep.PICK_MEDIAS)
        } else if (simpleProductPriceFragment.isVisible) {
            goToStep(SimpleAddProductStep.ENTER_WEIGHT)
        } else if (simpleProductConfirmDialogFragment.isVisible) {
            goToStep(SimpleAddProductStep.ENTER_PRICE)
        }
    }

    /**
     * This order is required. Argument flags must be read before `init` applies them to the
     * toolbar, and `init` must create the fragments before `setupNavController` adds the name
     * screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkArguments()
        init()
        setupNavController()
    }
}
