/*
 * Determines whether an Int code point belongs to a fixed set from 0xAD to 0xE007F, built from
 * single values and half-open runs. contains applies the bound check, then nested less-than tests
 * reach one leaf. Several levels use else-if chains to split three or four ways, and these only
 * route correctly in their written order.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

internal object Format : CharacterCategoryData {
    override val minCodepoint: Int = 0xAD

    /**
     * This is the last member, closing the run [0xE0020, 0xE0080); 0xE0080 and above fail here.
     */
    override val maxCodepoint: Int = 0xE007F

    // Range check followed by a binary search over the code points of the category
    override fun contains(codepoint: Int): Boolean =
        minCodepoint <= codepoint && maxCodepoint >= codepoint && (
            if (codepoint < 0x2066) {
                if (codepoint < 0x8E2) {
                    if (codepoint < 0x61C) {
                        if (codepoint < 0x600)
                            codepoint == 0xAD
                        else
                            0x600 <= codepoint && codepoint < 0x606
                    } else {
                        if (codepoint < 0x6DD)
                            codepoint == 0x61C
                        else if (codepoint < 0x70F)
                            codepoint == 0x6DD
                        else
                            codepoint == 0x70F
                    }
                } else {
                    if (codepoint < 0x200B) {
                        if (codepoint < 0x180E)
                            codepoint == 0x8E2
                        else
                            codepoint == 0x180E
                    } else if (codepoint < 0x202A) {
                        // This leaf matches 0x200B to 0x200F. Values 0x2010 to 0x2029 reach it too
                        // and return false.
                        0x200B <= codepoint && codepoint < 0x2010
                    } else if (codepoint < 0x2060) {
                        0x202A <= codepoint && codepoint < 0x202F
                    } else {
                        // This leaf matches 0x2060 to 0x2064. 0x2065 is the one value between this
                        // run and the next, [0x2066, 0x2070), and it lands here and returns false.
                        0x2060 <= codepoint && codepoint < 0x2065
                    }
                }
            } else {
                if (codepoint < 0x13430) {
                    if (codepoint < 0xFFF9) {
                        if (codepoint < 0xFEFF)
                            0x2066 <= codepoint && codepoint < 0x2070
                        else
                            codepoint == 0xFEFF
                    } else if (codepoint < 0x110BD) {
                        0xFFF9 <= codepoint && codepoint < 0xFFFC
                    } else if (codepoint < 0x110CD) {
                        codepoint == 0x110BD
                    } else {
                        codepoint == 0x110CD
                    }
                } else {
                    if (codepoint < 0x1D173) {
                        if (codepoint < 0x1BCA0)
                            0x13430 <= codepoint && codepoint < 0x13439
                        else
                            0x1BCA0 <= codepoint && codepoint < 0x1BCA4
                    } else if (codepoint < 0xE0001) {
                        0x1D173 <= codepoint && codepoint < 0x1D17B
                    } else if (codepoint < 0xE0020) {
                        // Only 0xE0001 matches; 0xE0002 to 0xE001F reach this leaf and fail.
                        codepoint == 0xE0001
                    } else {
                        // This is the largest run here, 96 values from 0xE0020 to 0xE007F.
                        0xE0020 <= codepoint && codepoint < 0xE0080
                    }
                }
            }
        )
}
