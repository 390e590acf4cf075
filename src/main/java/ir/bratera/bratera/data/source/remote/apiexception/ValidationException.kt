/*
 * Holds per-field validation errors, parsed at construction from a Validator messages object. Each
 * key whose value is a JSON array becomes a Field holding that array's string entries. Values that
 * are not arrays, and entries that are not strings, are dropped. Both the exception's and each
 * Field's getAllErrorsAsString join their messages with newlines and trim the result.
 */
package ir.bratera.bratera.data.source.remote.apiexception

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal class ValidationException(errors: JsonObject) : Exception() {
    internal object ErrorField {
        const val CREDIT_CARD_NUMBER = "creditCardNumber"
        const val NATIONAL_CODE = "nationalCode"
    }

    class Field(val name: String, val errors: List<String>) {
        fun getAllErrorsAsString(): String {
            val stringBuilder = StringBuilder()
            for (error in errors) {
                stringBuilder.append(error).append("\n")
            }

            // Trimming drops the trailing newline, and also leading or trailing whitespace of the
            // first and last message.
            return stringBuilder.toString().trim { it <= ' ' }
        }
    }

    /**
     * Example: {"nationalCode":["Required",5],"x":"y"} yields one Field "nationalCode" with errors
     * ["Required"].
     */
    val fields: List<Field> = getValidatorErrorFields(errors)

    private fun getFieldErrors(fieldErrors: JsonArray): List<String> {
        val errors: MutableList<String> = ArrayList()

        val errorJsonArraySize = fieldErrors.size()
        for (index in 0 until errorJsonArraySize) {
            val errorJsonElement: JsonElement = fieldErrors[index]

            if (errorJsonElement.isJsonPrimitive && errorJsonElement.asJsonPrimitive.isString) {
                val error: String = fieldErrors[index].asString

                errors.add(error)
            }
        }

        return errors
    }

    private fun getValidatorErrorFields(jsonObject: JsonObject): List<Field> {
        val fields: MutableList<Field> = ArrayList()

        for ((key, value) in jsonObject.entrySet()) {
            if (value.isJsonArray) {
                val jsonArray: JsonArray = value.asJsonArray
                val errors = getFieldErrors(jsonArray)

                fields.add(Field(key, errors))
            }
        }

        return fields
    }

    fun getAllErrorsAsString(): String {
        val stringBuilder = StringBuilder()
        for (field in fields) {
            for (error in field.errors) {
                stringBuilder.append(error).append("\n")
            }
        }

        // With no fields, or only empty ones, this returns an empty string.
        return stringBuilder.toString().trim { it <= ' ' }
    }
}
