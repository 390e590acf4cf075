package ir.bratera.bratera.userprofile.data

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.data.model.user.EditUserProfileRequestModel
import ir.bratera.bratera.userprofile.domain.UserProfileModel

class UserProfileDataMapper : Mapper<UserProfileModel, EditUserProfileRequestModel> {
    /**
     * A null profile yields a request with every field null. avatarId is always null; about
     * becomes bio.
     */
    override fun mapFrom(from: UserProfileModel?): EditUserProfileRequestModel = EditUserProfileRequestModel(
        avatarId = null,
        avatarUrl = from?.avatarUrl,
        bio = from?.about,
        name = from?.name,
        gender = from?.gender
    )
}
