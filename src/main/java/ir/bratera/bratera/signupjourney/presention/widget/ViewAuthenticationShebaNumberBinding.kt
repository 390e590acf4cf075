/*
 * Extension functions on a generated view binding that drive one text field, betShebaNumber,
 * holding a sheba number. setup attaches a watcher that, on every text change, clears the error
 * state and then runs the caller's action. getText returns the field's text with spaces, "IR" and
 * dashes removed. inactive adds an "IR-" prefix to the text, and enable and disable strip those
 * same characters back off before showing the view.
 */
package ir.bratera.bratera.signupjourney.presention.widget

import android.text.Editable
import android.text.TextWatcher
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewAuthenticationShebaNumberBinding

fun ViewAuthenticationShebaNumberBinding.showError(message: String) {
    betShebaNumber.stateError(message)
}
fun ViewAuthenticationShebaNumberBinding.hideError() {
    betShebaNumber.stateUnfocused()
}
/**
 * hideError runs before action, so an error that action shows is set after the clear and stays.
 */
fun ViewAuthenticationShebaNumberBinding.setup(action: () -> Unit){
    betShebaNumber.addChangeListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            hideError()
            action.invoke()
        }
    })
}
fun ViewAuthenticationShebaNumberBinding.visible(){
    root.visible()
}
fun ViewAuthenticationShebaNumberBinding.gone(){
    root.gone()
}
fun ViewAuthenticationShebaNumberBinding.setShebaNumber(shebaNumber: String?) {
    // A null number leaves the current text as it is, while an empty string does replace it.
    if(shebaNumber != null)
        betShebaNumber.setText(shebaNumber)
}
/**
 * Every "IR" is removed wherever it appears, not only at the start; for example "IR-12 34" becomes
 * "1234".
 */
fun ViewAuthenticationShebaNumberBinding.getText(): String =
    betShebaNumber.text.replace(" ", "").replace("IR","").replace("-","")
/**
 * Prefixes "IR-" to the current text for display; enable() and disable() strip it back off. The
 * view stays shown only when there is a number behind the prefix.
 */
fun ViewAuthenticationShebaNumberBinding.inactive() {
    betShebaNumber.setText("IR-${betShebaNumber.text}")
    // The check uses getText, so a field holding only the added "IR-" counts as empty and the view
    // is hidden.
    if(getText().isNotEmpty()){
        visible()
    }else{
        gone()
    }
}
fun ViewAuthenticationShebaNumberBinding.enable() {
    betShebaNumber.enable()
    // The cleaned text is written back into the field, so a prefix added by inactive no longer
    // shows once the field is enabled.
    betShebaNumber.setText(betShebaNumber.text.replace(" ", "").replace("IR","").replace("-",""))
    visible()
}
fun ViewAuthenticationShebaNumberBinding.disable() {
    betShebaNumber.disable()
    betShebaNumber.setText(betShebaNumber.text.replace(" ", "").replace("IR","").replace("-",""))
    visible()
}
