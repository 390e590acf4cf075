package ir.bratera.bratera.dashboard

import ir.bratera.bratera.dashboard.components.chart.data.entity.ChartResponse
import ir.bratera.bratera.dashboard.components.chart.data.entity.Sale
import ir.bratera.bratera.dashboard.components.chart.data.entity.Visit
import ir.bratera.bratera.dashboard.components.chart.mapper.ChartMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** The dashboard chart's points: each day of the answer, which the server gives as a Gregorian date, labelled in Jalali. */
class ChartMapperTest {

    @Test
    fun eachPointIsLabelledWithItsJalaliDayAndMonth() {
        // 1 December 2026 is 10 Azar 1405, 20 March 2026 is 29 Esfand 1404
        val chart = ChartMapper().map(ChartResponse(
            sales = listOf(Sale(2, "2026-03-20"), Sale(1, "2026-12-01")),
            visits = listOf(Visit(40, "2026-03-20"), Visit(12, "2026-12-01"))
        ), 7)

        assertEquals(listOf(29 to "اسفند", 10 to "آذر"), chart.visits!!.map { it.day to it.month })
        assertEquals(listOf(29, 10), chart.sales!!.map { it.day })
    }
}
