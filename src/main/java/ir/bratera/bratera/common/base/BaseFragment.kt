package ir.bratera.bratera.common.base

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import ir.bratera.bratera.main.FragmentNavigation
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.viewmodel.MainViewModel
import javax.inject.Inject

/**
 * Base of the app's fragments: shows API errors and toasts, and tells the host activity whether a
 * back press may pop it and whether the bottom navigation shows with it.
 */
abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var baseExceptionHandler: BaseExceptionHandler

    /**
     * The host activity's MainViewModel: fragments push and pop screens, toggle the bottom menu
     * and refresh the dashboard through it. Read as a property or with getMainViewModel().
     */
    @get:JvmName("mainViewModel")
    val mainViewModel: MainViewModel by activityViewModels()

    fun getMainViewModel(): MainViewModel = mainViewModel

    /** The host activity when it navigates between fragments itself, else null. */
    val fragmentNavigation: FragmentNavigation?
        get() = activity as? FragmentNavigation

    open fun handleApiException(exception: Exception) {
        // Blank messages from the handler show no toast.
        val errorMessage = baseExceptionHandler.handleException(exception)
        if (errorMessage.isNotBlank()) showToast(errorMessage)
    }

    /** Like handleApiException, with the message in an error snackbar. */
    open fun handleApiExceptionWithSnackBar(exception: Exception) {
        val errorMessage = baseExceptionHandler.handleException(exception)
        if (errorMessage.isNotBlank()) showErrorSnackBar(errorMessage)
    }

    fun showErrorSnackBar(msg: String?) = showSnackBar(msg, BSSnackbarType.ERROR)

    fun showErrorSnackBar(@StringRes msg: Int) = showSnackBar(getString(msg), BSSnackbarType.ERROR)

    fun showSuccessSnackBar(msg: String?) = showSnackBar(msg, BSSnackbarType.SUCCESS)

    fun showSuccessSnackBar(@StringRes msg: Int) = showSnackBar(getString(msg), BSSnackbarType.SUCCESS)

    fun showAttentionSnackBar(msg: String?) = showSnackBar(msg, BSSnackbarType.WARNING)

    fun showAttentionSnackBar(@StringRes msg: Int) = showSnackBar(getString(msg), BSSnackbarType.WARNING)

    private fun showSnackBar(message: String?, type: BSSnackbarType) {
        // Nothing is shown for an empty message or while the fragment is detached.
        val context = context ?: return
        if (message.isNullOrBlank()) return
        BSSnackbar(context).create(text = message, type = type).show()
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
        // the screen's own toolbar title, where its layout has one (the legacy host shows no activity title)
        (view?.findViewById<android.view.View>(ir.bratera.bratera.R.id.textToolbarTitle) as? android.widget.TextView)?.text = title
    }

    protected open fun showToast(@StringRes messageResId: Int) {
        showToast(getString(messageResId))
    }

    open fun showToast(text: String?) {
        // No toast is shown while the fragment is detached.
        if (activity != null) Utils.showCustomToast(activity, text)
    }

    /** A message with one button that closes it. */
    protected open fun showSimpleDialog(message: String, @StringRes textButton: Int) {
        val context = context ?: return
        androidx.appcompat.app.AlertDialog.Builder(context).setMessage(message)
            .setNeutralButton(getString(textButton)) { dialog, _ -> dialog.dismiss() }.show()
    }
}
