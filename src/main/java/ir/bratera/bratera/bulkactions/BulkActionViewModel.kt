/*
 * Exposes bulk-action data to the UI and converts between network and screen models. The two query
 * methods pass straight to BulkActionRepository, and each call returns a new LiveData. The map
 * functions turn unsuccessful products into SimpleProductModel items, turn a chosen bulk action
 * into the Action list, and turn product models into integer ids. Each returns null for null
 * input, and the list mappers also return null for empty input.
 */
package ir.bratera.bratera.bulkactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.bulkactions.bulkaction.BulkAction
import ir.bratera.bratera.bulkactions.bulkaction.model.Action
import ir.bratera.bratera.bulkactions.bulkaction.model.BulkActionPreparationTime
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.data.model.feature_flag.BatchUpdateSettingsFlags
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.graphql.GetBulkActionUnsuccessfulProductsQuery
import ir.bratera.graphql.GetBulkActionsQuery

import javax.inject.Inject

@HiltViewModel
class BulkActionViewModel @Inject constructor(
    private val bulkActionRepository: BulkActionRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {

    /**
     * Taken once, when the view model is built.
     */
    val batchUpdateSettingsFlags: BatchUpdateSettingsFlags =
        featureFlagsRepository.batchUpdateSettings

    fun getBulkActionUnsuccessfulProductsQuery(bulkActionId: String): LiveData<DataWrapper<GetBulkActionUnsuccessfulProductsQuery.Result>> {
        return bulkActionRepository.getBulkActionUnsuccessfulProducts(bulkActionId)
    }

    fun getBulkActions(): LiveData<DataWrapper<GetBulkActionsQuery.Result>> {
        return bulkActionRepository.getBulkActions()
    }

    fun mapBulkActionProducts(unsuccessfulProducts: List<GetBulkActionUnsuccessfulProductsQuery.UnsuccessfulProduct>?): List<SimpleProductModel>? {
        if (unsuccessfulProducts.isNullOrEmpty()) {
            return null
        }
        val data = arrayListOf<SimpleProductModel>()
        for (item in unsuccessfulProducts) {
            val simpleProductModel = SimpleProductModel()
            // Missing ids and thumbnails become empty strings; mapProductIds later drops the blank
            // ids.
            simpleProductModel.id = item.id ?: ""
            simpleProductModel.thumbnailUrl = item.thumbnail?.url ?: ""
            simpleProductModel.name = item.name
            simpleProductModel.price = item.price
            simpleProductModel.preparationDays = item.preparationDays
            data.add(simpleProductModel)
        }
        return data
    }

    fun mapBulkActions(bulkAction: BulkAction?): List<Action>? {
        if (bulkAction == null) {
            return null
        }
        val bulkActionModel = Action()
        // Only a preparation-time action with the SET operation fills in the Action. Any other
        // non-null input still yields one Action left at its defaults.
        if (bulkAction is BulkActionPreparationTime) {
            when (bulkAction.bulkOperation) {
                BulkActionPreparationTime.BulkOperation.SET -> {
                    bulkActionModel.field = "preparationDays"
                    // Backend code of the set operation
                    bulkActionModel.action = "4101"
                    // Example: a SET with preparationTime 3 gives field preparationDays and value
                    // 3.
                    bulkActionModel.value = bulkAction.preparationTime
                }
                else -> {}
            }
        }
        return listOf(bulkActionModel)
    }

    fun mapProductIds(data: List<SimpleProductModel>?): List<Int>? {
        if (data.isNullOrEmpty()) return null
        val productIds = ArrayList<Int>()
        for (item in data) {
            // Blank ids are skipped, so ids "12", "" and "7" give [12, 7]. The result can be
            // shorter than the input, or empty.
            if (item.id.isNotBlank()) {
                productIds.add(item.id.toInt())
            }
        }
        return productIds
    }

}
