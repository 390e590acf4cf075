/*
 * Declares the Room database, whose only table comes from DbEvent; it uses EventConverters for
 * JsonObject columns, exposes its queries through EventDao, and does not export schema version 1.
 */
package com.bratera.app.khabarchin.data.datasource.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao
import com.bratera.app.khabarchin.data.datasource.local.model.DbEvent

@Database(entities = [DbEvent::class], version = 1, exportSchema = false)
@TypeConverters(EventConverters::class)
abstract class EventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
