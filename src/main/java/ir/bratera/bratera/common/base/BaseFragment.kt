package ir.bratera.bratera.common.base

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ir.bratera.bratera.misc.Utils
import javax.inject.Inject

/**
 * Base of the app's fragments: shows API errors and toasts, and tells the host activity whether a
 * back press may pop it and whether the bottom navigation shows with it.
 */
abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var baseExceptionHandler: BaseExceptionHandler

    open fun handleApiException(exception: Exception) {
        // Blank messages from the handler show no toast.
        val errorMessage = baseExceptionHandler.handleException(exception)
        if (errorMessage.isNotBlank()) showToast(errorMessage)
    }

    open fun logEvent(event: String, productId: String?) {}

    /** False keeps the host from handling the back press (the fragment handled it itself). */
    open fun shouldHandleBackPress(): Boolean = true

    open fun showBottomNavigation(): Boolean = true

    protected open fun setToolbarTitle(@StringRes toolbarTitleResId: Int) {
        setToolbarTitle(getString(toolbarTitleResId))
    }

    protected open fun setToolbarTitle(title: String) {
        activity?.title = title
    }

    protected open fun showToast(@StringRes messageResId: Int) {
        showToast(getString(messageResId))
    }

    open fun showToast(text: String?) {
        // No toast is shown while the fragment is detached.
        if (activity != null) Utils.showCustomToast(activity, text)
    }
}
