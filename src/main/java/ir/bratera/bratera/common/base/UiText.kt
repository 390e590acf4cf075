/*
 * Holds UI text as a literal or a string resource with optional format arguments. asString
 * resolves it to a String and returns an empty string for resources when the context is null.
 */
package ir.bratera.bratera.common.base

import android.content.Context

import androidx.annotation.StringRes

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    data class StringResource(@StringRes val resId: Int) : UiText()
    class StringResourceArgs(@StringRes val resId: Int, vararg val args: Any): UiText()

    fun asString(context: Context?): String {
        return when(this) {
            is DynamicString -> this.value
            is UiText.StringResource -> context?.getString(resId) ?: ""
            is StringResourceArgs -> context?.getString(resId, *args) ?: ""
        }
    }
}
