package ir.bratera.bratera.dashboard.components.chart.presentation.ui

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import ir.bratera.bratera.R
import java.text.DecimalFormat

/**
 * The chart's marker: the tapped point's count, as a whole number, in the layout's tvContent.
 */
class CustomMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, dataSetIndex: Int) {
        tvContent.text = DecimalFormat("0").format(e.`val`.toDouble())
    }

    override fun getXOffset(xpos: Float): Int = -(width / 2)

    override fun getYOffset(ypos: Float): Int = -height
}
