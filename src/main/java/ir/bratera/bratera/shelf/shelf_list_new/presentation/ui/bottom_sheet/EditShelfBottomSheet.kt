/*
 * Offers a Compose menu inside a Material bottom sheet dialog with two edit choices for one shelf:
 * its details (name, description, image) and its products. getInstance stores the shelf id in the
 * fragment arguments and sets the edit action directly on the public field. Picking an entry
 * closes the sheet and then passes the id to the matching action method. The close control only
 * dismisses.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment.ShelfEditAction
import ir.bratera.bratera.uikit_compose.MenuBottomSheet
import ir.bratera.bratera.uikit_compose.MenuBottomSheetItem

class EditShelfBottomSheet : BottomSheetDialogFragment() {
    /**
     * Public and lateinit, so it must be assigned before either menu entry is picked, as
     * getInstance does.
     */
    lateinit var shelfEditAction: ShelfEditAction
    companion object {
        private const val SHELF_ID: String = "sid"
        fun getInstance(
            shelfID: String,
            shelfEditAction: ShelfEditAction
        ): EditShelfBottomSheet {
            val fragment = EditShelfBottomSheet()
            val bundle = Bundle()
            bundle.putString(SHELF_ID, shelfID)
            // Arguments carry the id so that it is kept when the fragment is restored.
            fragment.arguments = bundle
            fragment.shelfEditAction = shelfEditAction
            return fragment
        }
    }

    /**
     * Resolved on first access inside a menu action; with no arguments or no key the id is an
     * empty string.
     */
    private val shelfID: String by lazy {
        arguments?.getString(SHELF_ID) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created, which follows onCreate, so the custom style takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheet)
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
                        title = "ویرایش قفسه",
                        description = "کدوم قسمت از قفسه رو می\u200cخواهی ویرایش کنی؟",
                        menuItemList = listOf(
                            MenuBottomSheetItem(
                                title = "جزئیات قفسه (نام، توضیحات، تصویر قفسه)",
                                image = null,
                                action = {
                                    dismissAllowingStateLoss()
                                    shelfEditAction.onEditShelfDetailClicked(shelfID)
                                }
                            ),
                            MenuBottomSheetItem(
                                title = "محصولات قفسه",
                                image = null,
                                action = {
                                    dismissAllowingStateLoss()
                                    shelfEditAction.onEditShelfProductClicked(shelfID)
                                }
                            ),
                        ),
                        onCloseClicked = {
                            dismissAllowingStateLoss()
                        }
                    )
                }
            }
        }
    }
}
