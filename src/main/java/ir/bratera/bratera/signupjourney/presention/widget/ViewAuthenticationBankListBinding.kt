/*
 * Extension functions that fill a bank spinner from BankUIModel items. Each bank's id, as a
 * string, is the spinner key and its title, or an empty string, is the label. getBankId turns the
 * selected key back into a Long.
 */
package ir.bratera.bratera.signupjourney.presention.widget

import ir.bratera.bratera.authentication.authentication_settings.presentation.model.BankUIModel
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewAuthenticationBankListBinding
import ir.bratera.bratera.uikit.spinner.SpinnerItem

/**
 * Has no effect, and neither does inactive.
 */
fun ViewAuthenticationBankListBinding.setup() {

}

fun ViewAuthenticationBankListBinding.setBanks(banks: List<BankUIModel>) {
        spinnerBank.setList(banks.map { SpinnerItem(it.id.toString(), it.title.orEmpty()) })
        // The first bank, if any, is preselected.
        banks.firstOrNull()?.let { spinnerBank.select(it.id.toString()) }
    }

fun ViewAuthenticationBankListBinding.selectBank(bankId: Long) {
    spinnerBank.select(bankId.toString())
}

fun ViewAuthenticationBankListBinding.getBankId(): Long {
    // Requires a selected item. It throws if setBanks got an empty list and nothing was selected,
    // or if the key is not numeric.
    return spinnerBank.getSelectedItem()!!.id.toLong()
}

fun ViewAuthenticationBankListBinding.hideError() {
    spinnerBank.hideError()
}

fun ViewAuthenticationBankListBinding.showError(message: String) {
    spinnerBank.showError(message)
}

/**
 * Both enable and disable only show the root and leave the spinner's own state unchanged.
 */
fun ViewAuthenticationBankListBinding.enable() {
    visible()
}

fun ViewAuthenticationBankListBinding.disable() {
    visible()
}

fun ViewAuthenticationBankListBinding.inactive() {

}

fun ViewAuthenticationBankListBinding.visible() {
    root.visible()
}

fun ViewAuthenticationBankListBinding.gone() {
    root.gone()
}
