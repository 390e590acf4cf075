/*
 * Converts a user response into a user domain model, with missing scalars defaulting to zero or
 * empty strings. It reads the medium avatar URL and maps the nested vendor through a mapper that
 * yields null when there is no vendor.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.UserResponseModel
import com.bratera.chat.chat.domain.model.UserDomainModel
import com.bratera.chat.user.UserType

class UserResponseDomainMapper : Mapper<UserResponseModel, UserDomainModel> {
    private val vendorMapper = UserVendorResponseDomainMapper()

    override fun mapFrom(from: UserResponseModel): UserDomainModel {
        with(from) {
            // The user type is parsed from the marked type's title, and an empty string is passed
            // when the marked type is missing.
            return UserDomainModel(
                id = id ?: 0L,
                hashId = hashId ?: "",
                name = name ?: "",
                avatarUrl = avatar?.medium ?: "",
                bio = bio ?: "",
                userType = UserType.fromString(markedType?.title ?: ""),
                userFollowerCount = userFollowerCount ?: 0,
                userFollowingCount = userFollowingCount ?: 0,
                username = username ?: "",
                vendor = vendorMapper.mapFrom(vendor)
            )
        }
    }
}
