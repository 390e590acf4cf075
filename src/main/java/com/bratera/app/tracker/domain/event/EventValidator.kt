/*
 * Decides whether a tracking event may be sent, and fills in each target's validated data from the
 * event. The per-event schema and include-field lists come from a validation model that is fetched
 * through the repository and cached. isValidEvent checks the event data against that schema. On
 * success, validateEventData copies the listed fields into each target's JsonObject and clears the
 * send flag of targets that have no fields.
 */
package com.bratera.app.tracker.domain.event

import android.os.Build
import com.bratera.app.khabarchin.v1.model.response.GetEventsValidationModel
import com.bratera.app.tracker.data.KhabarchinEventValidatorRepository
import com.google.gson.JsonObject
import io.github.optimumcode.json.schema.JsonSchema
import io.github.optimumcode.json.schema.ValidationError
import io.sentry.Sentry
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Singleton
class EventValidator @Inject constructor(
    private val validatorRepository: KhabarchinEventValidatorRepository,
) {
    /**
     * Cached validation model. It stays null until the repository returns a non-null model, so a
     * null result is fetched again on the next call.
     */
    private var eventResponseModel: GetEventsValidationModel? = null

    private suspend fun getEventIncludeFields(eventName: String): Map<String, List<String>>? {
        // Null when the model, its data or this event's entry is missing. Keys of the returned map
        // are target names such as those in the companion object.
        return getEventValidationResponse()?.data?.get(eventName)?.includeFields
    }

    private suspend fun getEventValidationResponse(): GetEventsValidationModel? {
        return eventResponseModel ?: run {
            eventResponseModel = validatorRepository.getValidationModel()
            eventResponseModel
        }
    }

    private suspend fun getEventValidatorScheme(eventName: String): String? {
        // The schema is passed on in string form for JsonSchema.fromDefinition to parse. Null
        // means the event has no schema, and isValidEvent then rejects it.
        return getEventValidationResponse()?.data?.get(eventName)?.jsonSchema?.toString()
    }

    /**
     *
     * Validate event data with specific include fields for each triners.
     *
     **/
    private suspend fun validateEventData(event: Event) {
        // Looked up once and shared by all six target methods; each one reads its own list from
        // this map by key.
        val allEventIncludeFields = getEventIncludeFields(event.name)
        validateWebEngageIncludeFields(allEventIncludeFields, event)
        validateFireBaseIncludeFields(allEventIncludeFields, event)
        validateKhabarchinIncludeFields(allEventIncludeFields, event)
        validateMeterixIncludeFields(allEventIncludeFields, event)
        validateYandexIncludeFields(allEventIncludeFields, event)
        validateHeapIncludeFields(allEventIncludeFields, event)
    }

    private fun validateFields(includeFields: List<String>?, event: Event, validateData: JsonObject) {
        // A null or empty list adds nothing. Otherwise each listed key is copied from event.data
        // into the target object, so the target receives only the fields named for it.
        includeFields?.takeIf { it.isNotEmpty() }?.forEach {
            validateData.add(it, event.data[it])
        }
    }

    private fun validateFireBaseIncludeFields(allEventIncludeFields: Map<String, List<String>>?, event: Event) {
        val validateData = event.firebaseValidatedData
        val includeFields = allEventIncludeFields?.get(FIREBASE_NAME)
        validateFields(includeFields, event, validateData)
        // This can only lower the flag: an event already not sent to Firebase stays off, and one
        // with no ga4 fields is turned off. For example, true with an empty list becomes false.
        event.sendToFirebase = event.sendToFirebase && !includeFields.isNullOrEmpty()
    }

    private fun validateHeapIncludeFields(allEventIncludeFields: Map<String, List<String>>?, event: Event) {
        val validateData = event.heapValidatedData
        val includeFields = allEventIncludeFields?.get(HEAP_NAME)
        validateFields(includeFields, event, validateData)
    }

    private fun validateKhabarchinIncludeFields(allEventIncludeFields: Map<String, List<String>>?, event: Event) {
        val validateData = event.khabarchinValidatedData
        val includeFields = allEventIncludeFields?.get(KHABARCHIN_NAME)
        validateFields(includeFields, event, validateData)
        event.sendToKhabarchin = event.sendToKhabarchin && !includeFields.isNullOrEmpty()
    }

    private fun validateMeterixIncludeFields(allEventIncludeFields: Map<String, List<String>>?, event: Event) {
        val validateData = event.metrixValidatedData
        val includeFields = allEventIncludeFields?.get(YANDEX_NAME)
        validateFields(includeFields, event, validateData)
        event.sendToMetrix = event.sendToMetrix && !includeFields.isNullOrEmpty()
    }

    private fun validateWebEngageIncludeFields(allEventIncludeFields: Map<String, List<String>>?, event: Event) {
        val validateData = event.webEngageValidatedData
        val includeFields = allEventIncludeFields?.get(WEB_ENGAGE_NAME)
        validateFields(includeFields, event, validateData)
        event.sendToWebEngage = event.sendToWebEngage && !includeFields.isNullOrEmpty()
    }

    private fun validateYandexIncludeFields(allEventIncludeFields: Map<String, List<String>>?, event: Event) {
        val validateData = event.yandexValidatedData
        val includeFields = allEventIncludeFields?.get(YANDEX_NAME)
        validateFields(includeFields, event, validateData)
        event.sendToYandex = event.sendToYandex && !includeFields.isNullOrEmpty()
    }

    /**
     *
     * Warning: Meterix and yandex use same json i this data change tell metrix
     *
     **/
    suspend fun isValidEvent(event: Event, eventValidatorErrorLoggerFlag: Boolean): Boolean {
        // Below Android 6.0 (API 23), schema checking is skipped: fields are still copied per
        // target and the event is accepted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            validateEventData(event)
            return true
        }
        // An event with no schema in the model is rejected.
        val scheme = getEventValidatorScheme(event.name) ?: return false
        try {
            JsonSchema.fromDefinition(scheme).apply {
                val errors = ArrayList<ValidationError>()
                // The data is serialized and re-parsed into a kotlinx JsonElement because the
                // schema library validates that type.
                val result = this.validate(Json.parseToJsonElement(event.data.toString())) {
                    errors.add(it)
                }
                if (result) {
                    // Fields are copied only after the data passes the schema, so a rejected event
                    // leaves its target objects untouched.
                    validateEventData(event)
                    return true
                } else {
                    return false
                }
            }
        } catch (e: Throwable) {
            // Any failure, including a malformed schema or unparsable data, rejects the event. It
            // is reported to Sentry only when the caller's flag is set.
            if (eventValidatorErrorLoggerFlag)
                Sentry.captureException(e)
            return false
        }
    }

    companion object {
        /**
         * Keys looked up in each event's include-field map; the Firebase entry is keyed "ga4".
         */
        const val FIREBASE_NAME = "ga4"
        const val HEAP_NAME = "heap"
        const val KHABARCHIN_NAME = "khabarchin"
        const val METRIX_NAME = "metrix"
        const val WEB_ENGAGE_NAME = "webengage"
        const val YANDEX_NAME = "yandex"
    }
}
