/*
 * Wraps a list of UnitCast entries taken from the feature flags response model.
 */
package ir.bratera.bratera.data.model.feature_flag

import ir.bratera.bratera.featureflags.data.model.FeatureFlagsResponseModel

data class FeatureFlagUnitCast(val list: List<FeatureFlagsResponseModel.UnitCast>)
