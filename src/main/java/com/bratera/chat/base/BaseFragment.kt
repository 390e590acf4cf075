/*
 * Base fragment that keeps its view binding when its view is recreated, sends view-model states to
 * onViewStateChanged and messages to short toasts, and tags the Sentry scope with module "chat"
 * while it is resumed. onCreateView builds the binding only once and sets isNew so subclasses can
 * tell a first inflation from a reuse. The observers are attached in onViewCreated against
 * viewLifecycleOwner, so they cannot be attached before the view exists.
 */
package com.bratera.chat.base

import com.bratera.chat.presentation.common.ViewState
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
import java.text.SimpleDateFormat
import java.util.Locale

abstract class BaseFragment<VB : ViewBinding, S : ViewState, V : BaseViewModel<S>> : Fragment() {

    protected abstract val viewModel: V

    abstract fun onViewStateChanged(newState: S)

    protected abstract val layoutRes: Int

    /**
     * It is never set back to null in this class, so a later onCreateView returns the same root
     * view.
     */
    private var _binding: VB? = null
    var isNew: Boolean = true

    private fun observeViewState() {
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { state ->
                onViewStateChanged(state)
            }
        }
    }

    private fun observeMessage() {
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            val message = it.getContentIfNotHandled()
            // Checking activity means no toast is attempted while the fragment is detached, and
            // the toast helpers also skip a null context.
            if (message != null && activity != null) {
                when (message) {
                    is Int -> {
                        showShortToast(message)
                    }
                    is String -> {
                        showShortToast(message)
                    }
                }
            }
        }
    }

    abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Throws if it is read before onCreateView has built the binding.
     */
    val binding: VB
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) {
            isNew = true
            _binding = bindView(inflater, container)
        } else {
            isNew = false
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The tag is removed on pause so that events raised after this screen leaves the
        // foreground do not carry the chat module tag.
        Sentry.configureScope { scope ->
            scope.removeTag("module")
        }
    }

    override fun onResume() {
        super.onResume()
        Sentry.configureScope { scope ->
            scope.setTag("module", "chat")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewState()
        observeMessage()
    }

    fun showLongToast(@StringRes resourceText: Int) {
        context?.let { Utils.showToast(it, resourceText, Toast.LENGTH_LONG) }
    }

    fun showShortToast(@StringRes resourceText: Int) {
        context?.let { Utils.showToast(it, resourceText, Toast.LENGTH_SHORT) }
    }

    fun showLongToast(text: String) {
        context?.let { Utils.showToast(it, text, Toast.LENGTH_LONG) }
    }

    fun showShortToast(text: String) {
        context?.let { Utils.showToast(it, text, Toast.LENGTH_SHORT) }
    }

    /**
     * Returns 0 when the string does not match serverDateFormat, so "2024-03-05" gives 0.
     */
    fun getTimeToMillis(time: String): Long {
        return try {
            serverDateFormat.parse(time).time
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    companion object {
        /**
         * Parses strings like "Tue Mar 05 14:30:00 GMT 2024"; day and month names are read
         * in English.
         */
        val serverDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
    }

}
