/*
 * Reads and writes the cached product categories: all rows, the rows of one id, the first of them
 * or null, and the children of one parent. It also offers a replacing bulk insert and a full
 * clear. Because REPLACE only overwrites rows that are sent again, removeAllCategory is what drops
 * categories a new list no longer holds.
 */
package ir.bratera.bratera.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.bratera.bratera.data.model.entity.ProductCategory

/**
 * The product category tree, stored flat: each row names its parent (0 for a top level one).
 */
@Dao
interface ProductCategoryDao {

    @Query("SELECT * FROM ${ProductCategory.TABLE_NAME}")
    fun getAllProductCategory(): List<ProductCategory>

    @Query("SELECT * FROM ${ProductCategory.TABLE_NAME} WHERE id = :id")
    fun getProductCategoryWithId(id: Int): List<ProductCategory>

    /**
     * LIMIT 1 makes the result nullable: null when no row has the id, where the query above gives
     * an empty list.
     */
    @Query("SELECT * FROM ${ProductCategory.TABLE_NAME} WHERE id = :id LIMIT 1")
    fun getFirstProductCategory(id: Int): ProductCategory?

    @Query("SELECT * FROM ${ProductCategory.TABLE_NAME} WHERE parentId = :parentId")
    fun getProductCategoryWithParentId(parentId: Int): List<ProductCategory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductCategory(productCategories: List<ProductCategory>)

    @Query("DELETE FROM ${ProductCategory.TABLE_NAME}")
    fun removeAllCategory()
}
