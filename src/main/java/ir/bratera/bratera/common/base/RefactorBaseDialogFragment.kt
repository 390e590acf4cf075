/*
 * Base dialog fragment that inflates a subclass-supplied ViewBinding and exposes it through a
 * non-null accessor. It also turns API exceptions into toasts. Subclasses implement bindView,
 * which onCreateView calls only when no view exists yet. handleApiException asks the injected
 * handler for a message and passes it to showToast.
 */
package ir.bratera.bratera.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.viewmodel.MainViewModel
import ir.bratera.bratera.viewmodel.TrackersViewModel

import javax.inject.Inject

abstract class RefactorBaseDialogFragment<VB: ViewBinding> : AppCompatDialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding: VB get() = _binding!!

    @Inject
    lateinit var baseExceptionHandler: BaseExceptionHandler

    abstract fun bindView(inflater: LayoutInflater, parent: ViewGroup?): VB

    private val mainViewModel: MainViewModel by viewModels()
    private val trackersViewModel: TrackersViewModel by viewModels()

    protected open fun handleApiException(exception: Exception) {
        val message = baseExceptionHandler.handleException(exception)
        // A blank message shows no toast.
        if (message.isNotBlank()) showToast(message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the existing view instead of inflating a new binding
        return if (view == null) {
            _binding = bindView(inflater, container)
            binding.root
        } else {
            view
        }
    }

    protected open fun showToast(@StringRes messageResId: Int) {
        showToast(getString(messageResId))
    }

    protected open fun showToast(message: String?) {
        // Does nothing when the fragment has no activity.
        activity?.let { Utils.showCustomToast(it, message) }
    }
}
