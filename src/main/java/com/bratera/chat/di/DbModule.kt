package com.bratera.chat.di

import com.bratera.chat.data.db.ChatDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * One ChatDatabase is shared; each DAO request fetches a new handle from it.
 */
internal val dbModule = module {
    // Provide the ChatDatabase singleton instance
    single { ChatDatabase.createInstance(androidApplication()) }

    // Provide DAOs using the database instance
    factory { get<ChatDatabase>().chatDao() }

    // Provide DAOs using the database instance
    factory { get<ChatDatabase>().messageDao() }

    // Provide DAOs using the database instance
    factory { get<ChatDatabase>().userDao() }
}
