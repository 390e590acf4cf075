/*
 * Collects the result of creating a discount and moves the fragment through each state. Loading
 * shows the loader while keeping views visible. Error hides the loader, shows a toast and enables
 * the next button again. Success resets the creation step and reloads the first page of discounts.
 * It then shows a confirmation dialog built on the hosting activity and clears the fragment's
 * selections.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.DialogActiveTemplateDiscountBinding
import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.presentation.ui.util.DiscountCreatorUiState
import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel
import ir.bratera.bratera.misc.Utils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class CreateDiscountCollector(
    val fragment: DiscountCreatorFragment,
    val model: DiscountCreatorViewModel,
    val discount: Discounts.Discount
) : FlowCollector<DiscountCreatorUiState<Any>> {

    override suspend fun emit(value: DiscountCreatorUiState<Any>) {
        when (value) {
            is DiscountCreatorUiState.Error -> {
                fragment.setLoading(false)
                fragment.showToast(value.errorMessage ?: fragment.getString(R.string.msg_no_connection))
                // The button is enabled again on failure so the user can submit once more from the
                // same step.
                model.isNextButtonEnabledLiveData.value = true
            }
            is DiscountCreatorUiState.Loading -> {
                fragment.run {
                    shouldHideViewsWhileLoading = false
                    setLoading(true)
                }

            }
            is DiscountCreatorUiState.Success -> {
                // The step goes back to NONE before the list reload starts.
                model.setCreationStep(DiscountCreatorFragment.CreateDiscountStep.NONE)
                fragment.run {
                    // Go through 0 so that setting 1 emits again and the first page is reloaded; the
                    // yield lets the list's collector see 0 before 1, which the StateFlow would conflate
                    if (viewModel.pageNumber.value == 1) viewModel.pageNumber.value = 0
                    yield()
                    viewModel.pageNumber.value = 1
                    // With no attached activity no dialog is built, but resetSelectedData below
                    // still runs.
                    activity?.run {
                        val dialog = Dialog(this)
                        val binding =
                            DialogActiveTemplateDiscountBinding.inflate(fragment.layoutInflater)
                        dialog.setContentView(binding.root)
                        // A transparent window background leaves only the inflated layout's own
                        // drawing visible.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        binding.apply {
                            // The start and end times are each converted with Utils.getJalaliDate
                            // and placed after the title in the message.
                            textMessage.text = fragment.getString(
                                R.string.msg_active_discount,
                                discount.title,
                                Utils.getJalaliDate(discount.startTime),
                                Utils.getJalaliDate(discount.endTime)
                            )
                            // The close icon and the confirm text both only dismiss the dialog.
                            imageCloseDialog.setOnClickListener {
                                dialog.dismiss()
                            }
                            textConfirm.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                        dialog.show()
                    }
                    // This runs after the dialog has been set up, so its text already holds this
                    // discount's values.
                    fragment.resetSelectedData()
                }
            }
        }
    }
}
