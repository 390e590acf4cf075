/*
 * Shows one summary row. The constructor inflates its layout into this LinearLayout, and
 * setSummary writes the summary title plus the titles and values of the first two entries in its
 * data list.
 */
package ir.bratera.bratera.view.dashboard.ads.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ir.bratera.bratera.R
import ir.bratera.bratera.dashboard.ads.data.entity.Summary

class AdsSummaryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attributeSet, defStyle) {
    init {
        View.inflate(context, R.layout.layout_ads_summary_view, this)
    }

    /**
     * dataList must hold at least two entries, or the indexing throws IndexOutOfBoundsException.
     * Entries after the second are not shown.
     */
    fun setSummary(summary: Summary) {
        findViewById<TextView>(R.id.textSummaryTitle).text = summary.title
        findViewById<TextView>(R.id.textSummaryFirstActionTitle).text = summary.dataList[0].title
        findViewById<TextView>(R.id.textSummaryFirstActionValue).text =
            summary.dataList[0].value.toString()
        findViewById<TextView>(R.id.textSummarySecondActionTitle).text = summary.dataList[1].title
        findViewById<TextView>(R.id.textSummarySecondActionValue).text =
            summary.dataList[1].value.toString()
    }
}
