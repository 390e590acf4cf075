/*
 * Decides whether an Int code point falls in one of a fixed list of runs spanning 0x30 to 0x1FBF9.
 * Every leaf of the comparison tree is a half-open range rather than a single value. Each range
 * holds ten consecutive values except [0x1D7CE, 0x1D800), which holds fifty. contains discards
 * input outside the bounds, then each less-than test narrows the remaining runs until one range is
 * left to test. Values in the gaps between runs reach a leaf and fail its bounds.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

/**
 * The runs exist only as literals in contains. A new run must be inserted where the pivots keep
 * the tree ordered, with each pivot equal to the start of the first run on its right.
 */
internal object DecimalNumber : CharacterCategoryData {
    /**
     * This is the start of the first run; raising it would reject values from 0x30 before the tree
     * runs.
     */
    override val minCodepoint: Int = 0x30

    /**
     * This is the last value of the final run [0x1FBF0, 0x1FBFA). Everything above it, up to
     * Int.MAX_VALUE, is rejected by the bound check.
     */
    override val maxCodepoint: Int = 0x1FBF9

    // Range check followed by a binary search over the code point ranges of the category
    override fun contains(codepoint: Int): Boolean =
        minCodepoint <= codepoint && maxCodepoint >= codepoint && (
            if (codepoint < 0xA8D0) {
                // Below 0xA8D0, this test separates the runs ending at 0xE59 from those between
                // 0xED0 and 0xA629.
                if (codepoint < 0xED0) {
                    if (codepoint < 0xAE6) {
                        if (codepoint < 0x7C0) {
                            // As a worked case, 0x35 is below 0xA8D0, 0xED0, 0xAE6, 0x7C0 and
                            // 0x660, so it reaches [0x30, 0x3A) and returns true. 0x3A follows the
                            // same path and fails, and so does 0x100 from the gap.
                            if (codepoint < 0x660)
                                0x30 <= codepoint && codepoint < 0x3A
                            else if (codepoint < 0x6F0)
                                0x660 <= codepoint && codepoint < 0x66A
                            else
                                0x6F0 <= codepoint && codepoint < 0x6FA
                        } else {
                            if (codepoint < 0x9E6) {
                                if (codepoint < 0x966)
                                    0x7C0 <= codepoint && codepoint < 0x7CA
                                else
                                    0x966 <= codepoint && codepoint < 0x970
                            } else {
                                if (codepoint < 0xA66)
                                    0x9E6 <= codepoint && codepoint < 0x9F0
                                else
                                    0xA66 <= codepoint && codepoint < 0xA70
                            }
                        }
                    } else {
                        // This branch holds eight runs from 0xAE6 to 0xE59. Most start 0x80 apart
                        // (0xAE6, 0xB66, up to 0xDE6), but 0xE50 breaks that spacing, so every
                        // pivot is an exact run start.
                        if (codepoint < 0xCE6) {
                            if (codepoint < 0xBE6) {
                                if (codepoint < 0xB66)
                                    0xAE6 <= codepoint && codepoint < 0xAF0
                                else
                                    0xB66 <= codepoint && codepoint < 0xB70
                            } else {
                                if (codepoint < 0xC66)
                                    0xBE6 <= codepoint && codepoint < 0xBF0
                                else
                                    0xC66 <= codepoint && codepoint < 0xC70
                            }
                        } else {
                            if (codepoint < 0xDE6) {
                                if (codepoint < 0xD66)
                                    0xCE6 <= codepoint && codepoint < 0xCF0
                                else
                                    0xD66 <= codepoint && codepoint < 0xD70
                            } else {
                                if (codepoint < 0xE50)
                                    0xDE6 <= codepoint && codepoint < 0xDF0
                                else
                                    0xE50 <= codepoint && codepoint < 0xE5A
                            }
                        }
                    }
                } else {
                    if (codepoint < 0x19D0) {
                        if (codepoint < 0x1090) {
                            if (codepoint < 0xF20)
                                0xED0 <= codepoint && codepoint < 0xEDA
                            else if (codepoint < 0x1040)
                                0xF20 <= codepoint && codepoint < 0xF2A
                            else
                                0x1040 <= codepoint && codepoint < 0x104A
                        } else {
                            if (codepoint < 0x1810) {
                                if (codepoint < 0x17E0)
                                    0x1090 <= codepoint && codepoint < 0x109A
                                else
                                    0x17E0 <= codepoint && codepoint < 0x17EA
                            } else {
                                if (codepoint < 0x1946)
                                    0x1810 <= codepoint && codepoint < 0x181A
                                else
                                    0x1946 <= codepoint && codepoint < 0x1950
                            }
                        }
                    } else {
                        if (codepoint < 0x1BB0) {
                            if (codepoint < 0x1A90) {
                                if (codepoint < 0x1A80)
                                    0x19D0 <= codepoint && codepoint < 0x19DA
                                else
                                    0x1A80 <= codepoint && codepoint < 0x1A8A
                            } else {
                                if (codepoint < 0x1B50)
                                    0x1A90 <= codepoint && codepoint < 0x1A9A
                                else
                                    0x1B50 <= codepoint && codepoint < 0x1B5A
                            }
                        } else {
                            if (codepoint < 0x1C50) {
                                if (codepoint < 0x1C40)
                                    0x1BB0 <= codepoint && codepoint < 0x1BBA
                                else
                                    0x1C40 <= codepoint && codepoint < 0x1C4A
                            } else {
                                // The else leaf, [0xA620, 0xA62A), is reached by 0xA620 to 0xA8CF.
                                // The leaf [0x1C50, 0x1C5A) absorbs the wide gap 0x1C5A to 0xA61F,
                                // and all those values return false.
                                if (codepoint < 0xA620)
                                    0x1C50 <= codepoint && codepoint < 0x1C5A
                                else
                                    0xA620 <= codepoint && codepoint < 0xA62A
                            }
                        }
                    }
                }
            } else {
                // The right half starts at 0xA8D0. 0x114D0 splits it into runs ending at 0x11459
                // and runs from 0x114D0 to the end.
                if (codepoint < 0x114D0) {
                    if (codepoint < 0x104A0) {
                        if (codepoint < 0xA9F0) {
                            if (codepoint < 0xA900)
                                0xA8D0 <= codepoint && codepoint < 0xA8DA
                            else if (codepoint < 0xA9D0)
                                0xA900 <= codepoint && codepoint < 0xA90A
                            else
                                0xA9D0 <= codepoint && codepoint < 0xA9DA
                        } else {
                            if (codepoint < 0xABF0) {
                                if (codepoint < 0xAA50)
                                    0xA9F0 <= codepoint && codepoint < 0xA9FA
                                else
                                    0xAA50 <= codepoint && codepoint < 0xAA5A
                            } else {
                                // As a gap example, 0x10000 is at least 0xA8D0, below 0x114D0 and
                                // 0x104A0, and not below 0xA9F0, 0xABF0 or 0xFF10. It therefore
                                // tests [0xFF10, 0xFF1A) and gets false, as does every value from
                                // 0xFF1A to 0x1049F.
                                if (codepoint < 0xFF10)
                                    0xABF0 <= codepoint && codepoint < 0xABFA
                                else
                                    0xFF10 <= codepoint && codepoint < 0xFF1A
                            }
                        }
                    } else {
                        if (codepoint < 0x11136) {
                            if (codepoint < 0x11066) {
                                if (codepoint < 0x10D30)
                                    0x104A0 <= codepoint && codepoint < 0x104AA
                                else
                                    0x10D30 <= codepoint && codepoint < 0x10D3A
                            } else {
                                if (codepoint < 0x110F0)
                                    0x11066 <= codepoint && codepoint < 0x11070
                                else
                                    0x110F0 <= codepoint && codepoint < 0x110FA
                            }
                        } else {
                            if (codepoint < 0x112F0) {
                                if (codepoint < 0x111D0)
                                    0x11136 <= codepoint && codepoint < 0x11140
                                else
                                    0x111D0 <= codepoint && codepoint < 0x111DA
                            } else {
                                if (codepoint < 0x11450)
                                    0x112F0 <= codepoint && codepoint < 0x112FA
                                else
                                    0x11450 <= codepoint && codepoint < 0x1145A
                            }
                        }
                    }
                } else {
                    // 0x11DA0 separates the runs ending at 0x11D59 from the last eight runs, which
                    // include the fifty-value one.
                    if (codepoint < 0x11DA0) {
                        if (codepoint < 0x118E0) {
                            if (codepoint < 0x116C0) {
                                if (codepoint < 0x11650)
                                    0x114D0 <= codepoint && codepoint < 0x114DA
                                else
                                    0x11650 <= codepoint && codepoint < 0x1165A
                            } else {
                                if (codepoint < 0x11730)
                                    0x116C0 <= codepoint && codepoint < 0x116CA
                                else
                                    0x11730 <= codepoint && codepoint < 0x1173A
                            }
                        } else {
                            if (codepoint < 0x11C50) {
                                if (codepoint < 0x11950)
                                    0x118E0 <= codepoint && codepoint < 0x118EA
                                else
                                    0x11950 <= codepoint && codepoint < 0x1195A
                            } else {
                                if (codepoint < 0x11D50)
                                    0x11C50 <= codepoint && codepoint < 0x11C5A
                                else
                                    0x11D50 <= codepoint && codepoint < 0x11D5A
                            }
                        }
                    } else {
                        if (codepoint < 0x1E140) {
                            if (codepoint < 0x16B50) {
                                if (codepoint < 0x16A60)
                                    0x11DA0 <= codepoint && codepoint < 0x11DAA
                                else
                                    0x16A60 <= codepoint && codepoint < 0x16A6A
                            } else {
                                // Its else leaf, [0x1D7CE, 0x1D800), is the fifty-value run, so
                                // edits here must not assume the ten-value width. 0x1D7FF is not
                                // below 0xA8D0, 0x114D0, 0x11DA0, 0x16B50 or 0x1D7CE but is below
                                // 0x1E140, so it reaches that leaf and returns true.
                                if (codepoint < 0x1D7CE)
                                    0x16B50 <= codepoint && codepoint < 0x16B5A
                                else
                                    0x1D7CE <= codepoint && codepoint < 0x1D800
                            }
                        } else {
                            if (codepoint < 0x1E950) {
                                if (codepoint < 0x1E2F0)
                                    0x1E140 <= codepoint && codepoint < 0x1E14A
                                else
                                    0x1E2F0 <= codepoint && codepoint < 0x1E2FA
                            } else {
                                // The final run [0x1FBF0, 0x1FBFA) sits in the else branch. Values
                                // from 0x1E95A to 0x1FBEF reach [0x1E950, 0x1E95A) instead and
                                // fail.
                                if (codepoint < 0x1FBF0)
                                    0x1E950 <= codepoint && codepoint < 0x1E95A
                                else
                                    0x1FBF0 <= codepoint && codepoint < 0x1FBFA
                            }
                        }
                    }
                }
            }
        )
}
