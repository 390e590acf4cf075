/*
 * Domain model for chat users, split by account kind. A sealed base class carries the shared
 * profile fields, and each subclass only forwards the same eight constructor arguments to it. Code
 * tells kinds apart by subclass, not by a field. The blocked flag is the one mutable property, so
 * it can change on an existing instance.
 */
package com.bratera.chat.user

import com.bratera.chat.chat.domain.model.Vendor
import java.util.Date

/**
 * Sealed, so a `when` over User can be exhaustive; any new kind has to be added here and then
 * handled by every such `when`.
 */
sealed class User(
    val id: Long,
    val hashId: String,
    val name: String,
    val profilePictureUrl: String?,
    val lastActivity: Date?,
    var isBlockedByCurrentUser: Boolean,
    val showApprovals: Boolean,
    val vendor: Vendor?,
) {

    /**
     * Built by UserMapper from UserType.DEFAULT.
     */
    class Default(
        id: Long,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date?,
        isBlockedByCurrentUser: Boolean,
        showApprovals: Boolean,
        vendor: Vendor?,
    ) : User(
        id,
        hashId,
        name,
        profilePictureUrl,
        lastActivity,
        isBlockedByCurrentUser,
        showApprovals,
        vendor
    )

    /**
     * Built from UserType.BRATERA_OFFICIAL_ACCOUNT.
     */
    class OfficialAccount(
        id: Long,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date?,
        isBlockedByCurrentUser: Boolean,
        showApprovals: Boolean,
        vendor: Vendor?,
    ) : User(
        id,
        hashId,
        name,
        profilePictureUrl,
        lastActivity,
        isBlockedByCurrentUser,
        showApprovals,
        vendor
    )

    /**
     * Built from UserType.BRATERA_COLLEAGUES.
     */
    class BrateraTeam(
        id: Long,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date?,
        isBlockedByCurrentUser: Boolean,
        showApprovals: Boolean,
        vendor: Vendor?,
    ) : User(
        id,
        hashId,
        name,
        profilePictureUrl,
        lastActivity,
        isBlockedByCurrentUser,
        showApprovals,
        vendor
    )

    /**
     * Built from UserType.BRATERA_SUPPORT.
     */
    class BrateraSupport(
        id: Long,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date?,
        isBlockedByCurrentUser: Boolean,
        showApprovals: Boolean,
        vendor: Vendor?,
    ) : User(
        id,
        hashId,
        name,
        profilePictureUrl,
        lastActivity,
        isBlockedByCurrentUser,
        showApprovals,
        vendor
    )

    /**
     * Built from UserType.BRATERA_SALAM_YAR.
     */
    class BrateraYar(
        id: Long,
        hashId: String,
        name: String,
        profilePictureUrl: String?,
        lastActivity: Date?,
        isBlockedByCurrentUser: Boolean,
        showApprovals: Boolean,
        vendor: Vendor?,
    ) : User(
        id,
        hashId,
        name,
        profilePictureUrl,
        lastActivity,
        isBlockedByCurrentUser,
        showApprovals,
        vendor
    )
}
