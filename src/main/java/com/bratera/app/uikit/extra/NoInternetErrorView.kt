/*
 * A LinearLayout that inflates its no-connection layout into itself during construction and lets
 * callers attach a retry callback to its button.
 */
package com.bratera.app.uikit.extra

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bratera.app.uikit.databinding.NoInternetErrorViewBinding

class NoInternetErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: NoInternetErrorViewBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        // Passing this with attachToParent true makes the inflated layout this view's child. Since
        // init calls this, binding is set before setTryAgainButtonClickListener can be used.
        binding = NoInternetErrorViewBinding.inflate(layoutInflater, this, true)
    }

    fun setTryAgainButtonClickListener(onClick: () -> Unit) {
        // The button receives a lambda that forwards to onClick, so callers pass a plain
        // no-argument function.
        binding.btnTryAgain.setOnButtonClickListener { onClick() }
    }

}
