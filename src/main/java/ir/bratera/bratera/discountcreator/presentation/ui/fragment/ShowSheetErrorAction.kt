/*
 * Error path for the discounted-products sheet: hides the progress bar, dismisses the sheet and
 * has the fragment show the message as a toast, or the no-connection string when the message is
 * null.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.databinding.DiscountedProductsBinding

class ShowSheetErrorAction(
    private val binding: DiscountedProductsBinding,
    private val sheet: CustomBottomSheet,
    private val owner: DiscountCreatorFragment,
) : (String?) -> Unit {
    override operator fun invoke(message: String?) {
        with(binding) {
            progressBarLoading.gone()
            sheet.dismiss()
            owner
                .showToast(
                    message
                        ?: sheet.getString(R.string.msg_no_connection),
                )
        }
    }
}
