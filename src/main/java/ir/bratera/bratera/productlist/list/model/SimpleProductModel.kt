/*
 * Mutable, serializable product summary for a list, holding prices, counters, status, a selection
 * flag, variants and the fetch states for statistics and publishing. Every constructor field has a
 * default, so an empty instance can be built and filled in later.
 */
package ir.bratera.bratera.productlist.list.model

import ir.bratera.bratera.data.AppEnums
import java.io.Serializable

data class SimpleProductModel(
  var id: String = "",
  var name: String = "",
  var pictureUrl: String = "",
  var thumbnailUrl: String = "",
  var price: Int = 0,
  var priceByToman: Int = 0,
  var primaryPrice: Int = 0,
  var discountedPercent: Int = 0,
  var quantity: Int = 0,
  var viewCount: Int = 0,
  var likeCount: Int = 0,
  var saleCount: Int = 0,
  var ratingValue: Double = 0.0,
  var ratingCount: Int = 0,
  var statusId: AppEnums.ProductStatusEnum = AppEnums.ProductStatusEnum.AVAILABLE,
  var statusTitle: String= "",
  var isChecked: Boolean = false,
  var preparationDays: Int = 0,
  var statisticsFetchState: ProductStatisticsFetchStatus = ProductStatisticsFetchStatus.NONE,
  var rejectedReasons: List<RejectedReasonRepoModel> = emptyList(),
  var variants: List<VariantRepoModel> = emptyList(),
  var hasSelectableVariation: Boolean = false,
  var productPublishFetchStatus: ProductPublishFetchStatus = ProductPublishFetchStatus.NONE,

) : Serializable, Cloneable {
  /**
   * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, while
   * clone still carries its value over.
   */
  var isUnderReview: Boolean = false

  /**
   * Shallow copy through Object.clone: the lists and enum values are shared with the original, not
   * duplicated.
   */
  public override fun clone(): SimpleProductModel {
    return super.clone() as SimpleProductModel
  }
}
