/*
 * Base for flag payloads; every subclass must implement default(), which returns a
 * FeatureFlagData.
 */
package ir.bratera.bratera.featureflags.domain.model

abstract class FeatureFlagData {
    abstract fun default(): FeatureFlagData
}
