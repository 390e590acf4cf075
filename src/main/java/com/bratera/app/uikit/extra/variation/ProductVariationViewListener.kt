/*
 * Callbacks reporting either the matched variant or that no complete selection matches.
 */
package com.bratera.app.uikit.extra.variation

interface ProductVariationViewListener {
    fun onVariantSelected(selectedVariant: VariationUIModel)
    fun noVariantSelected()
}
