/*
 * Room queries over the events table. Inserts replace any row with the same key, deletions go by
 * id or by age, and reads come newest-first or oldest-first by occurrence_timestamp.
 * insertAndPrune pairs an insert with a count check to cap the table at a size the caller gives,
 * all in one transaction.
 */
package com.bratera.app.khabarchin.data.datasource.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratera.app.khabarchin.data.datasource.local.model.DbEvent

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: DbEvent)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(events: List<DbEvent>)

    @Delete
    suspend fun delete(event: DbEvent)

    @Query("DELETE FROM events WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM events WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<String>)

    /**
     * The increment happens in SQL, so no read is needed first; an unknown id changes no rows.
     */
    @Query("UPDATE events SET try_count = try_count + 1 WHERE id = :id")
    suspend fun incrementTryCount(id: String)

    @Query("SELECT * FROM events ORDER BY occurrence_timestamp DESC LIMIT :limit")
    suspend fun getLatestEvents(limit: Int): List<DbEvent>


    @Query("SELECT * FROM events ORDER BY occurrence_timestamp ASC LIMIT :limit")
    suspend fun getOldestEvents(limit: Int): List<DbEvent>

    // --- History Pruning Logic (Event specific) ---

    @Query("SELECT COUNT(*) FROM events")
    suspend fun getCount(): Int

    /**
     * The subquery picks the count rows with the smallest occurrence_timestamp, so deleteOldest(3)
     * removes the three oldest events.
     */
    @Query("DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY occurrence_timestamp ASC LIMIT :count) ")
    suspend fun deleteOldest(count: Int)

    // Delete all events from the table
    @Query("DELETE FROM events")
    suspend fun deleteAll(): Int

    @Query("SELECT * FROM eventS")
    suspend fun getAll(): List<DbEvent>

    @Transaction
    suspend fun insertAndPrune(event: DbEvent, maxCount: Int) {
        insert(event)

        val currentCount = getCount()
        // Example: with maxCount 100 and 103 rows after the insert, surplus is 3; the new event is
        // deleted too if its timestamp is among the three oldest.
        if (currentCount > maxCount) {
            val surplus = currentCount - maxCount
            deleteOldest(surplus)
        }
    }
}
