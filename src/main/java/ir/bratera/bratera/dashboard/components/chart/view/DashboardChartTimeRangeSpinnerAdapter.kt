/*
 * Feeds a spinner with TimeRange entries held in its own list, which setData replaces as a whole
 * before triggering a redraw. The closed view and the dropdown rows both inflate the same
 * single-TextView layout and show the entry's title. getTimeRangesPosition turns a stored id back
 * into a row index so a caller can restore the selection.
 */
package ir.bratera.bratera.dashboard.components.chart.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import ir.bratera.bratera.R
import ir.bratera.bratera.dashboard.components.chart.data.entity.TimeRange

class DashboardChartTimeRangeSpinnerAdapter(context: Context) : ArrayAdapter<TimeRange>(context, R.layout.layout_custom_spinner_item) {
    private var timeRanges: List<TimeRange> = mutableListOf()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A freshly inflated view gets its title inside apply, and a recycled view gets it in the
        // check below, so the text is set once on either path.
        val view = convertView ?: LayoutInflater.from(super.getContext())
                .inflate(R.layout.layout_custom_spinner_item, parent, false)
                .apply {
                    (this as TextView).text = timeRanges[position].title
                }
        if (convertView != null) {
            (view as TextView).text = timeRanges[position].title
        }
        return view
    }

    override fun getCount() = timeRanges.size

    override fun getItem(position: Int): TimeRange? = timeRanges[position]

    /**
     * Returns the index of the first entry whose id matches; a null or unknown id falls back to 0,
     * so with ids [a, b] the id "b" gives 1 and "z" gives 0.
     */
    fun getTimeRangesPosition(timeRangesId: String?): Int {
        if (timeRangesId == null) {
            return 0
        }
        timeRanges.indices.forEach {
            if (timeRanges[it].id == timeRangesId) {
                return it
            }
        }
        return 0
    }

    /**
     * Mirrors getDropDownView, so the closed spinner and its open rows render an entry the same
     * way.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(super.getContext())
                .inflate(R.layout.layout_custom_spinner_item, parent, false)
                .apply {
                    (this as TextView).text = timeRanges[position].title
                }
        if (convertView != null) {
            (view as TextView).text = timeRanges[position].title
        }
        return view
    }

    fun setData(timeRanges: List<TimeRange>) {
        // The list reference is kept as given, and getCount and getItem read it directly.
        this.timeRanges = timeRanges
        notifyDataSetChanged()
    }
}
