/*
 * Shows a Material bottom sheet whose single menu entry hands a shelf-arrangement request to the
 * supplied ShelfArrangementAction. Callers should build it through getInstance, which sets the
 * action, and then show it. When the entry is tapped, onCreateView's click handler closes the
 * sheet and then calls onArrangementClick. Its layout comes from the shared MenuBottomSheet
 * composable, hosted in a ComposeView.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment.ShelfArrangementAction
import ir.bratera.bratera.uikit_compose.MenuBottomSheet
import ir.bratera.bratera.uikit_compose.MenuBottomSheetItem

class ShelfArrangementBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set only by getInstance and not saved in the arguments Bundle, so it must be assigned before
     * the menu entry is tapped.
     */
    lateinit var shelfArrangementAction: ShelfArrangementAction

    companion object {
        fun getInstance(shelfArrangementAction: ShelfArrangementAction): ShelfArrangementBottomSheet {
            val fragment = ShelfArrangementBottomSheet()
            fragment.shelfArrangementAction = shelfArrangementAction
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the CustomBottomSheet theme is applied
        // to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when the fragment has no context, so no view is created in that case.
        return context?.let { context ->
            ComposeView(context).apply {
                setBackgroundResource(R.drawable.bg_bottom_sheet)
                setContent {
                    MenuBottomSheet(
                        title = "امکانات بیشتر",
                        description = null,
                        menuItemList = listOf(
                            MenuBottomSheetItem(
                                title = "تغییر چیدمان قفسه",
                                R.drawable.ic_arrangement,
                                {
                                    // Closes the sheet before the action runs; the state-loss
                                    // variant lets the dismiss go through even after the host's
                                    // state has been saved.
                                    dismissAllowingStateLoss()
                                    shelfArrangementAction.onArrangementClick()
                                }
                            ),

                        ),
                        onCloseClicked = { dismissAllowingStateLoss() }
                    )
                }
            }
        }
    }
}
