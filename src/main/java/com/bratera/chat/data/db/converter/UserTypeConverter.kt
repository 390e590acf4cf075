/*
 * Stores UserType as text. Reading matches the stored string against each constant's name, so
 * toString must yield that name for a round trip.
 */
package com.bratera.chat.data.db.converter

import androidx.room.TypeConverter

import com.bratera.chat.user.UserType

class UserTypeConverter {
    @TypeConverter
    fun fromString(value: String?): UserType? {
        return UserType.values().firstOrNull { it.name == value }
    }

    @TypeConverter
    fun toString(userType: UserType?): String? {
        return userType.toString()
    }
}
