package ir.bratera.bratera.common.base

import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.viewmodel.MainViewModel
import javax.inject.Inject

/**
 * Base of the app's bottom sheets: shows API errors as toasts and reaches the host activity's
 * MainViewModel, as BaseFragment does for screens.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var baseExceptionHandler: BaseExceptionHandler

    @get:JvmName("mainViewModel")
    val mainViewModel: MainViewModel by activityViewModels()

    fun getMainViewModel(): MainViewModel = mainViewModel

    open fun handleApiException(exception: Exception) {
        // Blank messages from the handler show no toast.
        val errorMessage = baseExceptionHandler.handleException(exception)
        if (errorMessage.isNotBlank()) showToast(errorMessage)
    }

    protected open fun showToast(@StringRes messageResId: Int) {
        showToast(getString(messageResId))
    }

    open fun showToast(text: String?) {
        // No toast is shown while the sheet is detached.
        if (activity != null) Utils.showCustomToast(activity, text)
    }

    /** The message in an error snackbar; nothing for a blank message or while detached. */
    fun showErrorSnackBar(msg: String?) {
        val context = context ?: return
        if (!msg.isNullOrBlank()) BSSnackbar(context).create(text = msg, type = BSSnackbarType.ERROR).show()
    }
}
