/*
 * Models a searched product row for the UI as one of three closed variants, all exposing the same
 * shared fields through the base type while each data class carries its own copies for equality
 * and copying. Callers can read id, price, inventory and the rest without knowing the variant, and
 * can branch over the variants exhaustively with `when`.
 */
package ir.bratera.bratera.product_search_component.presentation.model

/**
 * The private constructor means only the nested classes can extend this type. primaryPrice,
 * preparationDays and inventory have no base default, so each subclass supplies its own.
 */
sealed class ComponentProductSearchProductUIModel private constructor(
    val id: Long = 0,
    val isSelected: Boolean = false,
    val photoUrl: String = "",
    val title: String = "",
    val price: Long = 0,
    val primaryPrice: Long,
    val preparationDays: Int,
    val inventory: Int,
    val variantList: List<ComponentProductSearchProductVariantUIModel> = emptyList()
) {

    /**
     * Every parameter is forwarded to the base in declaration order, so equals and copy on the
     * underscored values match the shared fields.
     */
    data class Default(
        val id_: Long = 0,
        val isSelected_: Boolean = false,
        val photoUrl_: String = "",
        val title_: String = "",
        val price_: Long = 0,
        val primaryPrice_: Long = 0,
        val preparationDays_: Int = 0,
        val inventory_: Int = 0,
        val variantList_: List<ComponentProductSearchProductVariantUIModel> = emptyList()
    ) : ComponentProductSearchProductUIModel(
        id_, isSelected_, photoUrl_, title_, price_, primaryPrice_, preparationDays_, inventory_, variantList_
    )

    /**
     * The fields and defaults match Default exactly, so the two differ only in type.
     */
    data class PreparationDay(
        val id_: Long = 0,
        val isSelected_: Boolean = false,
        val photoUrl_: String = "",
        val title_: String = "",
        val price_: Long = 0,
        val primaryPrice_: Long = 0,
        val preparationDays_: Int = 0,
        val inventory_: Int = 0,
        val variantList_: List<ComponentProductSearchProductVariantUIModel> = emptyList()
    ) : ComponentProductSearchProductUIModel(
        id_, isSelected_, photoUrl_, title_, price_, primaryPrice_, preparationDays_, inventory_, variantList_
    )

    /**
     * The parameter order differs from the base, but each value is still passed to the matching
     * base slot. quantity and quantityViewIsDisplayed exist only here, so they count in this
     * class's equals and copy but not in the shared fields.
     */
    data class Quantity(
        val id_: Long = 0,
        val isSelected_: Boolean = false,
        val photoUrl_: String = "",
        val title_: String = "",
        val inventory_: Int = 0,
        val preparationDays_: Int = 0,
        val variantList_: List<ComponentProductSearchProductVariantUIModel> = emptyList(),
        val price_: Long = 0,
        val primaryPrice_: Long = 0,
        val quantity: Int = 0,
        val quantityViewIsDisplayed: Boolean = false
    ) : ComponentProductSearchProductUIModel(
        id_, isSelected_, photoUrl_, title_, price_, primaryPrice_, preparationDays_, inventory_, variantList_
    )
}
