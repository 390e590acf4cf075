/*
 * Gives Gson the Params type so route JSON decodes into it.
 */
package com.bratera.app.common.features.permissionmanager

import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.google.gson.reflect.TypeToken

class PermissionParamsTypeToken : TypeToken<PermissionBottomSheetRoute.Params>() {
}
