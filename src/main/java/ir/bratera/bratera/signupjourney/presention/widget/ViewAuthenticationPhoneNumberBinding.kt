/*
 * Extension functions for the read-only phone number row. The number, title and hint are plain
 * text views, and tvChange is the clickable change action whose handler is supplied through
 * setClick. enable and disable both give tvChange's text and compound drawables the same color and
 * set whether it is clickable, and both then show the hint and tvChange through active. inactive
 * hides those two views, and inactiveWithHint shows the hint again afterwards. setup does nothing.
 */
package ir.bratera.bratera.signupjourney.presention.widget

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewAuthenticationPhoneNumberBinding

fun ViewAuthenticationPhoneNumberBinding.setup() {
}

private fun ViewAuthenticationPhoneNumberBinding.setDrawableColor(colorRes: Int) {
    // compoundDrawables always has four slots, and unused slots are null, hence the safe call.
    // SRC_IN keeps each icon's shape and fills it with the given color.
    tvChange.compoundDrawables.forEach { drawable ->
        drawable?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(tvChange.context, colorRes),
            PorterDuff.Mode.SRC_IN
        )
    }
}

fun ViewAuthenticationPhoneNumberBinding.enable() {
    tvChange.setTextColor(root.context.resources.getColor(R.color.bratera_vendor))
    setDrawableColor(R.color.bratera_vendor)
    tvChange.isClickable = true
    active()
}

fun ViewAuthenticationPhoneNumberBinding.disable() {
    tvChange.setTextColor(root.context.resources.getColor(R.color.gray600))
    setDrawableColor(R.color.gray600)
    // View.setOnClickListener makes a view clickable, so calling setClick after disable turns
    // clicks back on.
    tvChange.isClickable = false
    active()
}


fun ViewAuthenticationPhoneNumberBinding.gone() {
    root.gone()
}

fun ViewAuthenticationPhoneNumberBinding.setTitle(title: String) {
    tvTitle.text = title
}

fun ViewAuthenticationPhoneNumberBinding.getPhoneNumber(): String {
    // Surrounding whitespace is dropped from the displayed number.
    return tvNumber.text.trim().toString()
}

fun ViewAuthenticationPhoneNumberBinding.setPhoneNumber(phoneNumber: String) {
    tvNumber.text = phoneNumber
}

fun ViewAuthenticationPhoneNumberBinding.setClick(onChangePhoneNumberClickListener: () -> Unit) {
    tvChange.setOnClickListener { onChangePhoneNumberClickListener.invoke() }
}

fun ViewAuthenticationPhoneNumberBinding.setHint(hint: String) {
    tvHint.text = hint
}

fun ViewAuthenticationPhoneNumberBinding.setChangeText(changeText: String) {
    tvChange.text = changeText
}

private fun ViewAuthenticationPhoneNumberBinding.active() {
    tvHint.visible()
    tvChange.visible()
}

fun ViewAuthenticationPhoneNumberBinding.inactive() {
    tvHint.gone()
    tvChange.gone()
}
fun ViewAuthenticationPhoneNumberBinding.inactiveWithHint() {
    // The order matters: inactive hides both the hint and tvChange, and then only the hint is
    // shown again.
    inactive()
    tvHint.visible()
}
