package com.bratera.app.navigation.route

import com.google.gson.Gson

/**
 * One module-wide Gson instance, shared because Gson is thread-safe, for mapping route params.
 */
@PublishedApi
internal val routeParamsMapperGson = Gson()

/**
 * The same instance, for callers that ask for it through a function.
 */
@JvmName("routeParamsMapperGsonInstance")
fun getRouteParamsMapperGson(): Gson = routeParamsMapperGson
