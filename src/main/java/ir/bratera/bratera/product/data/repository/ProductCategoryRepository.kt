/*
 * Keeps a local table of product categories in step with a remote source and serves category trees
 * from it as LiveData. getProductCategories decides on a background thread whether to refetch,
 * flattens the nested web result into rows, replaces the whole table and records the category
 * version through the feature flags repository. The query methods read that table on the same
 * single-thread executor and post mapped domain models, so reads and writes queued there run one
 * at a time in submission order. Suggested categories and variations go straight to the fetcher
 * and are not stored.
 */
package ir.bratera.bratera.product.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.data.model.entity.ProductCategories
import ir.bratera.bratera.data.model.entity.ProductCategory
import ir.bratera.bratera.data.source.local.database.dao.ProductCategoryDao
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.product.data.dataSource.ProductCategoryFetcher
import ir.bratera.bratera.product.data.mapper.ProductCategoryMapper
import ir.bratera.bratera.product.data.model.VariationModel
import ir.bratera.bratera.product.model.ProductCategoryModel
import ir.bratera.bratera.product.model.ProductCategoryRepoModel
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ProductCategoryRepository constructor(
    private val fetcher: ProductCategoryFetcher,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val productCategoryDao: ProductCategoryDao,
    private val mapper: ProductCategoryMapper
) {

    /**
     * Single worker thread: every DAO call in this class is made from a task on it, so database
     * work never overlaps and runs in the order it was submitted.
     */
    val executor: Executor = Executors.newSingleThreadScheduledExecutor()

    /**
     * Flattens the nested web tree depth first, each node before its descendants, e.g.
     * [A{children:[B{children:[C]}]}, D] becomes A, B, C, D. Ids and parent ids are stored as
     * strings via toString, and placeHolder is set only when non-null, so otherwise the entity
     * keeps its own value.
     */
    private fun getCategoriesFromWebApiResult(result: List<ProductCategories>): List<ProductCategory> {
        val productCategories = ArrayList<ProductCategory>()
        for ((categoryId, title, parentId, placeHolder, children, type) in result) {
            val productCategory = ProductCategory(categoryId.toString(), parentId.toString(), title, type)
            placeHolder?.let { productCategory.placeHolder = it }
            productCategories.add(productCategory)
            if (!children.isNullOrEmpty()) {
                productCategories.addAll(getCategoriesFromWebApiResult(children))
            }
        }
        return productCategories
    }

    /**
     * Posts an empty success DataWrapper when the stored categories are kept or after a refresh
     * has been written, and an IOException wrapper when the fetch fails or returns no data.
     * parentId must parse as an integer, otherwise toInt throws on the caller's thread before any
     * task is queued.
     */
    fun getProductCategories(parentId: String): LiveData<DataWrapper<Void>> {
        val response: MutableLiveData<DataWrapper<Void>> = MutableLiveData()
        val categoryId = parentId.toInt()
        executor.execute {
            // Refetches when the feature flags ask for a category update, or when no rows exist
            // under this parent, for example on first use with an empty table.
            if (featureFlagsRepository.shouldUpdateProductCategory() || productCategoryDao.getProductCategoryWithParentId(categoryId).isEmpty()) {
                fetcher.getProductCategories {
                    if (it.hasException() || it.data == null) {
                        response.postValue(DataWrapper(IOException(), null))
                    } else {
                        val productCategories = getCategoriesFromWebApiResult(it.data!!)
                        productCategories.toString()
                        // The fetcher callback is not tied to the executor, so the database writes
                        // are handed back to it to stay serialized with the reads.
                        executor.execute {
                            // The table is cleared before inserting because the fetched list
                            // replaces the whole tree, and the version is recorded only after the
                            // new rows are stored.
                            productCategoryDao.removeAllCategory()
                            productCategoryDao.insertProductCategory(productCategories)
                            featureFlagsRepository.updateCurrentProductCategoryVersion()
                            response.postValue(DataWrapper(null, null))
                        }
                    }
                }
            } else {
                response.postValue(DataWrapper(null, null))
            }
        }
        return response
    }

    /**
     * Builds a two-level tree: the direct children of categoryId, each given its own children when
     * it has any. This costs one query for the first level plus one per first-level row.
     */
    fun getChildCategoryList(categoryId: String): LiveData<List<ProductCategoryModel>> {
        val result = MutableLiveData<List<ProductCategoryModel>>()
        executor.execute {
            val firstLevelCategories = productCategoryDao.getProductCategoryWithParentId(categoryId.toInt())
            val firstLevelCategoriesDomains = ProductCategoryMapper().mapListToDomainModel(firstLevelCategories)
            // The index pairs each DAO row with the mapped model at the same position, so this
            // relies on the mapper returning one model per row in the same order.
            for ((index, level) in firstLevelCategories.withIndex()) {
                val secondLevelCategoriesDB = productCategoryDao.getProductCategoryWithParentId(level.id.toInt())
                val secondLevelCategories = ProductCategoryMapper().mapListToDomainModel(secondLevelCategoriesDB)
                if (!secondLevelCategories.isNullOrEmpty()) {
                    firstLevelCategoriesDomains[index].children = secondLevelCategories
                }
            }
            result.postValue(firstLevelCategoriesDomains)
        }
        return result
    }

    /**
     * Returns every stored category as one flat list, with no children attached.
     */
    fun getDeepCategoryList(): LiveData<List<ProductCategoryModel>> {
        val result = MutableLiveData<List<ProductCategoryModel>>()
        executor.execute {
            val categories = productCategoryDao.getAllProductCategory()
            result.postValue(ProductCategoryMapper().mapListToDomainModel(categories))
        }
        return result
    }

    /**
     * get all second level of category from db
     * @param secondLevelId selected second level id
     * @return return list of second level category from db
     * */
    fun getSecondLevel(secondLevelId: String): LiveData<List<ProductCategoryModel>> {
        // Looks up the given category's parentId and returns every category under that parent,
        // each with its own children, in the same shape as getChildCategoryList. A blank id or an
        // id with no stored row posts an empty list.
        val secondLevelCategoryResponse = MutableLiveData<List<ProductCategoryModel>>()
        executor.execute {
            if (secondLevelId.isBlank()) {
                secondLevelCategoryResponse.postValue(ArrayList<ProductCategoryModel>())
            } else {
                val selectedSecondLevel = productCategoryDao.getProductCategoryWithId(secondLevelId.toInt())
                if (selectedSecondLevel.size > 0) {
                    val firstLevelCategories = productCategoryDao.getProductCategoryWithParentId(selectedSecondLevel[0].parentId.toInt())
                    val firstLevelCategoriesDomains = ProductCategoryMapper().mapListToDomainModel(firstLevelCategories)
                    for ((index, level) in firstLevelCategories.withIndex()) {
                        val secondLevelCategoriesDB = productCategoryDao.getProductCategoryWithParentId(level.id.toInt())
                        val secondLevelCategories = ProductCategoryMapper().mapListToDomainModel(secondLevelCategoriesDB)
                        if (!secondLevelCategories.isNullOrEmpty()) {
                            firstLevelCategoriesDomains[index].children = secondLevelCategories
                        }
                    }
                    secondLevelCategoryResponse.postValue(firstLevelCategoriesDomains)
                } else {
                    secondLevelCategoryResponse.postValue(ArrayList<ProductCategoryModel>())
                }
            }
        }
        return secondLevelCategoryResponse
    }

    /**
     * check if selected category is level 2
     * @param categoryId
     * @return if selected category is level 2 return true.
     * */
    fun isSecondLevel(categoryId: String): LiveData<Boolean> {
        // True only when a row with this id exists and its stored parentId equals the string "0";
        // a blank or unknown id gives false.
        val secondLevelResponse = MutableLiveData<Boolean>()
        executor.execute {
            if (categoryId.isBlank()) {
                secondLevelResponse.postValue(false)
            } else {
                val selectedCategory = productCategoryDao.getProductCategoryWithId(categoryId.toInt())
                secondLevelResponse.postValue(selectedCategory != null && selectedCategory.size > 0 && selectedCategory[0].parentId == "0")
            }
        }
        return secondLevelResponse
    }

    /**
     * get selected category with its parent chain from db
     * @param categoryId selected category
     * @return return selected category from db
     * */
    fun getProductFinalCategoryModel(categoryId: String): LiveData<ProductCategoryRepoModel?> {
        val result = MutableLiveData<ProductCategoryRepoModel?>()
        executor.execute {
            result.postValue(getProductFinalCategory(categoryId))
        }
        return result
    }

    // walks up the parent chain recursively until no category is found
    private fun getProductFinalCategory(categoryId: String): ProductCategoryRepoModel? {
        // Recursion stops when the DAO finds no row for the id; e.g. for a chain 42 -> 7 -> 0 with
        // no row for 0, the model for 42 has parent 7, and 7 has a null parent. Each level costs
        // one query.
        val firstProductCategory = productCategoryDao.getFirstProductCategory(categoryId.toInt())
        firstProductCategory?.let {
            val category = ProductCategoryRepoModel(it.id, it.title, it.placeHolder, null, null)
            // unitType is filled only when the row carries a unit type; otherwise it is left
            // unset.
            it.unit_type_id?.let { type ->
                category.unitType = ProductCategoryRepoModel.UnitType(type.id, type.title, type.parent_id)
            }
            category.parent = getProductFinalCategory(it.parentId)
            return category
        }
        return null
    }

    /**
     * Not cached and not run on the executor: the fetcher's callback posts either the exception or
     * the mapped suggestions, with rsp.data passed to the mapper as it is.
     */
    fun getSuggestedCategories(title: String): LiveData<DataWrapper<List<ProductCategoryRepoModel>>> =
        MutableLiveData<DataWrapper<List<ProductCategoryRepoModel>>>()
            .apply {
                fetcher.getSuggestedCategories(title) { rsp ->
                    postValue(
                        if (rsp.hasException()) DataWrapper(rsp.exception, null)
                        else DataWrapper(
                            null,
                            mapper.mapToSuggestedCategoryList(rsp.data)
                        )
                    )
                }
            }

    /**
     * Same flow as getSuggestedCategories, but a missing payload is mapped as an empty list, so a
     * successful call with no data posts an empty list.
     */
    fun getVariations(categoryId: Int): LiveData<DataWrapper<List<VariationModel>>> =
        MutableLiveData<DataWrapper<List<VariationModel>>>()
            .apply {
                fetcher.getVariations(categoryId) { rsp ->
                    postValue(
                        if (rsp.hasException()) DataWrapper(rsp.exception, null)
                        else DataWrapper(
                            null,
                            mapper.mapToVariationList(rsp.data ?: emptyList())
                        )
                    )
                }
            }

}
