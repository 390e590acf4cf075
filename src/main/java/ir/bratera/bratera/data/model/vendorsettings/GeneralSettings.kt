/*
 * Holds a vendor's general settings as a Parcelable data class. The primary constructor's fields
 * are the ones parcelled and compared. The body fields carry the older screen's extra form values
 * and are set and read directly. The secondary constructor fills both sets from the older form and
 * routes introduction into summary, and introduction reads summary back, so the two always agree.
 */
package ir.bratera.bratera.data.model.vendorsettings

import android.os.Parcelable
import ir.bratera.bratera.data.model.vendor.read.VendorVideoModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeneralSettings(
        val identifier: String?,
        var logoUrl: String? = null,
        var coverUrl: String? = null,
        var videoID: String? = null,
        val description: String? = null,
        val video: VendorVideoModel? = null,
        var name: String? = null,
        var summary: String? = null,
        var aboutYourProducts: String? = null,
        var categoryId: String? = null,
        var notice: String? = null,
        var activatedAt: String? = null,
        var signUpJourneyIsDone: Boolean? = null,
        var signUpJourneyState: List<String>? = null,
        var ownerAvatar: String? = null,
): Parcelable {
    /**
     * The older settings screen (view/settings) shows the shop's address, contact and owner fields on this tab too.
     * They are not parcelled: that screen keeps the settings it read in memory.
     */
    @IgnoredOnParcel var aboutYourLife: String? = null
    /**
     * Like every property declared in the class body, these are left out of equals, hashCode,
     * toString and copy. A copy() starts them at null again, so set them after copying if they are
     * needed.
     */
    @IgnoredOnParcel var aboutYourPlace: String? = null
    @IgnoredOnParcel var nationalCode: String? = null
    @IgnoredOnParcel var mobileNumber: String? = null
    @IgnoredOnParcel var secondaryPhoneNumber: String? = null
    @IgnoredOnParcel var provinceId: String? = null
    @IgnoredOnParcel var cityId: String? = null
    @IgnoredOnParcel var postalAddress: String? = null
    @IgnoredOnParcel var postalCode: String? = null

    /** The older screen's "introduction" is the shop's summary. */
    val introduction: String? get() = summary

    /** The older screen's form, in its field order. */
    constructor(identifier: String?, name: String?, introduction: String?, aboutYourProducts: String?,
                aboutYourLife: String?, aboutYourPlace: String?, categoryId: String?, nationalCode: String?,
                mobileNumber: String?, secondaryPhoneNumber: String?, provinceId: String?, cityId: String?,
                postalAddress: String?, postalCode: String?) :
            this(identifier, name = name, summary = introduction, aboutYourProducts = aboutYourProducts, categoryId = categoryId) {
        // These are assigned only after the primary constructor has run, because they are not its
        // parameters. Every other primary field, such as logoUrl or signUpJourneyIsDone, keeps its
        // null default.
        this.aboutYourLife = aboutYourLife
        this.aboutYourPlace = aboutYourPlace
        this.nationalCode = nationalCode
        this.mobileNumber = mobileNumber
        this.secondaryPhoneNumber = secondaryPhoneNumber
        this.provinceId = provinceId
        this.cityId = cityId
        this.postalAddress = postalAddress
        this.postalCode = postalCode
    }
}
