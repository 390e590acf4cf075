package ir.bratera.bratera.view.dashboard.ads.data.repo

import com.bratera.app.network.BaseHosts
import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatistic
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The seller's ads statistics summary, fetched through the app's shared Retrofit client (which adds
 * the signed-in user's token). The first commit names no endpoint for it anywhere (the newer
 * dashboard reads these figures from its "vendor_ads_statistics" card), so [SUMMARY_PATH] on the
 * API host is this class's own choice.
 */
class AdsRepository {

    interface Listener {
        fun onSuccess(adsStatistic: AdsStatistic?)
        fun onFailure()
    }

    private interface AdsEndPoint {
        @GET
        fun getSummaryList(
            @Url url: String,
            @Query("user_id") userId: String,
            @Query("user_hash_id") userHashId: String
        ): Call<AdsStatistic>
    }

    /** Delivers the summary on OkHttp's thread: its body on a 2xx answer, onFailure otherwise. */
    fun onGetSummaryListLiveData(userId: String, userHashId: String, listener: Listener) {
        RetrofitBuilder.getRetrofitClient().create(AdsEndPoint::class.java)
            .getSummaryList(BaseHosts.apiHost + SUMMARY_PATH, userId, userHashId)
            .enqueue(object : Callback<AdsStatistic> {
                override fun onResponse(call: Call<AdsStatistic>, response: Response<AdsStatistic>) {
                    if (response.isSuccessful) listener.onSuccess(response.body()) else listener.onFailure()
                }

                override fun onFailure(call: Call<AdsStatistic>, t: Throwable) {
                    listener.onFailure()
                }
            })
    }

    private companion object {
        const val SUMMARY_PATH = "/api_v1.0/vendor/ads/statistics/summary"
    }
}
