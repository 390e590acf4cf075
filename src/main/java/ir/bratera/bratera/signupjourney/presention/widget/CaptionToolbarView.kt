/*
 * A toolbar widget that shows a title, a caption and a back button. It takes its values from XML
 * attributes when inflated, or later from the setters. Each text value is stored first, and then a
 * show method either writes it into its bound view and makes that view visible, or hides the view
 * with invisible() when the text is empty. Back-button clicks go to an optional listener.
 */
package ir.bratera.bratera.signupjourney.presention.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewCaptionToolbarBinding

class CaptionToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCaptionToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private var title: String = ""
    private var caption: String = ""
    private var goneBack: Boolean = false

    /**
     * This block runs only when attrs is non-null. If a title or caption attribute is absent, that
     * view keeps its inflated state because its show method is never called.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CaptionToolbarView)

            typedArray.getString(R.styleable.CaptionToolbarView_title)?.let {
                title = it
                showTitle()
            }
            typedArray.getString(R.styleable.CaptionToolbarView_caption)?.let {
                caption = it
                showCaption()
            }

            // goneBack defaults to false, so the back button is shown unless the attribute says
            // otherwise.
            goneBack = typedArray.getBoolean(R.styleable.CaptionToolbarView_goneBack, false)
            showBack()

            // Recycle only after every attribute has been read, because the TypedArray must not be
            // used after this call.
            typedArray.recycle()
        }
    }

    private fun showBack(){
        if(goneBack){
            binding.ibBack.invisible()
        }else{
            binding.ibBack.visible()
        }
    }

    private fun showCaption(){
        if(caption.isNotEmpty()){
            binding.tvCaption.text = caption
            binding.tvCaption.visible()
        }else binding.tvCaption.invisible()
    }

    private fun showTitle(){
        if(title.isNotEmpty()){
            binding.btvTitle.text = title
            binding.btvTitle.visible()
        }else binding.btvTitle.invisible()
    }

    fun setCaption(caption: String?){
        // A null caption becomes an empty string, which hides the caption view.
        this.caption = caption ?: ""
        showCaption()
    }

    fun setTitle(title: String?){
        this.title = title ?: ""
        showTitle()
    }

    /**
     * This replaces any earlier click listener. If the listener is null, the button still accepts
     * clicks but does nothing.
     */
    fun setOnBackClickListener(onBackClickListener: OnBackClickListener?){
        binding.ibBack.setOnClickListener {
            onBackClickListener?.onBackClick()
        }
    }

    interface OnBackClickListener{
        fun onBackClick()
    }

}
