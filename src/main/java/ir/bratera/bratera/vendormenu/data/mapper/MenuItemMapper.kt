/*
 * Turns the network menu response into a flat list of domain MenuItem objects, one nested level
 * deep. map picks the response entry and sends each result's metadata through mapFrom, which
 * copies fields and builds sub-items inline. The two disable methods then change already-mapped
 * items in place: they set active to false and attach a fixed toast message. They should run on
 * the list that map returns, since a later map call creates fresh, enabled objects.
 */
package ir.bratera.bratera.vendormenu.data.mapper

import ir.bratera.bratera.vendormenu.data.entity.MenuItemsResponse
import ir.bratera.bratera.vendormenu.domain.entity.MenuItem

class MenuItemMapper : Mapper<MenuItemsResponse.Item.Result.Metadata, MenuItem> {

    /**
     * Uses substring matching, so a link argument of "pay" also disables an item whose link is
     * "/app/pay/history". Items with a null link are skipped.
     */
    fun disableItemLink(list: List<MenuItem>, link: String) {
        list
            .filter { it.link != null }
            .filter { it.link!!.contains(link) }
            .forEach {
                it.active = false
                it.toast = "در حال حاضر امکان استفاده از این قسمت وجود ندارد."
            }
    }

    /**
     * Needs an exact name match, unlike disableItemLink. Items with a null name never match.
     */
    fun disableItemName(list: List<MenuItem>, name: String) {
        list
            .filter { it.name != null }
            .filter { it.name == name }
            .forEach {
                it.active = false
                it.toast = "در حال حاضر امکان استفاده از این قسمت وجود ندارد."
            }
    }

    fun map(menuItemsResponse: MenuItemsResponse): List<MenuItem> {
        // Only the last item of the response holds the menu
        return menuItemsResponse.items?.findLast {
            true
        }?.result?.filterNotNull()?.map {
            this.mapFrom(it.metadata)
        } ?: emptyList()
    }

    /**
     * If ui is null, then text, description, icon, link and toast all come out null. If sub_menu
     * is null, subItems stays null rather than becoming an empty list.
     */
    override fun mapFrom(from: MenuItemsResponse.Item.Result.Metadata): MenuItem {
        return MenuItem(
            type = from.type,
            name = from.name,
            active = from.active,
            text = from.ui?.text,
            description = from.ui?.description,
            icon = from.ui?.icon,
            link = from.ui?.link,
            subItems = from.sub_menu?.filterNotNull()?.map {
                // Sub-menu entries keep their own type and get no description or nested subMenu.
                MenuItem(
                    type = it.type,
                    name = it.name,
                    active = it.active,
                    text = it.ui?.text,
                    icon = it.ui?.icon,
                    link = it.ui?.link,
                    webview_url = it.webview_url,
                    toast = it.ui?.toast
                )
            },
            webview_url = from.webview_url,
            toast = from.ui?.toast
        )
    }
}
