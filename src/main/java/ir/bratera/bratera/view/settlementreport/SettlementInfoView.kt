/*
 * Shows a settlement summary card: setData fills the title, the bold and plain descriptions, a
 * help icon, a list of amount rows and a total, hiding each piece whose data is missing. The item
 * list goes to a SettlementInfoAdapter owned by the view, and amounts are formatted through
 * SettlementPriceHelper. A boolean layout attribute picks, at inflation, which of two total
 * containers is shown, and setData writes the same total into both. Tapping the help icon opens a
 * bottom sheet carrying the tip.
 */
package ir.bratera.bratera.view.settlementreport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible

class SettlementInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This single layout manager and adapter are created with the view and attached again on every
     * setData call. The adapter keeps the last list it was given.
     */
    val layoutManager = LinearLayoutManager(context)

    val adapter = SettlementInfoAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_settlement_info, this, true)
        if (attrs != null) {
            val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.SettlementInfoView)
            // Index 0 is the first attribute of the SettlementInfoView styleable. When attrs is
            // null, setLifeTimeMode is never called and both containers keep the visibility the
            // layout gives them.
            setLifeTimeMode(attrsArray.getBoolean(0, false))
            attrsArray.recycle()
        }
    }

    private fun setLifeTimeMode(lifeTimeMode: Boolean) {
        // True shows the overall-total container and hides the cleared one; false does the
        // reverse. Only the containers are switched, so the total texts inside the hidden one stay
        // filled but unseen.
        if (lifeTimeMode) {
            findViewById<RelativeLayout>(R.id.relativeLayoutClearedAmount)?.gone()
            findViewById<RelativeLayout>(R.id.relativeLayoutTotalAmount)?.visible()
        } else {
            findViewById<RelativeLayout>(R.id.relativeLayoutClearedAmount)?.visible()
            findViewById<RelativeLayout>(R.id.relativeLayoutTotalAmount)?.gone()
        }
    }

    private fun setupRecyclerViewSettlementInfo(data: List<SettlementInfoItem>?) {
        // An empty or null list hides the RecyclerView but is still handed to the adapter, which
        // then reports zero rows.
        if (data.isNullOrEmpty())
            findViewById<RecyclerView>(R.id.recyclerViewSettlementInfo)?.gone()
        else
            findViewById<RecyclerView>(R.id.recyclerViewSettlementInfo)?.visible()
        findViewById<RecyclerView>(R.id.recyclerViewSettlementInfo)?.layoutManager = layoutManager
        // With nested scrolling off, this list leaves scrolling to an enclosing scrolling parent
        // instead of scrolling on its own.
        findViewById<RecyclerView>(R.id.recyclerViewSettlementInfo)?.isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recyclerViewSettlementInfo)?.adapter = adapter
        adapter.setData(data)
    }

    fun setData(settlementInfo : SettlementInfo?){
        // A null summary returns at once and leaves the previous content on screen. Past this
        // point settlementInfo is non-null, so each ?. below always reaches the property.
        if (settlementInfo == null) return

        // show title
        if (settlementInfo?.title.isNullOrEmpty())
            findViewById<TextView>(R.id.textTitle)?.gone()
        else {
            findViewById<TextView>(R.id.textTitle)?.visible()
            findViewById<TextView>(R.id.textTitle)?.text = settlementInfo?.title
        }

        // show description
        if (settlementInfo?.boldDescription.isNullOrEmpty())
            findViewById<TextView>(R.id.textBoldDescription)?.gone()
        else {
            findViewById<TextView>(R.id.textBoldDescription)?.visible()
            findViewById<TextView>(R.id.textBoldDescription)?.text = settlementInfo?.boldDescription
        }

        if (settlementInfo?.description.isNullOrEmpty())
            findViewById<TextView>(R.id.textDescription)?.gone()
        else {
            findViewById<TextView>(R.id.textDescription)?.visible()
            findViewById<TextView>(R.id.textDescription)?.text = settlementInfo?.description
        }

        // show tip
        if (settlementInfo?.tip.isNullOrEmpty())
            findViewById<ImageView>(R.id.imageSettlementHelper)?.gone()
        else {
            findViewById<ImageView>(R.id.imageSettlementHelper)?.visible()
            // The listener captures this call's settlementInfo. A later setData with a tip
            // replaces it, while one without a tip only hides the icon.
            findViewById<ImageView>(R.id.imageSettlementHelper)?.setOnClickListener {
                context?.let {
                    val bottomSheetDialog =
                        BottomSheetDialog(it, R.style.TransparentBottomSheetDialogThemeMatchParent)
                    bottomSheetDialog.setContentView(R.layout.bottom_sheet_help)
                    // The guide title is the settlement_report_info_description string with the
                    // summary's title as its format argument, and the tip becomes the sheet's body
                    // text.
                    bottomSheetDialog.findViewById<TextView>(R.id.titleGuide)?.text =
                        it.getString(
                            R.string.settlement_report_info_description,
                            settlementInfo?.title
                        )
                    bottomSheetDialog.findViewById<TextView>(R.id.textDescription)?.text =
                        settlementInfo?.tip
                    bottomSheetDialog.show()
                }
            }
        }

        // show recyclerView
        setupRecyclerViewSettlementInfo(settlementInfo?.items)

        // show total
        findViewById<TextView>(R.id.textTitleTotalClearedAmount)?.text = settlementInfo?.total?.title
        // Both total rows get the same title and formatted value, so whichever container
        // lifeTimeMode shows is already filled. The texts are set even when the views are about to
        // be hidden below.
        findViewById<TextView>(R.id.textTotalClearedAmount)?.text =
            SettlementPriceHelper.format(context, settlementInfo?.total?.value)

        findViewById<TextView>(R.id.textTitleTotalAmount)?.text = settlementInfo?.total?.title
        findViewById<TextView>(R.id.textTotalAmount)?.text =
            SettlementPriceHelper.format(context, settlementInfo?.total?.value)

        // All four views are hidden only when the total's title and value are both null or empty.
        // Otherwise they are shown.
        if (settlementInfo?.total?.title.isNullOrEmpty() && settlementInfo?.total?.value.isNullOrEmpty()) {
            // For example, a null total makes both title and value null, so all four views are
            // hidden. A total titled "Sum" with no value keeps them shown, and the amount text is
            // whatever SettlementPriceHelper.format returns for null.
            findViewById<TextView>(R.id.textTitleTotalClearedAmount)?.gone()
            findViewById<TextView>(R.id.textTotalClearedAmount)?.gone()
            findViewById<TextView>(R.id.textTitleTotalAmount)?.gone()
            findViewById<TextView>(R.id.textTotalAmount)?.gone()
        } else {
            findViewById<TextView>(R.id.textTitleTotalClearedAmount)?.visible()
            findViewById<TextView>(R.id.textTotalClearedAmount)?.visible()
            findViewById<TextView>(R.id.textTitleTotalAmount)?.visible()
            findViewById<TextView>(R.id.textTotalAmount)?.visible()
        }
    }
}
