package com.bratera.app.feature.report.bugreport.peresntation.ui

/**
 * Argument key that the writers and readers of the report type must share.
 */
private const val REPORT_TYPE_KEY = "reportTypeKey"
