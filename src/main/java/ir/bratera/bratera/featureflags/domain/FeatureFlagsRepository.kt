package ir.bratera.bratera.featureflags.domain

import com.google.gson.Gson

import javax.inject.Inject

/**
 * Holds only an injected Gson instance and declares no members.
 */
class FeatureFlagsRepository @Inject constructor(
    private val parser: Gson

    ) {


}
