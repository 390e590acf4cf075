package ir.bratera.bratera.product

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.product.presenter.dialog.SelectCitiesBottomSheet
import ir.bratera.bratera.product.presenter.dialog.SelectProvinceBottomSheet
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ThemedHost

/**
 * The shipping step's pickers recreated by the system while they show (a rotation): their caller's list is gone, so
 * they close.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSheetsRecreationTest {
    private val tehran = listOf(CityModel(1, "تهران", 8, "تهران"))

    /** The host after a recreation while [sheet] shows; its sheet, if any, is the one the system recreated. */
    private fun recreatedWith(sheet: DialogFragment): FragmentActivity {
        val controller = Robolectric.buildActivity(ThemedHost::class.java).setup()
        sheet.show(controller.get().supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        return controller.recreate().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun FragmentActivity.sheet() = supportFragmentManager.findFragmentByTag("sheet") as DialogFragment?

    @Test
    fun theCityAndProvincePickersClose() {
        assertNull(recreatedWith(SelectCitiesBottomSheet.newInstance(tehran) {}).sheet())
        assertNull(recreatedWith(SelectProvinceBottomSheet.newInstance(tehran) {}).sheet())
    }
}
