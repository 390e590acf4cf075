/*
 * Turns objects into JSON through Gson and flattens a JSONObject into a Bundle of strings.
 */
package ir.bratera.bratera.common.extension

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun JSONObject.toBundle(): Bundle {
    val bundle = Bundle()
    keys().forEach { s ->
        bundle.putString(s, getString(s))
    }
    return bundle
}

@Throws(JSONException::class)
fun Any.toJSONObject(): JSONObject {
    // Only values that Gson serializes to a JSON object work; a primitive or list fails the cast.
    return JSONObject((Gson().toJsonTree(this) as JsonObject).toString())
}

fun Any.toJsonObject(): JsonObject {
    return Gson().toJsonTree(this).asJsonObject
}
