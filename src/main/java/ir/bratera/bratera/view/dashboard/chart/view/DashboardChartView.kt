/*
 * Shows a card with two charts of the same data: a bar chart and a cubic line chart. Only one is
 * visible at a time, and from/until date fields let the user pick the range. Construction inflates
 * the layout and runs baseConfig, which wires the chart toggle icons and date pickers and fills
 * the date texts through setDates. The owner then calls the public showChart with a list position
 * and two item lists. That call resets the dates, builds both charts from the lists, and hides the
 * card on missing input or any exception. The date range lives in the companion object, so every
 * instance shares it. An accepted date pick sends the range and the stored position to
 * dashboardListener.
 */
package ir.bratera.bratera.view.dashboard.chart.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import ir.bratera.bratera.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

import ir.bratera.bratera.data.model.dashboard.VendorStatsChartItem
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.TimeUtils
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.dashboard.DashboardAdapter
import ir.bratera.bratera.dashboard.components.chart.data.entity.TimeRange

import java.text.DecimalFormat
import java.util.Date

import kotlin.properties.Delegates

/**
 * Each of these getters runs findViewById on the receiver at every access; nothing is cached.
 */
private val View.spinnerFilter: Spinner get() = findViewById(R.id.spinnerFilter)
private val View.imageBarChart: ImageView get() = findViewById(R.id.imageBarChart)
private val View.imageLineChartCubic: ImageView get() = findViewById(R.id.imageLineChartCubic)
private val View.layoutFromDate: View get() = findViewById(R.id.layoutFromDate)
private val View.textFromDate: TextView get() = findViewById(R.id.textFromDate)
private val View.layoutToDate: View get() = findViewById(R.id.layoutToDate)
private val View.textUntilDate: TextView get() = findViewById(R.id.textUntilDate)
private val View.cardViewChartContainer: CardView get() = findViewById(R.id.cardViewChartContainer)
private val View.sales_and_visits_linechart: LineChart get() = findViewById(R.id.sales_and_visits_linechart)
private val View.sales_and_visits_barchart: BarChart get() = findViewById(R.id.sales_and_visits_barchart)

class DashboardChartView : CardView{

    // Set only by the public showChart. Both picker callbacks read it, so the notNull delegate
    // throws IllegalStateException if a date pick is accepted before the first showChart call.
    private var position by Delegates.notNull<Int>()
    // Stays null when only the Context constructor is used. In that case showToast shows nothing,
    // and no range change reaches any listener.
    var activity: FragmentActivity? = null
    var dashboardListener: DashboardAdapter.Listener? = null
    // True from baseConfig until the first chart fill that reaches the zoom step, so the 5x
    // horizontal zoom is applied once per instance and later fills do not zoom again.
    private var shouldZoomInChart = false


