/*
 * Shows a bottom sheet that asks the user to confirm or cancel, drawing its content with Compose
 * inside a ComposeView. getInstance stores the texts in the fragment arguments and keeps the
 * confirm callback in a field. ShowDialog reads those texts lazily and forwards button taps.
 * Either button closes the sheet, and only the confirm button runs the callback first.
 */
package ir.bratera.bratera.uikit_compose.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.uikit_compose.CancelAlertBottomSheet

class CancelAlertBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set only by getInstance and not written to the arguments bundle, so it is null when the
     * fragment is built any other way.
     */
    private var confirmListener: (() -> Unit)? = null
    /**
     * Lazy, so the arguments are read on first use in ShowDialog rather than at construction.
     */
    private val initialModel: CancelAlertBottomSheetInitialModel? by lazy { arguments?.getParcelable<CancelAlertBottomSheetInitialModel>(initialModel_key) }


    @Composable
    private fun ShowDialog() {

        // The model's fields are non-null, so these resource fallbacks apply only when no model
        // was found in the arguments.
        val title = initialModel?.title ?: stringResource(R.string.changes_not_saved)
        val description = initialModel?.description ?: stringResource(R.string.are_you_sure_not_to_save_changes)
        val cancelButtonTitle = initialModel?.cancelButtonTitle ?: stringResource(R.string.cancel)
        val okButtonTitle = initialModel?.okButtonTitle ?: stringResource(R.string.yes_close_it)

        // Dismissing with state loss allowed lets a tap close the sheet even after the host has
        // saved its state.
        CancelAlertBottomSheet(title, description, okButtonTitle, cancelButtonTitle,
            onConfirmButtonClick = {
                confirmListener?.invoke()
                dismissAllowingStateLoss()
            },
            onCancelButtonClick = {
                dismissAllowingStateLoss()
            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate, which runs before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheet);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no context, no view is returned.
        return context?.let {
            ComposeView(it).apply {
                setBackgroundResource(R.drawable.bg_bottom_sheet)
                setContent {

                    ShowDialog()

                }
            }
        }
    }

    companion object {
        private const val initialModel_key = "initialModel_key"

        fun getInstance(
            model: CancelAlertBottomSheetInitialModel,
            onConfirmListener: () -> Unit
        ) =
            CancelAlertBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(initialModel_key, model)
                }
                confirmListener = onConfirmListener
            }
    }
}
