package ir.bratera.bratera.product

import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.product.presenter.dialog.SelectCitiesBottomSheet
import ir.bratera.bratera.product.presenter.dialog.SelectProvinceBottomSheet
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.recreatedWith
import testing.sheet

/**
 * The shipping step's pickers recreated by the system while they show (a rotation): their caller's list is gone, so
 * they close.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSheetsRecreationTest {
    private val tehran = listOf(CityModel(1, "تهران", 8, "تهران"))

    @Test
    fun theCityAndProvincePickersClose() {
        assertNull(recreatedWith(SelectCitiesBottomSheet.newInstance(tehran) {}).sheet())
        assertNull(recreatedWith(SelectProvinceBottomSheet.newInstance(tehran) {}).sheet())
    }
}
