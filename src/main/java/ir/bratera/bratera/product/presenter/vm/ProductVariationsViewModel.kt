package ir.bratera.bratera.product.presenter.vm

import androidx.lifecycle.ViewModel
import ir.bratera.bratera.product.data.model.VariantModel

class ProductVariationsViewModel : ViewModel() {
    /**
     * This starts empty. The read-only List type means the list is replaced rather than edited in
     * place.
     */
    var tempVariants: List<VariantModel> = ArrayList()
}
