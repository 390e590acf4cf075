/*
 * Caches vendor categories: it reads all rows, bulk-inserts with replacement of any row whose key
 * is already stored, and empties the table, which replacement alone never does for rows the server
 * no longer sends.
 */
package ir.bratera.bratera.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.bratera.bratera.data.model.entity.VendorCategory

@Dao
interface VendorCategoryDao {

    @Query("SELECT * FROM ${VendorCategory.TABLE_NAME}")
    fun getVendorCategories(): List<VendorCategory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVendorCategories(vendorCategories: List<VendorCategory>)

    @Query("DELETE FROM ${VendorCategory.TABLE_NAME}")
    fun removeAllVendorCategories()
}
