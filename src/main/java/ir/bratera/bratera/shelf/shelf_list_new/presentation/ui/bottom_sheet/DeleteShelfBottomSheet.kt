/*
 * Shows a confirmation bottom sheet for deleting one shelf, drawn with Compose inside a Material
 * bottom sheet dialog. Callers build it through getInstance, which puts the shelf id into the
 * fragment arguments and hands over the delete action as a plain field. On confirm the action
 * receives that id, and both buttons close the sheet.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment.ShelfDeleteAction
import ir.bratera.bratera.uikit_compose.CancelAlertBottomSheet

class DeleteShelfBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Bundle key shared by getInstance, which writes it, and the lazy shelfID reader.
         */
        private const val SHELF_ID: String = "sid"
        fun getInstance(
            shelfID: String,
            shelfDeleteAction: ShelfDeleteAction
        ): DeleteShelfBottomSheet {
            val fragment = DeleteShelfBottomSheet()
            val bundle = Bundle()
            bundle.putString(SHELF_ID, shelfID)
            fragment.arguments = bundle
            // The action is held only in memory, not in the bundle, so a fragment the system
            // recreates from saved state starts without one.
            fragment.shelfDeleteAction = shelfDeleteAction
            return fragment
        }
    }

    private lateinit var shelfDeleteAction: ShelfDeleteAction
    /**
     * Read on first use, at confirm time; missing arguments or a missing key give an empty id
     * rather than null.
     */
    private val shelfID: String by lazy {
        arguments?.getString(SHELF_ID) ?: ""
    }
    @Composable
    private fun ShowDialog() {
        // Confirm calls the action, when one is set, before dismissing. Dismissing allowing state loss avoids the
        // exception a plain dismiss throws once state is saved.
        CancelAlertBottomSheet(
            title = stringResource(R.string.remove_shelf),
            description = stringResource(R.string.are_you_sure_to_remove_the_shelf_and_no_access),
            okButtonTitle = stringResource(R.string.yes_delete_it),
            cancelButtonTitle = stringResource(R.string.cancel),
            onConfirmButtonClick = {
                if (::shelfDeleteAction.isInitialized) shelfDeleteAction.onDeleteShelfClicked(shelfID)
                dismissAllowingStateLoss()
            },
            onCancelButtonClick = {
                dismissAllowingStateLoss()
            }
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which happens after onCreate, for the custom theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a context no view is returned.
        return context?.let { context ->
            ComposeView(context).apply {
                setBackgroundResource(R.drawable.bg_bottom_sheet)
                setContent {
                    ShowDialog()
                }
            }
        }
    }
}
