/*
 * Plain mutable fields with no logic: nothing here checks or resets them, so a value stays until a
 * caller overwrites it or the ViewModel is cleared.
 */
package ir.bratera.bratera.product.presenter.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.product.data.model.ProductHintsResponseModel
import ir.bratera.bratera.product.data.model.VariantModel
import ir.bratera.bratera.product.data.model.VariationModel
import ir.bratera.bratera.product.model.ProductCategoryRepoModel
import ir.bratera.bratera.product.model.ProductModel

/**
 * Holds the product form state that is used by more than one fragment.
 */
class ProductSharedViewModel : ViewModel() {
    var tempCategory: ProductCategoryRepoModel? = null
    var productId: String? = null
    var tempVariants: MutableList<VariantModel> = ArrayList()
    var tempAllCategoryVariations: ArrayList<VariationModel> = arrayListOf()
    /**
     * Starts as an empty ProductModel rather than null, so readers need no null check.
     */
    var productModel = ProductModel()
    var editMode: Boolean = false
    var duplicateMode: Boolean = false
    var checkedHaveVariationInPriceFragment: Boolean = false
    var selectedVariation: VariationModel? = null
    /**
     * hints is the only observable field; changing the other fields notifies nobody, so readers
     * must read them again.
     */
    var hints: MutableLiveData<ProductHintsResponseModel> = MutableLiveData()
    var showConfirmExitDialog: Boolean = false
}
