/*
 * Shows one Summary as a title plus two labelled values, and is the row view that
 * AdsStatisticAdapter builds for each list item.
 */
package ir.bratera.bratera.dashboard.ads.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ir.bratera.bratera.dashboard.ads.data.entity.Summary
import ir.bratera.bratera.databinding.ViewAdsSummaryBinding

class AdsSummaryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    val binding = ViewAdsSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    fun setSummary(summary: Summary) {
        binding.run {
            this.textSummaryTitle.text = summary.title
            // Only the first two dataList entries are shown: a list with fewer than two throws
            // IndexOutOfBoundsException, and further entries are ignored; each value is displayed
            // via toString.
            this.textSummaryFirstActionTitle.text = summary.dataList[0].title
            this.textSummaryFirstActionValue.text = summary.dataList[0].value.toString()
            this.textSummarySecondActionTitle.text = summary.dataList[1].title
            this.textSummarySecondActionValue.text = summary.dataList[1].value.toString()
        }
    }
}
