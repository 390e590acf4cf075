/*
 * Builds the navigation graph from type-safe route classes, starting at the web view screen. Three
 * routes are fragment destinations and four are dialog destinations, and each fragment or dialog
 * type is bound to exactly one route type. Navigating with an instance of one of these route types
 * shows the matching destination.
 */
package ir.bratera.bratera.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment

import com.bratera.app.common.features.permissionmanager.PermissionBottomSheetFragment
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.vendor_route.VendorAppIsUpdateBottomSheetRoute
import com.bratera.app.navigation.vendor_route.VendorChatListRoute
import com.bratera.app.navigation.vendor_route.VendorChatRoute
import com.bratera.app.navigation.vendor_route.VendorRateAppBottomSheetRoute
import com.bratera.app.navigation.vendor_route.VendorUpdateAppBottomSheetRoute
import com.bratera.app.navigation.vendor_route.VendorWebViewRoute

import ir.bratera.bratera.conversation.chat.ChatContainerFragment
import ir.bratera.bratera.conversation.chat_list.ChatListContainerFragment
import ir.bratera.bratera.rateapp.RateAppBottomSheetFragment
import ir.bratera.bratera.updateapp.AppIsUpdateBottomSheetFragment
import ir.bratera.bratera.updateapp.UpdateAppBottomSheetFragment
import ir.bratera.bratera.webview.WebViewFragment

/**
 * The start destination is a route instance, so the defaults of Params() are the arguments the
 * graph opens with. A route type not registered in this block cannot be navigated to through this
 * graph.
 */
fun NavController.setupGraph(): NavGraph = createGraph(VendorWebViewRoute(VendorWebViewRoute.Params())) {
    fragment<WebViewFragment, VendorWebViewRoute>()

    fragment<ChatListContainerFragment, VendorChatListRoute>()

    fragment<ChatContainerFragment, VendorChatRoute>()

    // This route comes from the common route package rather than the vendor routes, but it is
    // registered the same way.
    dialog<PermissionBottomSheetFragment, PermissionBottomSheetRoute>()

    dialog<RateAppBottomSheetFragment, VendorRateAppBottomSheetRoute>()

    dialog<UpdateAppBottomSheetFragment, VendorUpdateAppBottomSheetRoute>()

    dialog<AppIsUpdateBottomSheetFragment, VendorAppIsUpdateBottomSheetRoute>()
}
