/*
 * Pairs an uploaded picture's id with its Uri and flattens both into a Parcel so the pair can
 * travel as an Intent extra. Writing and reading use the same order: the id string first, then the
 * Uri value.
 */
package ir.bratera.bratera.producteditor

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class ProductPicture(
        val id: String, val uri: Uri
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeValue(uri)
    }

    /**
     * The string template turns a missing id into the text "null" instead of a null String.
     */
    private constructor(parcel: Parcel) : this(
            "${parcel.readString()}",
            parcel.readValue(Uri::class.java.classLoader) as Uri
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductPicture> {
            override fun createFromParcel(parcel: Parcel): ProductPicture {
                return ProductPicture(parcel)
            }

            override fun newArray(size: Int): Array<ProductPicture?> {
                return arrayOfNulls(size)
            }
        }
    }
}
