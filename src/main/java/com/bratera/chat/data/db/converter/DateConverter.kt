/*
 * Stores a Date as its epoch-millisecond long and rebuilds it from that long. A null input gives
 * null either way.
 */
package com.bratera.chat.data.db.converter

import androidx.room.TypeConverter

import java.util.Date

class DateConverter {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.let {
            it.time
        }
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let {
            Date(it)
        }
    }
}
