package ir.bratera.bratera.bulkactions

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.bulkactions.bulkaction.BulkActionConfirmationDialogFragment
import ir.bratera.bratera.bulkactions.bulkaction.BulkActionFragment
import ir.bratera.bratera.bulkactions.bulkaction.model.BulkActionPreparationTime
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.view.bulkactions.bulkactionhistory.BulkActionHistoryAdapter
import ir.bratera.bratera.view.bulkactions.bulkactionhistory.BulkActionHistoryFragment
import okhttp3.mockwebserver.MockResponse
import com.google.android.material.button.MaterialButton
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitMain
import testing.pushedOnLegacyHost
import testing.recreatedWith
import testing.sheet

/**
 * The older bulk-action history screens (view/bulkactions/bulkactionhistory, job 45), pushed through the older main
 * activity's MainViewModel: the seller's past bulk actions are listed from the backend (a local server here), each row
 * showing what the action changed and how it ended. A bulk action's confirmation, both the newer and the older one,
 * recreated by the system while it shows (a rotation) has lost its caller's listener, so it closes.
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPreparationTimeChangeShowsItsProductsBesideTheirPicturesAndAPreviewButtonThatReads() {
        val products = listOf(SimpleProductModel(id = "31", name = "Glazed mug", quantity = 4),
            SimpleProductModel(id = "32", name = "Linen scarf", quantity = 12))
        // made as the product list makes it, in the running app (App.onCreate starts the Koin graph it reads)
        org.robolectric.RuntimeEnvironment.getApplication()
        val bulk = BulkActionFragment.newInstance(BulkActionPreparationTime(), products)
        pushedOnLegacyHost(bulk) { main ->
            val preview = awaitMain { bulk.view?.findViewById<MaterialButton>(R.id.button_FragmentBulkAction_preview) }
            Screen.idleUntil(300)
            Screen.screenshot(main, File("target/screens/bulk-action-preparation-time.png"))
            testing.screenshotAtPhoneSize(main.window.decorView, File("target/screens/bulk-action-preparation-time-phone.png"))
            Screen.idleUntil(100)
            // an outlined button: its word in the stroke's blue on a (nearly) clear background
            assertTrue(Color.alpha(preview.backgroundTintList!!.defaultColor) < 64)
            assertNotEquals(Color.alpha(preview.currentTextColor), 0)

            // each product's row: its name beside a picture of a fixed size, on the screen
            val list = bulk.requireView().findViewById<RecyclerView>(R.id.recycler_FragmentBulkAction)
            val row = awaitMain { list.getChildAt(0) }
            val picture = row.findViewById<View>(R.id.image_ItemPreparationTimeBulkActionProduct_image)
            val title = row.findViewById<TextView>(R.id.text_ItemPreparationTimeBulkActionProduct_title)
            assertEquals("Glazed mug", title.text.toString())
            assertTrue(list.height > 0 && title.isShown)
            assertEquals(picture.width, picture.height)
            assertTrue(picture.width in 1 until row.width / 3)
            // beside each other, whichever the direction
            val (p, t) = listOf(picture, title).map { IntArray(2).also(it::getLocationInWindow)[0] }
            assertTrue(p + picture.width <= t || t + title.width <= p)
        }
    }

    @Test
    fun theConfirmationsCloseWhenTheSystemRecreatesThem() {
        for (confirmation in listOf(BulkActionConfirmationDialogFragment.newInstance(BulkActionPreparationTime(), 2),
            ir.bratera.bratera.view.bulkactions.bulkaction.BulkActionConfirmationDialogFragment.newInstance(
                ir.bratera.bratera.data.model.bulkactions.BulkActionPreparationTime(), 2))) {
            assertNull(recreatedWith(confirmation).sheet())
        }
    }
}
