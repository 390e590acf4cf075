/*
 * Checks analytics events against per-event rules fetched from ValidatorRepository. validateFields
 * trims the event data down to the fields each of five targets includes. validateSchema checks the
 * merged data against the event's JSON Schema and reports recognised failures back through the
 * repository.
 */
package com.bratera.app.eventvalidator.common

import android.os.Build
import com.bratera.app.eventvalidator.domain.ValidatorRepository
import com.bratera.app.shared.model.Event
import com.google.gson.JsonObject
import io.github.optimumcode.json.schema.JsonSchema
import io.github.optimumcode.json.schema.ValidationError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import timber.log.Timber

@Singleton
class EventValidator @Inject constructor(
    private val validatorRepo: ValidatorRepository
) {

    /**
     * These are the keys looked up in each event's includeFields map, one per analytics target.
     */
    companion object {
        private const val TAG = "EventValidator"
        private const val KHABARCHIN = "khabarchin"
        private const val WEB_ENGAGE = "webengage"
        private const val FIREBASE = "ga4"
        private const val YANDEX = "yandex"
        private const val METRIX = "metrix"
    }

    /**
     * Filters the event data down to the fields included for each analytics target.
     * Returns a TargetsData holding the filtered data per target.
     */
    suspend fun validateFields(
        event: Event,
    ): TargetsData {
        val validationModel = validatorRepo.getValidationModel()
        // If any link in this chain is missing, includeFields is null, so every target below gets
        // null.
        val includeFields = validationModel?.data?.get(event.eventName)?.includeFields

        // Only WebEngage is filtered from the merged data; the other targets use eventData.
        return TargetsData(
            khabarchinData = validateFields(event.eventData, includeFields?.get(KHABARCHIN)),
            webEngageData = validateFields(event.mergedEventDataAndComesFromData, includeFields?.get(WEB_ENGAGE)),
            firebaseData = validateFields(event.eventData, includeFields?.get(FIREBASE)),
            yandexData = validateFields(event.eventData, includeFields?.get(YANDEX)),
            metrixData = validateFields(event.eventData, includeFields?.get(METRIX)),
        )
    }

    /**
     * Validates the schema of a given Event object against the loaded validation model.
     * Returns `true` if validation passes, `false` otherwise.
     */
    suspend fun validateSchema(event: Event): Boolean {
        // Before Android M, schema checking is skipped and every event passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Timber.tag(TAG).d("Validation skipped: event='${event.eventName}', SDK=${Build.VERSION.SDK_INT}")
            return true
        }

        val validationModel = validatorRepo.getValidationModel()
        val schemaString = validationModel?.data?.get(event.eventName)?.jsonSchema?.toString()

        // A missing model, event entry or schema counts as valid.
        if (schemaString == null) {
            Timber.tag(TAG).w("Schema not found: event='${event.eventName}'. Considering it valid for schema check.")
            return true
        }

        Timber.tag(TAG).d("Schema loaded: event='${event.eventName}'")
        return try {
            val schema = JsonSchema.fromDefinition(schemaString)
            // The Gson object is turned into text and parsed again because the schema library
            // validates kotlinx.serialization elements.
            val jsonElement = Json.parseToJsonElement(event.mergedEventDataAndComesFromData.toString())

            val errors = mutableListOf<ValidationError>()
            // validate returns the overall verdict, while the callback collects each error so it
            // can be reported below.
            val result = schema.validate(jsonElement) { errors.add(it) }

            if (!result) {
                errors.forEach {
                    // The last non-empty path segment names the failing keyword. For example, a
                    // path ending in "/properties/price/type" gives "type", which maps to
                    // type_mismatch.
                    val errorType = when (it.schemaPath.toString().split("/").lastOrNull { s -> s.isNotEmpty() }) {
                        "type" -> "type_mismatch"
                        "required" -> "missing_required_field"
                        "additionalProperties" -> "unexpected_additional_fields"
                        "pattern" -> "pattern_mismatch"
                        else -> null
                    }
                    // Errors from other keywords, such as minimum, go unreported, though the
                    // result stays false.
                    if (errorType != null) {
                        Timber.tag(TAG).e("Validation failed: event='${event.eventName}', errorType='$errorType', checkedData=${event.mergedEventDataAndComesFromData}")
                        validatorRepo.sendValidationError(event, errorType)
                    }
                }
            }
            result
        } catch (e: Throwable) {
            // Any exception while parsing, validating or reporting makes the event invalid.
            Timber.tag(TAG).e(e, "Exception during schema validation: event='${event.eventName}', exception=${e.message}")
            false
        }
    }

    /**
     * Copies only the listed fields that are present in eventData, keeping their values unchanged.
     */
    private fun validateFields(eventData: JsonObject?, validFields: List<String>?): JsonObject? {
        if (eventData == null) {
            return null
        }
        val validatedData = JsonObject()
        validFields?.forEach { field ->
            eventData[field]?.let { validatedData.add(field, it) }
        }
        // An empty result becomes null, so no data, no field list and no matching fields all look
        // the same to callers.
        return if (validatedData.size() > 0) validatedData else null
    }
}
