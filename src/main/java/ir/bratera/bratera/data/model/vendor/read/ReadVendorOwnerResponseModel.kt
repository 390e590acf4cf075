/*
 * Holds a vendor owner's profile as Gson builds it from a JSON response, binding each Kotlin
 * property to its snake_case key, with the avatar and verification status held in shared vendor
 * models.
 */
package ir.bratera.bratera.data.model.vendor.read

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import ir.bratera.bratera.data.model.vendor.EnumResponseModel
import ir.bratera.bratera.data.model.vendor.PhotoResponseModel

/**
 * The JSON key named by SerializedName, not the Kotlin property name, decides the mapping, so
 * ban_user fills userBanState; a property can be renamed freely while its annotation string stays
 * unchanged.
 */
@StabilityInferred(parameters = 0)
data class ReadVendorOwnerResponseModel(
    @SerializedName("id") var id: Long,
    @SerializedName("name") var name: String = "",
    @SerializedName("mobile") var mobile: String,
    @SerializedName("national_code") var nationalCode: String?,
    @SerializedName("foreign_citizen_code") var foreignCitizenCode: String?,
    @SerializedName("info_verification_status") var infoVerificationStatus: EnumResponseModel?,
    @SerializedName("birthday") var birthday: String?,
    @SerializedName("bio") var bio: String?,
    @SerializedName("user_follower_count") var userFollowerCount: Int? = null,
    @SerializedName("user_following_count") var userFollowingCount: Int? = null,
    @SerializedName("hash_id") var hashId: String?,
    @SerializedName("avatar") var avatar: PhotoResponseModel?,
    @SerializedName("gender") var gender: Gender?,
    @SerializedName("ban_user") var userBanState: BanUserModel?
)
