/*
 * Passes each products UI state emitted by a flow to the matching callback given at construction.
 * The product list or error holder is handed along where the state carries one. States matched by
 * no branch are ignored.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.story.domain.entity.Product
import ir.bratera.bratera.story.presentation.ui.uistate.ProductsUIState

import kotlinx.coroutines.flow.FlowCollector

internal class ProductsStateCollector(
  private val onLoading: () -> Unit,
  private val onLoadingMore: () -> Unit,
  private val onShowProducts: (products: List<Product>) -> Unit,
  private val onShowMoreProducts: (products: List<Product>) -> Unit,
  private val onEndOfProducts: () -> Unit,
  private val onLoadingFailed: (errorHolder: DomainErrorHolder) -> Unit
) : FlowCollector<ProductsUIState> {
  override suspend fun emit(uiState: ProductsUIState) {
    when (uiState) {
      // Loading, LoadingMore and EndOfProducts are single objects compared by equality, while the
      // other states are matched by type so their data can be read.
      ProductsUIState.Loading -> onLoading()
      ProductsUIState.LoadingMore -> onLoadingMore()
      is ProductsUIState.ShowProducts -> onShowProducts(uiState.products)
      is ProductsUIState.ShowMoreProducts -> onShowMoreProducts(uiState.products)
      ProductsUIState.EndOfProducts -> onEndOfProducts()
      is ProductsUIState.LoadingFailed -> onLoadingFailed(uiState.errorHolder)
      else -> {}
    }
  }
}
