/*
 * Adds one builder function per row type to ModelCollector, so a list-building block can write
 * violenceReportSentRow { ... } and get a new row model, configured and added. Each function
 * creates a fresh model, runs the caller's block on it as that row's builder type, and only then
 * passes it to add, so every property is set before the collector receives it.
 */
package com.bratera.chat.violence_report.presentation.ui

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.violenceReasonListErrorRow(modelInitializer: ViolenceReasonListErrorRowModelBuilder.() -> Unit): Unit {
	val model = ViolenceReasonListErrorRowModel_()
	// apply returns the same model instance after the block runs, so add receives the configured
	// object.
	add(model.apply(modelInitializer))
}

public inline fun ModelCollector.violenceReasonListLoadingRow(modelInitializer: ViolenceReasonListLoadingRowModelBuilder.() -> Unit): Unit {
	val model = ViolenceReasonListLoadingRowModel_()
	add(model.apply(modelInitializer))
}

public inline fun ModelCollector.violenceReportButtonComponentRow(modelInitializer: ViolenceReportButtonComponentRowModelBuilder.() -> Unit):
		Unit {
	val model = ViolenceReportButtonComponentRowModel_()
	add(model.apply(modelInitializer))
}

public inline fun ModelCollector.violenceReportEnterReasonRow(modelInitializer: ViolenceReportEnterReasonRowModelBuilder.() -> Unit): Unit
		{
	val model = ViolenceReportEnterReasonRowModel_()
	add(model.apply(modelInitializer))
}

public inline fun ModelCollector.violenceReportListReasonRow(modelInitializer: ViolenceReportListReasonRowModelBuilder.() -> Unit): Unit {
	val model = ViolenceReportListReasonRowModel_()
	add(model.apply(modelInitializer))
}

public inline fun ModelCollector.violenceReportSentRow(modelInitializer: ViolenceReportSentRowModelBuilder.() -> Unit): Unit {
	val model = ViolenceReportSentRowModel_()
	add(model.apply(modelInitializer))
}
