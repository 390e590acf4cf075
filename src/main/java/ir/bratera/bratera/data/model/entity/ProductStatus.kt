package ir.bratera.bratera.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A product condition (new, used...), cached from the server. */
@Entity(tableName = ProductStatus.TABLE_NAME)
data class ProductStatus(
    @PrimaryKey
    val id: String,
    val title: String?
) {
    companion object {
        const val TABLE_NAME = "product_statuses"
    }
}
