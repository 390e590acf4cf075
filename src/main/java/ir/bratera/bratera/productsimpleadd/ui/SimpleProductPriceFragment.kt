/*
 * Collects a product's price and optional discount, entered in toman, on one step of a simple
 * add-product flow. It stores both in rials on the shared product model and then tells a listener
 * to move on. onViewCreated wires the observers and the confirm button, then fills the price field
 * from the shared model, and onHiddenChanged refills it each time the fragment is shown again. A
 * confirm click validates through ProductPriceViewModel, whose validation messages come back to
 * the matching input by view id, then saves and calls the listener set by observeEvent.
 */
package ir.bratera.bratera.productsimpleadd.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentSimpleProductPriceBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.product.presenter.vm.ProductPriceViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@StabilityInferred(parameters = 0)
@AndroidEntryPoint(RefactorBaseFragment::class)
class SimpleProductPriceFragment :
    Hilt_SimpleProductPriceFragment<FragmentSimpleProductPriceBinding>() {

    /**
     * Set by observeEvent; while it is null, a valid confirm still saves the data but nothing
     * moves the flow forward.
     */
    private var simpleProductFragmentListener: SimpleProductFragmentListener? = null

    /**
     * Resolved through Koin as shared with the activity, so the product model written here is the
     * one other steps read; priceViewModel comes from this fragment's own scope.
     */
    private val sharedViewModel: ProductSharedViewModel by sharedViewModel()
    private val priceViewModel: ProductPriceViewModel by viewModels()

    private fun init() {
        binding.spdpv.setLifecycleOwner(viewLifecycleOwner)
        // Each price emitted by sppv is passed to spdpv, so the discount view always holds the
        // current price.
        binding.sppv.livePrice.observe(viewLifecycleOwner) {
            binding.spdpv.setPrice(it)
        }

        binding.buttonConfirmAndContinue.setOnClickListener {
            if (isInputValid()) {
                // Logging and saving happen only after validation passes, and saveData runs before
                // the listener so the next step sees the new values.
                logEvent("signupAddProductStepPrice", priceViewModel.getVendorId())
                saveData()
                simpleProductFragmentListener?.onClickSaveAndContinue()
            }
        }
    }

    private fun isInputValid(): Boolean {
        // The fields hold toman while the view model checks rials, so each value is converted
        // before validation.
        val priceInToman = binding.sppv.getValue()
        val isPriceValid = priceViewModel.isProductPriceValid(Utils.tomanToRial(priceInToman))
        if (binding.spdpv.isDiscountEnabled) {
            // The discount is only validated when the price itself is valid
            return isPriceValid && priceViewModel.isProductDiscountValidConsiderNull(
                Utils.tomanToRial(binding.sppv.getValue()),
                Utils.tomanToRial(binding.spdpv.value)
            )
        }
        // With the discount disabled, the discount field is not validated at all.
        return isPriceValid
    }

    private fun observeInputValidation() {
        priceViewModel.showValidationMessageEvent.observe(viewLifecycleOwner) { event ->
            event?.let {
                // Events for any other view id are ignored.
                when (it.viewId) {
                    R.id.tilPrice -> binding.sppv.setError(it.message)
                    R.id.tilDiscountPrice -> binding.spdpv.setError(it.message)
                }
            }
        }
    }

    private fun saveData() {
        val price = binding.sppv.getValue()
        sharedViewModel.productModel.apply {
            this.price = Utils.tomanToRial(price)
        }

        val discountPrice = binding.spdpv.value
        // The discount is written even when disabled, taking whatever spdpv.value currently holds.
        sharedViewModel.productModel.apply {
            this.discountedPrice = Utils.tomanToRial(discountPrice)
        }
    }

    private fun setData() {
        val price = sharedViewModel.productModel.price
        // Converted back to toman for display, the inverse of the conversion in saveData.
        binding.sppv.setText(Utils.rialToToman(price.toString()))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only on becoming visible; hiding the fragment does not save the field.
        if (!hidden) {
            setData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Validation messages are observed only while the fragment is attached to an activity.
        activity?.let {
            observeInputValidation()
        }
        init()
        setData()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSimpleProductPriceBinding {
        return FragmentSimpleProductPriceBinding.inflate(inflater, container, false)
    }

    fun observeEvent(simpleProductFragmentListener: SimpleProductFragmentListener) {
        this.simpleProductFragmentListener = simpleProductFragmentListener
    }

    fun toggleProgressBarVisibility(visibility: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding.progressBar.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance() = SimpleProductPriceFragment()
    }
}
