/*
 * Drives OrderDetailTimelineView directly inside a bare AppCompatActivity under Robolectric,
 * setting its properties and then reading back the visibility and text of its child views. Each
 * test builds the activity, applies a Material Components theme before setup, creates the view,
 * sets inputs before the state, and tears the activity down at the end. The second test also
 * advances the main looper's clock so the view's approve deadline passes.
 */
package ir.bratera.bratera.view.orderdetail

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ir.bratera.bratera.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The older order screen's timeline (its layout named by a literal id): the postman step shows the courier cost; a step
 *  that replaced the approve step stays when the approve time runs out. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTimelineViewTest {
    @Test
    fun thePostmanStepShowsTheCourierCostInTomans() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is applied before setup so that the window, and the view inflated afterwards,
        // can resolve Material attributes.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup()
        val timeline = OrderDetailTimelineView(controller.get())

        // The cost is set before the state so the POSTMAN step has it when it is shown. A cost of
        // 250,000 is displayed as a tenth of that, with grouping: 25,000.
        timeline.requestParcelCollectionCost = 250_000
        timeline.timelineState = OrderDetailTimelineView.TimelineState.POSTMAN

        assertEquals(View.VISIBLE, timeline.findViewById<View>(R.id.viewOrderDetailTimeLinePostman).visibility)
        assertEquals(View.VISIBLE, timeline.findViewById<View>(R.id.layoutPostmanCalculatedCourierCost).visibility)
        assertEquals("25,000", timeline.findViewById<TextView>(R.id.textPostmanCalculatedCourierCostValue).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun anOrderCancelledWhileItsApproveTimeRunsStaysCancelled() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup()
        val timeline = OrderDetailTimelineView(controller.get())

        // five minutes left to approve, then the order is cancelled
        timeline.orderApproveDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + 5 * 60_000))
        // The state is set to APPROVE with a deadline five minutes ahead, then to CANCEL at once,
        // before any time passes.
        timeline.timelineState = OrderDetailTimelineView.TimelineState.APPROVE
        timeline.timelineState = OrderDetailTimelineView.TimelineState.CANCEL
        // Idling for six minutes runs every main-looper task due in that span. This includes any
        // timer tied to the five-minute deadline, which is then one minute overdue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))

        assertEquals(OrderDetailTimelineView.TimelineState.CANCEL, timeline.timelineState)
        assertEquals(View.VISIBLE, timeline.findViewById<View>(R.id.viewOrderDetailTimeLineCancel).visibility)
        controller.pause().stop().destroy()
    }
}
