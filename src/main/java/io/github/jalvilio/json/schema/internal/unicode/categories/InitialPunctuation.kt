/*
 * Checks an Int code point against twelve fixed values from 0xAB to 0x2E20. All leaves are single
 * equalities except one two-value run, and the bound check runs before the comparison tree.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

internal object InitialPunctuation : CharacterCategoryData {
    override val minCodepoint: Int = 0xAB

    override val maxCodepoint: Int = 0x2E20

    // Range check followed by a binary search over the code points of the category
    override fun contains(codepoint: Int): Boolean =
        minCodepoint <= codepoint && maxCodepoint >= codepoint && (
            if (codepoint < 0x2E02) {
                if (codepoint < 0x201B) {
                    if (codepoint < 0x2018)
                        codepoint == 0xAB
                    else
                        codepoint == 0x2018
                } else {
                    if (codepoint < 0x201F)
                        // 0x201B and 0x201C match. 0x201D and 0x201E reach this leaf and fail,
                        // while 0x201F is matched by the next branch.
                        0x201B <= codepoint && codepoint < 0x201D
                    else if (codepoint < 0x2039)
                        codepoint == 0x201F
                    else
                        codepoint == 0x2039
                }
            } else {
                if (codepoint < 0x2E0C) {
                    if (codepoint < 0x2E04)
                        codepoint == 0x2E02
                    else if (codepoint < 0x2E09)
                        codepoint == 0x2E04
                    else
                        codepoint == 0x2E09
                } else {
                    if (codepoint < 0x2E1C)
                        codepoint == 0x2E0C
                    else if (codepoint < 0x2E20)
                        codepoint == 0x2E1C
                    else
                        codepoint == 0x2E20
                }
            }
        )
}
