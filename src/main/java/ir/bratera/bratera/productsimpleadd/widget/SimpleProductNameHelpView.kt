/*
 * Shows the product name hint with one clickable range that opens a help page through
 * WebViewUtils. The span, movement method and highlight colour are all set once by init(), which
 * the init block calls after binding is inflated.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ViewSimpleProductNameHelpBinding
import ir.bratera.bratera.webview.WebViewUtils

import kotlin.jvm.JvmOverloads

class SimpleProductNameHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewSimpleProductNameHelpBinding = ViewSimpleProductNameHelpBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init()
    }


    fun init(){
        // The clickable range is fixed at characters 60 to 80 (the end index 81 is exclusive), so
        // editing the string resource can move the link off the intended words.
        val string = SpannableString(resources.getString(R.string.simple_product_name_help_hint))
        // Makes the link part of the hint text clickable
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewUtils.openLinkChromeCustomTab(context, "https://help.marketplace.example/terms-of-product/")
            }

            // Keeps the span's default link styling but drops its underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 60, 81, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textHint.text = string
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and
        // the transparent colour hides the highlight drawn on tap.
        binding.textHint.movementMethod = LinkMovementMethod.getInstance()
        binding.textHint.highlightColor = Color.TRANSPARENT

    }

}
