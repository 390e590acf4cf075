/*
 * Label list of shipping cities, where tapping a label's remove button unmarks the city as
 * selected and removes the label at the position it was bound with.
 */
package ir.bratera.bratera.producteditor.newdesign

import ir.bratera.bratera.databinding.ItemListLabelBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel

class ShippingAreaLabelAdapter :
    LabelAdapter<CityModel>() {


    override fun bindView(binding: ItemListLabelBinding, position: Int, item: CityModel?) {
        binding.textLabel.text = item?.title
        binding.imageButtonRemoveLabel.setOnClickListener {
            item?.isSelected = false
            removeLabel(position)
        }
    }
}
