/*
 * Feeds a Spinner with TimeRange items and shows each one's title in a single-TextView row. The
 * adapter keeps its own list rather than the ArrayAdapter's internal storage. For that reason
 * getCount and getItem read that list, and setData is the only way to fill it. The closed view and
 * the dropdown rows inflate the same layout, whose root must be a TextView or the casts throw. A
 * recycled view, when given, is reused and only its text is replaced.
 */
package ir.bratera.bratera.view.dashboard.chart.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import ir.bratera.bratera.R
import ir.bratera.bratera.dashboard.components.chart.data.entity.TimeRange

class DashboardChartTimeRangeSpinnerAdapter(context: Context) :
    ArrayAdapter<TimeRange>(
        context, R.layout.item_simple_spinner_dropdown
    ) {
    /**
     * Starts empty, so the spinner shows no rows until setData is called.
     */
    private var timeRanges: List<TimeRange> = ArrayList()

    override fun getCount(): Int {
        return timeRanges.size
    }

    override fun getItem(i: Int): TimeRange {
        return timeRanges.get(i)
    }

    /**
     * Stores the caller's list as given, then notifies so the spinner rebuilds its rows.
     */
    fun setData(timeRanges: List<TimeRange>) {
        this.timeRanges = timeRanges
        notifyDataSetChanged()
    }

    override fun getDropDownView(i: Int, view: View?, viewGroup: ViewGroup): View {
        var view: View? = view
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.item_simple_spinner_dropdown, viewGroup, false)
            val textView = view as TextView
            textView.text = timeRanges.get(i)!!.title
        } else {
            val textView = view as TextView
            textView.text = timeRanges.get(i)!!.title
        }
        return view!!
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        var view: View? = view
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.item_simple_spinner_dropdown, viewGroup, false)
            val textView = view as TextView;
            textView.text = timeRanges.get(i)!!.title
        } else {
            val textView = view as TextView
            textView.text = timeRanges.get(i)!!.title
        }
        return view!!
    }
}
