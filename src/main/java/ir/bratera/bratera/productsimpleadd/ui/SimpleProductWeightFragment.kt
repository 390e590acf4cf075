/*
 * Collects a product's net weight, packaged weight and preparation time from three input views,
 * validates them through the price and shipping view models, and writes them into the shared
 * product model. The confirm button drives this path: it validates, logs, saves, then tells the
 * registered listener to move on. `setData` refills the inputs from the shared model when the view
 * is created and each time the fragment is shown again.
 */
package ir.bratera.bratera.productsimpleadd.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentSimpleProductWeightBinding
import ir.bratera.bratera.product.presenter.vm.ProductPriceViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.product.presenter.vm.ProductShippingInfoViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class SimpleProductWeightFragment :
    Hilt_SimpleProductWeightFragment<FragmentSimpleProductWeightBinding>() {

    /**
     * Activity-scoped through Koin, so its `productModel` outlives this fragment and carries
     * values between steps.
     */
    private val sharedViewModel by sharedViewModel<ProductSharedViewModel>()
    private val shippingInfoViewModel by inject<ProductShippingInfoViewModel>()
    /**
     * Scoped to this fragment, unlike the two Koin-provided view models above.
     */
    private val priceViewModel by viewModels<ProductPriceViewModel>()
    /**
     * Stays null until `observeEvent` is called, and then a valid confirm saves without advancing.
     */
    private var simpleProductFragmentListener: SimpleProductFragmentListener? = null

    private fun isInputValid(): Boolean {
        val isPreparationTimeValid = shippingInfoViewModel.isInputPreparationTimeValid(binding.sppdv.getValue()?.toString())
        // The view model posts no message for the preparation time, so its error is shown here.
        if (!isPreparationTimeValid) binding.sppdv.setError(
            if (binding.sppdv.getValue() == null) R.string.pe_validation_enter_preparation_time
            else R.string.pe_validation_max_preparation_time_exceeded
        )
        // The weight check runs before the `&&`, so weight errors are still reported when the
        // preparation time is also invalid. A missing net weight is checked as 0f.
        return priceViewModel.isInputWeightsValid(
            binding.spnwv.getValue() ?: 0f,
            binding.sppwv.getValue()
        ) && isPreparationTimeValid
    }

    private fun observeInputValidation() {
        shippingInfoViewModel.showValidationMessageEvent.observe(viewLifecycleOwner) {
            when (it?.viewId) {

            }
        }
        // Routes each price message to the input whose layout id it names.
        priceViewModel.showValidationMessageEvent.observe(viewLifecycleOwner) {
            when (it?.viewId) {
                R.id.tilDecimalWeight -> binding.spnwv.setError(it.message)
                R.id.tilPackageWeight -> binding.sppwv.setError(it.message)
            }
        }
    }

    /**
     * Only non-null values overwrite the model. A packaged weight of 0 or less is skipped, so the
     * earlier model value is kept.
     */
    private fun saveData() {
        binding.spnwv.getValue()?.let {
            sharedViewModel.productModel.decimalWeight = it.toFloat()
        }
        if (binding.sppwv.getValue() > 0) {
            sharedViewModel.productModel.packagedWeight = binding.sppwv.getValue().toInt()
        }
        binding.sppdv.getValue()?.let {
            sharedViewModel.productModel.preparationTime = it.toInt()
        }
    }

    private fun setData() {
        binding.spnwv.setText(sharedViewModel.productModel.decimalWeight.toString())
        binding.sppwv.setText(sharedViewModel.productModel.packagedWeight.toString())
        binding.sppdv.setText(sharedViewModel.productModel.preparationTime.toString())
    }

    /**
     * A fragment that is hidden and shown again is not recreated, so the inputs are refreshed
     * here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached only while an activity is present.
        if (activity != null) {
            observeInputValidation()
        }
        init()
        setData()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSimpleProductWeightBinding {
        return FragmentSimpleProductWeightBinding.inflate(inflater, container, false)
    }

    private fun init() {
        binding.sppwv.init()
        binding.sppdv.init()
        binding.buttonConfirmAndContinue.setOnClickListener {
            // Saving comes before the listener call so the next step reads the updated shared
            // model.
            if (isInputValid()) {
                logEvent(
                    "signupAddProductStepWeight",
                    priceViewModel.getVendorId()
                )
                saveData()
                simpleProductFragmentListener?.onClickSaveAndContinue()
            }

        }
    }

    companion object {
        fun newInstance(): SimpleProductWeightFragment {
            return SimpleProductWeightFragment()
        }
    }

    /**
     * Registers the listener that the confirm button notifies after a successful save.
     */
    fun observeEvent(simpleProductFragmentListener: SimpleProductFragmentListener) {
        this.simpleProductFragmentListener = simpleProductFragmentListener
    }

}
