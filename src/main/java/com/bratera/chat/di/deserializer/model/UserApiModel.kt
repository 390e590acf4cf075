/*
 * Models a user with ids, name, optional avatar, vendor and last activity, a user type, and
 * whether the current user has blocked them.
 */
package com.bratera.chat.di.deserializer.model

import com.bratera.chat.user.UserType
import java.util.Date

data class UserApiModel(
    val id: Int,
    val hashId: String,
    val name: String,
    val avatar: FileApiModel?,
    val vendor: VendorApiModel?,
    val lastActivity: Date?,
    val userType: UserType,
    val isBlockedByCurrentUser: Boolean
)
