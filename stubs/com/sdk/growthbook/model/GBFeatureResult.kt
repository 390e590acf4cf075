// Stand-in for the GrowthBook SDK's feature result (com.sdk.growthbook.model; io.growthbook.sdk:GrowthBook-android).
// The served 7.x gives the value as gbValue (a GBValue), while the code reads `value` and turns it into JSON text with
// toString(), as the 1.x SDK did: `value` is a Boolean, String or Number, or a JSON element for objects and arrays.
package com.sdk.growthbook.model

class GBFeatureResult(
    val value: Any?,
    val on: Boolean,
    val experiment: GBExperiment? = null,
    val experimentResult: GBExperimentResult? = null,
)

/** Stand-in for the SDK's experiment definition: the experiment key that the viewed-experiment event reports. */
class GBExperiment(val key: String)

/** Stand-in for the SDK's experiment result: the index of the variation assigned to this user. */
class GBExperimentResult(val variationId: Int)
