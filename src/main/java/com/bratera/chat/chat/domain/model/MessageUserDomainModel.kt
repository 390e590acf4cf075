/*
 * Immutable user record for messages; every property has a default: empty strings and
 * UserType.DEFAULT.
 */
package com.bratera.chat.chat.domain.model

import com.bratera.chat.user.UserType

data class MessageUserDomainModel(
    val id: String = "",
    val hashId: String = "",
    val name: String = "",
    val avatarID: String = "",
    val avatarUrl: String = "",
    val userType: UserType = UserType.DEFAULT
)
