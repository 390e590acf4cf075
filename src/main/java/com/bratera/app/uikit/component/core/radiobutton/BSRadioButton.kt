/*
 * Android radio button that forces 24×24 dp layout params in every constructor and, when built
 * from XML, picks one of two button drawables from a size attribute. The size travels as an enum
 * ordinal: XML ints and setSize both reach initSize, which compares them with BSRadioButtonSize
 * ordinals.
 */
package com.bratera.app.uikit.component.core.radiobutton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.extension.dpToPixel

@SuppressLint("AppCompatCustomView")
@StabilityInferred(parameters = 1)
class BSRadioButton : RadioButton {
    /**
     * This constructor skips initView, so it keeps the superclass's button drawable until setSize
     * is called.
     */
    constructor(context: Context) : super(context){
        layoutParams = ViewGroup.LayoutParams(dpToPixel(24), dpToPixel(24))
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        layoutParams = ViewGroup.LayoutParams(dpToPixel(24), dpToPixel(24))
        initView(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        layoutParams = ViewGroup.LayoutParams(dpToPixel(24), dpToPixel(24))
        initView(attrs)
    }


    /**
     * Ordinal 0 selects Large and 1 selects Mini; any other value leaves the drawable unchanged,
     * and reordering the enum changes what each XML value means.
     */
    private fun initSize(size: Int) {
        if (size == BSRadioButtonSize.Large.ordinal)
            setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.background_radio_button_large))
        else if (size == BSRadioButtonSize.Mini.ordinal)
            setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.background_radio_button_mini))
    }

    private fun initView(attrs: AttributeSet?) {
        // A missing rb_size falls back to Mini's ordinal; the typed array is recycled right after
        // reading.
        val t = context.theme.obtainStyledAttributes(attrs, R.styleable.BSRadioButton, 0, 0)
        initSize(t.getInt(R.styleable.BSRadioButton_rb_size, BSRadioButtonSize.Mini.ordinal))
        t.recycle()
    }
    fun setSize(size: BSRadioButtonSize) {
        initSize(size.ordinal)
    }

}
