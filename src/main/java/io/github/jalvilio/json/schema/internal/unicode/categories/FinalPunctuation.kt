/*
 * Reports whether an Int code point equals one of ten literal values between 0xBB and 0x2E21.
 * After the bound check, less-than tests pick one leaf, and every leaf is a single equality, so no
 * runs are involved.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

internal object FinalPunctuation : CharacterCategoryData {
    override val minCodepoint: Int = 0xBB

    override val maxCodepoint: Int = 0x2E21

    // Range check followed by a binary search over the code points of the category
    override fun contains(codepoint: Int): Boolean =
        minCodepoint <= codepoint && maxCodepoint >= codepoint && (
            if (codepoint < 0x2E05) {
                if (codepoint < 0x201D) {
                    // Values 0xBB to 0x2018 all land on the equality with 0xBB. For example, 0x100
                    // is below 0x2E05, 0x201D and 0x2019, so it returns false.
                    if (codepoint < 0x2019)
                        codepoint == 0xBB
                    else
                        codepoint == 0x2019
                } else {
                    if (codepoint < 0x203A)
                        codepoint == 0x201D
                    else if (codepoint < 0x2E03)
                        codepoint == 0x203A
                    else
                        codepoint == 0x2E03
                }
            } else {
                if (codepoint < 0x2E0D) {
                    if (codepoint < 0x2E0A)
                        codepoint == 0x2E05
                    else
                        codepoint == 0x2E0A
                } else {
                    if (codepoint < 0x2E1D)
                        codepoint == 0x2E0D
                    else if (codepoint < 0x2E21)
                        codepoint == 0x2E1D
                    else
                        codepoint == 0x2E21
                }
            }
        )
}
