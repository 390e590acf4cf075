/*
 * Gives the variation selector the variations for a category id by returning the category
 * repository's LiveData unchanged, with no caching or rewrapping here.
 */
package ir.bratera.bratera.product.presenter.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.product.data.model.VariationModel
import ir.bratera.bratera.product.data.repository.ProductCategoryRepository

class VariationSelectorViewModel(private val productCategoryRepository: ProductCategoryRepository) : ViewModel() {

    fun getVariations(categoryId: Int): LiveData<DataWrapper<List<VariationModel>>> {
        return productCategoryRepository.getVariations(categoryId)
    }
}
