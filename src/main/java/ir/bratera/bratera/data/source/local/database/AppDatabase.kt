/*
 * Declares the Room database behind the cache DAOs, with one table per listed entity, and hands
 * out one instance for the whole process through getInstance. Room's generated code supplies each
 * abstract DAO getter.
 */
package ir.bratera.bratera.data.source.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ir.bratera.bratera.data.model.entity.Bank
import ir.bratera.bratera.data.model.entity.City
import ir.bratera.bratera.data.model.entity.ProductCategory
import ir.bratera.bratera.data.model.entity.ProductStatus
import ir.bratera.bratera.data.model.entity.Province
import ir.bratera.bratera.data.model.entity.VendorCategory
import ir.bratera.bratera.data.source.local.database.dao.BankDao
import ir.bratera.bratera.data.source.local.database.dao.CityDao
import ir.bratera.bratera.data.source.local.database.dao.ProductCategoryDao
import ir.bratera.bratera.data.source.local.database.dao.ProductStatusDao
import ir.bratera.bratera.data.source.local.database.dao.ProvinceDao
import ir.bratera.bratera.data.source.local.database.dao.VendorCategoryDao

/**
 * The app's cache of server lists (categories, statuses, provinces and cities, banks, vendor
 * categories). It holds nothing that can't be fetched again, so a schema change just rebuilds it.
 */
@Database(
    entities = [ProductCategory::class, ProductStatus::class, Province::class, City::class, Bank::class, VendorCategory::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * The builder does not allow main-thread queries, so these DAOs' plain, non-suspend methods
     * must be called from a background thread, or Room throws.
     */
    abstract fun productCategoryDao(): ProductCategoryDao

    abstract fun productStatusDao(): ProductStatusDao

    abstract fun provinceDao(): ProvinceDao

    abstract fun cityDao(): CityDao

    abstract fun bankDao(): BankDao

    abstract fun vendorCategoryDao(): VendorCategoryDao

    companion object {
        /**
         * The file Room opens; a different name would start an empty cache beside the old file.
         */
        private const val DATABASE_NAME = "bratera.db"

        /**
         * Volatile, so that a database built by one thread is seen by threads that read the field
         * outside the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Checked again under the lock, so a thread that waited here takes the instance
                // the first thread built instead of opening a second one; the application context
                // keeps no screen alive.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
