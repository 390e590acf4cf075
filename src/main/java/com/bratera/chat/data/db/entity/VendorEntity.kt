/*
 * Defines the Room table "vendors", whose rows each point at a users row through vendor_user_id.
 * Deleting that user cascades and removes its vendor rows.
 */
package com.bratera.chat.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.bratera.chat.chat_list.domain.VendorStatus

/**
 * Because of the foreign key, a vendor must be inserted after its user row exists, or the insert
 * fails with a constraint error.
 */
@Entity(
    tableName = "vendors",
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = ["user_id"],
            childColumns = ["vendor_user_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The vendor_id primary key is separate from vendor_user_id, and nothing here makes userId unique,
 * so one user can own several vendor rows.
 */
data class VendorEntity(
    @PrimaryKey
    @ColumnInfo(name = "vendor_id")
    val id: Long,

    @ColumnInfo(name = "vendor_user_id")
    val userId: Long,

    @ColumnInfo(name = "identifier")
    val identifier: String,

    @ColumnInfo(name = "vendor_title")
    val title: String,

    @ColumnInfo(name = "logo")
    val logo: String?,

    @ColumnInfo(name = "vendor_status")
    val status: VendorStatus,

    @ColumnInfo(name = "order_count")
    val orderCount: Int?
)
