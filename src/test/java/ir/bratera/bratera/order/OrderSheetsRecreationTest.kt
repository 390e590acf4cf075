package ir.bratera.bratera.order

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ThemedHost

/**
 * The order screens' sheets recreated by the system while they show (a rotation): the send-with-delay confirmation and
 * the newer and the older order lists' filter and sort sheets, whose callers' callbacks are gone, close.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSheetsRecreationTest {
    /** The host after a recreation while [sheet] shows; its sheet, if any, is the one the system recreated. */
    private fun recreatedWith(sheet: DialogFragment): FragmentActivity {
        val controller = Robolectric.buildActivity(ThemedHost::class.java).setup()
        sheet.show(controller.get().supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        return controller.recreate().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun FragmentActivity.sheet() = supportFragmentManager.findFragmentByTag("sheet") as DialogFragment?

    @Test
    fun theSendWithDelayConfirmationCloses() {
        assertNull(recreatedWith(ConfirmSendWithDelayRequestBottomSheet("2026-12-20")).sheet())
    }

    @Test
    fun theOrderListsFilterSheetCloses() {
        val sheet = FilterBottomSheet(TabCode.PROCESSING, TabType.FILTER, BottomSheetFilterHeader("Filters", "", R.drawable.ic_order_filter), false)
        assertNull(recreatedWith(sheet).sheet())
    }

    @Test
    fun theOlderOrderListsFilterSheetCloses() {
        val header = OlderFilterHeader("Filters", "", R.drawable.close)
        val sheet = OlderFilterBottomSheet(OlderTabCode.PROCESSING, header, false)
        assertNull(recreatedWith(sheet).sheet())
    }
}
