/*
 * Koin module exposing two DAOs as singletons, each fetched on its first request from the database
 * that AppDatabase.getInstance returns for the application context.
 */
package ir.bratera.bratera.common.di

import ir.bratera.bratera.data.source.local.database.AppDatabase
import ir.bratera.bratera.data.source.local.database.dao.ProductCategoryDao
import ir.bratera.bratera.data.source.local.database.dao.ProductStatusDao
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val dataBaseDIComponent = module(createdAtStart = false) {
    single<ProductCategoryDao> { AppDatabase.getInstance(androidContext()).productCategoryDao() }
    single<ProductStatusDao> { AppDatabase.getInstance(androidContext()).productStatusDao() }
}
