package ir.bratera.bratera.view.orderdetail

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ir.bratera.bratera.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older order screen's timeline (its layout named by a literal id): the postman step shows the courier cost. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTimelineViewTest {
    @Test
    fun thePostmanStepShowsTheCourierCostInTomans() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup()
        val timeline = OrderDetailTimelineView(controller.get())

        timeline.requestParcelCollectionCost = 250_000
        timeline.timelineState = OrderDetailTimelineView.TimelineState.POSTMAN

        assertEquals(View.VISIBLE, timeline.findViewById<View>(R.id.viewOrderDetailTimeLinePostman).visibility)
        assertEquals(View.VISIBLE, timeline.findViewById<View>(R.id.layoutPostmanCalculatedCourierCost).visibility)
        assertEquals("25,000", timeline.findViewById<TextView>(R.id.textPostmanCalculatedCourierCostValue).text.toString())
        controller.pause().stop().destroy()
    }
}
