/*
 * Models a chat participant as a sealed hierarchy whose subclass alone marks the account kind; all
 * four subclasses pass the same seven values unchanged to User, so callers read every field
 * without casting.
 */
package com.bratera.chat.domain.model

import java.util.Date

/**
 * Being sealed lets a when over User cover the four subclasses without an else branch;
 * isBlockedByCurrentUser is the only var, so it can change on an instance that several holders
 * share.
 */
sealed class User(
    val id: Int,
    val hashId: String,
    val name: String,
    val profilePictureUrl: String?,
    val lastActivity: Date,
    var isBlockedByCurrentUser: Boolean,
    val vendor: Vendor?,
) {
    class Default(
        id: Int,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date,
        isBlockedByCurrentUser: Boolean,
        vendor: Vendor?,
    ) : User(
        id = id,
        hashId = hashId,
        name = name,
        profilePictureUrl = profilePictureUrl,
        lastActivity = lastActivity,
        isBlockedByCurrentUser = isBlockedByCurrentUser,
        vendor = vendor,
    )

    /**
     * Arguments go by position here and in the two classes below, so their order must match
     * User's; hashId and name are both String, so swapping them would still compile.
     */
    class OfficialAccount(
        id: Int,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date,
        isBlockedByCurrentUser: Boolean,
        vendor: Vendor?,
    ) : User(
        id,
        hashId,
        name,
        profilePictureUrl,
        lastActivity,
        isBlockedByCurrentUser,
        vendor,
    )

    class BrateraTeam(
        id: Int,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date,
        isBlockedByCurrentUser: Boolean,
        vendor: Vendor?,
    ) : User(
        id,
        hashId,
        name,
        profilePictureUrl,
        lastActivity,
        isBlockedByCurrentUser,
        vendor,
    )

    class BrateraSupport(
        id: Int,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date,
        isBlockedByCurrentUser: Boolean,
        vendor: Vendor?,
    ) : User(
        id,
        hashId,
        name,
        profilePictureUrl,
        lastActivity,
        isBlockedByCurrentUser,
        vendor,
    )
}
