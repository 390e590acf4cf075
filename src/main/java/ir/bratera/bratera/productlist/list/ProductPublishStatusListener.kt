package ir.bratera.bratera.productlist.list

import ir.bratera.bratera.productlist.list.model.ProductPublishFetchStatus
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.view.CustomObserver

/**
 * Result of publishing or unpublishing one product row. The row leaves its progress state either
 * way. True means the product went into the review queue: the explanation dialog is shown and it
 * reloads the list when dismissed; otherwise the list is reloaded at once. A failure puts the row
 * back and shows the error.
 */
internal class ProductPublishStatusListener(
    private val item: SimpleProductModel,
    private val fragment: ProductListFragment
) : CustomObserver.ResultListener<Boolean> {

    override fun onSuccess(isProductForRevision: Boolean?) {
        item.productPublishFetchStatus = ProductPublishFetchStatus.Fetched
        fragment.adapter?.updateItem(item)
        if (isProductForRevision == true) {
            fragment.productInCheckQueue()
        } else {
            fragment.viewModel.reFetch()
        }
    }

    override fun onException(e: Exception) {
        item.productPublishFetchStatus = ProductPublishFetchStatus.NONE
        fragment.adapter?.updateItem(item)
        fragment.handleApiException(e)
    }
}
