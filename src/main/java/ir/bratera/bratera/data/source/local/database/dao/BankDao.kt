package ir.bratera.bratera.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.bratera.bratera.data.model.entity.Bank

@Dao
interface BankDao {

    @Query("SELECT * FROM ${Bank.TABLE_NAME}")
    fun getBanks(): List<Bank>

    /** A bank already stored under the same id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanks(banks: List<Bank>)
}
