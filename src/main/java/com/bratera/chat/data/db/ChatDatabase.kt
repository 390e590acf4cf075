/*
 * Defines the Room database for chats, chat data, messages, replied messages, users and vendors.
 * The listed converters let Room store dates, enums and JSON-encoded message payloads as columns.
 * Callers get a database through createInstance and then reach tables through the three DAO
 * accessors.
 */
package com.bratera.chat.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.bratera.chat.data.db.converter.ChatTypeConverter
import com.bratera.chat.data.db.converter.DateConverter
import com.bratera.chat.data.db.converter.LastMessageConverter
import com.bratera.chat.data.db.converter.MessageDataConverter
import com.bratera.chat.data.db.converter.MessageTypeConverter
import com.bratera.chat.data.db.converter.UserTypeConverter
import com.bratera.chat.data.db.converter.VendorStatusConverter
import com.bratera.chat.data.db.dao.ChatDao
import com.bratera.chat.data.db.dao.MessageDao
import com.bratera.chat.data.db.dao.UserDao
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity

/**
 * Changing an entity's schema needs a version bump. Because of the destructive fallback below, a
 * version change with no migration drops and recreates the tables.
 */
@Database(
    entities = [ChatEntity::class, ChatDataEntity.Private::class,
        ChatDataEntity.Channel::class, MessageEntity::class, RepliedMessageEntity::class, UserEntity::class, VendorEntity::class],
    version = 19
)
/**
 * Room uses these converters for any matching field type on the listed entities. It turns dates
 * into longs and enums and payload objects into strings.
 */
@TypeConverters(
    DateConverter::class,
    ChatTypeConverter::class,
    MessageTypeConverter::class,
    MessageDataConverter::class,
    UserTypeConverter::class, VendorStatusConverter::class, LastMessageConverter::class
)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun chatDao(): ChatDao
    abstract fun messageDao(): MessageDao
    abstract fun userDao(): UserDao

    companion object {
        private const val DB_NAME = "chat_db"

        /**
         * Every call builds a new database object on the file named by DB_NAME. Nothing here
         * caches it, so keeping one shared instance is up to the caller.
         */
        fun createInstance(context: Context): ChatDatabase {
            return Room.databaseBuilder(context, ChatDatabase::class.java, DB_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
