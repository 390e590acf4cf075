/*
 * initialize records the version code and the device and user ids as attributes, then swaps in the
 * server's "features" object; getFeature walks a feature's rules in order against those attributes
 * and returns the first forced value or experiment variation that applies, else the default,
 * without any network access.
 */
package com.bratera.app.tracker.domain.tools

import android.content.Context
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBFeatureResult
import javax.inject.Inject

/**
 * Holds the GrowthBook features loaded from the feature-flag host and evaluates them for the current
 * device and user: a rule applies when its condition matches the attributes; a forced rule gives its
 * value, an experiment rule a variation chosen by the hash of the user's hash attribute and the key.
 */
class GrowthBookSdk @Inject constructor(
    context: Context,
    private val featureFlagService: FeatureFlagApiDataSource,
    private val currentUserManager: CurrentUserManager
) {
    /**
     * Replaced whole, never edited in place; it is empty until a fetch succeeds, so until then
     * getFeature returns null for every name.
     */
    @Volatile
    private var features = JsonObject()
    private val attributes = HashMap<String, Any?>()

    /**
     * A failed fetch, or a "features" entry that is missing or not an object, keeps the previous
     * features; the attributes are set either way.
     */
    suspend fun initialize(deviceId: String, versionCode: Int, apiKey: String) {
        attributes["versionCode"] = versionCode
        updateUserAttribute(currentUserManager.getCurrentUser()?.currentUserId?.toString(), deviceId)
        val response = featureFlagService.getGrowthBookFeaturesV2(apiKey)
        if (response is DataWrapper.Success) {
            (response.data.get("features") as? JsonObject)?.let { features = it }
        }
    }

    /**
     * "id", the default hash attribute, holds the device id, so experiments bucket by device
     * unless a rule names another attribute.
     */
    fun updateUserAttribute(userId: String?, deviceId: String) {
        attributes["id"] = deviceId
        attributes["deviceId"] = deviceId
        attributes["userId"] = userId
    }

    fun getFeature(featureName: String): GBFeatureResult? {
        val feature = features.get(featureName) as? JsonObject ?: return null
        (feature.get("rules") as? JsonArray)?.forEach { element ->
            val rule = element as? JsonObject ?: return@forEach
            if (!matches(rule.get("condition") as? JsonObject)) return@forEach
            // A present force key ends the search, even when it is JSON null, which gives an off
            // result.
            rule.get("force")?.let { return result(it) }
            val variations = rule.get("variations") as? JsonArray ?: return@forEach
            val key = rule.get("key")?.asString ?: featureName
            val hashValue = attributes[rule.get("hashAttribute")?.asString ?: "id"]?.toString()
            if (hashValue.isNullOrEmpty() || variations.size() == 0) return@forEach
            val weights = (rule.get("weights") as? JsonArray)?.map { it.asDouble }
                ?: List(variations.size()) { 1.0 / variations.size() }
            val coverage = rule.get("coverage")?.asDouble ?: 1.0
            // n runs from 0.0 to 0.999; with weights [0.5, 0.5] and coverage 0.8, n 0.3 gives
            // variation 0, n 0.6 gives variation 1, and n 0.45 falls in no slot, so the next rule
            // is tried.
            val n = (fnv32a(hashValue + key) % 1000) / 1000.0
            var start = 0.0
            weights.forEachIndexed { index, weight ->
                if (n >= start && n < start + weight * coverage) {
                    return result(variations[index], GBExperiment(key), GBExperimentResult(index))
                }
                start += weight
            }
        }
        return result(feature.get("defaultValue"))
    }

    /** A condition matches when each of its keys names an attribute of the same value. */
    private fun matches(condition: JsonObject?): Boolean = condition == null || condition.entrySet().all { (key, value) ->
        value.isJsonPrimitive && value.asString == attributes[key]?.toString()
    }

    private fun result(value: JsonElement?, experiment: GBExperiment? = null, experimentResult: GBExperimentResult? = null): GBFeatureResult {
        val plain: Any? = when {
            value == null || value.isJsonNull -> null
            value.isJsonPrimitive && value.asJsonPrimitive.isBoolean -> value.asBoolean
            value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> value.asNumber
            value.isJsonPrimitive -> value.asString
            else -> value
        }
        // Off only for null, false, an empty string or numeric zero; the string "0" and JSON
        // objects or arrays count as on.
        val on = plain != null && plain != false && plain != "" && (plain as? Number)?.toDouble() != 0.0
        return GBFeatureResult(plain, on, experiment, experimentResult)
    }

    private fun fnv32a(text: String): Long {
        // 32-bit FNV-1a: XOR in each UTF-16 char code, multiply, and mask to keep the Long within
        // unsigned 32 bits.
        var hash = 0x811c9dc5L
        text.forEach { hash = ((hash xor it.code.toLong()) * 0x01000193L) and 0xffffffffL }
        return hash
    }
}
