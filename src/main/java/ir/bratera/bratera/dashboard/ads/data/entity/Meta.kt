/*
 * Holds a title and text plus the list read from the JSON key cta, which starts empty.
 */
package ir.bratera.bratera.dashboard.ads.data.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Meta {
    var title: String? = null

    var text: String? = null

    @SerializedName("cta")
    var callToAction: List<CallToAction> = ArrayList()
}
