/*
 * Converts photo response models into ProductPicture items, using each photo's id as a string and
 * its small field parsed as a Uri; order is kept, and an empty input gives an empty list.
 */
package ir.bratera.bratera.settings.license_settings.presentation

import android.net.Uri

import ir.bratera.bratera.data.model.vendor.PhotoResponseModel
import ir.bratera.bratera.producteditor.ProductPicture

class LicensesPicturesMapper {
    companion object {
        fun photoResponseModelToProductPicture(list: List<PhotoResponseModel>): List<ProductPicture> {
            val pictures = mutableListOf<ProductPicture>()
            list.forEach {
                val photoResponseModel = it
                pictures.add(
                    ProductPicture(
                        it.id.toString(),
                        uri = Uri.parse(photoResponseModel.small)
                    )
                )
            }

            return pictures
        }
    }
}
