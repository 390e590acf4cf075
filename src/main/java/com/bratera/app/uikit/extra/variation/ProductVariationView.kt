/*
 * Lets the user build a product variant by picking one value per property, shown as one Epoxy row
 * per property in a vertical list. bindData maps the incoming variants into a full
 * property-to-values map, can seed the picks from a starting variant, and renders. Each row tap
 * updates the pick list, recomputes the displayed map through VariationMapper, rerenders, and then
 * checks whether every property has a pick. If so and a variant matches, the first match goes to
 * the listener; otherwise the listener hears that nothing is selected. bindData must run before
 * rows appear, since all maps start empty.
 */
package com.bratera.app.uikit.extra.variation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.app.uikit.databinding.ProductVariationViewBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class ProductVariationView : ConstraintLayout {
    /**
     * All variants after mapping, searched when a full set of picks is matched.
     */
    private var initialVariants: List<VariationUIModel> = emptyList()
    /**
     * Every property mapped to all of its values across initialVariants; its key count is the
     * number of picks a complete selection needs.
     */
    private var variantsInitialMap = hashMapOf<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>>()
    /**
     * The property-to-values map that is actually rendered; it equals the initial map until picks
     * narrow it through the mapper.
     */
    private var variantsUIMap = hashMapOf<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>>()

    private val binding = ProductVariationViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val mapper = VariationMapper()
    /**
     * Current picks, kept at one entry per property id at most by updateSelectedList.
     */
    private val selectedPropertyValueList = arrayListOf<VariationUIModel.PropertyValue>()

    private var viewListener: ProductVariationViewListener? = null

    /**
     * Compares the pick count with the property count, which works because each property holds at
     * most one pick. With two properties, one pick always gives noVariantSelected; two picks run
     * the filter, hide the hint and report filteredList[0].
     */
    private fun checkIfAVariantsCompletelySelected() {
        if (selectedPropertyValueList.size == variantsInitialMap.size) {
            val filteredList = mapper.filterVariantsBySelectedPropertyValueList(
                variants = initialVariants,
                selectedPropertyList = selectedPropertyValueList
            )
            if (filteredList.isNotEmpty()) {
                showHideHintView(false)
                viewListener?.onVariantSelected(selectedVariant = filteredList[0])
            } else {
                viewListener?.noVariantSelected()
            }
        } else {
            viewListener?.noVariantSelected()
        }
    }

    fun showHideOverlayView(shouldShow: Boolean) {
        binding.overlay.isVisible = shouldShow
    }

    /**
     * Builds the hint from property titles: a fixed prefix, then each title followed by a space, a
     * separator word and a space, then a fixed suffix.
     */
    fun showHideHintView(shouldShow: Boolean) {
        binding.txtHint.isVisible = shouldShow
        if (shouldShow) {
            var convertedKeysList: String = "اول "
            variantsInitialMap.keys.map { it.title }.forEach {
                convertedKeysList = "$convertedKeysList$it و "
            }
            // removeRange excludes endIndex, so it deletes the two characters before the final
            // space, which are the last separator and its leading space. For titles A and B,
            // "prefix A sep B sep " becomes "prefix A sep B " before the suffix.
            convertedKeysList = "${convertedKeysList.removeRange(
                startIndex = convertedKeysList.lastIndex - 2,
                endIndex = convertedKeysList.lastIndex
            )}محصول را انتخاب کن."
            binding.txtHint.text = convertedKeysList
        }
    }

    /**
     * Rebuilds every Epoxy model from variantsUIMap on each call; row order follows the HashMap's
     * iteration order, while the values inside a row are sorted by title.
     */
    private fun renderVariants() {
        //render properties
        binding.recyclerProperties.withModels {
            variantsUIMap.entries.toList().forEach { property ->
                val propertyValueList = arrayListOf<VariationUIModel.PropertyValue>()
                property.value.sortedBy { it.title }.forEach { value ->
                    propertyValueList.add(
                        VariationUIModel.PropertyValue(
                            property = property.key,
                            value = value
                        )
                    )
                }
                // Null when this property has no pick, so the row shows nothing as chosen.
                val selectedPropertyValue = selectedPropertyValueList.find {
                    it.property == property.key
                }
                val propertyRowUIModel = PropertyRowUIModel(
                    propertyValueList = propertyValueList.toList(),
                    selectedPropertyValue = selectedPropertyValue
                )
                propertyRowView {
                    // Keyed by property id so Epoxy can match rows across rebuilds.
                    this.id(property.key.id)
                    this.uiModel(propertyRowUIModel)
                    // The order matters: the pick list must change before the map is recomputed
                    // and rows redrawn, and the completeness check then runs on the new state.
                    this.rowListener { selectedProperty ->
                        updateSelectedList(
                            selectedProperty = selectedProperty!!
                        )
                        updateUIAfterAPropertyValueSelected()
                    }
                }
            }
        }
    }

    /**
     * Toggles a pick: tapping a property's current value removes it, tapping another value of that
     * property replaces the old one, and a property with no pick gains one.
     */
    private fun updateSelectedList(selectedProperty: VariationUIModel.PropertyValue) {
        // isSelected is forced to false so stored picks compare equal no matter what flag the row
        // set on the tapped value.
        val dividedPropertyValue = selectedProperty.copy(
            value = selectedProperty.value.copy(isSelected = false)
        )
        if (!selectedPropertyValueList.contains(dividedPropertyValue)) {
            // Matched by property id alone.
            val sameProperty = selectedPropertyValueList.find { it.property.id == dividedPropertyValue.property.id }
            if (sameProperty == null) {
                selectedPropertyValueList.add(dividedPropertyValue)
            } else {
                selectedPropertyValueList.remove(sameProperty)
                selectedPropertyValueList.add(dividedPropertyValue)
            }
        } else {
            selectedPropertyValueList.remove(dividedPropertyValue)
        }
    }

    /**
     * Starts from the initial map on every call rather than from the previous shown map, combining
     * it with the current picks and all variants.
     */
    private fun updateUIAfterAPropertyValueSelected() {
        variantsUIMap = mapper.makeNewVariantsHashmap(
            initialMap = variantsInitialMap,
            selectedPropertyValueList = selectedPropertyValueList,
            initialVariants = initialVariants
        )
        renderVariants()
        checkIfAVariantsCompletelySelected()
    }

    /**
     * Resets all state for a new variant list: hides the loading indicator, rebuilds both maps and
     * clears old picks. It only renders; the listener is first called after a row tap.
     */
    fun bindData(
        variants: List<VariationInitialModel>,
        listener: ProductVariationViewListener,
        initialSelectedVariant: VariationInitialModel?,
    ) {
        binding.variationLoading.gone()
        binding.recyclerProperties.visible()
        viewListener = listener
        initialVariants = mapper.createInitialVariants(
            variants = variants
        )
        variantsInitialMap = mapper.createVariantsInitialMap(
            variants = initialVariants
        )
        selectedPropertyValueList.clear()

        if (initialSelectedVariant != null) {
            // Rebuilds each property/value pair of the starting variant from id and title only, so
            // a later pick on the same property replaces it by id.
            initialSelectedVariant.properties.forEach { variationSelectedModelProperty ->
                selectedPropertyValueList.add(
                    VariationUIModel.PropertyValue(
                        property = VariationUIModel.PropertyValue.Property(
                            id = variationSelectedModelProperty.property.id,
                            title = variationSelectedModelProperty.property.title
                        ),
                        value = VariationUIModel.PropertyValue.Value(
                            id = variationSelectedModelProperty.value.id,
                            title = variationSelectedModelProperty.value.title
                        )
                    )
                )
            }
            variantsUIMap = mapper.makeNewVariantsHashmap(
                initialMap = variantsInitialMap,
                selectedPropertyValueList = selectedPropertyValueList,
                initialVariants = initialVariants
            )
            "variantsUIMap = $variantsUIMap"
        } else {
            // Without a starting variant, every value of every property is offered.
            variantsUIMap = variantsInitialMap
        }
        renderVariants()
    }

    /**
     * Called from each constructor; binding is already inflated, because property initializers run
     * before a secondary constructor's body. The loading indicator stays visible until bindData
     * swaps it for the list.
     */
    fun initView(context: Context) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerProperties.layoutManager = layoutManager
        binding.recyclerProperties.isNestedScrollingEnabled = true
        binding.variationLoading.visible()
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }
}

/**
 * Adds a value under a property without duplicates: an existing list is copied, extended only if
 * the value is absent, and stored back as a read-only list, while a new key gets a one-item list.
 * Adding Red to Colour twice leaves [Red].
 */
fun HashMap<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>>.addPropertyValue(
    property: VariationUIModel.PropertyValue.Property,
    value: VariationUIModel.PropertyValue.Value,
) {
    if (this.containsKey(property)) {
        val existingValues = this[property]?.toMutableList() ?: mutableListOf()
        if (!existingValues.contains(value)) {
            existingValues.add(value)
            this[property] = existingValues.toList()
        }
    } else {
        this[property] = listOf(value)
    }
}
