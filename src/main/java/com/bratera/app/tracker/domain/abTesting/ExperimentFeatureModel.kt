/*
 * Holds one feature lookup's name, event settings and the callback that receives the value.
 */
package com.bratera.app.tracker.domain.abTesting

data class ExperimentFeatureModel<T>(
    val featureName: String,
    val orderCount: Int,
    val sendViewedExperimentEvent: Boolean = true,
    val optionalParams: HashMap<String, Any>? = null,
    val resultCallBack: (T?) -> Unit = {}
)
