/*
 * Collects the result of activating a discount template and shows each state on the fragment and
 * on a dialog the caller supplies. Loading turns on the fragment's loader without hiding its
 * views. Error turns the loader off and shows a toast. Success reloads the first page of the
 * discount list, then fills in and shows the dialog. The dialog and its binding are created
 * elsewhere; this collector only sets their text and the confirm action.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import android.app.Dialog
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.DialogActiveTemplateDiscountBinding
import ir.bratera.bratera.discountcreator.domain.entity.Template
import ir.bratera.bratera.discountcreator.presentation.ui.util.DiscountCreatorUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class ActivateTemplateCollector(
    val fragment: DiscountCreatorFragment,
    val dBinding: DialogActiveTemplateDiscountBinding,
    val dialog: Dialog,
    val template: Template
) : FlowCollector<DiscountCreatorUiState<Any>> {
    override suspend fun emit(value: DiscountCreatorUiState<Any>) {
        when (value) {

            is DiscountCreatorUiState.Error -> {
                fragment.apply {
                    setLoading(false)
                    // A null errorMessage falls back to the generic no-connection string.
                    showToast(value.errorMessage ?: getString(R.string.msg_no_connection))
                }
            }
            is DiscountCreatorUiState.Loading -> {
                fragment.apply {
                    // The flag is cleared before setLoading(true), so the loader comes up with it
                    // already false.
                    shouldHideViewsWhileLoading = false
                    setLoading(true)
                }
            }
            is DiscountCreatorUiState.Success -> {
                fragment.run {

                    // Go through 0 so that setting 1 emits again and the first page is reloaded; the
                    // yield lets the list's collector see 0 before 1, which the StateFlow would conflate
                    if (viewModel.pageNumber.value == 1) viewModel.pageNumber.value = 0
                    yield()
                    viewModel.pageNumber.value = 1

                    dBinding.run {
                        // The message is formatted from the activated template's title and day
                        // count.
                        textMessage.text = fragment.getString(
                            R.string.msg_active_template,
                            template.title,
                            template.days
                        )
                        textConfirm.text = getString(R.string.confirm)
                        textConfirm.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                    dialog.show()
                }
            }
        }
    }
}
