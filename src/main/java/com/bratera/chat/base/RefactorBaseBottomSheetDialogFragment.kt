package com.bratera.chat.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.bratera.chat.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class RefactorBaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Throws if read before the first onCreateView, because the getter asserts non-null.
     */
    val binding: VB
        get() = _binding!!

    private var _binding: VB? = null
    /**
     * True when the current onCreateView inflated a new binding, false when it reused the kept
     * one.
     */
    var isNew = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is never cleared, so a recreated view reuses the first one and isNew becomes
        // false; callers can use this to skip one-time setup.
        if (_binding == null) {
            isNew = true
            _binding = bindView(inflater, container)
        } else {
            isNew = false
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        }

        return binding.root
    }

    abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * shorthand showing long toasts
     *
     * @param resourceText resource text to be displayed in the toast
     */
    fun showLongToast(@StringRes resourceText: Int) {
        // Does nothing when the fragment is not attached to a context.
        context?.let {
            Utils.showToast(it, resourceText, Toast.LENGTH_LONG)
        }
    }

    /**
     * shorthand showing short toasts
     *
     * @param resourceText resource text to be displayed in the toast
     */
    fun showShortToast(@StringRes resourceText: Int) {
        context?.let {
            Utils.showToast(it, resourceText, Toast.LENGTH_SHORT)
        }
    }

    /**
     * shorthand showing long toasts
     *
     * @param text text to be displayed in the toast
     */
    fun showLongToast(text: String) {
        context?.let {
            Utils.showToast(it, text, Toast.LENGTH_LONG)
        }
    }

    /**
     * shorthand showing short toasts
     *
     * @param text text to be displayed in the toast
     */
    fun showShortToast(text: String) {
        context?.let {
            Utils.showToast(it, text, Toast.LENGTH_SHORT)
        }
    }
}
