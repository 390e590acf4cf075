/*
 * Builds a user session repository and a feature-flags repository when the view model is created,
 * using shared preferences, an auth fetcher, the vendor endpoint and a vendor fetcher. It also
 * declares LiveData holders for a step event, a selected category and the selected category
 * titles.
 */
package ir.bratera.bratera.productsimpleadd.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import ir.bratera.bratera.Event
import ir.bratera.bratera.auth.data.AuthFetcher
import com.google.gson.Gson
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.usersession.UserSessionRepository

class SimpleAddProductViewModel(application: Application) :
    AndroidViewModel(application) {
    private val sessionRepository: UserSessionRepository
    private val featureFlagsRepository: FeatureFlagsRepository
    private var onStepEvent = MutableLiveData<Event<String>>()
    private var onSelectedCategory = MutableLiveData<String>()
    private var selectedCategoryTitles = MutableLiveData<Array<String>>()

    /**
     * One prefs instance goes to the auth fetcher, the vendor fetcher and the session repository,
     * so all three share one session store.
     */
    init {
        val prefs = UserSessionSharedPrefs(application)
        val authFetcher = AuthFetcher(prefs)
        val vendorEndpoint = RetrofitBuilder.getVendorEndpoint()
        val vendorFetcher = VendorFetcher(vendorEndpoint, prefs)
        sessionRepository = UserSessionRepository(authFetcher, vendorFetcher, prefs)
        featureFlagsRepository = FeatureFlagsRepository(Gson())
    }

    companion object
}
