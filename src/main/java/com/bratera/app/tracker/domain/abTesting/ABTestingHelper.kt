/*
 * Looks up GrowthBook features through the GrowthBookSdk wrapper, passes their values to a
 * caller's callback and, when the feature was served by an experiment, reports a
 * "viewed_experiment" event. fetchFeatureIsOn and runExperiment call the callback right away, with
 * null when the feature is not found, and only then queue the event. sendViewedExperiment sends
 * the event without reading the value. Events are built and sent on one scope tied to the default
 * dispatcher. After cancelCoroutine no more events are sent, but lookups keep working.
 */
package com.bratera.app.tracker.domain.abTesting

import com.bratera.app.common.DefaultDispatcher
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.domain.event.EventHelper
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBFeatureResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ABTestingHelper @Inject constructor(
    private val currentUserManager: CurrentUserManager,
    private val eventHelper: EventHelper,
    private val analyticTools: AnalyticTools,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val growthBookSDK: GrowthBookSdk
) {

    /**
     * Nullable so that cancelCoroutine can drop the scope; once it is null, sendEventExperiment
     * launches nothing and no new scope is ever made.
     */
    private var coroutineScope: CoroutineScope? = CoroutineScope(defaultDispatcher)

    private fun getGBExperiment(featureName: String): GBExperiment? {
        return growthBookSDK.getFeature(featureName)?.experiment
    }

    private fun getGBExperimentResult(featureName: String): GBExperimentResult? {
        return growthBookSDK.getFeature(featureName)?.experimentResult
    }

    /**
     * Falls back to 0 when there is no user or the user object is null, so user_id is always a
     * number in the event.
     */
    private fun getUserID(): Long = if (currentUserManager.doesUserExist()) {
        currentUserManager.getCurrentUser()?.currentUserId ?: 0
    } else {
        0
    }

    /**
     * For example, 0 orders gives "New_user", 1 gives "New_customer", and 2 or more (or any
     * negative count) gives "Return_Customer"; with no current user the count is ignored and the
     * type is an empty string.
     */
    private fun getUserType(orderCount: Int): String {
        return if (currentUserManager.doesUserExist() && currentUserManager.getCurrentUser() != null)
            when (orderCount) {
                0 -> {
                    "New_user"
                }
                1 -> {
                    "New_customer"
                }
                else -> {
                    "Return_Customer"
                }
            }
        else
            ""
    }

    private fun sendEventExperiment(
        experiment: GBExperiment,
        result: GBExperimentResult,
        orderCount: Int,
        optionalParams: HashMap<String, Any>? = null
    ) {
        // Runs asynchronously, so the caller's callback has usually already acted on the value
        // before this event is sent.
        coroutineScope?.launch {
            val params = hashMapOf<String, Any?>(
                "user_id" to getUserID(),
                "experiment_id" to experiment.key,
                "variation_id" to result.variationId.toString(),
                "type_of_user" to getUserType(orderCount),
                "order_count" to orderCount,
                "device_id" to analyticTools.deviceId
            )
            // Added after the default entries, so a key such as "order_count" in optionalParams
            // replaces the value built above.
            optionalParams?.let {
                params.putAll(it)
            }
            eventHelper.send(
                Event(
                    "viewed_experiment",
                    with(TrackerUtils) { params.toJsonObject() }
                )
            )
        }
    }

    /**
     * Cannot be undone: this class never creates a new scope, so later experiment events are
     * silently skipped.
     */
    fun cancelCoroutine() {
        coroutineScope?.cancel()
        coroutineScope = null
    }

    fun fetchFeatureIsOn(feature: ExperimentFeatureModel<Boolean>) {
        val featureResult = growthBookSDK.getFeature(feature.featureName)
        if (featureResult != null) {
            // The callback gets the feature's on flag before any event is launched.
            feature.resultCallBack(featureResult.on)
            // An event needs both the experiment and its result; a feature served without an
            // experiment only triggers the callback.
            if (feature.sendViewedExperimentEvent &&
                featureResult.experiment != null &&
                featureResult.experimentResult != null
            ) {
                sendEventExperiment(
                    featureResult.experiment!!,
                    featureResult.experimentResult!!,
                    feature.orderCount,
                    feature.optionalParams
                )
            }
        } else {
            feature.resultCallBack(null)
        }
    }

    fun <T> runExperiment(featureModel: ExperimentFeatureModel<T>) {
        val featureResult = growthBookSDK.getFeature(featureModel.featureName)
        if (featureResult != null) {
            // T is erased at runtime, so this cast does not check the value's type; a mismatch
            // shows up only where the callback uses it.
            featureModel.resultCallBack(featureResult.value as T?)
            if (featureModel.sendViewedExperimentEvent &&
                featureResult.experiment != null &&
                featureResult.experimentResult != null
            ) {
                sendEventExperiment(
                    featureResult.experiment!!,
                    featureResult.experimentResult!!,
                    featureModel.orderCount,
                    featureModel.optionalParams
                )
            }
        } else {
            featureModel.resultCallBack(null)
        }
    }

    /**
     * Returns the raw result with no callback and no viewed_experiment event.
     */
    fun runExperimentWithPureResult(featureName: String): GBFeatureResult? {
        return growthBookSDK.getFeature(featureName)
    }

    fun sendViewedExperiment(
        featureName: String,
        optionalParams: HashMap<String, Any>? = null,
        orderCount: Int
    ) {
        val gbExperiment = getGBExperiment(featureName)
        val gbExperimentResult = getGBExperimentResult(featureName)
        // If either part is missing, nothing is sent and the caller gets no signal.
        if (gbExperiment != null && gbExperimentResult != null) {
            sendEventExperiment(
                gbExperiment,
                gbExperimentResult,
                orderCount,
                optionalParams
            )
        }
    }

}
