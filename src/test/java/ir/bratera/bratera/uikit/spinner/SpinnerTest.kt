/*
 * Checks that selecting a SpinnerItem whose id is not in the spinner's list keeps the item chosen
 * earlier by id; the spinner is built on the app theme in a Robolectric sandbox.
 */
package ir.bratera.bratera.uikit.spinner

import android.view.ContextThemeWrapper
import ir.bratera.bratera.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpinnerTest {
    @Test
    fun anItemNotInTheListLeavesTheSelectionAsItWas() {
        val spinner = Spinner(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        spinner.setList(listOf(SpinnerItem("1", "Bags"), SpinnerItem("2", "Shoes")))
        spinner.select("2")

        spinner.select(SpinnerItem("9", "Hats"))

        assertEquals("2", spinner.getSelectedItem()?.id)
    }
}
