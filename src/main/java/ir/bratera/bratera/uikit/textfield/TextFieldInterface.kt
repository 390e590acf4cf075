/*
 * A contract that design-system text fields implement, so callers can drive any of them through
 * one set of calls. The state methods switch a field between its focused, unfocused, error,
 * disabled, read-only and locked looks. The setters configure its parts, and most take nullable
 * arguments. Text is read and written through setText, getText and the EditText that getEditText
 * exposes.
 */
package ir.bratera.bratera.uikit.textfield

import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.View.OnClickListener
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * What every text field of the design system offers: its states (focused, error, read-only...),
 * its parts (header, side icon or text, messages, counter) and its text.
 */
interface TextFieldInterface {
    fun stateUnfocused()

    fun stateFocused()

    /**
     * Only the message is required; errorIcon defaults to null, so callers may omit it.
     */
    fun stateError(error: String, @DrawableRes errorIcon: Int? = null)

    fun stateDisabled()

    fun stateReadOnly()

    fun stateDetailedReadOnly()

    fun stateLocked()

    /**
     * Gives access to the underlying EditText for anything this interface does not cover, such as
     * NumberTextWatcherForThousand, which needs an EditText.
     */
    fun getEditText(): EditText

    fun setHeader(header: String?)

    fun setRequired(isRequired: Boolean?)

    fun setOptional(isOptional: Boolean?)

    fun setMaxLength(maxLength: Int?)

    fun setSideIcon(@DrawableRes icon: Int?)

    fun setSideText(text: String?)

    fun setSideIconClickListener(onClickListener: OnClickListener?)

    fun setSideIconTintColor(@ColorInt color: Int?)

    fun setSideUrl(url: String?)

    fun setShowingMaxLength(showMaxLength: Boolean?)

    fun setShowingSideSeparator(showSideSeparator: Boolean?)

    fun setMessage(message: String?)

    fun setMessage2(message: String?)

    fun setMessage3(message: String?)

    fun setMessageIcon(@DrawableRes icon: Int?)

    fun setMaxLines(maxLines: Int)

    fun setLines(lines: Int)

    fun setHint(hint: String?)

    fun setInputType(inputType: Int)

    fun setText(text: String?)

    /**
     * Returns a non-null String, unlike the nullable setText argument.
     */
    fun getText(): String

    fun addChangeListener(textWatcher: TextWatcher)

    /**
     * Takes only left and right padding.
     */
    fun setPadding(paddingLeft: Int, paddingRight: Int)

    fun setImeOptions(imeOptions: Int)

    fun setNextFocusForward(@IdRes id: Int?)

    fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener)

    fun setTextGravity(gravity: Int)

    fun setHintGravity(gravity: Int)

    /**
     * index defaults to null, so callers may call it with no argument.
     */
    fun setSelection(index: Int? = null)

    fun setSideIconAsSuffix(set: Boolean)

    fun setSideTextAsSuffix(set: Boolean)

    fun setTransformationMethod(transformationMethod: TransformationMethod)

    fun geTransformationMethod(): TransformationMethod
}
