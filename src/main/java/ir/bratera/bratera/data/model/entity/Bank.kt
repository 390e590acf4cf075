package ir.bratera.bratera.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A bank the vendor can pick for settlements, cached from the server's bank list. */
@Entity(tableName = Bank.TABLE_NAME)
data class Bank(
    @PrimaryKey
    val id: String,
    val title: String?
) {
    companion object {
        const val TABLE_NAME = "banks"
    }
}
