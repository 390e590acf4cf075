package ir.bratera.bratera.producteditor

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ProductVideo(var id: String = "", var uri: Uri? = null, var thumbnail: String = "") : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, id, uri, then thumbnail. A null
     * id or thumbnail read back becomes an empty string.
     */
    constructor(input: Parcel) : this() {
        id = input.readString() ?: ""
        uri = input.readValue(Uri::class.java.classLoader) as Uri?
        thumbnail = input.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeValue(uri)
        dest.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductVideo> = object : Parcelable.Creator<ProductVideo> {
            override fun createFromParcel(input: Parcel): ProductVideo {
                return ProductVideo(input)
            }

            override fun newArray(size: Int): Array<ProductVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
