/*
 * Reads a user row with its vendor through a Room relation.
 */
package com.bratera.chat.data.db.model

import androidx.room.Embedded
import androidx.room.Relation
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity

/**
 * The vendor is matched on vendor_user_id to user_id, and stays null when no vendor row matches.
 */
data class UserDbModel(
    @Embedded
    val user: UserEntity,
    @Relation(entityColumn = "vendor_user_id", parentColumn = "user_id")
    val vendor: VendorEntity?
)
