package ir.bratera.bratera.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A category a vendor (shop) can belong to, cached from the server. */
@Entity(tableName = VendorCategory.TABLE_NAME)
data class VendorCategory(
    @PrimaryKey
    val id: String,
    val title: String?
) {
    companion object {
        const val TABLE_NAME = "vendor_categories"
    }
}
