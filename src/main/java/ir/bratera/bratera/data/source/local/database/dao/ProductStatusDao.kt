/*
 * Caches product statuses: it reads them all, bulk-inserts them with replacement on a key
 * conflict, and empties the status table through removeAllCategory.
 */
package ir.bratera.bratera.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.bratera.bratera.data.model.entity.ProductStatus

@Dao
interface ProductStatusDao {

    @Query("SELECT * FROM ${ProductStatus.TABLE_NAME}")
    fun getProductStatuses(): List<ProductStatus>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductStatuses(productStatuses: List<ProductStatus>)

    @Query("DELETE FROM ${ProductStatus.TABLE_NAME}")
    fun removeAllCategory()
}
