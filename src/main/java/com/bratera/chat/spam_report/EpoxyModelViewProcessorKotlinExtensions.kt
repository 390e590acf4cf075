/*
 * Builds a spam report row model, applies the caller's settings to it, then adds it to the
 * collector.
 */
package com.bratera.chat.spam_report

@kotlin.Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public inline fun
        com.airbnb.epoxy.ModelCollector.spamReportComponentRow(modelInitializer: SpamReportComponentRowModelBuilder.() -> kotlin.Unit)
{
    val modelView = SpamReportComponentRowModel_()
    modelView.modelInitializer()
    add(modelView)
}
