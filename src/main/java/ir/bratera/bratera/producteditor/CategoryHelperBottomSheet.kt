/*
 * A bottom sheet that sets its layout when built and wires one link: tapping it opens a help page
 * in a Chrome Custom Tab, then dismisses the sheet.
 */
package ir.bratera.bratera.producteditor

import android.content.Context
import android.os.Handler
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.bratera.bratera.R
import ir.bratera.bratera.view.WebViewUtils
import ir.bratera.bratera.view.widget.UnderlineTextView

class CategoryHelperBottomSheet(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    init {
        setContentView(R.layout.bottom_sheet_category_helper)
        // This must follow setContentView, since findViewById searches that content; the safe call
        // leaves the tap unhandled if the view is absent.
        findViewById<UnderlineTextView>(R.id.textForbiddenGoodsLink)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                WebViewUtils.openLinkChromeCustomTab(getContext(), "https://vendor.marketplace.example/help/forbidden-goods/")
                // Close the sheet shortly after the link has been opened
                Handler().postDelayed(object : Runnable {
                    // This runs 100 ms later on the looper of the thread that built the sheet.
                    override fun run() {
                        dismiss()
                    }
                }, 100)
            }
        })
    }
}
