package ir.bratera.bratera.product.presenter.vm

import androidx.lifecycle.ViewModel
import ir.bratera.bratera.product.data.model.VariantModel

class ProductVariationsViewModel : ViewModel() {
    /**
     * This starts empty. The variants screen edits it in place; the selector replaces it.
     */
    var tempVariants: MutableList<VariantModel> = ArrayList()
}
