/*
 * Tests an Int code point against a fixed set of single values and half-open runs, bounded by 0x5F
 * and 0xFF3F, through a two-level comparison tree.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

internal object ConnectorPunctuation : CharacterCategoryData {
    override val minCodepoint: Int = 0x5F

    override val maxCodepoint: Int = 0xFF3F

    // Range check followed by a binary search over the code points of the category
    override fun contains(codepoint: Int): Boolean =
        minCodepoint <= codepoint && maxCodepoint >= codepoint && (
            if (codepoint < 0xFE33) {
                if (codepoint < 0x203F)
                    codepoint == 0x5F
                else if (codepoint < 0x2054)
                    // Values 0x203F through 0x2053 land here. Only 0x203F and 0x2040 match; the
                    // rest fail the exclusive upper bound.
                    0x203F <= codepoint && codepoint < 0x2041
                else
                    codepoint == 0x2054
            } else {
                if (codepoint < 0xFE4D)
                    0xFE33 <= codepoint && codepoint < 0xFE35
                else if (codepoint < 0xFF3F)
                    // This leaf matches the three values 0xFE4D to 0xFE4F. Values from 0xFE50 up
                    // to 0xFF3E also arrive here and return false.
                    0xFE4D <= codepoint && codepoint < 0xFE50
                else
                    codepoint == 0xFF3F
            }
        )
}
