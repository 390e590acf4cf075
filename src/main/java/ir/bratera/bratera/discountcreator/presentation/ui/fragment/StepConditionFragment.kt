/*
 * Step of the discount creator where the user picks one of three discount conditions. The three
 * radio buttons act as one exclusive group: checking one unchecks the other two, writes its
 * Condition into the parent fragment's view model and enables the next button. Tapping a row
 * checks its radio button. A condition already held in the view model is restored when the view is
 * created.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import android.os.Bundle
import android.view.View

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.FragmentStepConditionBinding
import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel
import ir.bratera.bratera.view.BaseFragment

class StepConditionFragment : BaseFragment() {
    lateinit var binding: FragmentStepConditionBinding

    lateinit var viewModel: DiscountCreatorViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only while isNew is true; when it is false, this method does nothing beyond
        // calling super.
        if (isNew) {
            binding = FragmentStepConditionBinding.bind(view)

            val parent = parentFragment
            // The view model is taken from the parent DiscountCreatorFragment, so all steps share
            // its state; with no parent, viewModel stays uninitialized.
            if (parent != null) viewModel = (parent as DiscountCreatorFragment).viewModel

//            Initialize current radio button
//            When check a radio button, uncheck other radio buttons
//            and set discount condition to current radio button
            with(binding) {
                linearLayoutMinPurchase.setOnClickListener {
                    radioButtonMinPurchase.isChecked = true
                }
                linearLayoutPerProduct.setOnClickListener {
                    radioButtonPerProduct.isChecked = true
                }
                linearLayoutFirstPurchase.setOnClickListener {
                    radioButtonFirstPurchase.isChecked = true
                }

                // Unchecking the other buttons re-enters their listeners with isChecked false,
                // which do nothing, so the listeners cannot loop.
                radioButtonMinPurchase.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        radioButtonFirstPurchase.isChecked = false
                        radioButtonPerProduct.isChecked = false
                        viewModel.discountCondition = Condition.MIN_PURCHASE
                        viewModel.isNextButtonEnabledLiveData.value = true
                    }
                }

                radioButtonPerProduct.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        radioButtonFirstPurchase.isChecked = false
                        radioButtonMinPurchase.isChecked = false
                        viewModel.discountCondition = Condition.PER_PRODUCT
                        viewModel.isNextButtonEnabledLiveData.value = true
                    }
                }

                radioButtonFirstPurchase.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        radioButtonMinPurchase.isChecked = false
                        radioButtonPerProduct.isChecked = false
                        viewModel.discountCondition = Condition.FIRST_PURCHASE
                        viewModel.isNextButtonEnabledLiveData.value = true
                    }
                }

                // Restoring runs after the listeners are attached, so checking the saved button
                // also reruns its listener and enables the next button again; with no saved
                // condition nothing is checked.
                when (viewModel.discountCondition) {
                    Condition.MIN_PURCHASE -> radioButtonMinPurchase.isChecked = true
                    Condition.PER_PRODUCT -> radioButtonPerProduct.isChecked = true
                    Condition.FIRST_PURCHASE -> radioButtonFirstPurchase.isChecked = true
                    else -> {}
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_step_condition
    }

    /**
     * Values that the radio listeners above write into the view model's discountCondition.
     */
    enum class Condition {
        MIN_PURCHASE,
        PER_PRODUCT,
        FIRST_PURCHASE,
    }
}
