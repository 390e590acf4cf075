/*
 * Extension functions that map screen states onto the foreign citizen code field's state methods.
 * setup registers a TextWatcher whose onTextChanged switches the field to its focused state and
 * then calls action, so the caller is told about every edit. showError uses stateError, while
 * hideError, enable and inactive all use stateUnfocused. inactive also hides the whole view when
 * the text is blank.
 */
package ir.bratera.bratera.signupjourney.presention.widget

import android.text.Editable
import android.text.TextWatcher
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewAuthenticationForeignCitizenCodeBinding

fun ViewAuthenticationForeignCitizenCodeBinding.setup(action: () -> Unit) {

    betForeignCitizenCode.addChangeListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // The field is set to the focused state before action runs, so the callback sees it in
            // that state. This happens on every change, including text set through
            // setForeignCitizenCode.
            betForeignCitizenCode.stateFocused()
            action()
        }

        override fun afterTextChanged(s: Editable?) {

        }

    })
}

fun ViewAuthenticationForeignCitizenCodeBinding.hideError() {
    betForeignCitizenCode.stateUnfocused()
}

fun ViewAuthenticationForeignCitizenCodeBinding.getForeignCitizenCode(): String {
    return betForeignCitizenCode.text
}

fun ViewAuthenticationForeignCitizenCodeBinding.setForeignCitizenCode(foreignCitizenCode: String) {
    betForeignCitizenCode.setText(foreignCitizenCode)
}


fun ViewAuthenticationForeignCitizenCodeBinding.showError(message: String) {
    betForeignCitizenCode.stateError(message)
}

fun ViewAuthenticationForeignCitizenCodeBinding.visible() {
    root.visible()
}

fun ViewAuthenticationForeignCitizenCodeBinding.gone() {
    root.gone()
}

fun ViewAuthenticationForeignCitizenCodeBinding.enable() {
    // This is the same call as hideError, so enabling the field also leaves the error state.
    betForeignCitizenCode.stateUnfocused()
}

fun ViewAuthenticationForeignCitizenCodeBinding.disable() {
    betForeignCitizenCode.stateDisabled()
}

fun ViewAuthenticationForeignCitizenCodeBinding.inactive() {
    betForeignCitizenCode.stateUnfocused()
    // isNotBlank treats text made only of whitespace as empty, so such a field is hidden when it
    // is made inactive.
    if (betForeignCitizenCode.text.isNotBlank())
        visible()
    else
        gone()
}
