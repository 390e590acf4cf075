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
     * Each implementing class copies itself with Object.clone (through Cloneable; an interface
     * cannot call it), field by field; fields holding objects stay shared.
     */
    public override fun clone(): BulkAction
}
