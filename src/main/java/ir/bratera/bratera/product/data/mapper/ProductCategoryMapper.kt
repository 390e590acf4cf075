/*
 * Converts network and database category and variation models into repository and domain models.
 * Suggested and final categories each carry a parent chain, which is mapped recursively from child
 * to root, so a chain three levels deep yields three nested ProductCategoryRepoModel objects.
 * Variation titles are matched against two fixed strings to pick SIZE or COLOR, and each value
 * takes its variation's type. The class holds no state, so its methods can be called in any order.
 */
package ir.bratera.bratera.product.data.mapper

import ir.bratera.bratera.data.model.entity.ProductCategory
import ir.bratera.bratera.product.data.model.CategoryResponseModel
import ir.bratera.bratera.product.data.model.GetVariationsResponseItem
import ir.bratera.bratera.product.data.model.SuggestedCategoryResponseModel
import ir.bratera.bratera.product.data.model.SuggestedCategoryResultResponseModel
import ir.bratera.bratera.product.data.model.VariationModel
import ir.bratera.bratera.product.model.ProductCategoryModel
import ir.bratera.bratera.product.model.ProductCategoryRepoModel

class ProductCategoryMapper {

    /**
     * Copies a suggested category and its parent chain recursively; a null input returns null,
     * which also ends the recursion at the root. A missing id or title becomes an empty string.
     */
    private fun mapToProductCategory(scr: SuggestedCategoryResponseModel?): ProductCategoryRepoModel? {
        scr?.let {
            return ProductCategoryRepoModel(
                id = scr.catId ?: "",
                title = scr.catTitle ?: "",
                parent = mapToProductCategory(scr.catParent)
            )
        } ?: return null
    }

    /**
     * Builds one domain model per database category and keeps the list order.
     */
    fun mapListToDomainModel(list: List<ProductCategory>): List<ProductCategoryModel> {
        return list.map { item ->
            ProductCategoryModel(
                id = item.id,
                title = item.title,
                placeHolder = item.placeHolder,
                parentId = item.parentId
            ).apply {
                // unitType is set only when unit_type_id is present, and its parent_id is stored
                // as its string form.
                item.unit_type_id?.let {
                    unitType = ProductCategoryModel.UnitType(
                        id = it.id,
                        title = it.title,
                        parentId = it.parent_id.toString()
                    )

                }
            }
        }
    }

    /**
     * Maps a final category and its parents recursively; id is turned into a string, while a null
     * title or placeholder becomes an empty string. A null input gives null, which ends the parent
     * chain.
     */
    fun mapProductFinalCategoryModel(data: CategoryResponseModel?): ProductCategoryRepoModel? {
        return data?.let {
            ProductCategoryRepoModel(
                id = data.id.toString(),
                title = data.title ?: "",
                placeHolder = data.placeholder ?: "",
                parent = mapProductFinalCategoryModel(data.parent)
            )
        }
    }

    fun mapToSuggestedCategoryList(scrr: SuggestedCategoryResultResponseModel?): List<ProductCategoryRepoModel>? {
        // Any status other than exactly "OK" returns null, and so does a null response, because
        // the safe call then yields null.
        if (scrr?.status != "OK") return null
        val resultList = mutableListOf<ProductCategoryRepoModel>()
        // A null result list still returns an empty list rather than null, and null entries are
        // dropped because mapToProductCategory returns null for them.
        scrr?.result?.let {
            it.forEach {
                mapToProductCategory(it)?.let { resultList.add(it) }
            }
        }
        return resultList
    }

    /**
     * Maps each variation in order; the type comes from an exact match of the title against two
     * fixed strings, and any other title leaves the type null. Each value uses its parent
     * variation's title to pick its type, so all values of one variation share that type.
     */
    fun mapToVariationList(res: List<GetVariationsResponseItem>): List<VariationModel> {
        return res.map {
            VariationModel(
                id = it.id,
                title = it.title,
                type = when (it.title){
                    "سایز" -> VariationModel.Type.SIZE
                    "رنگ" -> VariationModel.Type.COLOR
                    else -> null
                },
                values = it.values.map { value ->
                    VariationModel.Value(
                        id = value.id,
                        title = value.title,
                        value = value.value,
                        type = when (it.title){
                            "سایز" -> VariationModel.Type.SIZE
                            "رنگ" -> VariationModel.Type.COLOR
                            else -> null
                        }
                    )
                }

            )
        }
    }
}
