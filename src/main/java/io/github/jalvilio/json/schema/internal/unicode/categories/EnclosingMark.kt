/*
 * Tests an Int code point against four half-open runs and one single value between 0x488 and
 * 0xA672, using a shallow comparison tree after the bound check.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

internal object EnclosingMark : CharacterCategoryData {
    override val minCodepoint: Int = 0x488

    override val maxCodepoint: Int = 0xA672

    // Range check followed by a binary search over the code points of the category
    override fun contains(codepoint: Int): Boolean =
        minCodepoint <= codepoint && maxCodepoint >= codepoint && (
            if (codepoint < 0x20DD) {
                if (codepoint < 0x1ABE)
                    0x488 <= codepoint && codepoint < 0x48A
                else
                    codepoint == 0x1ABE
            } else {
                if (codepoint < 0x20E2)
                    // 0x20DD to 0x20E0 and 0x20E2 to 0x20E4 match. 0x20E1 sits between the two
                    // runs and reaches this leaf, where it fails the upper bound.
                    0x20DD <= codepoint && codepoint < 0x20E1
                else if (codepoint < 0xA670)
                    0x20E2 <= codepoint && codepoint < 0x20E5
                else
                    0xA670 <= codepoint && codepoint < 0xA673
            }
        )
}
