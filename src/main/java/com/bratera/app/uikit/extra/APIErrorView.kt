/*
 * A LinearLayout that inflates its error layout into itself during construction. Callers then set
 * the message text and the retry button's click callback through the binding.
 */
package com.bratera.app.uikit.extra

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bratera.app.uikit.databinding.ApiErrorViewBinding

class APIErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ApiErrorViewBinding

    init {
        initView(context)
    }

    fun initView(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        // Passing this with attachToParent true makes the inflated layout a child of this view.
        // Because init runs it, binding is set before any setter can be called.
        binding = ApiErrorViewBinding.inflate(layoutInflater, this, true)
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    fun setTryAgainButtonClickListener(onClick: () -> Unit) {
        binding.btnTryAgain.setOnButtonClickListener { onClick() }
    }

}
