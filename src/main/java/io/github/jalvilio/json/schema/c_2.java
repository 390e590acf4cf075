/*
 * Static method a returns the JsonSchemaLoader produced by the companion's create call.
 */
package io.github.jalvilio.json.schema;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class c_2 {
	static {
		JsonSchemaLoader.Companion companion = JsonSchemaLoader.Companion;
	}

	@JvmStatic
	@NotNull
	public static JsonSchemaLoader a() {
		return JsonSchemaLoader.Companion.create();
	}
}
