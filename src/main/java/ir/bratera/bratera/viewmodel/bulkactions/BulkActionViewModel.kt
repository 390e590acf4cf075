/*
 * Gives bulk-action screens access to the bulk-action repository and converts between GraphQL
 * results, the SimpleProductData list model and mutation input. The repository is built once in
 * init over a WebApi and a session repository, and the two query methods return its LiveData
 * unchanged. The mapping helpers turn unsuccessful products into SimpleProductData, collect
 * product ids, and build one ProductBulkActionInput from a BulkAction.
 */
package ir.bratera.bratera.viewmodel.bulkactions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import ir.bratera.bratera.data.model.bulkactions.BulkAction
import ir.bratera.bratera.data.model.bulkactions.BulkActionPreparationTime
import ir.bratera.bratera.data.repository.BulkActionRepository
import ir.bratera.bratera.data.repository.UserSessionRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.view.productlist.SimpleProductData
import ir.bratera.graphql.GetBulkActionUnsuccessfulProductsQuery
import ir.bratera.graphql.GetBulkActionsQuery
import ir.bratera.graphql.type.ProductBulkActionField
import ir.bratera.graphql.type.ProductBulkActionInput
import ir.bratera.graphql.type.ProductBulkActionType

class BulkActionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Declared nullable, but init always assigns it, so the ?. calls in the query methods reach
     * the repository.
     */
    private var bulkActionRepository: BulkActionRepository? = null

    init {
        val webApi = WebApi.getInstance(application)
        val userSessionSharedPrefs = UserSessionSharedPrefs(application)
        val userSessionRepository = UserSessionRepository(webApi, userSessionSharedPrefs)
        bulkActionRepository = BulkActionRepository(webApi, userSessionRepository)
    }

    fun getBulkActionUnsuccessfulProductsQuery(bulkActionId: String): LiveData<DataWrapper<GetBulkActionUnsuccessfulProductsQuery.Result>>? {
        return bulkActionRepository?.getBulkActionUnsuccessfulProducts(bulkActionId)
    }

    fun getBulkActions(): LiveData<DataWrapper<GetBulkActionsQuery.Result>>? {
        return bulkActionRepository?.getBulkActions()
    }

    /**
     * Returns null for both a null and an empty list; otherwise one SimpleProductData per product
     * in input order, with thumbnailUrl null when the product has no thumbnail.
     */
    fun mapBulkActionProducts(products: List<GetBulkActionUnsuccessfulProductsQuery.UnsuccessfulProduct>?): List<SimpleProductData>? {
        var simpleProducts: MutableList<SimpleProductData>? = null
        products?.let {
            if (it.isNotEmpty()) {
                simpleProducts = mutableListOf()

                it.forEach {
                    val simpleProductData = SimpleProductData()
                    simpleProductData.id = it.id
                    simpleProductData.thumbnailUrl = it.thumbnail?.url
                    simpleProductData.name = it.name
                    simpleProductData.price = it.price
                    simpleProductData.preparationDays = it.preparationDays
                    simpleProducts?.add(simpleProductData)
                }
            }
        }

        return simpleProducts
    }

    /**
     * Same null-for-null-or-empty rule; products with a null id are skipped, so three products
     * with one missing id give two ids, and a non-empty list whose ids are all null gives an empty
     * list, not null.
     */
    fun mapProductIds(products: List<SimpleProductData>?): List<String>? {
        var productIds: MutableList<String>? = null
        products?.let {
            if (it.isNotEmpty()) {
                productIds = mutableListOf()

                it.forEach {
                    if (it.id != null) {
                        productIds?.add(it.id!!)
                    }
                }
            }
        }

        return productIds
    }

    /**
     * Any non-null BulkAction yields a one-element list; only BulkActionPreparationTime sets
     * field, action and value, and other subtypes get an input with nothing set.
     */
    fun mapBulkActions(bulk: BulkAction?): List<ProductBulkActionInput>? {
        bulk?.let {
            val productBulkActionInput = ProductBulkActionInput.builder()

            if (bulk is BulkActionPreparationTime) {
                productBulkActionInput.field(ProductBulkActionField.PREPARATION_DAYS)

                // Only the SET operation maps to an action type; any other operation leaves the
                // action unset.
                when (bulk.bulkOperation) {
                    BulkActionPreparationTime.BulkOperation.SET -> productBulkActionInput.action(
                        ProductBulkActionType.SET
                    )
                    else -> {}
                }

                productBulkActionInput.value(bulk.preparationTime)
            }
            return listOf(productBulkActionInput.build())
        }

        return null
    }
}
