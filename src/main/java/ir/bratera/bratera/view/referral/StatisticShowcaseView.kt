/*
 * Custom row view showing one Statistic as title, description and icon. The init block inflates
 * the layout and sets full width with content height. setStatistic then copies the fields into the
 * child views found through the extension getters.
 */
package ir.bratera.bratera.view.referral

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.Statistic

private val View.textTitle: TextView get() = findViewById(R.id.textTitle)
private val View.textDescription: TextView get() = findViewById(R.id.textDescription)
private val View.imageIcon: ImageView get() = findViewById(R.id.imageIcon)

class StatisticShowcaseView(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attr, defStyleAttr) {

    init {
        inflate(context, R.layout.view_statistic_showcase, this)
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    // A null statistic returns early and leaves the earlier content shown. A null photoResource
    // leaves the icon unchanged while the title and description are still replaced.
    fun setStatistic(statistic: Statistic?) {
        if (statistic == null)
            return
        textTitle.text = statistic.title
        textDescription.text = statistic.description
        statistic.photoResource?.let { imageIcon.setImageResource(it) }
    }
}
