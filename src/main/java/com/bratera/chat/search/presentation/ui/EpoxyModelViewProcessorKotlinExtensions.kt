/*
 * Each of the four helpers lets a model-building block declare a row inline: it creates a new
 * model for that row, runs the caller's block on it to set props and callbacks, and adds the
 * finished model to the collector.
 */
package com.bratera.chat.search.presentation.ui

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.chatContactRow(modelInitializer: ChatContactRowModelBuilder.() -> Unit) {
  add(ChatContactRowModel_().apply(modelInitializer))
}

public inline fun ModelCollector.chatErrorRow(modelInitializer: ChatErrorRowModelBuilder.() -> Unit) {
  add(ChatErrorRowModel_().apply(modelInitializer))
}

public inline fun ModelCollector.chatLoadingRow(modelInitializer: ChatLoadingRowModelBuilder.() -> Unit) {
  add(ChatLoadingRowModel_().apply(modelInitializer))
}

public inline fun ModelCollector.chatMessageRow(modelInitializer: ChatMessageRowModelBuilder.() -> Unit) {
  add(ChatMessageRowModel_().apply(modelInitializer))
}
