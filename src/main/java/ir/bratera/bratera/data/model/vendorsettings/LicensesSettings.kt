/*
 * Holds a vendor's licence settings as a Parcelable data class, and exposes the licence pictures
 * as a list of int ids.
 */
package ir.bratera.bratera.data.model.vendorsettings

import android.os.Parcelable
import ir.bratera.bratera.producteditor.ProductPicture
import kotlinx.parcelize.Parcelize

@Parcelize
data class LicensesSettings(
        val identifier: String?,
        val photoResponseModelList: List<ProductPicture>?,
        val acceptCondition: Int

): Parcelable
{
        fun getLicensesIds(): List<Int>
        {
                val list = ArrayList<Int>()
                // A null or empty picture list gives an empty list, never null. Otherwise the ids
                // keep the pictures' order.
                if(!photoResponseModelList.isNullOrEmpty())
                        photoResponseModelList.forEach {
                          list.add(it.id.toInt())
                        }
                return list
        }
}
