/*
 * Maps a message user to domain fields, flattening the avatar's id and url. Missing strings become
 * empty and a missing userType becomes UserType.DEFAULT, so a user with no avatar gets both avatar
 * fields empty.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.MessageUserResponseModel
import com.bratera.chat.chat.domain.model.MessageUserDomainModel
import com.bratera.chat.user.UserType

class MessageUserResponseDomainMapper: Mapper<MessageUserResponseModel, MessageUserDomainModel> {

    override fun mapFrom(from: MessageUserResponseModel): MessageUserDomainModel {
        return MessageUserDomainModel(
            id = from.id ?: "",
            hashId = from.hashId ?: "",
            name = from.name ?: "",
            avatarID = from.avatar?.id ?: "",
            avatarUrl = from.avatar?.url ?: "",
            userType = from.userType ?: UserType.DEFAULT
        )
    }
}
