/*
 * Reports true for code points 0x0 to 0x1F and 0x7F to 0x9F, using half-open bounds split at 0x7F.
 * Negative values and anything above 0x9F fail the bound check first.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

internal object Control : CharacterCategoryData {
    override val minCodepoint: Int = 0x0

    override val maxCodepoint: Int = 0x9F

    override fun contains(codepoint: Int): Boolean =
        minCodepoint <= codepoint && maxCodepoint >= codepoint && (
            if (codepoint < 0x7F)
                0x0 <= codepoint && codepoint < 0x20
            else
                0x7F <= codepoint && codepoint < 0xA0
        )
}
