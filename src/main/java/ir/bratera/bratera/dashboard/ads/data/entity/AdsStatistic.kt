/*
 * Gson model holding summary data and meta, with has_account staying false when the JSON omits it.
 */
package ir.bratera.bratera.dashboard.ads.data.entity

import com.google.gson.annotations.SerializedName

class AdsStatistic {
    @SerializedName("data")
    var data: MainData? = null
    var meta: Meta? = null
    @SerializedName("has_account")
    var hasAccount = false
}
