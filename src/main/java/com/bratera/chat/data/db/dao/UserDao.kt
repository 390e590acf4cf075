/*
 * Room DAO for cached users: bulk delete, lookups by id list and per-user flag updates.
 */
package com.bratera.chat.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.bratera.chat.data.db.entity.UserEntity
import java.util.Date

@Dao
interface UserDao {

    @Query("DELETE FROM users")
    suspend fun deleteAllUsers()

    /**
     * BETWEEN includes both ends, so a user whose time_to_live equals beforeCurrentDate or
     * currentDate is returned. Ids that are absent or fall outside the range are skipped.
     */
    @Query("SELECT * FROM users WHERE user_id IN (:userIDs) and time_to_live between :beforeCurrentDate and :currentDate")
    suspend fun getInsertedUsers(
        userIDs: List<Int>,
        beforeCurrentDate: Date,
        currentDate: Date,
    ): List<UserEntity>

    /**
     * Returns only the ids from userIDs that already have a row, in no set order.
     */
    @Query("SELECT user_id FROM users WHERE user_id IN (:userIDs)")
    suspend fun getInsertedUsersId(userIDs: List<Long>): List<Long>

    @Query("UPDATE users SET show_approvals = 0 WHERE user_id = :userId")
    suspend fun turnOffApprovals(userId: Long)

    @Query("UPDATE users SET is_blocked_by_current_user = 1 WHERE user_id = :userId")
    suspend fun blockUser(userId: Int)

    @Query("UPDATE users SET is_blocked_by_current_user = 0 WHERE user_id = :userId")
    suspend fun unblockUser(userId: Int)
}
