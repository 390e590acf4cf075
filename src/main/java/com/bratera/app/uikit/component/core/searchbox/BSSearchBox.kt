package com.bratera.app.uikit.component.core.searchbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsSearchBoxBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.bumptech.glide.Glide

/**
 * Search box of the toolbar: a search field with a logo and a close icon that clears the text.
 * With sb_enabled false (the default) the field takes no input and the whole box acts as a
 * button, for example to open the search page.
 */
class BSSearchBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = BsSearchBoxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BSSearchBox, 0, 0)
        setSearchEnabled(typedArray.getBoolean(R.styleable.BSSearchBox_sb_enabled, false))
        typedArray.recycle()
        binding.closeImageView.gone()
        binding.closeImageView.setOnClickListener { binding.searchEditText.text = null }
        binding.searchEditText.doAfterTextChanged {
            if (it.isNullOrEmpty()) binding.closeImageView.gone() else binding.closeImageView.visible()
        }
    }

    fun setSearchEnabled(enabled: Boolean) {
        binding.searchEditText.isEnabled = enabled
        binding.searchEditText.isFocusable = enabled
        binding.searchEditText.isFocusableInTouchMode = enabled
    }

    fun setLogo(url: String) {
        Glide.with(context).load(url).placeholder(R.drawable.icon_bratera)
            .error(R.drawable.icon_bratera).into(binding.logoImageView)
    }
}
