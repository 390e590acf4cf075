/*
 * Names three team-purchase states a product can be in: active, unavailable and waiting.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.product.holder

enum class ProductTeamPurchaseType {
  ACTIVE,
  UNAVAILABLE,
  WAITING
}
