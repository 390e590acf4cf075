/*
 * Defines a serializable, cloneable bulk action with a title, an on/off flag and warning text
 * built from a Context; act maps one product to its result and may throw the preparation-time max
 * or min exception.
 */
package ir.bratera.bratera.bulkactions.bulkaction

import android.content.Context
import ir.bratera.bratera.bulkactions.bulkaction.model.BulkActionPreparationTime
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import java.io.Serializable

interface BulkAction : Serializable,
    Cloneable {
    val bulkOperation: BulkOperation

    fun generateWarning(context: Context): String

    fun generateListWarning(
        warningProductsCount: Int,
        context: Context
    ): String

    @Throws(
        BulkActionPreparationTime.MaxPreparationTimeException::class,
        BulkActionPreparationTime.MinPreparationTimeException::class
    )
    fun act(data: SimpleProductModel): SimpleProductModel

    val title: String

    var active: Boolean

    interface BulkOperation
}
