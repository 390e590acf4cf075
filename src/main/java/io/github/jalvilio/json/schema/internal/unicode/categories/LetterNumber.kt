/*
 * Decides whether an Int code point is in a fixed set of runs and single values between 0x16EE and
 * 0x1246E, reached through a three-level comparison tree after the bound check. Runs are
 * half-open, so each upper literal is one past the last member.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

internal object LetterNumber : CharacterCategoryData {
    override val minCodepoint: Int = 0x16EE

    /**
     * This is the last value of the run [0x12400, 0x1246F), the largest here at 111 values.
     */
    override val maxCodepoint: Int = 0x1246E

    // Range check followed by a binary search over the code points of the category
    override fun contains(codepoint: Int): Boolean =
        minCodepoint <= codepoint && maxCodepoint >= codepoint && (
            if (codepoint < 0xA6E6) {
                if (codepoint < 0x3007) {
                    if (codepoint < 0x2160)
                        0x16EE <= codepoint && codepoint < 0x16F1
                    else if (codepoint < 0x2185)
                        0x2160 <= codepoint && codepoint < 0x2183
                    else
                        0x2185 <= codepoint && codepoint < 0x2189
                } else {
                    if (codepoint < 0x3021)
                        codepoint == 0x3007
                    else if (codepoint < 0x3038)
                        0x3021 <= codepoint && codepoint < 0x302A
                    else
                        0x3038 <= codepoint && codepoint < 0x303B
                }
            } else {
                if (codepoint < 0x1034A) {
                    if (codepoint < 0x10140)
                        0xA6E6 <= codepoint && codepoint < 0xA6F0
                    else if (codepoint < 0x10341)
                        // This leaf matches 53 values, 0x10140 to 0x10174. Values 0x10175 to
                        // 0x10340 also reach it and return false.
                        0x10140 <= codepoint && codepoint < 0x10175
                    else
                        codepoint == 0x10341
                } else {
                    if (codepoint < 0x103D1)
                        codepoint == 0x1034A
                    else if (codepoint < 0x12400)
                        0x103D1 <= codepoint && codepoint < 0x103D6
                    else
                        0x12400 <= codepoint && codepoint < 0x1246F
                }
            }
        )
}
