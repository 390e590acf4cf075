/*
 * Screen modes; REPORT_PROBLEM and SUGGEST_FEATURE ids also match feedback item ids.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui

enum class Type(val id: Int){
    CHOOSING(-2),
    REPORT_PROBLEM(1),
    SINGLE_REPORT_PROBLEM(3),
    SUGGEST_FEATURE(2),
    LOADING(-1),
}
