/*
 * Kotlin DSL helpers that let an Epoxy model-building block add a property row or a value row by
 * configuring a new generated model and handing it to the collector.
 */
package com.bratera.app.uikit.extra.variation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.propertyRowView(modelInitializer: PropertyRowViewModelBuilder.() -> Unit) {
    add(PropertyRowViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.valueRowView(modelInitializer: ValueRowViewModelBuilder.() -> Unit) {
    add(ValueRowViewModel_().apply(modelInitializer))
}
