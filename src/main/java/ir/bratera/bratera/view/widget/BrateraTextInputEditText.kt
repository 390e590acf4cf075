package ir.bratera.bratera.view.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The text field inside the app's BrateraTextInputLayout: always right-to-left, whatever the
 * locale or a layoutDirection attribute says.
 */
class BrateraTextInputEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutDirection(): Int = LAYOUT_DIRECTION_RTL
}
