/*
 * Defines the Room table "users", one row per user keyed by the numeric id, holding profile data,
 * two nullable timestamps and two flags about the current user. Explicit column names keep the
 * schema fixed if the Kotlin properties are renamed.
 */
package com.bratera.chat.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratera.chat.user.UserType
import java.util.Date

/**
 * The Date columns need a TypeConverter registered on the database before Room can store them. A
 * nullable property becomes a nullable column, while a non-null one rejects null on insert.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val id: Long,

    @ColumnInfo(name = "user_hash_id")
    val hashId: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "user_profile_picture")
    val profilePicture: String?,

    @ColumnInfo(name = "user_type")
    val type: UserType,

    @ColumnInfo(name = "last_activity")
    val lastActivity: Date?,

    @ColumnInfo(name = "is_blocked_by_current_user")
    val isBlockedByCurrentUser: Boolean,

    @ColumnInfo(name = "show_approvals")
    val showApprovals: Boolean,

    @ColumnInfo(name = "time_to_live")
    val timeToLive: Date?
)
