/*
 * Extension functions that move the bank-account-owner-name field between its states: filled,
 * error, focused, disabled, or collapsed when empty. Each state change goes to the inner field,
 * and enable and disable also make the whole root visible. setup reports every edit through an
 * optional LiveData.
 */
package ir.bratera.bratera.signupjourney.presention.widget

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewAuthenticationBankAccountOwnerNameBinding

fun ViewAuthenticationBankAccountOwnerNameBinding.setName(name: String?) {
    // A null name leaves the current text and any error untouched. A non-null name replaces the
    // text and clears the error.
    if (name != null) {
        betBankAccountOwnerName.setText(name)
        hideError()
    }
}

fun ViewAuthenticationBankAccountOwnerNameBinding.setup(changeLiveData: MutableLiveData<Void>?) {
    betBankAccountOwnerName.addChangeListener(object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            // The LiveData carries no payload and acts only as an edit signal. postValue delivers
            // it on the main thread, so several quick edits can collapse into one notification.
            changeLiveData?.postValue(null)
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // The hint is cleared as soon as the text changes.
            betBankAccountOwnerName.setHint("")
        }

        override fun afterTextChanged(editable: Editable?) {}
    })
}

fun ViewAuthenticationBankAccountOwnerNameBinding.getText(): String {
    return betBankAccountOwnerName.getText()
}

fun ViewAuthenticationBankAccountOwnerNameBinding.hideError() {
    betBankAccountOwnerName.stateUnfocused()
}

fun ViewAuthenticationBankAccountOwnerNameBinding.showError(message: String) {
    betBankAccountOwnerName.stateError(message)
}

fun ViewAuthenticationBankAccountOwnerNameBinding.enable() {
    betBankAccountOwnerName.stateFocused()
    visible()
}

fun ViewAuthenticationBankAccountOwnerNameBinding.disable() {
    betBankAccountOwnerName.stateDisabled()
    visible()
}

/**
 * The block is hidden only when nothing has been entered, so a value that was filled in stays on
 * screen.
 */
fun ViewAuthenticationBankAccountOwnerNameBinding.inactive() {
    if (betBankAccountOwnerName.getText().isNotEmpty()) {
        visible()
    } else {
        gone()
    }
}

fun ViewAuthenticationBankAccountOwnerNameBinding.visible() {
    root.visible()
}

fun ViewAuthenticationBankAccountOwnerNameBinding.gone() {
    root.gone()
}
