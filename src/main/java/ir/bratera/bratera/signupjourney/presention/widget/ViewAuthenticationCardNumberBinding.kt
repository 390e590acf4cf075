/*
 * Extension functions that drive the bank card number field. setup attaches a listener that, on
 * each edit, strips the dashes, reformats the digits with Utils.getFormattedCartNumber, moves the
 * caret to the end and then calls contentModified. getText removes the dashes again, so callers
 * get the plain digits. showError and hideError switch the hint text and the field status. enable,
 * disable and inactive set the field's active status and show the view, except that inactive hides
 * the view when the field is empty.
 */
package ir.bratera.bratera.signupjourney.presention.widget

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewAuthenticationBankCardBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.widget.BrateraEditText

fun ViewAuthenticationBankCardBinding.setup(contentModified: () -> Unit) {
    betCardNumber.setOnTextChangeListener(object : BrateraEditText.OnTextChangeListener {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(s: String, length: Int) {

            // Every edit puts the default hint text back and resets the status to NORMAL, so a
            // message set by showError is replaced once the user types. Hint visibility is left as
            // it was.
            betCardNumber.setHintMessage(betCardNumber.context.resources.getString(
                R.string.signup_journey_authentication_cart_number_hint
            ))
            betCardNumber.setStatus(BrateraEditText.Status.NORMAL)

            // Detach while reformatting so setting the text does not re-enter this listener
            betCardNumber.setOnTextChangeListener(null)
            try {
                // Dashes already in the field are removed first so that only digits reach the
                // formatter; for example "1234-5" is passed as "12345".
                val text = s.replace("-", "")
                betCardNumber.setText(Utils.getFormattedCartNumber(text))
                // The reformatted text can differ in length from what was typed, so the caret is
                // placed after its last character.
                betCardNumber.setSelection(betCardNumber.getText().length)

            } catch (e: Exception) {
                // A failure during reformatting is only logged. The listener is reattached outside
                // the try block, so it is restored even when the formatting throws.
                e.printStackTrace()
            }
            betCardNumber.setOnTextChangeListener(this)
            // The callback runs once per edit, after the listener is back in place.
            contentModified.invoke()
        }

    })
}

fun ViewAuthenticationBankCardBinding.showError(message: String) {
    betCardNumber.setHintMessageVisibility(true)

    betCardNumber.setHintMessage(message)

    betCardNumber.setStatus(BrateraEditText.Status.ERROR)
}

fun ViewAuthenticationBankCardBinding.getText(): String {
    // Returns the same dash-free form that setup passes to the formatter.
    return betCardNumber.getText().replace("-", "")
}

fun ViewAuthenticationBankCardBinding.visible() {
    root.visible()
}

fun ViewAuthenticationBankCardBinding.gone() {
    root.gone()
}

fun ViewAuthenticationBankCardBinding.enable() {
    betCardNumber.setActiveStatus(BrateraEditText.ActiveStatus.ENABLE)
    visible()
}

fun ViewAuthenticationBankCardBinding.disable() {
    betCardNumber.setActiveStatus(BrateraEditText.ActiveStatus.DISABLE)
    visible()
}

fun ViewAuthenticationBankCardBinding.inactive() {
    betCardNumber.setActiveStatus(BrateraEditText.ActiveStatus.INACTIVE)
    // If an inactive field has no text, the whole card view is hidden; if it has text, the view
    // stays visible.
    if (betCardNumber.getText().isNotEmpty()) visible() else gone()
}

fun ViewAuthenticationBankCardBinding.setCardNumber(cardNumber: String) {
    betCardNumber.setText(cardNumber)
}

fun ViewAuthenticationBankCardBinding.setHint(hint: String) {
    betCardNumber.setHintMessage(hint)
}

fun ViewAuthenticationBankCardBinding.setRequire(isRequire: Boolean = true) {
    betCardNumber.setRequired(isRequire)
}

fun ViewAuthenticationBankCardBinding.hideError() {
    betCardNumber.setHintMessageVisibility(false)
    betCardNumber.setStatus(BrateraEditText.Status.NORMAL)
}
