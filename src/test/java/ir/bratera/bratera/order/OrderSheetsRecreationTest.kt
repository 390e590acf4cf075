/*
 * Each test builds one of three bottom sheets with just enough constructor arguments, hands it to
 * recreatedWith, and asserts that sheet() on the result returns null. The newer and older filter
 * sheets come from two packages with the same class names, so the older ones are imported under
 * the Older aliases.
 */
package ir.bratera.bratera.order

import ir.bratera.bratera.R
import ir.bratera.bratera.customview.bottomsheet.filter.FilterBottomSheet as OlderFilterBottomSheet
import ir.bratera.bratera.customview.bottomsheet.filter.model.BottomSheetFilterHeader as OlderFilterHeader
import ir.bratera.bratera.order.bottomsheet.confirmsendwithdelayrequest.ConfirmSendWithDelayRequestBottomSheet
import ir.bratera.bratera.order.bottomsheet.filter.FilterBottomSheet
import ir.bratera.bratera.order.bottomsheet.filter.model.BottomSheetFilterHeader
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment.TabCode
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment.TabType
import ir.bratera.bratera.view.orderlist.FilteredOrderListFragment.TabCode as OlderTabCode
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.recreatedWith
import testing.sheet

/**
 * The order screens' sheets recreated by the system while they show (a rotation): the send-with-delay confirmation and
 * the newer and the older order lists' filter and sort sheets, whose callers' callbacks are gone, close.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSheetsRecreationTest {
    @Test
    fun theSendWithDelayConfirmationCloses() {
        assertNull(recreatedWith(ConfirmSendWithDelayRequestBottomSheet("2026-12-20")).sheet())
    }

    @Test
    fun theOrderListsFilterSheetCloses() {
        // Unlike the older sheet below, the newer one also takes a TabType. The empty second
        // header argument and the false flag only satisfy the constructor, since the test checks
        // nothing the sheet draws.
        val sheet = FilterBottomSheet(TabCode.PROCESSING, TabType.FILTER, BottomSheetFilterHeader("Filters", "", R.drawable.ic_order_filter), false)
        assertNull(recreatedWith(sheet).sheet())
    }

    @Test
    fun theOlderOrderListsFilterSheetCloses() {
        // The older header takes a different icon; only the sheet's presence after recreation is
        // asserted.
        val header = OlderFilterHeader("Filters", "", R.drawable.close)
        val sheet = OlderFilterBottomSheet(OlderTabCode.PROCESSING, header, false)
        assertNull(recreatedWith(sheet).sheet())
    }
}
