/*
 * Two team values: EXPERIENCE and ALGORITHM.
 */
package com.bratera.app.common.features.old

enum class Team {
    EXPERIENCE, ALGORITHM
}
