/*
 * Describes the JSON reply for the update_config feature, read by Gson through field-level
 * SerializedName keys. Data holds Features, whose UpdateConfig pairs a default Config with Rules,
 * each tying a Condition to a Config. Every property is nullable and defaults to null, so absent
 * keys stay null.
 */
package com.bratera.app.api.featureflag.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * A status key appears both here and inside Data; they map to separate fields.
 */
data class UpdateConfigResponseModel(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("status")
	val status: Int? = null
) {


	data class Data(

		@field:SerializedName("dateUpdated")
		val dateUpdated: String? = null,

		@field:SerializedName("features")
		val features: Features? = null,

		@field:SerializedName("status")
		val status: Int? = null
	) {

		data class Features(

			@field:SerializedName("update_config")
			val updateConfig: UpdateConfig? = null
		) {

			data class UpdateConfig(

				@field:SerializedName("defaultValue")
				val defaultValue: Config? = null,

				@field:SerializedName("rules")
				val rules: List<Rule>? = null
			) {

				/**
				 * Version codes arrive as strings while forceVersionCodes holds integers, so
				 * comparing them needs a parse on one side.
				 */
				data class Config(

					@field:SerializedName("latest_description")
					val latestDescription: String? = null,

					@field:SerializedName("latest_force_description")
					val latestForceDescription: String? = null,

					@field:SerializedName("latest_force_version_code")
					val latestForceVersionCode: String? = null,

					@field:SerializedName("latest_version_code")
					val latestVersionCode: String? = null,

					@field:SerializedName("latest_version_name")
					val latestVersionName: String? = null,

					@field:SerializedName("force_version_codes")
					val forceVersionCodes: List<Int>? = null
				)

				data class Rule(

					@field:SerializedName("condition")
					val condition: Condition? = null,

					@field:SerializedName("force")
					val force: Config? = null
				) {

					data class Condition(

						@field:SerializedName("deviceId")
						val deviceId: String? = null,

						@field:SerializedName("id")
						val id: String? = null
					)
				}
			}
		}
	}
}
