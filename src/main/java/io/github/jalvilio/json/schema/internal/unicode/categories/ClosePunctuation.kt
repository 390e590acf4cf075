/*
 * Decides whether an Int code point belongs to a fixed set, exposed as a singleton through the
 * CharacterCategoryData members minCodepoint, maxCodepoint and contains. contains short-circuits
 * on the two bounds, then descends a hand-unrolled tree of less-than tests. Each leaf compares
 * against one literal value, except one leaf that tests a two-value run. Every pivot equals the
 * smallest member handled on its right, so a value equal to a pivot goes right and meets that
 * member at the leftmost leaf there. Nothing is cached or mutated, so the answer depends on the
 * argument alone and calls need no ordering.
 */
package io.github.jalvilio.json.schema.internal.unicode.categories

import io.github.jalvilio.json.schema.internal.unicode.CharacterCategoryData

/**
 * Membership lives entirely in the literals of contains. Adding a code point means placing it in
 * the tree so every pivot still splits correctly, and widening minCodepoint or maxCodepoint if it
 * falls outside them.
 */
internal object ClosePunctuation : CharacterCategoryData {
    /**
     * Equals the first leaf, 0x29. A bound above the smallest member would make contains reject
     * that member before the tree is consulted; 0 and negative values return false here.
     */
    override val minCodepoint: Int = 0x29

    /**
     * Equals the last leaf, 0xFF63, so every value from 0xFF64 upward returns false without
     * entering the tree.
     */
    override val maxCodepoint: Int = 0xFF63

