/*
 * Holds a chart range option as a SpinnerItem, passing id, title and state through.
 */
package ir.bratera.bratera.dashboard.components.chart.presentation.entity

import ir.bratera.bratera.data.model.SpinnerItem

data class ChartRange(val chartId: String, val chartTitle: String, val chartState: Boolean) :
    SpinnerItem(chartId, chartTitle, chartState)
