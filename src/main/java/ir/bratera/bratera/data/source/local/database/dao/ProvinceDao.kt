/*
 * Caches the province list: it reads every row and bulk-inserts, replacing a stored province whose
 * key comes again.
 */
package ir.bratera.bratera.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.bratera.bratera.data.model.entity.Province

@Dao
interface ProvinceDao {

    @Query("SELECT * FROM ${Province.TABLE_NAME}")
    fun getProvinces(): List<Province>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProvinces(provinces: List<Province>)
}
