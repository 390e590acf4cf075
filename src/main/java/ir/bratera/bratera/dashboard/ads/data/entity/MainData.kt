/*
 * Holds the list read from the JSON key summary, which starts empty before parsing.
 */
package ir.bratera.bratera.dashboard.ads.data.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MainData {
    @SerializedName("summary")
    var summaryList = ArrayList<Summary>()
}
