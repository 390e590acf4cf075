/*
 * Checks ProductShippingInfoViewModel under Robolectric in two ways. First, allCities is fed by a
 * local server: one provinces response is flattened into one city per child, each carrying its
 * province's title, and the next value posted carries the error of a second, failed response.
 * Second, isInputValid is probed with three shipping forms, and each rejection leaves its message
 * resource in showValidationMessageEvent. LocalGraphQl serves the queued responses and
 * InstantLiveData lets LiveData deliver at once.
 */
package ir.bratera.bratera.producteditor

import com.bratera.app.network.BaseHosts
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.CityChooserItem
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.InstantLiveData
import testing.LocalGraphQl
import testing.awaitPosted

/** The older editor's shipping step: its city chooser lists every city of every province, and it checks the form. */
@RunWith(RobolectricTestRunner::class)
class ProductShippingInfoViewModelTest {

    @get:Rule
    val graphQl = LocalGraphQl()

    @get:Rule
    val instantLiveData = InstantLiveData()

    /**
     * Saved before any test points the host elsewhere, so the finally block can put it back for
     * later tests in the same process.
     */
    private val featureFlagHost = BaseHosts.featureFlagHost

    /**
     * Lazy, so the view model is built only when a test first touches it; in the city test that
     * happens after the feature-flag host has been redirected.
     */
    private val viewModel by lazy { ProductShippingInfoViewModel(RuntimeEnvironment.getApplication()) }

    @Test
    fun allCitiesComeInOneCallEachNamingItsProvince() {
        // Redirected for this test only; the finally block below restores it even when an await
        // fails.
        BaseHosts.featureFlagHost = BaseHosts.apiHost
        // Two provinces with three children between them: the expected flattening is Tehran's ids
        // 1 and 2, then Fars's id 9, in server order.
        graphQl.server.enqueue(MockResponse().setBody("""[
            {"id":8,"title":"Tehran","children":[{"id":1,"title":"Tehran"},{"id":2,"title":"Rey"}]},
            {"id":17,"title":"Fars","children":[{"id":9,"title":"Shiraz"}]}]"""))
        // A second response with status 500; the second awaitPosted reads it as a value whose
        // hasException() is true.
        graphQl.server.enqueue(MockResponse().setResponseCode(500))

        val (cities, failed) = try {
            // The pair's order matters: the first await takes the successful list, and the second
            // waits for the next posting on the same LiveData.
            viewModel.allCities.awaitPosted().data!! to viewModel.allCities.awaitPosted()
        } finally {
            BaseHosts.featureFlagHost = featureFlagHost
        }

        // Only the first request's path is checked; takeRequest returns null after five seconds if
        // none came, and the !! turns that into a failure.
        assertEquals("/api_v1.0/enumerations/provinces", graphQl.server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // cityId values are strings taken from each child's numeric id.
        assertEquals(listOf("1", "2", "9"), cities.map { it.cityId })
        assertEquals(listOf("Tehran", "Tehran", "Fars"), cities.map { it.provinceTitle })
        assertEquals("Shiraz", cities[2].cityTitle)
        assertTrue(failed.hasException())
    }

    @Test
    fun packagedWeightMustExceedNetWeightAndChosenAreasNeedACity() {
        // Equal weights (500 and 500) are rejected, so the packaged weight must be strictly larger
        // than the net weight.
        assertFalse(viewModel.isInputValid(ProductShippingInfo(500, 500, 3, true, null, true)))
        assertEquals(R.string.product_shipping_info_packaged_weight_less_than_net_weight_msg,
            viewModel.showValidationMessageEvent.value!!.message)
        // 520 over 500 passes the weight rule, so here it is the empty city list, with the fourth
        // argument false, that raises the area message.
        assertFalse(viewModel.isInputValid(ProductShippingInfo(500, 520, 3, false, emptyList(), true)))
        assertEquals(R.string.product_shipping_info_shipping_area_chooser_error, viewModel.showValidationMessageEvent.value!!.message)
        // The same form with one city chosen is accepted.
        assertTrue(viewModel.isInputValid(ProductShippingInfo(500, 520, 3, false, listOf(CityChooserItem("9", "Fars", "Shiraz")), true)))
    }
}
