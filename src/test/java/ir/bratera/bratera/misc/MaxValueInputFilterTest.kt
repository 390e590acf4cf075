/*
 * Feeds MaxValueInputFilter one keypress at the end of the current text, where a null result keeps
 * the input and an empty result drops it.
 */
package ir.bratera.bratera.misc

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The price fields' limit: a typed digit that would pass max is dropped, separators aside. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaxValueInputFilterTest {
    private val filter = MaxValueInputFilter(Int.MAX_VALUE)

    /**
     * Replaces the empty span at the end of dest with the whole typed text, as typing at the
     * cursor's end would.
     */
    private fun type(current: String, typed: String) =
        filter.filter(typed, 0, typed.length, SpannedString(current), current.length, current.length)

    @Test
    fun keepsNumbersUpToMaxWithTheirSeparators() {
        // 2,147,483,647 is exactly Int.MAX_VALUE, so the last digit is still kept.
        assertNull(type("2,147,483,64", "7"))
        assertNull(type("", "۱۲"))
        assertNull(type("", ""))
    }

    @Test
    fun dropsADigitThatPassesMax() {
        // 2,147,483,648 is one past Int.MAX_VALUE, so the 8 is dropped.
        assertEquals("", type("2,147,483,64", "8").toString())
        // Twelve nines are far past the limit, so the extra 9 is dropped.
        assertEquals("", type("99,999,999,999", "9").toString())
    }
}
