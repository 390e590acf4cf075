/*
 * Describes a bank entry: mutable id defaulting to 0, nullable title and logo.
 */
package ir.bratera.bratera.data.model.feature_flag

data class BankItem(var id : Int = 0,
                    val title: String? = null,
                    val logo: String? = null)
