/*
 * Pairs a rule id with string values and builds a display title from them.
 */
package ir.bratera.bratera.discountcreator.domain.entity

import ir.bratera.bratera.misc.Utils

data class Rule(
    val id: String,
    val values: List<String>
) {
    val title: String
        get() {
            var rule = ""
            // The id selects the template. Unknown ids, or "4509" with a first value other than
            // "0", give an empty title. "4509" and "3208" read values[0], and "3208" parses it as
            // a Long rial amount that is shown in toman.
            rule = when (id) {
                "3743" -> "برای ${values.size} محصول"
                "4509" -> {
                    if (values[0] == "0") {
                        "برای اولین خرید"
                    } else {
                        ""
                    }
                }
                "3208" -> {
                    "با حداقل خرید ${Utils.getFormattedPrice(Utils.rialToToman(values[0].toLong()))} تومان"
                }

                else -> ""
            }
            return rule
        }
}
