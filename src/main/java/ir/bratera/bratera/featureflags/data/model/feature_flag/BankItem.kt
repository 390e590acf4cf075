/*
 * A bank entry; id defaults to 0, title and logo to null.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class BankItem(
    var id: Int = 0,
    val title: String? = null,
    val logo: String? = null,
)
