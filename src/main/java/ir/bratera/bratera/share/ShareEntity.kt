/*
 * Builds share messages and tracking links for a product or a live session. Each subclass supplies
 * a path and a component tag, and createLink joins the fixed host, that path, the chosen method's
 * title, the sharer's hash id and the tag into one query-string URL. createShareMessage then
 * returns that link alone or wraps it in a localized sentence. The class is Parcelable, so an
 * entity can be passed through a Bundle.
 */
package ir.bratera.bratera.share

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import ir.bratera.bratera.R
import ir.bratera.bratera.misc.Utils
import kotlinx.parcelize.Parcelize

sealed class ShareEntity : Parcelable {

    /**
     * Host prefix for every link. It is set on each construction rather than parcelled, because
     * Parcelize writes only the subclasses' constructor properties.
     */
    private val brateraLink: String = "https://bratera.com"

    //Share product
    @Parcelize
    class Product(
      private val id: Int,
      private val productName: String,
      private val productPrice: Long
    ) : ShareEntity() {

        @StringRes
        override fun getPersianTitle(): Int {
            return R.string.share_product_dialog_title
        }

        override fun createShareMessage(
          context: Context,
          userHashId: String,
          sharingMethod: SharingMethod
        ): String {
            val link = createLink(userHashId, sharingMethod)

            // Copying returns the bare URL. Every other method, OTHER included, gets the localized
            // sentence with the product name, the Toman-formatted price and the link.
            return when (sharingMethod) {
                SharingMethod.LINK_COPY -> {
                    link
                }
                else -> {
                    context.getString(
                      R.string.share_product_text,
                      productName, Utils.getFormattedPriceWithToman(context, productPrice),
                      link
                    )
                }
            }
        }

        override fun getBaseLink(): String {
            return "product/$id"
        }

        override fun getComponentName(): String {
            return "product-app-vendor"
        }
    }

    //Share live
    @Parcelize
    class Live(
      private val liveId: Int
    ) : ShareEntity() {

        @StringRes
        override fun getPersianTitle(): Int {
            return R.string.title_live
        }

        override fun createShareMessage(
          context: Context,
          userHashId: String,
          sharingMethod: SharingMethod
        ): String {
            // Live shares send only the link, whatever the method.
            return createLink(userHashId, sharingMethod)
        }

        override fun getBaseLink(): String {
            return "live/$liveId"
        }

        override fun getComponentName(): String {
            return "live-app-vendor"
        }
    }


    @StringRes
    internal abstract fun getPersianTitle(): Int

    internal abstract fun createShareMessage(
      context: Context,
      userHashId: String,
      sharingMethod: SharingMethod
    ): String

    protected abstract fun getBaseLink(): String
    protected abstract fun getComponentName(): String

    internal fun createLink(currentUserHashId: String, sharingMethod: SharingMethod): String {
        return "$brateraLink/${getBaseLink()}?utm_source=share&utm_medium=${sharingMethod.title}&user_hash_id=$currentUserHashId&from_component=${getComponentName()}"
    }
}
