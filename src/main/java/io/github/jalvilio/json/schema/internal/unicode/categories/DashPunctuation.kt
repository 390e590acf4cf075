/*
 * Tests whether an Int code point is in a fixed set from 0x2D to 0x10EAD, made mostly of isolated
 * values plus three short runs. Out-of-range input is rejected up front. Inside the bounds,
 * less-than tests pick exactly one leaf, which either compares a literal or checks a half-open
 * range.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

internal object DashPunctuation : CharacterCategoryData {
    override val minCodepoint: Int = 0x2D

    override val maxCodepoint: Int = 0x10EAD

    // Range check followed by a binary search over the code points of the category
    override fun contains(codepoint: Int): Boolean =
        minCodepoint <= codepoint && maxCodepoint >= codepoint && (
            if (codepoint < 0x2E40) {
                if (codepoint < 0x1806) {
                    if (codepoint < 0x5BE) {
                        if (codepoint < 0x58A)
                            codepoint == 0x2D
                        else
                            codepoint == 0x58A
                    } else {
                        if (codepoint < 0x1400)
                            codepoint == 0x5BE
                        else
                            codepoint == 0x1400
                    }
                } else {
                    if (codepoint < 0x2E17) {
                        // Its else leaf, [0x2010, 0x2016), matches the six values 0x2010 to
                        // 0x2015. Values 0x2016 to 0x2E16 also arrive there and return false.
                        if (codepoint < 0x2010)
                            codepoint == 0x1806
                        else
                            0x2010 <= codepoint && codepoint < 0x2016
                    } else if (codepoint < 0x2E1A) {
                        codepoint == 0x2E17
                    } else if (codepoint < 0x2E3A) {
                        codepoint == 0x2E1A
                    } else {
                        // Only 0x2E3A and 0x2E3B match, though 0x2E3C to 0x2E3F reach this leaf
                        // too. 0x2E40 is sent right by the topmost test and matched at its own
                        // leaf.
                        0x2E3A <= codepoint && codepoint < 0x2E3C
                    }
                }
            } else {
                if (codepoint < 0xFE31) {
                    if (codepoint < 0x3030) {
                        if (codepoint < 0x301C)
                            codepoint == 0x2E40
                        else
                            codepoint == 0x301C
                    } else {
                        if (codepoint < 0x30A0)
                            codepoint == 0x3030
                        else
                            codepoint == 0x30A0
                    }
                } else {
                    if (codepoint < 0xFE63) {
                        if (codepoint < 0xFE58)
                            // 0xFE31 and 0xFE32 match. The values up to 0xFE57 that also reach
                            // here are rejected by the exclusive upper bound.
                            0xFE31 <= codepoint && codepoint < 0xFE33
                        else
                            codepoint == 0xFE58
                    } else if (codepoint < 0xFF0D) {
                        codepoint == 0xFE63
                    } else if (codepoint < 0x10EAD) {
                        codepoint == 0xFF0D
                    } else {
                        // This is the sole member above 0xFFFF, reached only by 0x10EAD because
                        // maxCodepoint has already cut off larger values.
                        codepoint == 0x10EAD
                    }
                }
            }
        )
}
