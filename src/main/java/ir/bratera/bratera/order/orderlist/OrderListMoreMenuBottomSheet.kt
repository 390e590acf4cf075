/*
 * Shows a bottom sheet whose Compose content is a menu with a single "download Excel" entry, and
 * reports that click to a caller-supplied listener. The companion factory sets the listener. The
 * style is applied in onCreate, before the dialog exists. Both the menu entry and the close button
 * dismiss the sheet with state loss allowed.
 */
package ir.bratera.bratera.order.orderlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.uikit_compose.MenuBottomSheet
import ir.bratera.bratera.uikit_compose.MenuBottomSheetItem

class OrderListMoreMenuBottomSheet : BottomSheetDialogFragment() {
    /**
     * Checked with isInitialized before each use, because a system-recreated instance never
     * receives one.
     */
    private lateinit var listener: Listener

    interface Listener {
        fun onDownloadExcelClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it runs in onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheet)
    }

    /**
     * Returns null when no context is attached, so no view is shown in that case.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = context?.let {
        ComposeView(it).apply {
            setContent {
                MenuBottomSheet(
                    title = "",
                    null,
                    menuItemList = listOf(
                        MenuBottomSheetItem(
                            title = "دانلود فایل Excel",
                            image = R.drawable.ic_download_line_24dp,
                            action = {
                                if (::listener.isInitialized) listener.onDownloadExcelClick()
                                dismissAllowingStateLoss()
                            }
                        )
                    ),
                    onCloseClicked = { dismissAllowingStateLoss() },
                )
            }
        }
    }

    companion object {
        private const val SHELF_ID = "sid"

        /**
         * The listener is assigned only here, so instances must come from this factory; after
         * recreation the download click only closes the sheet.
         */
        fun getInstance(listener: Listener) =
            OrderListMoreMenuBottomSheet().also {
                it.listener = listener
            }
    }
}
