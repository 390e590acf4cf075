package com.bratera.app.navigation.route

import com.google.gson.Gson

/**
 * One module-wide Gson instance, shared because Gson is thread-safe, for mapping route params.
 */
internal val routeParamsMapperGson = Gson()
