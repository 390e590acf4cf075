package ir.bratera.bratera.data.model.bulkactions

import android.content.Context
import ir.bratera.bratera.view.productlist.SimpleProductData
import java.io.Serializable

interface BulkAction : Serializable, Cloneable {
    var active: Boolean

    /**
     * Callers of act must handle these two preparation-time exceptions.
     */
    @Throws(
        BulkActionPreparationTime.MaxPreparationTimeException::class,
        BulkActionPreparationTime.MinPreparationTimeException::class
    )
    fun act(data: SimpleProductData): SimpleProductData
    fun generateListWarning(numberOfProducts: Int, context: Context): String
    fun generateWarning(context: Context): String
    fun getTitle(): String

    /**
     * Cloneable lets Object.clone copy implementing classes field by field; fields holding objects
     * stay shared.
     */
    public override fun clone(): BulkAction {
        return super.clone() as BulkAction
    }
}
