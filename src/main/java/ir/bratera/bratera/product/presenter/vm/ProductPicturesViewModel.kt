package ir.bratera.bratera.product.presenter.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.R
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.producteditor.FormValidationMessage
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.usersession.UserSessionRepository
import javax.inject.Inject

@HiltViewModel
class ProductPicturesViewModel @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val sessionRepository: UserSessionRepository
) : ViewModel() {
    /**
     * postValue can be called from any thread, but if several values are posted before the main
     * thread runs, observers get only the last one.
     */
    val showValidationMessageEvent: MutableLiveData<FormValidationMessage> = MutableLiveData<FormValidationMessage>()

    /**
     * isProductImagesValid
     *
     * Checks if the product images list is valid or not.
     * @return [Boolean] Returns true if valid, false otherwise.
     **/
    fun isProductImagesValid(list: List<ProductPicture>?): Boolean {
        // A null list and an empty list are both rejected with the same message on the picker
        // view.
        if (list.isNullOrEmpty()) {
            postValidationMessage(viewId = R.id.spmv, message = R.string.simple_product_image_not_picked)
            return false
        }
        return true
    }

    /**
     * Unlike the name form, no free-text message is sent here, only the resource id.
     */
    private fun postValidationMessage(viewId: Int, @StringRes message: Int){
        showValidationMessageEvent.postValue(FormValidationMessage(viewId, message))
    }


    fun getSchoolPhotographyGuideLink(): String? {
      return featureFlagsRepository.schoolPhotographyGuideLink
    }

    fun getUploadVideoSize(): Int {
        return featureFlagsRepository.videoMaxUploadSize
    }

    fun getUploadVideoTime(): Int {
        return featureFlagsRepository.videoMaxUploadTime
    }

    fun getVendorId(): String? = sessionRepository.vendorId

    /**
     * isPrimaryImageValid
     *
     * Checks if the primary product image in the images list is valid or not.
     * @return [Boolean] Returns true if valid, false otherwise.
     **/
    fun isPrimaryImageValid(item: ProductPicture?): Boolean {
        // Only null fails. Any non-null picture is accepted with no further checks.
        item?: run {
            postValidationMessage(viewId = R.id.spmv, message = R.string.simple_product_primary_image_not_selected)
            return false
        }
        return true
    }
}
