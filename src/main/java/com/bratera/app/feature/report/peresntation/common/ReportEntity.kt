/*
 * Pairs each reportable kind of item with a numeric entity id and a display title. Being
 * Serializable, a value can travel wherever Java serialization is used.
 */
package com.bratera.app.feature.report.peresntation.common

import java.io.Serializable

private const val VENDOR_ENTITY = 2972
private const val USER_ENTITY = 3200
private const val PRODUCT_ENTITY = 2971
private const val CHAT_ENTITY = 5798
private const val STORY_ENTITY = 5862
private const val REVIEW_ENTITY = 3547
private const val PGP_ENTITY = 6435
private const val QUESTION_ENTITY = 6082

enum class ReportEntity(val entityId: Int, val title: String) : Serializable {
    /**
     * ALL uses id 0, which matches none of the private entity constants above.
     */
    ALL(0, "کل ریپورت ها :)"),
    STORY(STORY_ENTITY, "استوری"),
    PRODUCT(PRODUCT_ENTITY, "محصول"),
    REVIEW(REVIEW_ENTITY, "تجربه خرید"),
    USER(USER_ENTITY, "کاربر"),
    VENDOR(VENDOR_ENTITY, "غرفه"),
    CHAT_USER(CHAT_ENTITY, "گفتگو"),
    QUESTION(QUESTION_ENTITY, "پرسش"),
    /**
     * PGP is the only entry with an empty title.
     */
    PGP(PGP_ENTITY, "");

    companion object {
        private const val serialVersionUID = 1L
    }
}
