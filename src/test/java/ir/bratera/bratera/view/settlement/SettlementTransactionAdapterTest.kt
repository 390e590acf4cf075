/*
 * Robolectric tests that drive the settlement adapter through its own setData, create and bind
 * calls, and set data on an accounting-details header view, then read the resulting text and
 * visibility by view id. The row test needs that call order: data first, then a holder, then
 * binding position 0.
 */
package ir.bratera.bratera.view.settlement

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import ir.bratera.bratera.R
import ir.bratera.bratera.settlement.accountingdetails.SettlementAccountingDetails
import ir.bratera.bratera.settlement.accountingdetails.SettlementAccountingDetailsItem
import ir.bratera.bratera.settlement.accountingdetails.SettlementAccountingDetailsView
import ir.bratera.bratera.view.settlement.settlementTransaction.SettlementTransaction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older settlement screen's transaction rows: rials shown as signed tomans, empty parts hidden; the settlement page's amount header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettlementTransactionAdapterTest {

    @Test
    fun rowShowsTitleAndSignedTomanValue() {
        // The adapter inflates its row against a parent view group, and a bare FrameLayout on the
        // Robolectric application is enough for that.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val adapter = SettlementTransactionAdapter()
        adapter.setData(listOf(SettlementTransaction().apply { title = "Commission"; value = -150000 }))
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)

        val row = holder.itemView
        assertEquals(1, adapter.itemCount)
        assertEquals("Commission", row.findViewById<TextView>(R.id.text_SettlementTransaction_title).text.toString())
        // The value -150000 ends as -15,000: it is divided by ten, grouped by thousands with a
        // comma, and keeps its minus sign.
        assertEquals("-15,000", row.findViewById<TextView>(R.id.text_SettlementTransaction_value).text.toString())
        // no date and no description: both hidden, and the row has nothing to expand
        assertEquals(View.GONE, row.findViewById<View>(R.id.text_SettlementTransaction_date).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.image_SettlementTransaction_expand).visibility)
    }

    @Test
    fun amountHeaderShowsItsTitleAndItsAmountAndOpensItsBreakdown() {
        val header = SettlementAccountingDetailsView(RuntimeEnvironment.getApplication())
        // Unlike the adapter's integer value, the header takes its amount as a ready string and
        // shows it unchanged.
        header.setData(SettlementAccountingDetails().apply { title = "Settled"; value = "37,050 Toman"
            items = listOf(SettlementAccountingDetailsItem().apply { title = "Commission"; value = "-1,950" }) })
        assertEquals("Settled", header.findViewById<TextView>(R.id.text_SettlementAccountingDetails_amountTitle).text.toString())
        assertEquals("37,050 Toman", header.findViewById<TextView>(R.id.text_SettlementAccountingDetails_amountValue).text.toString())
        // a tap on the header lays out its breakdown's row
        header.findViewById<View>(R.id.linear_SettlementAccountingDetails_topRoot).performClick()
        // A RecyclerView only adds child views while it is laid out, so without this measure and
        // layout pass at an exact 1080 px width the child count would stay zero even after the
        // click.
        header.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        header.layout(0, 0, 1080, header.measuredHeight)
        assertEquals(1, header.findViewById<RecyclerView>(R.id.recycler_SettlementAccountingDetails_items).childCount)
    }
}
