/*
 * Wraps a list of FeatureFlagsResponseModel.UnitCast entries. default() supplies a single source
 * unit, gram with id 5060, together with its list of casts, where each cast is a unit name, an id
 * and a factor.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

import ir.bratera.bratera.featureflags.data.model.FeatureFlagsResponseModel

data class FeatureFlagUnitCast(
    val list: List<FeatureFlagsResponseModel.UnitCast>,
) {
    companion object {
        /**
         * The gram cast repeats the source unit's name, id and factor 1.0, so the list contains an
         * identity entry next to kilogram at 0.001 and mithqal at 0.217.
         */
        fun default() = FeatureFlagUnitCast(
            listOf(
                FeatureFlagsResponseModel.UnitCast(
                    unit = "gram",
                    unit_id = 5060,
                    listOf(
                        FeatureFlagsResponseModel.UnitCast.Cast(
                            "kilogram",
                            5130,
                            0.001
                        ),
                        FeatureFlagsResponseModel.UnitCast.Cast(
                            "gram",
                            5060,
                            1.0
                            ),
                        FeatureFlagsResponseModel.UnitCast.Cast(
                            "mithqal",
                            5146,
                            0.217
                        )
                    )
            ))
        )
    }
}
