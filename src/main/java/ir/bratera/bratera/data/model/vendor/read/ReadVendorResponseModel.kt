/*
 * Holds one vendor record decoded from JSON by Gson, with each property bound to its JSON key
 * through SerializedName rather than its Kotlin name. Most keys match their property in snake
 * case, but several are renamed: "mobile" becomes vendorMobile, "sheba_verified" becomes
 * shebaIsVerified, "product_sort_type" becomes productListSelectedSortForVendorPage and
 * "url_alias" becomes vendorUrl. Nested objects and lists reuse the shared EnumResponseModel and
 * PhotoResponseModel shapes, plus owner and video models. Every property is a var, so callers can
 * change a decoded instance in place.
 */
package ir.bratera.bratera.data.model.vendor.read

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.data.model.vendor.EnumResponseModel
import ir.bratera.bratera.data.model.vendor.PhotoResponseModel

/**
 * Gson does not run the primary constructor of a class like this one, which has no no-argument
 * constructor, so the defaults on owner and vendorUrl only apply when Kotlin code builds the
 * object. For the same reason, the non-null types on id, title and identifier are not checked
 * during parsing, and a missing key leaves zero or null there. The two free-shipping fields are
 * typed as Int, not Boolean, so code that reads them must compare numbers.
 */
@StabilityInferred(parameters = 0)
data class ReadVendorResponseModel(
        @SerializedName("id") var id: Long,
        @SerializedName("title") var title: String,
        @SerializedName("description") var description: String?,
        @SerializedName("created_at") var createdAt: String?,
        @SerializedName("city") var city: EnumResponseModel?,
        @SerializedName("summary") var summary: String?,
        @SerializedName("address") var address: String?,
        @SerializedName("status") var status: EnumResponseModel?,
        @SerializedName("available_cities") var availableCities: List<EnumResponseModel>?,
        @SerializedName("category_type") var categoryType: List<EnumResponseModel>?,
        @SerializedName("sheba_number") var shebaNumber: String?,
        @SerializedName("sheba_owner") var shebaOwner: String?,
        @SerializedName("sheba_bank") var shebaBank: EnumResponseModel?,
        @SerializedName("sheba_verified") var shebaIsVerified: Boolean?,
        @SerializedName("notice") var notice: String?,
        @SerializedName("about_your_life") var aboutYourLife: String?,
        @SerializedName("about_your_place") var aboutYourPlace: String?,
        @SerializedName("about_your_products") var aboutYourProducts: String?,
        @SerializedName("postal_code") var postalCode: String?,
        @SerializedName("secondary_tel") var secondaryTel: String?,
        @SerializedName("free_shipping_to_same_city") var freeShippingToSameCity: Int?,
        @SerializedName("free_shipping_to_iran") var freeShippingToIran: Int?,
        @SerializedName("mobile") var vendorMobile: String?,
        @SerializedName("activated_at") var activatedAt: String?,
        @SerializedName("info_verification_status") var infoVerificationStatus: EnumResponseModel?,
        @SerializedName("logo") var logo: PhotoResponseModel?,
        @SerializedName("cover") var cover: PhotoResponseModel?,
        @SerializedName("licenses") var licenses: List<PhotoResponseModel>?,
        @SerializedName("owner") var owner: ReadVendorOwnerResponseModel? = null,
        @SerializedName("identifier") var identifier: String,
        @SerializedName("credit_card_number") var creditCardNumber: String?,
        @SerializedName("sign_up_journey_state") var signUpJourneyState: List<String>?,
        @SerializedName("sign_up_journey_is_done") var signUpJourneyIsDone: Boolean?,
        @SerializedName("telegram_id") var telegramId: String?,
        @SerializedName("instagram") var instagram: String?,
        @SerializedName("order_count") var orderCount: Int?,
        @SerializedName("video") var video: VendorVideoModel?,
        @SerializedName("product_sort_type") var productListSelectedSortForVendorPage: EnumResponseModel?,
        @SerializedName("url_alias") var vendorUrl: String? = null
)
