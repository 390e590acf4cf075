/*
 * Lets the user choose one of four discount kinds from cards with radio buttons and records the
 * choice as a DiscountType in the view model shared with the parent DiscountCreatorFragment. A
 * click on a card checks its radio button. The listeners from setupRadioButton keep the four
 * buttons mutually exclusive by hand, store the type and enable the next button. On creation a
 * stored type is checked again, which runs the same listener.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.radiobutton.MaterialRadioButton
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentStepDiscountBinding
import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel

class StepDiscountFragment : RefactorBaseFragment<FragmentStepDiscountBinding>() {
    /**
     * Taken from the parent fragment so the chosen type persists across steps.
     */
    lateinit var viewModel: DiscountCreatorViewModel

    /**
     * Value kept in the view model; onViewCreated maps each constant back to its radio button.
     */
    enum class DiscountType {
        FREE_SHIPPING,
        OFF_10_P,
        OFF_20_P,
        OFF_30_P,
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wiring runs only when isNew is true, once per fragment instance.
        if (isNew) {
            if (parentFragment != null) {
                viewModel = (parentFragment as DiscountCreatorFragment).viewModel
            }
            // A click anywhere on a card checks its radio button, which fires the listener set in
            // setupRadioButton.
            binding.cardFreeShipping.setOnClickListener {
                binding.radioButtonFreeShipping.isChecked = true
            }
            binding.card10PDiscount.setOnClickListener {
                binding.radioButton10PDiscount.isChecked = true
            }
            binding.card20PDiscount.setOnClickListener {
                binding.radioButton20PDiscount.isChecked = true
            }
            binding.card30PDiscount.setOnClickListener {
                binding.radioButton30PDiscount.isChecked = true
            }
            setupRadioButton(binding.radioButtonFreeShipping)
            setupRadioButton(binding.radioButton10PDiscount)
            setupRadioButton(binding.radioButton20PDiscount)
            setupRadioButton(binding.radioButton30PDiscount)
            // Restoring happens after the listeners are attached, so checking the stored button
            // also writes discountType again and turns the next flag back on.
            viewModel.discountType?.let {
                when (it) {
                    DiscountType.FREE_SHIPPING -> {
                        binding.radioButtonFreeShipping.isChecked = true
                    }
                    DiscountType.OFF_10_P -> {
                        binding.radioButton10PDiscount.isChecked = true
                    }
                    DiscountType.OFF_20_P -> {
                        binding.radioButton20PDiscount.isChecked = true
                    }
                    DiscountType.OFF_30_P -> {
                        binding.radioButton30PDiscount.isChecked = true
                    }
                }
            }
        }
    }

    /**
     * Only the checked event acts: unchecking the other three buttons fires their listeners with
     * false, which does nothing, so the calls do not loop. For example, checking the 20% button
     * clears the free-shipping, 10% and 30% buttons and stores OFF_20_P.
     */
    private fun setupRadioButton(radioButton: MaterialRadioButton) {
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (radioButton == binding.radioButtonFreeShipping) {
                    binding.radioButton10PDiscount.isChecked = false
                    binding.radioButton20PDiscount.isChecked = false
                    binding.radioButton30PDiscount.isChecked = false
                    viewModel.discountType = DiscountType.FREE_SHIPPING
                    viewModel.isNextButtonEnabledLiveData.value = true
                } else if (radioButton == binding.radioButton10PDiscount) {
                    binding.radioButtonFreeShipping.isChecked = false
                    binding.radioButton20PDiscount.isChecked = false
                    binding.radioButton30PDiscount.isChecked = false
                    viewModel.discountType = DiscountType.OFF_10_P
                    viewModel.isNextButtonEnabledLiveData.value = true
                } else if (radioButton == binding.radioButton20PDiscount) {
                    binding.radioButtonFreeShipping.isChecked = false
                    binding.radioButton10PDiscount.isChecked = false
                    binding.radioButton30PDiscount.isChecked = false
                    viewModel.discountType = DiscountType.OFF_20_P
                    viewModel.isNextButtonEnabledLiveData.value = true
                } else if (radioButton == binding.radioButton30PDiscount) {
                    binding.radioButtonFreeShipping.isChecked = false
                    binding.radioButton10PDiscount.isChecked = false
                    binding.radioButton20PDiscount.isChecked = false
                    viewModel.discountType = DiscountType.OFF_30_P
                    viewModel.isNextButtonEnabledLiveData.value = true
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false, because a fragment must return a view that is not yet
     * attached to its container.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentStepDiscountBinding {
        return FragmentStepDiscountBinding.inflate(inflater, container, false)
    }
}