    // Range check followed by a binary search over the code points of the category
    override fun contains(codepoint: Int): Boolean =
        minCodepoint <= codepoint && maxCodepoint >= codepoint && (
            if (codepoint < 0x29D9) {
                // Values 0x29 to 0x2774 go left. For example, 0x2775 fails this test, is below
                // 0x2988, 0x27EB, 0x27E7 and 0x27C6, and ends at the equality with 0x2775, showing
                // how a pivot value reaches its own leaf.
                if (codepoint < 0x2775) {
                    if (codepoint < 0x2309) {
                        if (codepoint < 0xF3D) {
                            if (codepoint < 0x7D) {
                                // Every value from 0x29 to 0x5C lands on the equality with 0x29.
                                // For example, 0x40 is below 0x29D9, 0x2775, 0x2309, 0x7D and
                                // 0x5D, but not below 0xF3D, so it returns false there.
                                if (codepoint < 0x5D)
                                    codepoint == 0x29
                                else
                                    codepoint == 0x5D
                            } else {
                                if (codepoint < 0xF3B)
                                    codepoint == 0x7D
                                else
                                    codepoint == 0xF3B
                            }
                        } else {
                            // This else-if chain splits four ways at one level. Each branch relies
                            // on the earlier tests having failed, so reordering them would route
                            // values to the wrong literal. For 0x2050, the first test fails and
                            // the test against 0x207E holds, giving false.
                            if (codepoint < 0x2046) {
                                // As a gap example, 0x1000 is at least 0xF3D and below 0x2046 and
                                // 0x169C, so it is compared with 0xF3D and returns false.
                                if (codepoint < 0x169C)
                                    codepoint == 0xF3D
                                else
                                    codepoint == 0x169C
                            } else if (codepoint < 0x207E) {
                                codepoint == 0x2046
                            } else if (codepoint < 0x208E) {
                                codepoint == 0x207E
                            } else {
                                codepoint == 0x208E
                            }
                        }
                    } else {
                        // Values 0x2309 to 0x2774 end at nine single-value leaves. The odd members
                        // 0x2769 through 0x2773 alternate with non-members: 0x276A is below 0x276B
                        // but not below 0x232A or 0x2769, so it fails the equality with 0x2769.
                        if (codepoint < 0x276B) {
                            if (codepoint < 0x232A) {
                                if (codepoint < 0x230B)
                                    codepoint == 0x2309
                                else
                                    codepoint == 0x230B
                            } else {
                                if (codepoint < 0x2769)
                                    codepoint == 0x232A
                                else
                                    codepoint == 0x2769
                            }
                        } else {
                            if (codepoint < 0x276F) {
                                if (codepoint < 0x276D)
                                    codepoint == 0x276B
                                else
                                    codepoint == 0x276D
                            } else if (codepoint < 0x2771) {
                                codepoint == 0x276F
                            } else if (codepoint < 0x2773) {
                                codepoint == 0x2771
                            } else {
                                codepoint == 0x2773
                            }
                        }
                    }
                } else {
                    // Values 0x2775 to 0x29D8 go here. The branch below 0x2988 checks 0x2775,
                    // 0x27C6, the odd values 0x27E7 to 0x27EF, then 0x2984 and 0x2986. The branch
                    // from 0x2988 up checks the even values 0x2988 to 0x2998.
                    if (codepoint < 0x2988) {
                        if (codepoint < 0x27EB) {
                            if (codepoint < 0x27E7) {
                                if (codepoint < 0x27C6)
                                    codepoint == 0x2775
                                else
                                    codepoint == 0x27C6
                            } else {
                                if (codepoint < 0x27E9)
                                    codepoint == 0x27E7
                                else
                                    codepoint == 0x27E9
                            }
                        } else {
                            if (codepoint < 0x27EF) {
                                if (codepoint < 0x27ED)
                                    codepoint == 0x27EB
                                else
                                    codepoint == 0x27ED
                            } else if (codepoint < 0x2984) {
                                codepoint == 0x27EF
                            } else if (codepoint < 0x2986) {
                                codepoint == 0x2984
                            } else {
                                codepoint == 0x2986
                            }
                        }
                    } else {
                        if (codepoint < 0x2990) {
                            if (codepoint < 0x298C) {
                                if (codepoint < 0x298A)
                                    codepoint == 0x2988
                                else
                                    codepoint == 0x298A
                            } else {
                                if (codepoint < 0x298E)
                                    codepoint == 0x298C
                                else
                                    codepoint == 0x298E
                            }
                        } else {
                            if (codepoint < 0x2994) {
                                if (codepoint < 0x2992)
                                    codepoint == 0x2990
                                else
                                    codepoint == 0x2992
                            } else if (codepoint < 0x2996) {
                                codepoint == 0x2994
                            } else if (codepoint < 0x2998) {
                                codepoint == 0x2996
                            } else {
                                // Every value from 0x2998 to 0x29D8 reaches this leaf, but only
                                // 0x2998 matches. The next member, 0x29D9, was sent right by the
                                // topmost test.
                                codepoint == 0x2998
                            }
                        }
                    }
                }
            } else {
                // The right half covers 0x29D9 to 0xFF63. It is split at 0xFE18 into members below
                // 0xFE18 and the tail from 0xFE18 onward.
                if (codepoint < 0xFE18) {
                    if (codepoint < 0x300D) {
                        if (codepoint < 0x2E25) {
                            if (codepoint < 0x29FD) {
                                if (codepoint < 0x29DB)
                                    codepoint == 0x29D9
                                else
                                    codepoint == 0x29DB
                            } else {
                                if (codepoint < 0x2E23)
                                    codepoint == 0x29FD
                                else
                                    codepoint == 0x2E23
                            }
                        } else {
                            if (codepoint < 0x2E29) {
                                if (codepoint < 0x2E27)
                                    codepoint == 0x2E25
                                else
                                    codepoint == 0x2E27
                            } else if (codepoint < 0x3009) {
                                codepoint == 0x2E29
                            } else if (codepoint < 0x300B) {
                                codepoint == 0x3009
                            } else {
                                codepoint == 0x300B
                            }
                        }
                    } else {
                        if (codepoint < 0x3017) {
                            if (codepoint < 0x3011) {
                                if (codepoint < 0x300F)
                                    codepoint == 0x300D
                                else
                                    codepoint == 0x300F
                            } else {
                                if (codepoint < 0x3015)
                                    codepoint == 0x3011
                                else
                                    codepoint == 0x3015
                            }
                        } else {
                            if (codepoint < 0x301B) {
                                if (codepoint < 0x3019)
                                    codepoint == 0x3017
                                else
                                    codepoint == 0x3019
                            } else if (codepoint < 0x301E) {
                                codepoint == 0x301B
                            } else if (codepoint < 0xFD3E) {
                                // This is the only leaf here covering more than one value. It
                                // matches 0x301E and 0x301F, and every value from 0x3020 to 0xFD3D
                                // also lands here and fails the exclusive upper bound.
                                0x301E <= codepoint && codepoint < 0x3020
                            } else {
                                // Values 0xFD3E through 0xFE17 reach this leaf, and only 0xFD3E
                                // matches.
                                codepoint == 0xFD3E
                            }
                        }
                    }
                } else {
                    // The left side holds 0xFE18 and the even values 0xFE36 to 0xFE44. The right
                    // side holds 0xFE48, 0xFE5A, 0xFE5C, 0xFE5E, 0xFF09, 0xFF3D, 0xFF5D, 0xFF60
                    // and 0xFF63.
                    if (codepoint < 0xFE48) {
                        if (codepoint < 0xFE3C) {
                            if (codepoint < 0xFE38) {
                                if (codepoint < 0xFE36)
                                    codepoint == 0xFE18
                                else
                                    codepoint == 0xFE36
                            } else {
                                if (codepoint < 0xFE3A)
                                    codepoint == 0xFE38
                                else
                                    codepoint == 0xFE3A
                            }
                        } else {
                            if (codepoint < 0xFE40) {
                                if (codepoint < 0xFE3E)
                                    codepoint == 0xFE3C
                                else
                                    codepoint == 0xFE3E
                            } else if (codepoint < 0xFE42) {
                                codepoint == 0xFE40
                            } else if (codepoint < 0xFE44) {
                                codepoint == 0xFE42
                            } else {
                                codepoint == 0xFE44
                            }
                        }
                    } else {
                        if (codepoint < 0xFF09) {
                            if (codepoint < 0xFE5C) {
                                if (codepoint < 0xFE5A)
                                    codepoint == 0xFE48
                                else
                                    codepoint == 0xFE5A
                            } else {
                                if (codepoint < 0xFE5E)
                                    codepoint == 0xFE5C
                                else
                                    codepoint == 0xFE5E
                            }
                        } else {
                            if (codepoint < 0xFF5D) {
                                if (codepoint < 0xFF3D)
                                    codepoint == 0xFF09
                                else
                                    codepoint == 0xFF3D
                            } else if (codepoint < 0xFF60) {
                                codepoint == 0xFF5D
                            } else if (codepoint < 0xFF63) {
                                codepoint == 0xFF60
                            } else {
                                // Only 0xFF63 itself reaches this leaf, because maxCodepoint
                                // already rejected larger values. If maxCodepoint were raised
                                // without adding leaves, those larger values would land here and
                                // still return false.
                                codepoint == 0xFF63
                            }
                        }
                    }
                }
            }
        )
}
