/*
 * Password field whose side icon toggles between masked and visible text. Setup fixes text input
 * with the password variation, left gravity and a prefix side icon, and installs the toggle
 * listener through super. Every overridden setter is empty, including those for the icon, its
 * listener and the transformation method. Because of that, only the toggle can change what is
 * shown.
 */
package ir.bratera.bratera.uikit.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import ir.bratera.bratera.R

class PasswordTextField : TextField {
    constructor(context: Context) : super(context) {
        setupFixedAttributes()
    }

    @SuppressLint("RtlHardcoded")
    private fun setupFixedAttributes() {
        super.setShowingMaxLength(false)
        super.setSideIconTintColor(ContextCompat.getColor(context, R.color.blackGrayWhite600))
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setSideUrl(null)
        super.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        super.setTransformationMethod(PasswordTransformationMethod.getInstance())
        super.setSideIcon(R.drawable.ic_text_field_password_hide)
        // The listener calls super setters because this class's own overrides of them ignore
        // input. The hide icon is shown while text is masked and the plain icon while it is
        // visible, and setSelection is called after each swap.
        super.setSideIconClickListener {
            // Comparing by identity works because getInstance returns one shared instance, the
            // same one set during setup.
            if (this.geTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                super.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                super.setSideIcon(R.drawable.ic_text_field_password)
                setSelection()
            } else {
                super.setTransformationMethod(PasswordTransformationMethod.getInstance())
                super.setSideIcon(R.drawable.ic_text_field_password_hide)
                setSelection()
            }
        }
        super.setTextGravity(Gravity.LEFT)
        super.setSideIconAsSuffix(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupFixedAttributes()
    }

    override fun setInputType(inputType: Int) {

    }

    override fun setShowingMaxLength(showMaxLength: Boolean?) {
    }

    override fun setSideIconTintColor(color: Int?) {
    }

    override fun setSideText(text: String?) {
    }

    override fun setSideUrl(url: String?) {
    }

    override fun setSideIcon(icon: Int?) {
    }

    override fun setSideIconAsSuffix(set: Boolean) {

    }

    override fun setSideIconClickListener(onClickListener: View.OnClickListener?) {

    }

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {
    }

    override fun setTransformationMethod(transformationMethod: TransformationMethod) {

    }

    override fun setTextDirection(textDirection: Int) {

    }

}
