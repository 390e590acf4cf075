package ir.bratera.bratera.userprofile.data

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.data.model.user.EditUserProfileRequestModel
import ir.bratera.bratera.userprofile.domain.UserProfileModel

class UserProfileDataMapper : Mapper<UserProfileModel, EditUserProfileRequestModel> {
    /**
     * A null profile yields a request with every field null. The avatar
     * carries avatarUrl; about becomes bio.
     */
    override fun mapFrom(from: UserProfileModel?): EditUserProfileRequestModel = EditUserProfileRequestModel(
        avatar = from?.avatarUrl,
        bio = from?.about,
        name = from?.name,
        gender = from?.gender
    )
}
