/*
 * Shows the final summary of the discount being built and turns the choices held in the shared
 * DiscountCreatorViewModel into a Discounts.Discount stored back on that view model. setData fills
 * the condition, discount and date rows and builds the rule and result lists from the chosen
 * condition and type. Tapping a row sends the user back to that step through setCreationStep. The
 * view model must be taken from the parent before setData runs.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.FragmentStepReviewBinding
import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.domain.entity.Result
import ir.bratera.bratera.discountcreator.domain.entity.Rule
import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.BaseFragment

class StepReviewFragment : BaseFragment() {
    lateinit var binding: FragmentStepReviewBinding
    lateinit var viewModel: DiscountCreatorViewModel
    override fun getLayoutResId(): Int {
        return R.layout.fragment_step_review
    }

    /**
     * Reads the chosen condition, type, amount, products and dates from the view model; each
     * matched branch sets one summary text and adds coded entries to the lists.
     */
    private fun setData() {
        val binding = binding
        val viewModel = viewModel

        // The review step always allows moving on, whatever the flag held before.
        viewModel.isNextButtonEnabledLiveData.value = true

        val rules=ArrayList<Rule>()

        // A condition outside the three handled cases adds no rule and leaves the condition text
        // as the layout provides it.
        when (viewModel.discountCondition) {
            StepConditionFragment.Condition.MIN_PURCHASE -> {
                val title = getString(R.string.title_min_purchase)
                // discountMinPurchase must be non-null whenever MIN_PURCHASE is chosen, or this
                // throws.
                val price = Utils.getFormattedPrice(viewModel.discountMinPurchase!!)
                val currency = getString(R.string.toman)
                binding.textConditionValue.text = "$title $price $currency"

                // The stored amount is sent multiplied by ten, e.g. 20000 becomes the single value
                // "200000".
                rules.add(Rule("3208",listOf("${viewModel.discountMinPurchase!!*10}")))
            }
            StepConditionFragment.Condition.PER_PRODUCT -> {
                binding.textConditionValue.text = getString(
                    R.string.title_condition_x_specific_product,
                    viewModel.selectedProducts.size
                )

               // One rule carries every selected product id; with no products selected its list is
               // empty.
               rules.add(Rule("3743",viewModel.selectedProducts.map { it.id }))
            }
            StepConditionFragment.Condition.FIRST_PURCHASE -> {
                binding.textConditionValue.text = getString(R.string.title_condition_first_purchase)

                rules.add(Rule("4509",listOf("0")))
            }
            else -> {}
        }

        val discountResults=ArrayList<Result>()
        // Free shipping adds four results, while each percentage type adds three that differ only
        // in the value given with "3224" (10, 20 or 30); any other type adds none.
        when (viewModel.discountType) {
            StepDiscountFragment.DiscountType.FREE_SHIPPING -> {
                binding.textDiscountValue.text = getString(R.string.free_shipping)

                discountResults.add(Result("3218",listOf("100")))
                discountResults.add(Result("3224",listOf("0")))
                discountResults.add(Result("3219",listOf("100")))
                discountResults.add(Result("3220",listOf("100")))
            }
            StepDiscountFragment.DiscountType.OFF_10_P -> {
                binding.textDiscountValue.text = getString(R.string.discount_product_10_p)

                discountResults.add(Result("3224",listOf("10")))
                discountResults.add(Result("3219",listOf("100")))
                discountResults.add(Result("3220",listOf("100")))
            }
            StepDiscountFragment.DiscountType.OFF_20_P -> {
                binding.textDiscountValue.text = getString(R.string.discount_product_20_p)

                discountResults.add(Result("3224",listOf("20")))
                discountResults.add(Result("3219",listOf("100")))
                discountResults.add(Result("3220",listOf("100")))
            }
            StepDiscountFragment.DiscountType.OFF_30_P -> {
                binding.textDiscountValue.text = getString(R.string.discount_product_30_p)

                discountResults.add(Result("3224",listOf("30")))
                discountResults.add(Result("3219",listOf("100")))
                discountResults.add(Result("3220",listOf("100")))
            }
            else -> {}
        }

        // Both timestamps are shown as Jalali dates, joined by the separator literal in the
        // summary text.
        val startDate = Utils.getJalaliDate(viewModel.discountStartTime)
        val endDate = Utils.getJalaliDate(viewModel.discountEndTime)
        binding.textDateValue.text = "$startDate تا $endDate"

        // The title is the discount label text set just above, so it follows the chosen type; both
        // times must be non-null or this throws.
        viewModel.discount = Discounts.Discount(
            0,
            binding.textDiscountValue.text.toString(),
            true,
            viewModel.discountStartTime!!,
            viewModel.discountEndTime!!,
            rules,
            discountResults
        )
    }

    /**
     * Each summary row reopens its own step so a single choice can be changed.
     */
    private fun setOnClickListeners() {
        val binding = binding
        val viewModel = viewModel
        binding.relativeLayoutCondition.setOnClickListener {
            viewModel.setCreationStep(DiscountCreatorFragment.CreateDiscountStep.CHOOSE_CONDITION)
        }

        binding.relativeLayoutDiscount.setOnClickListener {
            viewModel.setCreationStep(DiscountCreatorFragment.CreateDiscountStep.CHOOSE_DISCOUNT)
        }

        binding.relativeLayoutDate.setOnClickListener {
            viewModel.setCreationStep(DiscountCreatorFragment.CreateDiscountStep.CHOOSE_DATE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent's view model is assigned before setData, which reads it; if it stays
        // unassigned, the lateinit access throws.
        if (isNew) {
            binding = FragmentStepReviewBinding.bind(view)
            (parentFragment as DiscountCreatorFragment?)?.apply {
                this@StepReviewFragment.viewModel = this.viewModel
            }

            setData()
            setOnClickListeners()
        }
    }
}
