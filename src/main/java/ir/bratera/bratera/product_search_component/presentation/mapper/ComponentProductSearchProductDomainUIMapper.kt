/*
 * Turns a domain product search result into its UI model, keeping both counts and converting each
 * product into the UI row subtype chosen by the caller's row type. Each product's variants go
 * through the variant mapper, which in turn maps every variant property. The row type applies to
 * the whole list, so all products in one result share the same UI subtype.
 */
package ir.bratera.bratera.product_search_component.presentation.mapper

import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.product_search_component.domain.model.ComponentProductSearchProductDomainModel
import ir.bratera.bratera.product_search_component.domain.model.ComponentProductSearchProductListDomainModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductListUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ProductRowType

class ComponentProductSearchProductDomainUIMapper {

    /**
     * Both counts are copied unchanged, and only the product list is transformed.
     */
    fun mapListFrom(
        from: ComponentProductSearchProductListDomainModel,
        rowType: ProductRowType
    ): ComponentProductSearchProductListUIModel {
        return ComponentProductSearchProductListUIModel (
            productsCount = from.productsCount,
            resultCount = from.resultCount,
            products = from.products.listMap(rowType)
        )
    }

    /**
     * This member extension takes rowType, so it is the one called by mapListFrom, not the
     * imported single-argument listMap. It keeps list order and size.
     */
    private fun List<ComponentProductSearchProductDomainModel>.listMap(
        rowType: ProductRowType
    ): List<ComponentProductSearchProductUIModel> {
        return map {
            mapProductFrom(it, rowType)
        }
    }

    private fun mapProductFrom(
        from: ComponentProductSearchProductDomainModel,
        rowType: ProductRowType
    ): ComponentProductSearchProductUIModel {

        // The variant mapper has no fields, so building a new one per product only costs an
        // allocation.
        val mapper = ComponentProductSearchProductVariantDomainUIMapper()

        // As an expression, this when must cover every ProductRowType value, so adding a row type
        // fails to compile until a branch is added here.
        return when (rowType) {
            ProductRowType.Default -> {
                // The arguments are positional, so reordering the UI constructor's parameters
                // would silently swap same-typed values such as price and primaryPrice.
                ComponentProductSearchProductUIModel.Default(
                    from.productID,
                    false,
                    from.photoUrl,
                    from.name,
                    from.price,
                    from.primaryPrice,
                    from.preparationDay,
                    from.inventory,
                    mapper.listMap(from.variantList)
                )
            }
            ProductRowType.PreparationDay -> {
                ComponentProductSearchProductUIModel.PreparationDay(
                    from.productID,
                    false,
                    from.photoUrl,
                    from.name,
                    from.price,
                    from.primaryPrice,
                    from.preparationDay,
                    from.inventory,
                    mapper.listMap(from.variantList)
                )

            }
            ProductRowType.Quantity -> {
                // Named arguments guard the middle values, but the leading productID and false and
                // the trailing 0 still depend on parameter position.
                ComponentProductSearchProductUIModel.Quantity(
                    from.productID,
                    false,
                    photoUrl_ = from.photoUrl,
                    title_ = from.name,
                    inventory_ = from.inventory,
                    preparationDays_ = from.preparationDay,
                    variantList_ = mapper.listMap(from.variantList),
                    price_ = from.price,
                    primaryPrice_ = from.primaryPrice,
                    0,
                )
            }

        }

    }


}
