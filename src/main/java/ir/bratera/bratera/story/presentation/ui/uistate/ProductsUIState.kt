package ir.bratera.bratera.story.presentation.ui.uistate

import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.story.domain.entity.Product

sealed class ProductsUIState {
    /** First page loading. */
    object Loading : ProductsUIState()

    /** A later page loading. */
    object LoadingMore : ProductsUIState()

    class ShowProducts(val products: List<Product>) : ProductsUIState()

    class ShowMoreProducts(val products: List<Product>) : ProductsUIState()

    object EndOfProducts : ProductsUIState()

    /** An error not described by the server is an unknown exception. */
    class LoadingFailed(val exception: Exception? = null) : ProductsUIState() {
        val errorHolder: DomainErrorHolder
            get() = exception as? DomainErrorHolder ?: DomainErrorHolder.UnknownException()
    }
}
