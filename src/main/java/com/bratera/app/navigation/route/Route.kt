package com.bratera.app.navigation.route

import com.google.gson.reflect.TypeToken
import kotlinx.serialization.Serializable

@Serializable
abstract class Route {
    @Serializable
    abstract class Params

    val paramsJson: String

    constructor(params: Params? = null) {
        // Params are stored as Gson JSON text, so the kotlinx-serializable route only carries a
        // String.
        paramsJson = routeParamsMapperGson.toJson(params)
    }

    // Decodes the stored params JSON back into the requested type.
    inline fun <reified T> getParams(): T {
        // Inline with reified T, so the TypeToken keeps the full generic type when decoding.
        return routeParamsMapperGson.fromJson(paramsJson, object : TypeToken<T>() {}.type)
    }
}
