/*
 * Shows a bottom sheet with edit and delete entries for one shelf and forwards the chosen entry to
 * a ShelfOptionsAction. getInstance stores the shelf ID in the fragment arguments and sets the
 * action field directly. The ID is read lazily from those arguments the first time a click handler
 * needs it, and each handler passes it on before closing the sheet.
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
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment.ShelfOptionsAction
import ir.bratera.bratera.uikit_compose.MenuBottomSheet
import ir.bratera.bratera.uikit_compose.MenuBottomSheetItem

class ShelfMoreOptionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Lazy, so the arguments are read on first access rather than at construction; if the
     * arguments or key are missing, the ID becomes an empty string.
     */
    private val shelfID by lazy { arguments?.getString(SHELF_ID) ?: "" }
    /**
     * Only getInstance assigns this, and it is kept outside the arguments, so only the ID travels
     * in the Bundle.
     */
    lateinit var shelfOptionsAction: ShelfOptionsAction

    companion object {
        /**
         * Key used both to write and to read the shelf ID in the arguments Bundle.
         */
        private const val SHELF_ID = "sid"
        fun getInstance(
            shelfID: String,
            shelfOptionsAction: ShelfOptionsAction
        ): ShelfMoreOptionBottomSheet {
            val fragment = ShelfMoreOptionBottomSheet()
            val args = Bundle()
            args.putString(SHELF_ID, shelfID)
            // Arguments must be attached before the fragment is shown; the lazy shelfID reads them
            // later.
            fragment.arguments = args
            fragment.shelfOptionsAction = shelfOptionsAction
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return context?.let { context ->
            ComposeView(context).apply {
                setBackgroundResource(R.drawable.bg_bottom_sheet)
                setContent {
                    MenuBottomSheet(
                        title = "امکانات بیشتر",
                        description = null,
                        menuItemList = listOf(
                            MenuBottomSheetItem(
                                title = "ویرایش قفسه",
                                R.drawable.ic_edit,
                                {
                                    // Here the action is called before the dismiss, the reverse of
                                    // the order used in ShelfArrangementBottomSheet.
                                    shelfOptionsAction.onEditClicked(shelfID)
                                    dismissAllowingStateLoss()

                                }
                            ),
                            MenuBottomSheetItem(
                                title = "حذف قفسه",
                                R.drawable.ic_trash_2,
                                {
                                    // Delete passes the same shelfID as edit, so both entries act
                                    // on the shelf given to getInstance.
                                    shelfOptionsAction.onDeleteClicked(shelfID)
                                    dismissAllowingStateLoss()

                                }
                            )
                        ),
                        onCloseClicked = { dismissAllowingStateLoss() }
                    )
                }
            }
        }
    }
}
