/*
 * Turns raw product variants into UI models and works out, for a current selection, which property
 * values are selected, available and in stock. createInitialVariants builds the UI list.
 * createVariantsInitialMap collects each property's distinct values from that list.
 * makeNewVariantsHashmap rebuilds the map against the selection and calls
 * filterVariantsBySelectedPropertyValueList to find the variants each candidate value would lead
 * to. All matching uses data-class equality, so a Value's isSelected and isExist flags are part of
 * every comparison.
 */
package com.bratera.app.uikit.extra.variation

internal class VariationMapper {

    fun createInitialVariants(
        variants: List<VariationInitialModel>
    ): MutableList<VariationUIModel> {
        // Only the first variant is checked. When it has exactly one property, each value's
        // isExist follows its own variant's stock, so stock 0 gives false; otherwise every value
        // starts as existing.
        val isSingleVariateProduct =
            variants.isNotEmpty() && variants[variants.indices.first].properties.size == 1
        return variants.map { variationInitialModel ->
            VariationUIModel(
                id = variationInitialModel.id,
                order = variationInitialModel.order,
                price = variationInitialModel.price,
                primaryPrice = variationInitialModel.primaryPrice,
                properties = variationInitialModel.properties.map {
                    VariationUIModel.PropertyValue(
                        property = VariationUIModel.PropertyValue.Property(
                            id = it.property.id,
                            title = it.property.title
                        ),
                        value = VariationUIModel.PropertyValue.Value(
                            id = it.value.id,
                            title = it.value.title,
                            isExist = if (isSingleVariateProduct) variationInitialModel.stock > 0 else true
                        )
                    )
                },
                stock = variationInitialModel.stock
            )
        }.toMutableList()
    }

    fun createVariantsInitialMap(
        variants: List<VariationUIModel>
    ): HashMap<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>> {
        val selectedProperties =
            HashMap<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>>()
        // Collects each property's distinct values in first-seen order, so Color across variants
        // Red, Blue, Red gives [Red, Blue]. A Value with the same id but different flags counts as
        // a separate entry.
        for (variation in variants) {
            for (propertyValue in variation.properties) {
                if (selectedProperties.containsKey(propertyValue.property)) {
                    val valueList =
                        selectedProperties[propertyValue.property]?.toMutableList() ?: mutableListOf()
                    if (!valueList.contains(propertyValue.value)) {
                        valueList.add(propertyValue.value)
                        selectedProperties[propertyValue.property] = valueList.toList()
                    }
                } else {
                    selectedProperties[propertyValue.property] = listOf(propertyValue.value)
                }
            }
        }
        return selectedProperties
    }

    fun filterVariantsBySelectedPropertyValueList(
        variants: List<VariationUIModel>,
        selectedPropertyList: List<VariationUIModel.PropertyValue>
    ): List<VariationUIModel> {
        val newFilteredVariants = variants.toMutableList()
        // A variant is kept only if its properties include every selected pair; an empty selection
        // keeps all variants.
        return newFilteredVariants.filter { it.properties.containsAll(selectedPropertyList) }
    }

    fun makeNewVariantsHashmap(
        initialMap: HashMap<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>>,
        selectedPropertyValueList: List<VariationUIModel.PropertyValue>,
        initialVariants: List<VariationUIModel>
    ): HashMap<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>> {
        val newHashHashMap =
            HashMap<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>>()
        initialMap.forEach { element ->
            element.value.forEach { value ->
                val model = VariationUIModel.PropertyValue(
                    property = element.key,
                    value = value
                )

                // Take Color {Red, Blue}, Size {S, M} and selection [Color=Red]. Red matches and
                // is marked selected. Blue lands in the next branch unchanged, because no other
                // property is selected. Size=S is checked against the variants that have both Red
                // and S.
                when {
                    selectedPropertyValueList.contains(model) -> {
                        newHashHashMap.addPropertyValue(
                            property = element.key,
                            value = value.copy(isSelected = true)
                        )
                    }
                    // True when the selection is empty or holds only values of this same property,
                    // so the value is kept as it is.
                    selectedPropertyValueList.filterNot { it.property == element.key }.isEmpty() -> {
                        newHashHashMap.addPropertyValue(
                            property = element.key,
                            value = value
                        )
                    }
                    else -> {
                        // Replaces this property's selected value with the candidate and keeps the
                        // other selections, so the lookup shows what choosing this value would
                        // give.
                        val newSelectedPropertyValueList =
                            selectedPropertyValueList.filterNot { it.property == element.key } + model
                        val availableVariants =
                            filterVariantsBySelectedPropertyValueList(
                                initialVariants,
                                newSelectedPropertyValueList
                            )

                        // Values with no matching variant are left out of the new map
                        when (availableVariants.size) {
                            0 -> null
                            // With one matching variant, isExist is true if that variant has
                            // stock. With several, it is true if any of them has stock above zero.
                            1 -> newHashHashMap.addPropertyValue(
                                property = element.key,
                                value = value.copy(isExist = availableVariants[0].stock > 0)
                            )
                            else -> newHashHashMap.addPropertyValue(
                                property = element.key,
                                value = value.copy(isExist = availableVariants.filter { it.stock > 0 }
                                    .isNotEmpty())
                            )
                        }
                    }
                }
            }
        }
        return newHashHashMap
    }

}
