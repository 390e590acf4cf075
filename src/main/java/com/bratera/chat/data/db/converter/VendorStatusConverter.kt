/*
 * Stores VendorStatus as text. Reading matches the stored string against each constant's name and
 * returns null for null or unmatched text.
 */
package com.bratera.chat.data.db.converter

import androidx.room.TypeConverter

import com.bratera.chat.chat_list.domain.VendorStatus

class VendorStatusConverter {
    @TypeConverter
    fun fromString(value: String?): VendorStatus? {
        return VendorStatus.values().firstOrNull { it.name == value }
    }

    @TypeConverter
    fun toString(userType: VendorStatus?): String? {
        return userType.toString()
    }
}
