/*
 * Converts a vendor read response into a UserProfileModel built from its owner's name, bio, medium
 * avatar URL and gender id; a null response maps to null.
 */
package ir.bratera.bratera.userprofile.domain

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel

class UserProfileDomainMapper : Mapper<ReadVendorResponseModel, UserProfileModel> {
    override fun mapFrom(from: ReadVendorResponseModel?): UserProfileModel? {
        if (from == null)
            return null
        return UserProfileModel(
            name = from.owner?.name!!,
            about = from.owner?.bio,
            avatarUrl = from.owner?.avatar?.medium,
            gender = from.owner?.gender?.id,
        )
    }
}
