/*
 * Robolectric tests of how Spinner handles a new list from setList and a pick through select. The
 * spinner's sheet is a dialog whose rows sit in a RecyclerView, and opening it, redrawing rows and
 * closing it after a pick run as posted work. So after each step the test advances the main looper
 * by one second before it reads the dialog's rows or asks getSelectedItem for the result.
 */
package com.bratera.app.common.features.old.uikit.spinner

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpinnerTest {
    /**
     * Spinner builds themed views, so the application context is wrapped in the app theme, and
     * attributes the views resolve come from that theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ir.bratera.bratera.R.style.AppTheme)

    /**
     * Ids count from 1, so a list of three titles gets ids 1, 2 and 3.
     */
    private fun items(vararg titles: String) = titles.mapIndexed { i, title -> SpinnerItem(i + 1, title) }

    @Test
    fun aNewListReplacesTheShownRowsAndASelectionPastItsEndIsDropped() {
        val spinner = Spinner(context)
        spinner.setList(items("bug", "payment", "shipping"))
        spinner.select(3)
        // a pick closes the sheet shortly after, so it is opened once that has run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The dialog is looked up only after the looper has idled, so ShadowDialog.getLatestDialog
        // returns the sheet this click opened.
        spinner.findViewById<View>(R.id.layoutContent).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The RecyclerView is kept and read again later, so the assertions see how this same view
        // looks after both setList calls.
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv)

        // the same list again, as a screen does each time it shows its form, then a shorter one
        spinner.setList(items("bug", "payment", "shipping"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        spinner.setList(items("bug", "payment"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Rows are counted from the RecyclerView's child views, so after the two-item list exactly
        // two RadioButtons must be left, in list order.
        assertEquals(
            listOf("bug", "payment"),
            (0 until rows.childCount).map { (rows.getChildAt(it) as RadioButton).text.toString() }
        )
        // The earlier selection lies past the end of the two-item list, so it must be cleared
        // rather than kept or moved.
        assertNull(spinner.getSelectedItem())
    }

    @Test
    fun selectingAnItemThatIsNotInTheListKeepsTheSelection() {
        val spinner = Spinner(context)
        spinner.setList(items("bug", "payment", "shipping"))
        spinner.select(2)
        // an item of an earlier list, which the new one no longer has
        spinner.setList(items("bug", "payment"))
        // Id 3 is absent from the current two-item list, so this call must leave the id-2
        // selection in place.
        spinner.select(SpinnerItem(3, "shipping"))

        assertEquals(2, spinner.getSelectedItem()?.getId())
    }
}
