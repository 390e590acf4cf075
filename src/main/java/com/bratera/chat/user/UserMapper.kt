/*
 * Converts users between the database and domain layers, and from the chat-list API model into a
 * database row. The database-to-domain path picks the User subclass from the stored type and maps
 * the optional vendor through the injected VendorMapper. The API-to-database path fills defaults
 * and resets per-user flags.
 */
package com.bratera.chat.user

import com.bratera.chat.chat.domain.mapper.VendorMapper
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.model.UserDbModel
import com.bratera.chat.util.DateTimeUtils

class UserMapper(private val vendorMapper: VendorMapper) {

    /**
     * The when over UserType is exhaustive, so a new enum value will not compile until it gets a
     * branch here. Note the name changes: BRATERA_COLLEAGUES becomes BrateraTeam and
     * BRATERA_SALAM_YAR becomes BrateraYar.
     */
    fun getUserDbToDomain(userDbModel: UserDbModel): User {
        // `with` exposes the UserEntity fields directly; the vendor must still be read from
        // userDbModel because it sits outside the entity.
        return with(userDbModel.user) {
            when (type) {
                UserType.DEFAULT -> User.Default(
                    id = id,
                    hashId = hashId,
                    name = name,
                    profilePictureUrl = profilePicture,
                    lastActivity = lastActivity,
                    isBlockedByCurrentUser = isBlockedByCurrentUser,
                    showApprovals = showApprovals,
                    vendor = userDbModel.vendor?.let {
                        // Null when no vendor row is attached, so the domain vendor stays null
                        // instead of the mapper being called.
                        vendorMapper.getVendorDbToDomain(it)
                    }
                )

                UserType.BRATERA_OFFICIAL_ACCOUNT -> User.OfficialAccount(
                    id = id,
                    hashId = hashId,
                    name = name,
                    profilePictureUrl = profilePicture,
                    lastActivity = lastActivity,
                    isBlockedByCurrentUser = isBlockedByCurrentUser,
                    showApprovals = showApprovals,
                    vendor = userDbModel.vendor?.let {
                        vendorMapper.getVendorDbToDomain(it)
                    }
                )

                UserType.BRATERA_SUPPORT -> User.BrateraSupport(
                    id = id,
                    hashId = hashId,
                    name = name,
                    profilePictureUrl = profilePicture,
                    lastActivity = lastActivity,
                    isBlockedByCurrentUser = isBlockedByCurrentUser,
                    showApprovals = showApprovals,
                    vendor = userDbModel.vendor?.let {
                        vendorMapper.getVendorDbToDomain(it)
                    }
                )

                // The enum name and the class name differ here.
                UserType.BRATERA_COLLEAGUES -> User.BrateraTeam(
                    id = id,
                    hashId = hashId,
                    name = name,
                    profilePictureUrl = profilePicture,
                    lastActivity = lastActivity,
                    isBlockedByCurrentUser = isBlockedByCurrentUser,
                    showApprovals = showApprovals,
                    vendor = userDbModel.vendor?.let {
                        vendorMapper.getVendorDbToDomain(it)
                    }
                )

                // The enum name and the class name differ here as well.
                UserType.BRATERA_SALAM_YAR -> User.BrateraYar(
                    id = id,
                    hashId = hashId,
                    name = name,
                    profilePictureUrl = profilePicture,
                    lastActivity = lastActivity,
                    isBlockedByCurrentUser = isBlockedByCurrentUser,
                    showApprovals = showApprovals,
                    vendor = userDbModel.vendor?.let {
                        vendorMapper.getVendorDbToDomain(it)
                    }
                )
            }
        }
    }

    /**
     * The parameter is nullable, but a null user, id, name or userType throws a
     * NullPointerException through `!!`.
     */
    fun newGetUserApiToDb(u: com.bratera.chat.chat_list.data.model.User?): UserEntity {
        // A missing avatar URL or hashId becomes an empty string. Both flags are always false
        // here, whatever the server held. timeToLive is stamped with
        // DateTimeUtils.getCurrentDate() at mapping time.
        return UserEntity(
            id = u?.id!!,
            name = u.name!!,
            profilePicture = u.avatar?.url ?: "",
            type = u.userType!!,
            lastActivity = u.lastActivity,
            hashId = u.hashId ?: "",
            isBlockedByCurrentUser = false,
            showApprovals = false,
            timeToLive = DateTimeUtils.getCurrentDate()
        )
    }
}
