/*
 * Shows one settlement summary block: optional texts, a help icon that opens the tip in a bottom
 * sheet, a list of items and a total line. A boolean styled attribute, read once at construction,
 * picks whether the cleared-amount row or the total-amount row is visible. setData fills both rows
 * with the same total, so either mode shows it. Each setData call rebinds every part, but null
 * data leaves the previous content in place.
 */
package ir.bratera.bratera.settlementreport

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewSettlementInfoBinding
import android.widget.TextView

class SettlementInfoView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflated with attachToParent true, so the layout's views become children of this
    // ConstraintLayout.
    private val binding: ViewSettlementInfoBinding = ViewSettlementInfoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Created once in init and reattached to the RecyclerView on every setData call, so the list
    // keeps one adapter instance across updates.
    val layoutManager: LinearLayoutManager
    val adapter: SettlementInfoAdapter


    init {
        layoutManager = LinearLayoutManager(context)
        adapter = SettlementInfoAdapter()
        // Only views created with XML attributes reach setLifeTimeMode; a view built in code keeps
        // whatever row visibility the layout file declares.
        attrs?.let {
            val attributes: TypedArray = context.obtainStyledAttributes(
                it,
                R.styleable.SettlementInfoView
            )
            // Index 0 is the first attribute of the SettlementInfoView styleable, and false (the
            // default) shows the cleared-amount row. recycle must follow so the TypedArray is
            // returned for reuse.
            setLifeTimeMode(attributes.getBoolean(0, false))
            attributes.recycle()
        }
    }

    private fun setLifeTimeMode(lifeTimeMode: Boolean) {
        if (lifeTimeMode) {
            binding.relativeLayoutClearedAmount.gone()
            binding.relativeLayoutTotalAmount.visible()
        } else {
            binding.relativeLayoutClearedAmount.visible()
            binding.relativeLayoutTotalAmount.gone()
        }
    }

    // The list is hidden for null or empty input, but the adapter still receives that input.
    // Nested scrolling is off so the list scrolls with its parent rather than on its own.
    private fun setupRecyclerViewSettlementInfo(listInfo: List<SettlementInfoItem>?) {
        if (listInfo.isNullOrEmpty())
            binding.recyclerViewSettlementInfo.gone()
        else
            binding.recyclerViewSettlementInfo.visible()
        binding.recyclerViewSettlementInfo.layoutManager = layoutManager
        binding.recyclerViewSettlementInfo.isNestedScrollingEnabled = false
        binding.recyclerViewSettlementInfo.adapter = adapter
        adapter.setData(listInfo)
    }

    // Each text field is shown only when non-empty. The tip click listener captures this call's
    // data, so the bottom sheet shows the latest title and tip, with a header built from the
    // help_for string and the title.
    fun setData(data: SettlementInfo?) {
        data?.let {
            if (!it.title.isNullOrEmpty()) {
                binding.textTitle.visible()
                binding.textTitle.text = it.title
            } else {
                binding.textTitle.gone()
            }
            if (!it.boldDescription.isNullOrEmpty()) {
                binding.textBoldDescription.visible()
                binding.textBoldDescription.text = it.boldDescription
            } else {
                binding.textBoldDescription.gone()
            }
            if (!it.description.isNullOrEmpty()) {
                binding.textDescription.visible()
                binding.textDescription.text = it.description
            } else {
                binding.textDescription.gone()
            }
            if (!it.tip.isNullOrEmpty()) {
                binding.imageSettlementHelper.visible()
                binding.imageSettlementHelper.setOnClickListener {
                    context?.let { ctx ->
                        val bottomSheetDialog = BottomSheetDialog(ctx, R.style.BottomSheetDialog)
                        bottomSheetDialog.setContentView(R.layout.layout_settlement_help)
                        bottomSheetDialog.findViewById<TextView>(R.id.titleGuide)?.text = ctx.getString(R.string.help_for, data.title)
                        bottomSheetDialog.findViewById<TextView>(R.id.textDescription)?.text = data.tip
                        bottomSheetDialog.show()
                    }
                }
            } else {
                binding.imageSettlementHelper.gone()
            }
            setupRecyclerViewSettlementInfo(data.items)
            binding.textTitleTotalClearedAmount.text = data.total?.title
            // Both rows get the same text, and the lifetime mode chosen in init decides which one
            // is seen; a non-numeric value is shown unchanged.
            binding.textTotalClearedAmount.text = SettlementPriceHelper.format(context, data.total?.value)
            binding.textTitleTotalAmount.text = data.total?.title
            binding.textTotalAmount.text = SettlementPriceHelper.format(context, data.total?.value)

            // The total rows are hidden only when both title and value are null or empty.
            // Otherwise they are shown, possibly with empty text.
            if(data.total?.title.isNullOrEmpty() && data.total?.value.isNullOrEmpty()){
                binding.textTitleTotalClearedAmount.gone()
                binding.textTotalClearedAmount.gone()
                binding.textTitleTotalAmount.gone()
                binding.textTotalAmount.gone()

            } else {
                binding.textTitleTotalClearedAmount.visible()
                binding.textTotalClearedAmount.visible()
                binding.textTitleTotalAmount.visible()
                binding.textTotalAmount.visible()
            }
        }
    }
}
