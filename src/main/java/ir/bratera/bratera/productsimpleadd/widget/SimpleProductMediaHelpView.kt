/*
 * An info panel that inflates its layout and fills its hint from a string resource, with the text
 * view set to handle taps on link spans.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ViewSimpleProductMediaHelpBinding

class SimpleProductMediaHelpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSimpleProductMediaHelpBinding

    fun init() {
        val simpleProductMediaHelpHint = resources.getString(R.string.simple_product_media_help_hint)
        // getString returns a plain String, so the SpannableString starts without any spans of its
        // own.
        val spannableString = SpannableString(simpleProductMediaHelpHint)

        binding.textHint.text = spannableString
        // LinkMovementMethod lets clickable spans in the text react to taps, and the transparent
        // highlight hides the tinted background shown while a link is pressed.
        binding.textHint.movementMethod = LinkMovementMethod.getInstance()
        binding.textHint.highlightColor = Color.TRANSPARENT
    }

    init {
        // Inflated before init(), which writes into binding.textHint.
        binding = ViewSimpleProductMediaHelpBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }
}
