/*
 * Shows a dashboard card with a sales-and-visits line chart, a two-entry range spinner and an
 * expandable list of best-selling products, all driven by ChartViewModel's liveData. Construction
 * wires the listeners, the spinner adapter and the starting selection. setup() only raises a flag;
 * the actual requests start on attach or when the view becomes visible, through coroutines
 * launched in a scope that exists only between onAttachedToWindow and onDetachedFromWindow. Each
 * ChartUiModel the view model emits shows or hides the loading, error and content sections. Loaded
 * chart data is turned into two MPAndroidChart LineDataSets that share one y scale.
 */
package ir.bratera.bratera.dashboard.components.chart.presentation.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.IntentUtils
import ir.bratera.bratera.dashboard.components.chart.domain.entity.MostSalesProductModel
import ir.bratera.bratera.dashboard.components.chart.domain.entity.VendorStatsChartItem
import ir.bratera.bratera.dashboard.components.chart.presentation.adapter.MostSaleProductsAdapter
import ir.bratera.bratera.dashboard.components.chart.presentation.entity.ChartRange
import ir.bratera.bratera.dashboard.components.chart.presentation.entity.ChartUiModel
import ir.bratera.bratera.dashboard.components.chart.presentation.vm.ChartViewModel
import ir.bratera.bratera.databinding.LayoutDashboardStatsBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.teampurchase.presentation.utils.divider.DividerItemDecorator
import ir.bratera.bratera.common.extension.verticalLinearLayoutManager
import ir.bratera.bratera.view.SpinnerAdapter
import java.text.DecimalFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

/**
 * The context must be a LifecycleOwner, because onAttachedToWindow casts it to observe liveData;
 * any other context makes that cast throw ClassCastException.
 */
class DashboardChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this card.
     */
    private val binding = LayoutDashboardStatsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved lazily through Koin on first access, not at construction.
     */
    private val chartViewModel: ChartViewModel by inject(ChartViewModel::class.java)
    /**
     * Set by setup() and cleared by loadData(), so one request is served once, on attach or on the
     * next VISIBLE change, whichever comes first.
     */
    private var loadDataPlz = false
    /**
     * Null whenever the view is detached; every scope?.launch in this class launches nothing while
     * it is null.
     */
    private var scope: CoroutineScope? = null
    /**
     * Kept so that onDetachedFromWindow can remove exactly the observer that was registered.
     */
    private var chartObserver: Observer<ChartUiModel>? = null
    /**
     * Set in baseConfig; the first successful chart build applies a 5x zoom and clears it, so
     * later reloads keep the default scale.
     */
    private var shouldZoomInChart = false
    /**
     * Starts as COLLAPSE, matching the down arrow that hideMostSalesProductData sets.
     */
    private var mostSalesProductsState = MostSaleProductsSate.COLLAPSE


    init {
        baseConfig()
    }

    private fun baseConfig() {

        // A tap anywhere on the card opens the spinner's dropdown.
        binding.rootChartView.setOnClickListener {
            binding.spChartFilter.performClick()
        }
        binding.moreStatistic.setOnClickListener { IntentUtils.handleDeepLink(context, STATISTIC_DEEP_LINK) }
        // Updates the arrow and the list visibility first, then stores the opposite state as the
        // result of the if expression.
        binding.mostSalesProductData.setOnClickListener {
            mostSalesProductsState = if (mostSalesProductsState == MostSaleProductsSate.EXPAND) {
                hideMostSalesProductData()
                MostSaleProductsSate.COLLAPSE
            } else {
                showMostSalesProductData()
                MostSaleProductsSate.EXPAND
            }
        }
        // The spinner position goes straight to getChartData, so position 0 and 1 must stay in the
        // same order as the ChartRange list below.
        binding.spChartFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                clickSpinnerItem(position)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) = Unit

        }
        // The ids "0" and "1" equal the list positions that clickSpinnerItem forwards.
        SpinnerAdapter(
            context, listOf(
                ChartRange(
                    "0",
                    "7 روز گذشته",
                    true
                ), ChartRange(
                    "1",
                    "30 روز گذشته",
                    true
                )
            )
        ).apply {
            binding.spChartFilter.adapter = this
        }
        // Defaults to the second range, position 1, which is also the index that loadChartData
        // requests.
        binding.spChartFilter.setSelection(1)

        shouldZoomInChart = true

        setupChart(ChartMode.CUBIC)
        setDates()
    }

    private fun hideMostSalesProductData() {
        binding.icMostSaleProductDropDown.setImageResource(R.drawable.ic_down_arrow)
        binding.mostSalesProductsRecycler.gone()
    }

    /**
     * Only marks data as wanted. Nothing is requested until the next attach or VISIBLE change,
     * even if the view is already on screen.
     */
    fun setup() {
        loadDataPlz = true
    }

    /**
     * Clears the flag before loading, so onAttachedToWindow followed by
     * onVisibilityChanged(VISIBLE) loads once and not twice.
     */
    private fun loadData() {
        loadDataPlz = false
        loadChartData()
        loadMostSaleProducts()
    }

    /**
     * Launches getChartData(1) through clickSpinnerItem and getMostSalesProducts(7) as two
     * separate coroutines in scope.
     */
    private fun loadMostSaleProducts() {
        clickSpinnerItem(1)
        scope?.launch {
            chartViewModel.getMostSalesProducts(7)
        }
    }

    /**
     * Fills the companion's date fields with a window from 30 days ago to now, unless keepDates is
     * true. The Julian strings have every "/" replaced by "-". These fields are shared by all
     * instances.
     */
    private fun setDates() {
        if (keepDates.not()) {
            val nowCalendar = Date()
            nowDate = Utils.getJulianFormattedDate(nowCalendar).replace("/", "-")
            endDate = nowDate
            endJalaliDate = Utils.getIranianFormattedDate(nowCalendar)
            startDate = Utils.getJulianFormattedDate(Utils.getDateOfDaysAgo(nowCalendar, 30)).replace("/", "-")
            startJalaliDate = Utils.getIranianFormattedDate(Utils.getDateOfDaysAgo(nowCalendar, 30))
        }
    }

    private fun setupChart(mode: ChartMode) {
        when (mode) {
            ChartMode.BAR -> {
            }

            ChartMode.CUBIC -> {
                binding.salesAndVisitsLinechart.visibility = VISIBLE
            }
        }
    }

    /**
     * Builds the chart from two nullable lists. A null list hides the whole chart card. A null
     * item is skipped, but a null count, month or day inside an item throws on !!, and the catch
     * below hides the card.
     */
    private fun setupChart(sales: List<VendorStatsChartItem?>?, visits: List<VendorStatsChartItem?>?) {
        setDates()
        if (sales != null && visits != null) {
            val salesAndVisitsLinechart = binding.salesAndVisitsLinechart
            val months = ArrayList<String>()
            val visitValues = ArrayList<Int>()
            val days = ArrayList<Int>()
            val valuesSales = ArrayList<Int>()
            val xValues = ArrayList<String>()
            try {
                for (i in sales.indices) {
                    if (sales[i] != null) {
                        valuesSales.add(sales[i]!!.count!!)
                    }
                }
                for (i in visits.indices) {
                    if (visits[i] != null) {
                        months.add(visits[i]!!.month!!)
                        visitValues.add(visits[i]!!.count!!)
                        days.add(visits[i]!!.day!!)
                    }
                }
                // With three visit items, xValues has four labels: "0" and then one "day month"
                // label per visit, such as "5 " followed by the month text for day 5.
                xValues.add("0")
                for (i in months.indices) {
                    xValues.add(days[i].toString() + " " + months[i])
                }
            } catch (e: Exception) {
                binding.cardViewChartContainer.gone()
                return
            }
            // Maxima are taken only over indices that exist in both lists. For visit counts [3, 8]
            // and sales [5], only index 0 counts: maxVisit 3, maxSales 5, maxChart 5, and the
            // headroom 5*0.1 truncates to 0. A maximum of 40 gives 44.
            var maxVisitCount: Long = 0
            var maxSalesCount: Long = 0
            try {
                for (i in visits.indices) {
                    if (i < sales.size) {
                        if (visits[i] != null) {
                            if (visits[i]!!.count!!.toLong() > maxVisitCount) maxVisitCount =
                                visits[i]!!.count!!.toLong()
                        }
                        if (sales[i] != null)
                            if (sales[i]!!.count!!.toLong() > maxSalesCount) maxSalesCount =
                                sales[i]!!.count!!.toLong()
                    }
                }
                var maxChart = maxVisitCount
                if (maxChart < maxSalesCount) maxChart = maxSalesCount
                // Leave 10% headroom above the highest value
                maxChart += (maxChart * 0.1).toLong()
                if (context == null) return
                val anjomanFont = ResourcesCompat.getFont(context, R.font.anjoman_regular)
                // Labels are rotated -60 degrees so that the "day month" strings do not overlap.
                salesAndVisitsLinechart.xAxis?.run {
                    textSize = 10.0f
                    spaceBetweenLabels = 1
                    labelRotationAngle = -60f
                    typeface = anjomanFont
                    textColor = Color.parseColor("#565564")
                    setDrawGridLines(true)
                    gridColor = Color.parseColor("#E7E7E9")
                    gridLineWidth = 1f
                    axisLineColor = Color.parseColor("#E7E7E9")
                }
                // Both axes share the range 0..maxChart, so the visits and sales lines are drawn
                // on the same scale.
                salesAndVisitsLinechart.axisLeft?.run {
                    textColor = Color.parseColor("#565564")
                    textSize = 13.0f
                    axisMaxValue = maxChart.toFloat()
                    typeface = anjomanFont
                    axisMinValue = 0f
                    setDrawGridLines(true)
                    axisLineColor = Color.parseColor("#E7E7E9")
                    gridColor = Color.parseColor("#E7E7E9")
                    gridLineWidth = 1f
                }
                // Right-axis text and line are white, as is the chart background set below, so
                // they do not show against it.
                salesAndVisitsLinechart.axisRight?.run {
                    textColor = Color.WHITE
                    axisMaxValue = maxChart.toFloat()
                    typeface = anjomanFont
                    axisMinValue = 0f
                    setDrawGridLines(true)
                    axisLineColor = Color.WHITE
                    gridColor = Color.parseColor("#E7E7E9")
                    gridLineWidth = 1f
                }

                // yVals1 holds visits and yVals2 holds sales. Entry takes the value first and the
                // x index second.
                val yVals1 = ArrayList<Entry>()
                val yVals2 = ArrayList<Entry>()
                var i = 0
                // xValues starts with a "0" placeholder, so size - 1 equals the number of visit
                // entries and data points start at x index 1. If sales is shorter than visits,
                // valuesSales[salesIndex] below throws and the outer catch hides the card.
                while (i < xValues.size - 1) {
                    yVals1.add(Entry(visitValues[i].toFloat(), i + 1))
                    ++i
                }
                var salesIndex = 0
                while (salesIndex < xValues.size - 1) {
                    yVals2.add(Entry(valuesSales[salesIndex].toFloat(), salesIndex + 1))
                    ++salesIndex
                }

                // DecimalFormat("0") prints whole numbers, e.g. 12.6 becomes "13". With
                // valueTextSize 0 the values are not drawn on the chart itself.
                val format = DecimalFormat("0")
                val valueFormatter = ValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
                    format.format(value.toDouble())
                }
                val data = ArrayList<LineDataSet>()
                val set1 = LineDataSet(yVals1, null).apply {
                    circleColor = Color.parseColor("#5D9D3A")
                    color = Color.parseColor("#5D9D3A")
                    lineWidth = 2f
                    valueTextSize = 0f
                    valueTypeface = anjomanFont
                    setValueFormatter(valueFormatter)
                    setDrawCubic(false)
                }

                data.add(set1)
                val set2 = LineDataSet(yVals2, null).apply {
                    circleColor = Color.parseColor("#3A49CF")
                    color = Color.parseColor("#3A49CF")
                    lineWidth = 2f
                    valueTextSize = 0f
                    valueTypeface = anjomanFont
                    setValueFormatter(valueFormatter)
                    setDrawCubic(false)
                }
                data.add(set2)
                // Labels and entries are matched by x index, so entry index 1 gets the first "day
                // month" label.
                val lineData = LineData(xValues, data)
                salesAndVisitsLinechart.data = lineData
                salesAndVisitsLinechart.setHardwareAccelerationEnabled(true)
                salesAndVisitsLinechart.setBackgroundColor(Color.WHITE)
                salesAndVisitsLinechart.setDrawGridBackground(false)
                salesAndVisitsLinechart.animateX(2500)
                salesAndVisitsLinechart.xAxis?.position =
                    XAxis.XAxisPosition.BOTTOM
                salesAndVisitsLinechart.legend?.isEnabled = false
                // fitScreen resets any earlier zoom before the one-time zoom below.
                salesAndVisitsLinechart.fitScreen()
                salesAndVisitsLinechart.setPinchZoom(true)
                salesAndVisitsLinechart.setMarkerView(
                    CustomMarkerView(context, R.layout.custom_chart_marker)
                )
                salesAndVisitsLinechart.setDrawMarkerViews(true)
                salesAndVisitsLinechart.description = ""
                salesAndVisitsLinechart.animateY(2000)
                // With scaling disabled on both axes, the only zoom change comes from the zoom
                // call below.
                salesAndVisitsLinechart.setScaleXEnabled(false)
                salesAndVisitsLinechart.setScaleYEnabled(false)
                if (shouldZoomInChart) {
                    salesAndVisitsLinechart.zoom(5f, 0f, 0f, 0f)
                    shouldZoomInChart = false
                }
                salesAndVisitsLinechart.invalidate()
            } catch (e: Exception) {
                binding.cardViewChartContainer.gone()
            }
        } else {
            // Runs when either list is null.
            binding.cardViewChartContainer.gone()
        }
    }

    /**
     * The link is shown when the flag check returns false. It is made invisible, keeping its
     * space, when the check returns true.
     */
    private fun setupMoreStatistic() {
        if (chartViewModel.isDashboardFlagVendorStatisticsActive()
                .not()
        ) showMoreStatistic() else hideMoreStatistic()
    }

    /**
     * A new adapter is set on each load; the divider decoration is added only once to the
     * RecyclerView.
     */
    private fun setupMostSalesProducts(list: List<MostSalesProductModel>) {
        val adapter = MostSaleProductsAdapter()
        with(binding.mostSalesProductsRecycler) {
            // The layout manager is set again on every load, together with the new adapter.
            verticalLinearLayoutManager(context)
            if (itemDecorationCount == 0) addItemDecoration(
                DividerItemDecorator(
                    resources.getDrawable(R.drawable.divider_vertical_silver)
                )
            )
            setAdapter(adapter)
        }
        // Items are added after the adapter is attached, so the RecyclerView is notified through
        // that adapter.
        adapter.addItems(list)

    }

    private fun showMostSalesProductData() {
        binding.icMostSaleProductDropDown.setImageResource(R.drawable.ic_up_arrow)
        binding.mostSalesProductsRecycler.visible()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SupervisorJob keeps one failed request from cancelling the others. Dispatchers.Main lets
        // the launched calls run on the UI thread.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // The observer is tied to the host's lifecycle and is also removed on detach, so
        // re-attaching registers a fresh one.
        chartViewModel.liveData.observe(context as LifecycleOwner, Observer<ChartUiModel> {
            // Chart states toggle allChartData, and product states toggle mostSaleProductsSection.
            // Both share one loading view and one error view, so a later state from either stream
            // overrides what the other showed there.
            when (it) {
                is ChartUiModel.ChartDataError -> {
                    hideLoading()
                    hideChartData()
                    showError()
                }

                is ChartUiModel.ChartDataLoaded -> {
                    hideError()
                    hideLoading()
                    // setupChart may hide cardViewChartContainer, while showChartData makes only
                    // allChartData visible.
                    setupChart(it.sales, it.visits)
                    setupMoreStatistic()
                    showChartData()
                }

                is ChartUiModel.ChartDataLoading -> {
                    hideChartData()
                    hideError()
                    showLoading()
                }

                is ChartUiModel.MostSalesProductsError -> {
                    hideLoading()
                    hideMostSaleProductsSection()
                    showError()
                }

                is ChartUiModel.MostSalesProductsLoaded -> {
                    hideError()
                    hideLoading()
                    setupMostSalesProducts(it.list)
                    showMostSaleProductsSection()
                }

                is ChartUiModel.MostSalesProductsLoading -> {
                    hideMostSaleProductsSection()
                    hideError()
                    showLoading()
                }
                is ChartUiModel.NoSaleProduct -> {
                    hideError()
                    hideLoading()
                    hideMostSaleProductsSection()
                }
            }
        }.also { chartObserver = it })
        // Loading starts only after the observer is registered, so the first emissions reach it.
        if (loadDataPlz) {
            loadData()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels in-flight requests. A later attach creates a new scope.
        scope?.cancel()
        scope = null
        chartObserver?.let { chartViewModel.liveData.removeObserver(it) }
        chartObserver = null
    }

    /**
     * Also called when an ancestor's visibility changes, and visibility is that view's new value.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            if (loadDataPlz) {
                loadData()
            }
        }
    }

    /**
     * Does nothing while detached, because scope is null then.
     */
    private fun clickSpinnerItem(position: Int) {
        scope?.launch {
            chartViewModel.getChartData(position)
        }
    }

    private fun loadChartData() {
        scope?.launch {
            chartViewModel.getChartData(1)
        }
    }

    private fun hideChartData() {
        // invisible keeps the chart's space in the layout, unlike gone.
        binding.allChartData.invisible()
    }

    private fun hideError() {
        binding.refreshAgainChartLayout.root.gone()
    }

    private fun hideLoading() {
        binding.loading.gone()
    }

    private fun hideMoreStatistic() {
        binding.moreStatistic.invisible()
    }

    private fun hideMostSaleProductsSection() {
        binding.mostSaleProductsSection.gone()
    }

    private fun showChartData() {
        binding.allChartData.visible()
    }

    private fun showError() {
        binding.refreshAgainChartLayout.root.visible()
    }

    private fun showLoading() {
        binding.loading.visible()
    }

    private fun showMoreStatistic() {
        binding.moreStatistic.visible()
    }

    private fun showMostSaleProductsSection() {
        binding.mostSaleProductsSection.visible()
    }

    /**
     * These fields belong to the class, not to an instance, so every DashboardChartView shares
     * them. keepDates is public, so callers can make setDates leave them unchanged.
     */
    companion object {
        private const val STATISTIC_DEEP_LINK = "https://vendor.marketplace.example/statistic"
        private var endDate: String? = null
        private var startDate: String? = null
        private var nowDate: String? = null
        private var startJalaliDate: String? = null
        private var endJalaliDate: String? = null
        var keepDates = false
    }

    /**
     * Describes whether the best-selling products list is open (EXPAND) or closed (COLLAPSE).
     */
    enum class MostSaleProductsSate {
        EXPAND, COLLAPSE
    }

    /**
     * Only CUBIC changes anything in setupChart(mode), where it makes the line chart visible.
     */
    private enum class ChartMode {
        CUBIC, BAR,
    }
}
