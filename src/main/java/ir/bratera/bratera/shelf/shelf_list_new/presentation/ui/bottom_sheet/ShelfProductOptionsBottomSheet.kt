/*
 * Shows a bottom sheet with a single entry for removing one product from a shelf, and reports the
 * tap to a Listener. newInstance puts the product ID in the arguments under PRODUCT_ID and sets
 * the listener. The click handler reads the ID lazily, calls onDeleteClick with it, and then
 * closes the sheet.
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
import ir.bratera.bratera.uikit_compose.MenuBottomSheet
import ir.bratera.bratera.uikit_compose.MenuBottomSheetItem

class ShelfProductOptionsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Falls back to 0 when the arguments are null or have no productId entry, so a listener may
     * receive 0.
     */
    private val productId: Int by lazy { arguments?.getInt(PRODUCT_ID, 0) ?: 0 }
    /**
     * Assigned only in newInstance and not saved in the arguments.
     */
    lateinit var listener: Listener

    /**
     * Callback the host implements; it receives the product ID that was passed to newInstance.
     */
    interface Listener {
        fun onDeleteClick(productId: Int)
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
                                title = "حذف محصول از قفسه",
                                R.drawable.ic_trash_2,
                                {
                                    // The lazy productId is first read here, so the arguments are
                                    // read only when the entry is tapped.
                                    listener.onDeleteClick(
                                        productId
                                    )
                                    dismissAllowingStateLoss()

                                }
                            ),
                        ),
                        onCloseClicked = { dismissAllowingStateLoss() }
                    )
                }
            }
        }
    }

    companion object {
        private const val PRODUCT_ID = "productId"
        /**
         * Builds the sheet with the ID in a Bundle and the listener on the field; for example,
         * newInstance(42, l) makes a tap call l.onDeleteClick(42).
         */
        fun newInstance(productId: Int, listener: Listener): ShelfProductOptionsBottomSheet {
            val fragment = ShelfProductOptionsBottomSheet()
            val args = Bundle()
            args.putInt(PRODUCT_ID, productId)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }
}
