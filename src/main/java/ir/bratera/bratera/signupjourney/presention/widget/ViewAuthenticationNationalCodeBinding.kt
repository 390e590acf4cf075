/*
 * Extension functions for the national code field. They follow the same pattern as the foreign
 * citizen code field. On each text change, the TextWatcher set up in setup puts the field into its
 * focused state and calls action. Error display uses stateError. Clearing it, enabling and
 * inactivating all use stateUnfocused, and inactive also decides whether the root view is shown.
 */
package ir.bratera.bratera.signupjourney.presention.widget

import android.text.Editable
import android.text.TextWatcher
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewAuthenticationNationalCodeBinding

fun ViewAuthenticationNationalCodeBinding.setup(action: () -> Unit) {

    betNationalCode.addChangeListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // The focused state is applied before action on every change, including changes made
            // by setNationalCode.
            betNationalCode.stateFocused()
            action()
        }

        override fun afterTextChanged(s: Editable?) {

        }

    })
}

fun ViewAuthenticationNationalCodeBinding.hideError() {
    betNationalCode.stateUnfocused()
}

fun ViewAuthenticationNationalCodeBinding.getNationalityCode(): String {
    // Returns the text exactly as entered, with no trimming.
    return betNationalCode.text
}

fun ViewAuthenticationNationalCodeBinding.setNationalCode(nationalCode: String) {
    betNationalCode.setText(nationalCode)
}


fun ViewAuthenticationNationalCodeBinding.showError(message: String) {
    betNationalCode.stateError(message)
}

fun ViewAuthenticationNationalCodeBinding.visible() {
    root.visible()
}

fun ViewAuthenticationNationalCodeBinding.gone() {
    root.gone()
}

fun ViewAuthenticationNationalCodeBinding.enable() {
    betNationalCode.stateUnfocused()
}

fun ViewAuthenticationNationalCodeBinding.disable() {
    betNationalCode.stateDisabled()
}

fun ViewAuthenticationNationalCodeBinding.inactive() {
    betNationalCode.stateUnfocused()
    // With text made only of whitespace the view is hidden, since isNotBlank is false for it.
    if (betNationalCode.text.isNotBlank())
        visible()
    else
        gone()
}
