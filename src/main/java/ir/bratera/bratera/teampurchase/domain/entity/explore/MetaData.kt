/*
 * Holds the explore page's section titles, product link templates and vendor rules, each filled by
 * Gson from the JSON key named in its annotation.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("all_products_title")
    val allProductsTitle : String,
    @SerializedName("group_buy_product_title")
    val groupBuyProductTitle : String,
    @SerializedName("group_buy_product_url")
    val groupBuyProductUrl : String,
    @SerializedName("product_url")
    val productUrl : String,
    @SerializedName("rules")
    val rules : ArrayList<VendorRulesModel.VendorRulesModelItem>
)
