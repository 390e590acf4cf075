/*
 * Gson type token that keeps the VendorWebViewRoute.Params type available at runtime for parsing.
 */
package ir.bratera.bratera.webview

import com.bratera.app.navigation.vendor_route.VendorWebViewRoute
import com.google.gson.reflect.TypeToken

internal class RouteParamsTypeToken : TypeToken<VendorWebViewRoute.Params>()
