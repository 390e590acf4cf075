/*
 * Lets the user set the minimum purchase amount for a discount being created, either by typing it
 * or by tapping one of four preset cards. Typed text is parsed and stored in the parent's shared
 * DiscountCreatorViewModel, then written back to the field in formatted form. The same view
 * model's next-button flag tracks whether the amount is above zero.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.FragmentStepMinPurchaseBinding
import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.widget.BrateraEditText

class StepMinPurchaseFragment : BaseFragment() {
    lateinit var binding: FragmentStepMinPurchaseBinding
    lateinit var viewModel: DiscountCreatorViewModel
    override fun getLayoutResId(): Int {
        return R.layout.fragment_step_min_purchase
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup is guarded by isNew from BaseFragment, so binding, listeners and viewModel are
        // assigned only when it holds.
        if (isNew) {
            binding = FragmentStepMinPurchaseBinding.bind(view)

            (parentFragment as DiscountCreatorFragment?)?.apply {
                // The view model comes from the parent DiscountCreatorFragment, so the amount
                // stored here is the one the review step later reads.
                this@StepMinPurchaseFragment.viewModel = this.viewModel
            }

            // Each preset card only sets the text; parsing, storing and enabling next all happen
            // in the change listener below.
            binding.cardTenThousand.setOnClickListener {
                binding.editTextPrice.setText("10000")
            }

            binding.cardTwentyThousand.setOnClickListener {
                binding.editTextPrice.setText("20000")
            }

            binding.cardFiftyThousand.setOnClickListener {
                binding.editTextPrice.setText("50000")
            }

            binding.cardOneHundredThousand.setOnClickListener {
                binding.editTextPrice.setText("100000")
            }

            binding.editTextPrice.setOnTextChangeListener(object :
                BrateraEditText.OnTextChangeListener {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: String, length: Int) {
                    // Detach while reformatting so setText doesn't re-trigger this callback
                    binding.editTextPrice.setOnTextChangeListener(null)
                    if (text.isNotEmpty()) {
                        // Commas are stripped so comma-grouped text parses back to a number, e.g.
                        // typing 2 after 10000 gives 100002, which is stored and enables next
                        // before the field is rewritten formatted.
                        val price = text.replace(",", "").toLong()
                        viewModel.discountMinPurchase = price
                        // An amount of 0 is still stored but keeps next disabled.
                        viewModel.isNextButtonEnabledLiveData.value = price > 0
                        binding.editTextPrice.setText(Utils.getFormattedPrice(price))
                        // Reformatting changes the text length, so the cursor is moved back to the
                        // end.
                        binding.editTextPrice.setSelection(binding.editTextPrice.text.length)
                    } else {
                        // Clearing the field disables next but leaves the previously stored
                        // discountMinPurchase unchanged.
                        viewModel.isNextButtonEnabledLiveData.value = false
                    }
                    binding.editTextPrice.setOnTextChangeListener(this)
                }
            })

            // Restores a saved amount; the listener is already attached, so this setText runs it
            // and the raw digits get formatted and stored again.
            viewModel.discountMinPurchase?.toLong()?.let {
                binding.editTextPrice.setText(it.toString())
            }
        }
    }
}
