package com.bratera.app.tracker.domain.abTesting

import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * These members are public because the public inline functions below read them.
 */
class FeatureFlagHelper @Inject constructor(
    val growthBookSDK: GrowthBookSdk,
    val gson: Gson
) {

    /**
     * you can use this to get  feature flags with Any type you should add your model to that
     * featureName is the name of your feature flag
     */
    inline fun <reified O> getFeatureFlag(featureName: String): O? {
        var featureResult: O? = null
        val feature = growthBookSDK.getFeature(featureName=featureName)
        if (feature != null && feature.value != null) {
            // The feature value is turned back into text and parsed as JSON. A missing value or a
            // JsonSyntaxException yields null after the stack trace is printed.
            val featureString =  feature.value.toString()
            try {
                // The anonymous subclass keeps the full generic type, so a nested model such as
                // List<Foo> parses into Foo rather than generic maps.
                val itemType = object : TypeToken<O>() {}.type
                featureResult = gson.fromJson(featureString, itemType)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return featureResult
    }

    /**
     * you can use this to get array feature flags with Any type you should add your model to that
     * featureName is the name of your feature flag
     */
    inline fun <reified O> getFeatureFlagArrayList(featureName: String): ArrayList<O>? {
        var featureResult: ArrayList<O>? = null
        val feature = growthBookSDK.getFeature(featureName = featureName)
        if (feature != null && feature.value != null) {
            try {
                // Same as getFeatureFlag, but the value must be a JSON array.
                val itemType = object : TypeToken<ArrayList<O>>() {}.type
                featureResult = gson.fromJson(feature.value.toString(), itemType)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return featureResult
    }

    /**
     * Parses a caller-supplied string directly, with no feature lookup. Syntax errors give null.
     */
    inline fun <reified O> getValueOfFeature(value: String): O? {
        var featureResult: O? = null
        try {
            val itemType = object : TypeToken<O>() {}.type
            featureResult = gson.fromJson(value, itemType)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return featureResult
    }

}
