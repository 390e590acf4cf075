/*
 * Keyed, titled group whose items come from the JSON key data, with that list starting empty.
 */
package ir.bratera.bratera.dashboard.ads.data.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Summary {
    var key: String? = null

    var title: String? = null

    @SerializedName("data")
    var dataList = ArrayList<Data>()
}
