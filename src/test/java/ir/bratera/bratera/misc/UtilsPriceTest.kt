/*
 * Checks the Utils price and date helpers under Robolectric, because the price-with-unit text
 * needs an application for its string. It covers rial and toman conversion by a factor of ten,
 * digit grouping, signed prices, discount percents, the numeric check and Jalali dates.
 */
package ir.bratera.bratera.misc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UtilsPriceTest {

    @Test
    fun aPriceReadsWithItsUnit() {
        assertEquals("73,000 Toman", Utils.getFormattedPriceWithToman(RuntimeEnvironment.getApplication(), 73_000))
    }

    @Test
    fun rialsBecomeTomansAndBack() {
        // Integer division drops the remainder: 15005 / 10 = 1500.
        assertEquals(1500, Utils.rialToToman(15005))
        // The Long overload holds values past Int's range: 1,500,000,000,000 / 10 =
        // 150,000,000,000.
        assertEquals(150_000_000_000L, Utils.rialToToman(1_500_000_000_000L))
        assertEquals(15000, Utils.tomanToRial(1500))
        assertEquals("1500", Utils.rialToToman("15000"))
        // Spaces around the number are trimmed before it is multiplied: " 1500 " gives 15000.
        assertEquals("15000", Utils.tomanToRial(" 1500 "))
        // Text that is no whole number comes back as it is
        assertEquals("", Utils.tomanToRial(""))
        // The grouping comma makes it no whole number, so it is returned as it is.
        assertEquals("1,500", Utils.rialToToman("1,500"))
    }

    @Test
    fun pricesAreGroupedWithAsciiDigits() {
        assertEquals("1,500,000", Utils.getFormattedPrice(1_500_000L))
        assertEquals("999", Utils.getFormattedPrice(999))
        assertEquals("+1,500", Utils.getSignedPrice(1500))
        assertEquals("-1,500", Utils.getSignedPrice(-1500))
        // Zero carries no sign, unlike the positive and negative cases.
        assertEquals("0", Utils.getSignedPrice(0))
    }

    @Test
    fun discountPercentAndNumericInput() {
        // A price of 80 against 100 is a 20 percent discount; a zero base gives 0 instead of
        // dividing by zero.
        assertEquals(20, Utils.getPricePercent(80, 100))
        assertEquals(0, Utils.getPricePercent(80, 0))
        assertTrue(Utils.isNumeric("12345"))
        assertFalse(Utils.isNumeric("12a"))
        assertFalse(Utils.isNumeric(""))
    }

    @Test
    fun serverDatesAreShownInTheJalaliCalendar() {
        // 20 March 2024 is the first day of the Jalali year 1403, with or without a time; text
        // that fails to parse gives "".
        assertEquals("1403/01/01", Utils.getJalaliDate("2024-03-20 10:00:00"))
        assertEquals("1403/01/01", Utils.getJalaliDate("2024-03-20"))
        assertEquals("", Utils.getJalaliDate("not a date"))
    }
}
