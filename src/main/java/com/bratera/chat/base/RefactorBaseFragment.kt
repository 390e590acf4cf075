/*
 * Base fragment that inflates its view binding once and returns the same root on later
 * onCreateView calls. It tags Sentry with module "chat" while resumed and offers toast helpers
 * that do nothing without a context.
 */
package com.bratera.chat.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bratera.chat.util.Utils
import io.sentry.Sentry

abstract class RefactorBaseFragment<VB : ViewBinding> : Fragment() {

    val binding: VB
        get() = _binding!!

    private var _binding: VB? = null
    /**
     * True when the latest onCreateView inflated a new binding, false when it reused the kept one.
     */
    var isNew = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) {
            isNew = true
            _binding = bindView(inflater, container)
        } else {
            // The binding is never cleared, so a recreated view gets the same root instance.
            isNew = false
        }

        return binding.root
    }

    abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Removing the tag on pause limits it to the time this fragment is resumed.
        Sentry.configureScope { scope -> scope.removeTag("module") }
    }

    override fun onResume() {
        super.onResume()
        Sentry.configureScope { scope -> scope.setTag("module", "chat") }
    }

    /**
     * Shows a toast message
     */
    protected open fun showToast(@StringRes res: Int) {
        showToast(getString(res))
    }

    /**
     * Shows a toast message
     */
    protected open fun showToast(text: String?) {
        val context: Context? = context
        // Null, empty or whitespace-only text shows nothing.
        if (context != null && !text.isNullOrBlank()) {
            Utils.showToast(context, text, Toast.LENGTH_SHORT)
        }
    }
}
