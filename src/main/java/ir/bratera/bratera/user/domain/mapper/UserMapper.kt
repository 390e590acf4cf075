/*
 * Converts a user response into the domain user model, copying identifiers and names unchanged and
 * translating the nested avatar through a private helper.
 */
package ir.bratera.bratera.user.domain.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.user.data.entity.UserResponseModel
import ir.bratera.bratera.user.domain.entity.UserModel

class UserMapper : Mapper<UserResponseModel, UserModel> {
    private fun mapAvatar(from: UserResponseModel.Avatar): UserModel.Avatar {
        return UserModel.Avatar(
            id = from.id,
            extraSmall = from.extraSmall,
            small = from.small,
            medium = from.medium,
            large = from.large,
        )
    }

    override fun mapFrom(from: UserResponseModel): UserModel {
        // A missing avatar stays null rather than being mapped; otherwise every avatar size is
        // copied as is.
        return UserModel(
            id = from.id,
            hashId = from.hashId,
            username = from.username,
            name = from.name,
            avatar = from.avatar?.let { mapAvatar(it) })
    }
}
