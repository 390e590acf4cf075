/*
 * Gives the category-selection screens access to category data, variations, product hints and the
 * related feature flags. Almost every member forwards directly to ProductCategoryRepository or
 * ProductRepository and returns its LiveData unchanged. The flag properties read the current
 * create-product configuration each time they are accessed, so they reflect any update to the
 * flags without caching here.
 */
package ir.bratera.bratera.product.presenter.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.product.data.model.ProductHintsResponseModel
import ir.bratera.bratera.product.data.model.VariationModel
import ir.bratera.bratera.product.data.repository.ProductCategoryRepository
import ir.bratera.bratera.product.data.repository.ProductRepository
import ir.bratera.bratera.product.model.ProductCategoryModel
import ir.bratera.bratera.product.model.ProductCategoryRepoModel

class ProductCategoryViewModel(
    private val categoryRepository: ProductCategoryRepository,
    private val productRepository: ProductRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {
    fun isSecondLevel(categoryId: String): LiveData<Boolean> {
        return categoryRepository.isSecondLevel(categoryId)
    }

    fun getSecondLevel(secondLevelId: String): LiveData<List<ProductCategoryModel>> {
        return categoryRepository.getSecondLevel(secondLevelId)
    }

    fun getSuggestedCategories(title: String): LiveData<DataWrapper<List<ProductCategoryRepoModel>>> {
        return categoryRepository.getSuggestedCategories(title)
    }

    fun getChildCategoryList(categoryId: String): LiveData<List<ProductCategoryModel>> {
        return categoryRepository.getChildCategoryList(categoryId)
    }

    fun getProductFinalCategoryModel(categoryId: String): LiveData<ProductCategoryRepoModel?> {
        return categoryRepository.getProductFinalCategoryModel(categoryId)
    }

    /**
     * A getter, not a stored value: each read asks the repository again for the children of
     * category id "0".
     */
    val categoriesFirstLevelWithChildes: LiveData<List<ProductCategoryModel>>
        get() = categoryRepository.getChildCategoryList("0")

    /**
     * Also re-requested on every read, so a single observed instance should be held by the caller.
     */
    val deepCategoryList: LiveData<List<ProductCategoryModel>>
        get() = categoryRepository.getDeepCategoryList()

    fun getVariations(categoryId: Int): LiveData<DataWrapper<List<VariationModel>>> {
        return categoryRepository.getVariations(categoryId)
    }

    fun getHints(categoryId: Int): LiveData<DataWrapper<ProductHintsResponseModel>> {
        return productRepository.getProductHints(categoryId)
    }

    /**
     * True when the create-product configuration enables hints; callers use this to decide whether
     * getHints is worth requesting.
     */
    fun mustShowProductHints(): Boolean {
        return featureFlagsRepository.createProductConfigs.hint
    }

    /**
     * Read from the flags on each access, so it can change between reads.
     */
    val isVariationActive: Boolean
        get() = featureFlagsRepository.createProductConfigs.addVariation
}
