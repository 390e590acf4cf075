/*
 * Declares the contract shared by the text field widgets, grouped into editing, labeling,
 * side-content, message and visual-state calls. The URL, simple and multi-line fields override
 * several of these setters with empty bodies to lock them.
 */
package com.bratera.app.common.features.old.uikit.textfield

import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * [TextField] components only accept [String] as their input.
 */
interface TextFieldInterface {
    // Textfield
    fun getText(): String
    fun setText(text: String?)
    /**
     * index defaults to null, so implementations receive null when callers pass no argument.
     */
    fun setSelection(index: Int? = null)
    fun setMaxLength(maxLength: Int?)
    fun addChangeListener(textWatcher: TextWatcher)
    fun setMaxLines(maxLines: Int)
    fun setLines(lines: Int)
    /**
     * UrlTextField and MultilineTextField make this a no-op and set their input type once through
     * super.
     */
    fun setInputType(inputType: Int)
    fun setPadding(paddingLeft: Int, paddingRight: Int)
    fun setNextFocusForward(@IdRes id: Int?)
    fun getEditText(): EditText
    fun setHintGravity(gravity: Int)
    fun setTextGravity(gravity: Int)
    fun setTextDirection(textDirection: Int)
    fun setHint(hint: String?)
    fun setImeOptions(imeOptions: Int)
    fun geTransformationMethod(): TransformationMethod
    fun setTransformationMethod(transformationMethod: TransformationMethod)
    fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener)
    // Basic TextFields
    fun setSideIconClickListener(onClickListener: View.OnClickListener?)
    fun setHeader(header: String?)
    fun setRequired(isRequired: Boolean?)
    fun setOptional(isOptional: Boolean?)
    fun setSideIconAsSuffix(set: Boolean)
    fun setSideTextAsSuffix(set: Boolean)
    // TextField
    fun setSideIcon(@DrawableRes icon: Int?)
    fun setSideText(text: String?)
    fun setSideUrl(url: String?)
    fun setShowingSideSeparator(showSideSeparator: Boolean?)
    fun setSideIconTintColor(@ColorInt color: Int?)
    fun setShowingMaxLength(showMaxLength: Boolean?)
    fun setMessage(message: String?)
    fun setMessage2(message: String?)
    fun setMessage3(message: String?)
    fun setMessageIcon(@DrawableRes icon: Int?)
    // States
    fun stateUnfocused()
    fun stateFocused()
    fun stateError(error: String, @DrawableRes errorIcon: Int? = null)
    fun stateReadOnly()
    fun stateDisabled()
    fun stateDetailedReadOnly()
}
