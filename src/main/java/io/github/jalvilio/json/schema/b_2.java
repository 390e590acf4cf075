/*
 * Wraps the FormatValidator companion in static methods: a returns its Invalid result and b its
 * Valid one, delegating on every call.
 */
package io.github.jalvilio.json.schema;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class b_2 {
	static {
		FormatValidator.Companion companion = FormatValidator.Companion;
	}

	@JvmStatic
	@NotNull
	public static FormatValidationResult a() {
		return FormatValidator.Companion.Invalid();
	}

	@JvmStatic
	@NotNull
	public static FormatValidationResult b() {
		return FormatValidator.Companion.Valid();
	}
}
