/*
 * Maps users from the server into database rows, and from stored rows, with their vendor, into the
 * domain User subclasses. The stored user type alone decides which subclass is built. The fields
 * passed in are the same for every subclass.
 */
package com.bratera.chat.data.mapper

import com.bratera.chat.di.deserializer.model.UserApiModel
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.model.UserDbModel
import com.bratera.chat.user.UserType
import com.bratera.chat.util.DateTimeUtils
import java.util.Date
import com.bratera.chat.domain.model.User

class UserMapper(
  private val vendorMapper: VendorMapper
) {

  /**
   * Every save resets showApprovals to false and sets timeToLive to the current date at mapping
   * time.
   */
  fun getUserApiToDb(
    userApiModel: UserApiModel
  ) = UserEntity(
    id = userApiModel.id.toLong(),
    hashId = userApiModel.hashId,
    name = userApiModel.name,
    profilePicture = userApiModel.avatar?.url,
    type = userApiModel.userType,
    lastActivity = userApiModel.lastActivity,
    isBlockedByCurrentUser = userApiModel.isBlockedByCurrentUser,
    showApprovals = false,
    timeToLive = DateTimeUtils.getCurrentDate()
  )

  fun getUserDbToDomain(userDbModel: UserDbModel): User {
    val id = userDbModel.user.id.toInt()
    val hashId = userDbModel.user.hashId
    val name = userDbModel.user.name
    val profilePicture = userDbModel.user.profilePicture
    // The older domain needs a date; an unknown last activity reads as long ago.
    val lastActivity = userDbModel.user.lastActivity ?: Date(0)
    val isBlockedByCurrentUser = userDbModel.user.isBlockedByCurrentUser
    // The vendor is mapped only when a vendor row is joined; otherwise the user has none.
    val vendor = userDbModel.vendor?.let {
      vendorMapper.getVendorDbToDomain(it)
    }
    // The when is used as a value with no else, so every UserType value needs a branch, and a new
    // type will not compile until it is mapped. For example, DEFAULT and BRATERA_SALAM_YAR both
    // give User.Default.
    return when (userDbModel.user.type) {
      UserType.DEFAULT, UserType.BRATERA_SALAM_YAR -> User.Default(
        id = id,
        hashId = hashId,
        name = name,
        profilePictureUrl = profilePicture,
        lastActivity = lastActivity,
        isBlockedByCurrentUser = isBlockedByCurrentUser,
        vendor = vendor
      )
      UserType.BRATERA_OFFICIAL_ACCOUNT -> User.OfficialAccount(
        id = id,
        hashId = hashId,
        name = name,
        profilePictureUrl = profilePicture,
        lastActivity = lastActivity,
        isBlockedByCurrentUser = isBlockedByCurrentUser,
        vendor = vendor
      )
      UserType.BRATERA_SUPPORT -> User.BrateraSupport(
        id = id,
        hashId = hashId,
        name = name,
        profilePictureUrl = profilePicture,
        lastActivity = lastActivity,
        isBlockedByCurrentUser = isBlockedByCurrentUser,
        vendor = vendor
      )
      // BRATERA_COLLEAGUES maps to BrateraTeam; the two names differ on purpose of mapping only.
      UserType.BRATERA_COLLEAGUES -> User.BrateraTeam(
        id = id,
        hashId = hashId,
        name = name,
        profilePictureUrl = profilePicture,
        lastActivity = lastActivity,
        isBlockedByCurrentUser = isBlockedByCurrentUser,
        vendor = vendor
      )
    }
  }
}
