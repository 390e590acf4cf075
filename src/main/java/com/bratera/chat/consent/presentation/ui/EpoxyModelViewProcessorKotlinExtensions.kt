/*
 * Adds Epoxy DSL helpers. Each one builds a fresh generated row model, runs the caller's builder
 * block on it and adds the result to the receiving ModelCollector.
 */
package com.bratera.chat.consent.presentation.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.consentOrderListErrorRow(modelInitializer: ConsentOrderListErrorRowModelBuilder.() -> Unit) {
  add(ConsentOrderListErrorRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.consentOrderListRow(modelInitializer: ConsentOrderListRowModelBuilder.() -> Unit) {
  add(ConsentOrderListRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.consentOrdersListLoadingRow(modelInitializer: ConsentOrdersListLoadingRowModelBuilder.() -> Unit) {
  add(ConsentOrdersListLoadingRowModel_().apply(modelInitializer))
}
