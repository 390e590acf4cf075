/*
 * Extension functions on an Epoxy ModelCollector that each create a generated row model, let the
 * caller configure it through the builder lambda, and add it to the collector in one call.
 */
package com.bratera.chat.review.presentation.ui

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.reviewProductListErrorRow(
  modelInitializer: ReviewProductListErrorRowModelBuilder.() -> Unit,
) = add(ReviewProductListErrorRowModel_().apply(modelInitializer))

fun ModelCollector.reviewProductListLoadingRow(
  modelInitializer: ReviewProductListLoadingRowModelBuilder.() -> Unit,
) = add(ReviewProductListLoadingRowModel_().apply(modelInitializer))

fun ModelCollector.reviewProductListProductRow(
  modelInitializer: ReviewProductListProductRowModelBuilder.() -> Unit,
) = add(ReviewProductListProductRowModel_().apply(modelInitializer))
