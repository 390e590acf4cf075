/*
 * Holds one dashboard entry as Gson reads it from JSON, keeping its result array as raw
 * JsonObjects. After deserialization parseContent must be called: it picks a target class from ui,
 * converts each raw object into that class and stores the list in content. A view such as the
 * customizable-test card then reads content and casts its elements back to the type that ui
 * implies. Equality, hashing and toString cover the serialized fields plus seen, but not the
 * parsed content.
 */
package ir.bratera.bratera.view.dashboard.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatisticNew
import ir.bratera.bratera.view.dashboard.chart.entity.Chart
import ir.bratera.bratera.view.dashboard.customizable_test.entity.CustomizableTest
import ir.bratera.bratera.view.dashboard.salamresan.Salamresan
import ir.bratera.bratera.view.dashboard.slider.entity.ResultItem
import ir.bratera.bratera.dashboard.components.vendor_event_summary.entity.EventSummary
import ir.bratera.bratera.view.dashboard.vendor_onboarding.Onboarding
import ir.bratera.bratera.view.dashboard.vendor_score.entity.Score
import ir.bratera.bratera.view.dashboard.vendor_status.TableView

class DashboardItem {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * The customizable-test card reads this and hides its more row when it is null or empty.
     */
    @SerializedName("more_link")
    var moreLink: String? = null
        private set

    @SerializedName("description")
    private var desc: String? = null

    @SerializedName("tab_name")
    private var tab: String? = null

    @SerializedName("rank")
    private var rank: Float = 0f

    @SerializedName("type")
    private var type: ItemType? = null

    /**
     * Decides which class parseContent decodes result into, and DashboardResult parses only items
     * where it is set; a ui string Gson does not recognise leaves it null.
     */
    @SerializedName("ui")
    var ui: ItemUI? = null
        private set

    @SerializedName("background")
    private var background: Photo? = null

    @SerializedName("image")
    private var image: Photo? = null

    @SerializedName("coupon_code")
    private var coupon: String? = null

    /**
     * Raw elements of the JSON result array, kept unparsed until parseContent knows which class
     * they map to; content stays null before that call.
     */
    @SerializedName("result")
    private var contentJson: List<JsonObject>? = null

    /**
     * items type is [ResultItem], [EventSummary], [AdsStatisticNew], [Chart], [Score],
     * [TableView], [Salamresan], [Onboarding] or [CustomizableTest], depending on [ui]
     */
    var content: List<Any>? = null
        private set
    /**
     * Not mapped from JSON; it starts as false and takes part in equals and hashCode.
     */
    private var seen: Boolean = false

    /**
     * Overwrites content on every call, re-parsing contentJson from scratch each time.
     */
    fun parseContent() {
        this.content = parseContent(this.contentJson)
    }

    /**
     * For each known ui, the branch turns every JsonObject back into a string and lets a new Gson
     * map it onto that ui's class; an empty array yields null rather than an empty list. For these
     * nine ui values a null contentJson throws at the !! call. VENDOR_WARNING, TREND_POSTS, EMPTY
     * and a null ui reach else and also give null.
     */
    private fun parseContent(contentJson: List<JsonObject>?): List<Any>? {
        when (ui) {
            ItemUI.SLIDER -> {
                val data = mutableListOf<Any>()
                contentJson!!.forEach {
                    data.add(Gson().fromJson(it.toString(), ResultItem::class.java))
                }
                if (data.size > 0) return data
                return null
            }
            ItemUI.VENDOR_EVENT_SUMMARY -> {
                val data = mutableListOf<Any>()
                contentJson!!.forEach {
                    data.add(Gson().fromJson(it.toString(), EventSummary::class.java))
                }
                if (data.size > 0) return data
                return null
            }
            ItemUI.ADS -> {
                val data = mutableListOf<Any>()
                contentJson!!.forEach {
                    data.add(Gson().fromJson(it.toString(), AdsStatisticNew::class.java))
                }
                if (data.size > 0) return data
                return null
            }
            ItemUI.CHART -> {
                val data = mutableListOf<Any>()
                contentJson!!.forEach {
                    data.add(Gson().fromJson(it.toString(), Chart::class.java))
                }
                if (data.size > 0) return data
                return null
            }
            ItemUI.VENDOR_SCORE -> {
                val data = mutableListOf<Any>()
                contentJson!!.forEach {
                    data.add(Gson().fromJson(it.toString(), Score::class.java))
                }
                if (data.size > 0) return data
                return null
            }
            ItemUI.VERTICAL_TABLE_VIEW -> {
                val data = mutableListOf<Any>()
                contentJson!!.forEach {
                    data.add(Gson().fromJson(it.toString(), TableView::class.java))
                }
                if (data.size > 0) return data
                return null
            }
            ItemUI.SALAM_RESAN -> {
                val data = mutableListOf<Any>()
                contentJson!!.forEach {
                    data.add(Gson().fromJson(it.toString(), Salamresan::class.java))
                }
                if (data.size > 0) return data
                return null
            }
            ItemUI.ONBOARDING -> {
                val data = mutableListOf<Any>()
                contentJson!!.forEach {
                    data.add(Gson().fromJson(it.toString(), Onboarding::class.java))
                }
                if (data.size > 0) return data
                return null
            }
            ItemUI.CUSTOMIZABLE_TEST -> {
                val data = mutableListOf<Any>()
                contentJson!!.forEach {
                    data.add(Gson().fromJson(it.toString(), CustomizableTest::class.java))
                }
                if (data.size > 0) return data
                return null
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Compares the JSON fields plus seen. content is left out, so two items with the same
     * contentJson are equal whether or not parseContent has run on either.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardItem) return false

        if (name != other.name) return false
        if (title != other.title) return false
        if (moreLink != other.moreLink) return false
        if (desc != other.desc) return false
        if (tab != other.tab) return false
        if (rank.compareTo(other.rank) != 0) return false
        if (type != other.type) return false
        if (ui != other.ui) return false
        if (background != other.background) return false
        if (image != other.image) return false
        if (coupon != other.coupon) return false
        if (contentJson != other.contentJson) return false
        if (seen != other.seen) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals, in the same order, with the usual 31 multiplier; null
        // fields add 0 and seen adds 1 or 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (moreLink?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (tab?.hashCode() ?: 0)
        result = 31 * result + rank.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (ui?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (coupon?.hashCode() ?: 0)
        result = 31 * result + (contentJson?.hashCode() ?: 0)
        result = 31 * result + (if (seen) 1 else 0)
        return result
    }

    /**
     * Prints the raw contentJson rather than the parsed content.
     */
    override fun toString(): String {
        return "DashboardItem(name=$name, title=$title, moreLink=$moreLink, desc=$desc, tab=$tab, rank=$rank, type=$type, ui=$ui, background=$background, image=$image, coupon=$coupon, contentJson=$contentJson, seen=$seen)"
    }

}
