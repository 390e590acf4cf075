/*
 * Caches cities and reads the cities of one province by the provinceId column, giving an empty
 * list when none match; inserting a city whose key is already stored replaces the old row.
 */
package ir.bratera.bratera.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.bratera.bratera.data.model.entity.City

@Dao
interface CityDao {

    @Query("SELECT * FROM ${City.TABLE_NAME} WHERE provinceId = :provinceId")
    fun getCities(provinceId: String): List<City>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCities(cities: List<City>)
}