    // The layout is inflated into this card before baseConfig runs, because the view getters used
    // there look up children of this view.
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_dashboard_item_type_chart_board, this)
        baseConfig()
    }

    // Delegates to the first constructor, so baseConfig runs before activity and dashboardListener
    // are assigned. Both are read only later, inside click callbacks.
    constructor(activity: FragmentActivity, dashboardListener: DashboardAdapter.Listener) : this(activity as Context) {
        this.activity = activity
        this.dashboardListener = dashboardListener
    }

    companion object {
        /**
         * Companion fields belong to the class, so every instance reads and writes the same flag
         * and dates.
         */
        private var keepDates: Boolean = false
        /**
         * With true, setDates stops recomputing the range and only redisplays the stored Jalali
         * strings.
         */
        fun setKeepDates(keep: Boolean) {
            this.keepDates = keep
        }
        /**
         * startDate, endDate and nowDate are the strings the pickers parse with Utils.getDate,
         * while the Jalali pair is only displayed. All are lateinit, so setDates must run once
         * with keepDates false before any of them is read.
         */
        lateinit var startDate: String
        lateinit var endDate: String
        lateinit var nowDate: String
        lateinit var startJalaliDate: String
        lateinit var endJalaliDate: String
    }

    private fun baseConfig() {

        shouldZoomInChart = true

        // Starts in line mode, with the line chart shown and its icon tinted.
        showChart(ChartMode.CUBIC)

        val adapter: DashboardChartTimeRangeSpinnerAdapter = DashboardChartTimeRangeSpinnerAdapter(context)
        spinnerFilter?.adapter = adapter

        // The spinner receives a single time range.
        val list = ArrayList<TimeRange>()
        list.add(TimeRange("1", "روزانه"))

        adapter.setData(list)

        spinnerFilter?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            }
        }

        imageBarChart?.setOnClickListener { showChart(ChartMode.BAR) }

        imageLineChartCubic?.setOnClickListener { showChart(ChartMode.CUBIC) }

        setDates()

        // A from-date is accepted only if it is not after today and is strictly before the current
        // endDate. Otherwise a toast explains which rule failed and nothing is stored.
        layoutFromDate?.setOnClickListener {
            TimeUtils.startDialogDatePicker(activity, TimeUtils.Selector.FROM_DATE,
                    object : TimeUtils.DatePickerEvent{

                        override fun onFinished(
                            date: String?,
                            date1: String?
                        ) {
                            // date1 is the value compared through Utils.getDate and stored in
                            // startDate, while date is the shown text kept in startJalaliDate. The
                            // !! calls require getDate to parse date1, nowDate and endDate.
                            if (Utils.getDate(date1)!!.after(Utils.getDate(nowDate))) {
                                showToast(R.string.dateIsNotValid)
                            } else if (!Utils.getDate(date1)!!.before(Utils.getDate(endDate))) {
                                showToast(R.string.dateFromIsNotValid)
                            } else {
                                startJalaliDate = date!!
                                startDate = date1!!
                                textFromDate.text = date
                                // Hands the changed range and the position stored by the last
                                // showChart to the listener.
                                dashboardListener?.onChartDateChange(position, startDate, endDate)
                            }
                        }

                    })
        }

        // Mirrors the from-date check: the until-date must not be after today and must be strictly
        // after startDate. Since from must also be strictly before end, a range whose two ends are
        // the same day is refused by both pickers.
        layoutToDate?.setOnClickListener {
            TimeUtils.startDialogDatePicker(activity,TimeUtils.Selector.UNTIL_DATE,
                    object : TimeUtils.DatePickerEvent {
                        override fun onFinished(
                            date: String?,
                            date1: String?
                        ) {
                            if (Utils.getDate(date1)!!.after(Utils.getDate(nowDate))) {
                                showToast(R.string.dateIsNotValid)
                            } else if (!Utils.getDate(date1)!!.after(Utils.getDate(startDate))) {
                                showToast(R.string.dateToIsNotValid)
                            } else {
                                endJalaliDate = date!!
                                endDate = date1!!
                                textUntilDate.text = date
                                dashboardListener?.onChartDateChange(position, startDate, endDate)
                            }
                        }

                    })
        }
    }

    // Unless keepDates is set, builds a 30-day window ending today. nowDate and endDate get
    // today's Julian-formatted string with slashes turned into dashes, startDate gets the same for
    // 30 days earlier, and the Jalali fields get the Iranian-formatted forms. Both texts are then
    // refreshed from the stored Jalali strings.
    private fun setDates() {
        if (!keepDates) {
            val date = Date()
            nowDate = Utils.getJulianFormattedDate(date).replace("/", "-")
            endDate = nowDate
            endJalaliDate = Utils.getIranianFormattedDate(date)
            startDate = Utils.getJulianFormattedDate(Utils.getDateOfDaysAgo(date, 30))
                    .replace("/", "-")
            startJalaliDate = Utils.getIranianFormattedDate(Utils.getDateOfDaysAgo(date, 30))
        }
        textFromDate.text = startJalaliDate
        textUntilDate.text = endJalaliDate
    }

    private fun showToast(strId: Int) {
        activity?.let { showToast(it.getString(strId)) }
    }

    // Because this starts with setDates, each call resets the range to the last 30 days and
    // overwrites any picked dates, unless setKeepDates(true) was called.
    fun showChart(
        position: Int,
        month: List<VendorStatsChartItem?>?,
        sales: List<VendorStatsChartItem?>?
    ) {

        setDates()

        this.position = position

        val barChart: BarChart? = findViewById(R.id.sales_and_visits_barchart)
        val lineChart: LineChart? = findViewById(R.id.sales_and_visits_linechart)
        // A missing chart view or a null list hides the card; position has already been updated at
        // this point.
        if (barChart == null || lineChart == null || month == null || sales == null) {
            cardViewChartContainer?.gone()
            return
        }

        try {

            cardViewChartContainer?.visible()

            /// Fill Chart Data
            val dataXAxisTicks =  ArrayList<String>()
            val dataVisitsValues = ArrayList<Int>()
            val dataSaleValues = ArrayList<Int>()
            val dataIndexes = ArrayList<Int>()

            // month supplies only counts, and its null items are skipped.
            for (count in month) {
                count?.let { dataVisitsValues.add(it.count) }
            }
            // Each non-null sales item adds one month label, one count and one day, so these three
            // lists always have equal length.
            for (sale in sales) {
                sale?.let {
                    dataXAxisTicks.add(sale.month)
                    dataSaleValues.add(sale.count)
                    dataIndexes.add(sale.day)
                }
            }

            // Slot 0 holds a placeholder label, and every entry is placed at i + 1. For example,
            // sales items (month 3, day 5, count 7) and (month 3, day 6, count 2) give ticks 0,
            // 3/5, 3/6, with bars of 7 at index 1 and 2 at index 2.
            val xAxisTicks = ArrayList<String>()
            xAxisTicks.add("0")
            for (i in dataXAxisTicks.indices)
                xAxisTicks.add(dataXAxisTicks[i] + "/" + dataIndexes[i])



            var maxVisitsValue: Long = 0
            var maxSaleValue: Long = 0

            // Walks the raw lists, nulls included, only up to the shorter length, so counts past
            // that point are left out of the maximum. maxVisitsValue takes sales counts and
            // maxSaleValue takes month counts.
            var i = 0
            while (i < sales.size && i < month.size) {
                if (sales[i] != null) {
                    if (sales[i]!!.count > maxVisitsValue) {
                        maxVisitsValue = sales[i]!!.count.toLong()
                    }
                }
                if (month[i] != null) {
                    if (month[i]!!.count > maxSaleValue) {
                        maxSaleValue = month[i]!!.count.toLong()
                    }
                }
                i++
            }

            // Adds 30% headroom and truncates: a top count of 40 gives 52, and a top count of 7
            // gives 9.1, stored as 9.
            val maxValue = (Math.max(maxSaleValue, maxVisitsValue) + (0.30 * Math.max(
                    maxSaleValue,
                    maxVisitsValue
            ).toDouble())).toLong()
            /// End Of Fill Chart Data

            barChart.isHardwareAccelerationEnabled = true
            barChart.setBackgroundColor(Color.WHITE)
            barChart.setDrawGridBackground(false)
            barChart.animateX(2500)

            lineChart.isHardwareAccelerationEnabled = true
            lineChart.setBackgroundColor(Color.WHITE)
            lineChart.setDrawGridBackground(false)
            lineChart.animateX(2500)

            // Typeface.createFromAsset throws when the font asset cannot be loaded, and the catch
            // below then hides the card.
            context?.let {
                val fontPath = "fonts/IRANSans.ttf"
                val tf = Typeface.createFromAsset(it.assets, fontPath)

                // Bar chart
                var xAxis = barChart.xAxis
                xAxis?.textSize = 11f
                xAxis?.typeface = tf
                xAxis?.textColor = Color.BLACK
                xAxis?.setDrawGridLines(false)

                // Line chart
                xAxis = lineChart.xAxis
                xAxis?.textSize = 11f
                xAxis?.typeface = tf
                xAxis?.textColor = Color.BLACK
                xAxis?.setDrawGridLines(false)

                // Bar chart
                var leftAxis = barChart.axisLeft
                leftAxis?.textColor = Color.BLACK
                // Left and right axes of both charts share the range 0 to maxValue, so both series
                // and both chart modes use one scale.
                leftAxis?.axisMaxValue = maxValue.toFloat()
                leftAxis?.typeface = tf
                leftAxis?.axisMinValue = 0f
                leftAxis?.setDrawGridLines(true)
                leftAxis?.axisLineColor = Color.WHITE
                leftAxis?.gridColor = Color.parseColor("#EEEEEE")
                leftAxis?.gridLineWidth = 1f

                // Line chart
                leftAxis = lineChart.axisLeft
                leftAxis?.textColor = Color.BLACK
                leftAxis?.axisMaxValue = maxValue.toFloat()
                leftAxis?.typeface = tf
                leftAxis?.axisMinValue = 0f
                leftAxis?.setDrawGridLines(true)
                leftAxis?.axisLineColor = Color.WHITE
                leftAxis?.gridColor = Color.parseColor("#EEEEEE")
                leftAxis?.gridLineWidth = 1f



                // Bar chart
                var rightAxis = barChart.axisRight
                // Right-axis labels and axis line are white on the white chart background, so only
                // its grid lines stand out.
                rightAxis?.textColor = Color.WHITE
                rightAxis?.axisMaxValue = maxValue.toFloat()
                rightAxis?.typeface = tf
                rightAxis?.axisMinValue = 0f
                rightAxis?.setDrawGridLines(true)
                rightAxis?.axisLineColor = Color.WHITE
                rightAxis?.gridColor = Color.parseColor("#e5e5e5")
                rightAxis?.gridLineWidth = 2f

                // Line chart
                rightAxis = lineChart.axisRight
                rightAxis?.textColor = Color.WHITE
                rightAxis?.axisMaxValue = maxValue.toFloat()
                rightAxis?.typeface = tf
                rightAxis?.axisMinValue = 0f
                rightAxis?.setDrawGridLines(true)
                rightAxis?.axisLineColor = Color.WHITE
                rightAxis?.gridColor = Color.parseColor("#e5e5e5")
                rightAxis?.gridLineWidth = 2f

                val yVals1 = ArrayList<BarEntry>()
                val yVals11 = ArrayList<BarEntry>()

                val yxValsLine1 = ArrayList<Entry>()
                val yxValsLine11 = ArrayList<Entry>()


                // The sales loop runs once per non-null sales item. The visits loop stops at the
                // shorter of that count and the non-null month items.
                for (i in 0 until xAxisTicks.size - 1) {
                    yVals1.add(BarEntry(dataSaleValues[i].toFloat(), i + 1)) // Bar
                    yxValsLine1.add(Entry(dataSaleValues[i].toFloat(), i + 1)) // Line
                }
                for (i in 0 until minOf(xAxisTicks.size - 1, dataVisitsValues.size)) {
                    yVals11.add(BarEntry(dataVisitsValues[i].toFloat(), i + 1)) // Bar
                    yxValsLine11.add(Entry(dataVisitsValues[i].toFloat(), i + 1)) // Line
                }

                // DecimalFormat with pattern 0 prints no decimals and rounds half-even: 7.0 shows
                // as 7 and 2.5 as 2.
                val vf = DecimalFormat("0")
                val valueFormatter = object : ValueFormatter {
                    override fun getFormattedValue(
                            value: Float,
                            entry: Entry?,
                            dataSetIndex: Int,
                            viewPortHandler: ViewPortHandler?
                    ): String {
                        return vf.format(value.toDouble())
                    }
                }

                // Bar chart
                val barDataSets = ArrayList<BarDataSet>()

                // Sales form the first data set in vendorBlueLight and visits the second in
                // teaberry; the line chart below uses the same order and colors.
                val set1 = BarDataSet(yVals1, null)
                set1.color = ContextCompat.getColor(context, R.color.vendorBlueLight)
                set1.valueTextSize = 12f
                set1.valueTypeface = tf
                set1.valueFormatter = valueFormatter
                barDataSets.add(set1)

                val set2 = BarDataSet(yVals11, null)
                set2.color = ContextCompat.getColor(context, R.color.teaberry)
                set2.valueTypeface = tf
                set2.valueTextSize = 12f
                set2.valueFormatter = valueFormatter
                barDataSets.add(set2)

                // BarData pairs the tick labels with both sets by x index, so index 0 shows the
                // placeholder label with no bar.
                val data = BarData(xAxisTicks, barDataSets)

                // move to last position
                barChart.moveViewToX(data.xValCount.toFloat())

                barChart.data = data

                barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
                barChart.legend.isEnabled = false
                barChart.setDescription("")
                barChart.animateY(2000)
                // Scaling on both axes is turned off for this chart, and likewise for the line
                // chart below.
                barChart.isScaleXEnabled = false
                barChart.isScaleYEnabled = false



                // Line chart
                val lineDataSets = ArrayList<LineDataSet>()

                val lineDataSet1 = LineDataSet(yxValsLine1, null)
                lineDataSet1.setCircleColor(ContextCompat.getColor(context, R.color.vendorBlueLight))
                lineDataSet1.color =
                    ContextCompat.getColor(context, R.color.vendorBlueLight)
                lineDataSet1.lineWidth = 3f
                lineDataSet1.valueTextSize = 12f
                lineDataSet1.valueTypeface = tf
                lineDataSet1.valueFormatter = valueFormatter
                lineDataSet1.setDrawCubic(true)
                lineDataSets.add(lineDataSet1)

                val lineDataSet2 = LineDataSet(yxValsLine11, null)
                lineDataSet2.setCircleColor(ContextCompat.getColor(context, R.color.teaberry))
                lineDataSet2.color = ContextCompat.getColor(context, R.color.teaberry)
                lineDataSet2.lineWidth = 3f
                lineDataSet2.valueTypeface = tf
                lineDataSet2.valueTextSize = 12f
                lineDataSet2.valueFormatter = valueFormatter
                lineDataSet2.setDrawCubic(true)
                lineDataSets.add(lineDataSet2)

                val lineData = LineData(xAxisTicks, lineDataSets)

                // move to last position
                lineChart.moveViewToX(lineData.xValCount.toFloat())

                lineChart.data = lineData

                lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
                lineChart.legend.isEnabled = false
                lineChart.setDescription("")
                lineChart.animateY(2000)
                lineChart.isScaleXEnabled = false
                lineChart.isScaleYEnabled = false

                // Runs only on the first fill after baseConfig, then clears the flag.
                if (shouldZoomInChart) {
                    barChart.zoom(5f, 0f, 0f, 0f)
                    lineChart.zoom(5f, 0f, 0f, 0f)
                    shouldZoomInChart = false
                }
            }



        } catch (e: Exception) {

            // Any exception while building the charts hides the whole card instead of propagating
            // to the caller.
            cardViewChartContainer?.gone()

        }

    }

    // Utils.showCustomToast needs the activity, so no toast appears while activity is null.
    private fun showToast(toastMessage: String) {
        activity?.let { Utils.showCustomToast(it, toastMessage) }
    }

    // Only one chart is visible at a time. The active mode's icon is tinted vendorBlue with SRC_IN
    // and the other icon's tint is cleared. Chart data is untouched here, since showChart fills
    // both charts whatever the mode.
    private fun showChart(chartMode: ChartMode) {
        when (chartMode) {
            ChartMode.CUBIC -> {
                sales_and_visits_linechart?.visibility = View.VISIBLE
                sales_and_visits_barchart?.visibility = View.GONE
                context?.let {
                    imageLineChartCubic?.setColorFilter(
                            ContextCompat.getColor(
                                    it,
                                    R.color.vendorBlue
                            ), PorterDuff.Mode.SRC_IN
                    )
                }
                imageBarChart?.clearColorFilter()
            }
            ChartMode.BAR -> {
                sales_and_visits_barchart?.visibility = View.VISIBLE
                sales_and_visits_linechart?.visibility = View.GONE
                context?.let {
                    imageBarChart?.setColorFilter(
                            ContextCompat.getColor(
                                    it,
                                    R.color.vendorBlue
                            ), PorterDuff.Mode.SRC_IN
                    )
                }
                imageLineChartCubic?.clearColorFilter()
            }
        }
    }

    // Chosen by the two icon clicks, with CUBIC set by baseConfig as the starting mode.
    private enum class ChartMode {
        CUBIC, BAR
    }
}
