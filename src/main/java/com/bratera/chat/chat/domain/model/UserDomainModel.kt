/*
 * Plain class rather than a data class, so instances compare by identity and have no copy; fields
 * default to empty, zero, UserType.DEFAULT or a null vendor.
 */
package com.bratera.chat.chat.domain.model

import com.bratera.chat.user.UserType

class UserDomainModel(
    val id: Long = 0,
    val hashId: String = "",
    val name: String = "",
    val avatarUrl: String = "",
    val bio: String = "",
    val userType: UserType = UserType.DEFAULT,
    val userFollowerCount: Int = 0,
    val userFollowingCount: Int = 0,
    val username: String = "",
    val vendor: UserVendorDomainModel? = null
)
