/*
 * State of one property row: its value choices and the chosen one, null when none is picked.
 */
package com.bratera.app.uikit.extra.variation

data class PropertyRowUIModel(
    val propertyValueList: List<VariationUIModel.PropertyValue>,
    val selectedPropertyValue: VariationUIModel.PropertyValue?
)
