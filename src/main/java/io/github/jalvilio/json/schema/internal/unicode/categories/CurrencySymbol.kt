/*
 * Checks an Int code point against a fixed mix of single values and short runs spanning 0x24 to
 * 0x1ECB0. contains rejects out-of-bounds input, then follows nested less-than tests. A leaf
 * either compares one literal or tests a half-open range, and values in the gaps between members
 * reach some leaf and fail it.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

internal object CurrencySymbol : CharacterCategoryData {
    override val minCodepoint: Int = 0x24

    /**
     * This bound exceeds 0xFFFF, so the top members, 0x11FDD upward, can only match when the
     * caller passes a full code point rather than a single UTF-16 char.
     */
    override val maxCodepoint: Int = 0x1ECB0

    // Range check followed by a binary search over the code points of the category
    override fun contains(codepoint: Int): Boolean =
        minCodepoint <= codepoint && maxCodepoint >= codepoint && (
            if (codepoint < 0x17DB) {
                if (codepoint < 0x9F2) {
                    if (codepoint < 0x58F) {
                        // The else leaf under this test is the run [0xA2, 0xA6), matching 0xA2 to
                        // 0xA5. Values 0xA6 to 0x58E also reach it and return false, as 0x100
                        // does.
                        if (codepoint < 0xA2)
                            codepoint == 0x24
                        else
                            0xA2 <= codepoint && codepoint < 0xA6
                    } else if (codepoint < 0x60B) {
                        codepoint == 0x58F
                    } else if (codepoint < 0x7FE) {
                        codepoint == 0x60B
                    } else {
                        0x7FE <= codepoint && codepoint < 0x800
                    }
                } else {
                    if (codepoint < 0xAF1) {
                        if (codepoint < 0x9FB)
                            0x9F2 <= codepoint && codepoint < 0x9F4
                        else
                            codepoint == 0x9FB
                    } else if (codepoint < 0xBF9) {
                        codepoint == 0xAF1
                    } else if (codepoint < 0xE3F) {
                        codepoint == 0xBF9
                    } else {
                        codepoint == 0xE3F
                    }
                }
            } else {
                if (codepoint < 0xFF04) {
                    if (codepoint < 0xA838) {
                        // Its else leaf, [0x20A0, 0x20C0), covers 32 values, the widest run here.
                        // Everything from 0x20C0 to 0xA837 reaches it too and fails the upper
                        // bound.
                        if (codepoint < 0x20A0)
                            codepoint == 0x17DB
                        else
                            0x20A0 <= codepoint && codepoint < 0x20C0
                    } else if (codepoint < 0xFDFC) {
                        codepoint == 0xA838
                    } else if (codepoint < 0xFE69) {
                        codepoint == 0xFDFC
                    } else {
                        codepoint == 0xFE69
                    }
                } else {
                    if (codepoint < 0x11FDD) {
                        if (codepoint < 0xFFE0)
                            codepoint == 0xFF04
                        else if (codepoint < 0xFFE5)
                            0xFFE0 <= codepoint && codepoint < 0xFFE2
                        else
                            0xFFE5 <= codepoint && codepoint < 0xFFE7
                    } else {
                        if (codepoint < 0x1E2FF)
                            // Values 0x11FDD to 0x11FE0 match. For 0x12000, the tests route here
                            // past 0xFF04 and 0x11FDD, and the upper bound fails.
                            0x11FDD <= codepoint && codepoint < 0x11FE1
                        else if (codepoint < 0x1ECB0)
                            codepoint == 0x1E2FF
                        else
                            codepoint == 0x1ECB0
                    }
                }
            }
        )
}
