/*
 * Matches exactly one code point, 0x2028, with both bounds set to it; contains skips the bound
 * check because a single equality decides.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

internal object LineSeparator : CharacterCategoryData {
    override val minCodepoint: Int = 0x2028

    override val maxCodepoint: Int = 0x2028

    override fun contains(codepoint: Int): Boolean = (codepoint == 0x2028)
}
