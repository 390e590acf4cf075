package ir.bratera.bratera.data.repository

import com.bratera.app.network.BaseHosts
import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs
import javax.inject.Inject

class AppConfigRepository @Inject constructor(private val sharedPrefs: AppConfigSharedPrefs) {

    /**
     * Reading this clears the first-open flag, so only the first read returns true.
     */
    val isFirstOpen: Boolean
        get() = sharedPrefs.isFirstOpen

    fun isFirstOrderListOpen(): Boolean = sharedPrefs.isFirstOrderListOpen

    fun getApiUrl(): String = apiUrl()

    /** Points the app's API at another host (the sign-in screen's base-url switch). */
    fun setApiBaseUrl(baseUrl: String) {
        BaseHosts.apiHost = baseUrl
    }

    companion object {
        /**
         * The GraphQL endpoint of the api host, e.g. https://api.shop.example/graphql.
         */
        fun apiUrl(): String = "${BaseHosts.apiHost}/graphql"
    }

    /** Whether the older dashboard may show the referral (salamresan) card. */
    fun shouldShowSalamresanPage(): Boolean = sharedPrefs.shouldShowSalamresanPage
}
