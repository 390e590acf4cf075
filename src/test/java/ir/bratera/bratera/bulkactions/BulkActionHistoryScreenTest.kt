package ir.bratera.bratera.bulkactions

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.view.bulkactions.bulkactionhistory.BulkActionHistoryAdapter
import ir.bratera.bratera.view.bulkactions.bulkactionhistory.BulkActionHistoryFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitMain
import testing.pushedOnLegacyHost

/**
 * The older bulk-action history screens (view/bulkactions/bulkactionhistory, job 45), pushed through the older main
 * activity's MainViewModel: the seller's past bulk actions are listed from the backend (a local server here), each row
 * showing what the action changed and how it ended.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(application = App::class, instrumentedPackages = ["run.bulkactionhistory"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class BulkActionHistoryScreenTest {
    companion object {
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val body = request.body.clone().readUtf8()
            when {
                body.contains("query getBulkActions") && body.contains("\"vendorId\":\"77\"") -> MockResponse().setBody(
                    """{"data":{"result":{"__typename":"Vendor","productBulkActions":{"__typename":"ProductBulkActions",
                    "bulkActions":[{"__typename":"ProductBulkAction","id":"12","action":[{"__typename":"BulkActionItem",
                    "field":"PREPARATION_DAYS"}],"successfulCount":3,"unsuccessfulCount":1,"endedAt":"2026-12-01 10:00:00",
                    "status":{"__typename":"Status","id":"4044"}}]}}}}""")
                else -> MockResponse().setResponseCode(404).setBody("{}")
            }
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Test
    fun theSellersBulkActionsAreListed() {
        val history = BulkActionHistoryFragment()
        pushedOnLegacyHost(history) { main ->
            val list = awaitMain { history.view?.findViewById<RecyclerView>(R.id.recycler_FragmentBulkActionHistory) }
            val actions = awaitMain { list.adapter as BulkActionHistoryAdapter? }
            assertEquals(1, actions.itemCount)
            // the finished action's row, as the adapter makes it
            val row = actions.onCreateViewHolder(FrameLayout(main), 0).also { actions.onBindViewHolder(it, 0) }.itemView
            assertEquals(main.getString(R.string.Products_preparation_date),
                row.findViewById<TextView>(R.id.textTitle_itemBulkActionHistoty).text.toString())
            assertEquals(main.getString(R.string.success), row.findViewById<TextView>(R.id.textStatus_itemBulkActionHistoty).text.toString())
        }
    }
}
