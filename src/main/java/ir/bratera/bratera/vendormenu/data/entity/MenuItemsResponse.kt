/*
 * Data classes modelling a menu-items response as a tree: items hold results, each result holds
 * metadata, and metadata may hold one level of sub-menus.
 */
package ir.bratera.bratera.vendormenu.data.entity

/**
 * Both the list and its entries may be null, so callers must check both before reading an item.
 */
data class MenuItemsResponse(val items: List<Item?>?) {
    data class Item(val name: String, val title: String, val description: String, val tab_name: String,
                    val rank: Double, val type: Int, val ui: String, val result: List<Result?>, val background: Background,
                    val image: Image, val more_link: String, val coupon_code: String, val clusters: Clusters,
                    val meta_data: MetaData
    ) {
        data class Result(val id: Int, val metadata: Metadata) {
            data class Metadata(val type: Int, val name: String?, val active: Boolean?, val webview_url: String?, val ui: Ui?, val sub_menu: List<SubMenu?>?) {
                data class Ui(val text: String, val description: String, val icon: String, val link: String, val toast: String)
                /**
                 * Has no sub_menu field, so sub-menus cannot nest further, and its Ui lacks
                 * description.
                 */
                data class SubMenu(val type: Int, val name: String?, val active: Boolean?, val webview_url: String?, val ui: Ui?) {
                    data class Ui(val text: String, val icon: String, val link: String, val toast: String)
                }
            }
        }

        data class Background(val EXTRA_SMALL: String, val SMALL: String, val MEDIUM: String, val LARGE: String)
        data class Image(val EXTRA_SMALL: String, val SMALL: String, val MEDIUM: String, val LARGE: String)
        /**
         * These plain classes have no properties, so two instances are equal only when identical.
         */
        class Clusters
        class MetaData
    }
}
