// Stand-in for the Bratera seller app's servers (see StubBackend.kt): a user's wallet as the wallet screen and its
// cash-out sheet call it: the balance (cash and non-cash credit) and history of the wallet host, the card that a
// cash-out is paid into (core user bank_info, then shown in the user's read) and the cash-out request (the GraphQL
// getCashCreditRequest mutation, served through AccountRoutes.kt's GraphQL route), which pays out all the cash credit;
// and the newer vendor menu's balance (the accounting host's), the same wallet's.
package stub.backend

import java.util.Date

/** One change of a wallet: credit added (positive) or taken (negative), cash or not. */
class CreditEntry(val amount: Int, val isCash: Boolean, val description: String, val time: Date = Date())

class CashOut(val userId: Long, val amount: Int, val cardNumber: String, val cardOwner: String, val time: Date = Date())

class WalletRoutes(private val s: StubBackend) {
    /** Each user's wallet entries, oldest first. */
    val entries = linkedMapOf<Long, MutableList<CreditEntry>>()

    /** The card (number, owner) that each user's cash-outs are paid into. */
    val cards = linkedMapOf<Long, Pair<String, String>>()

    val cashOuts = mutableListOf<CashOut>()

    /** Credit given to a user (a sale's income, a gift), as the marketplace's own systems add it. */
    fun credit(userId: Long, amount: Int, isCash: Boolean, description: String) {
        entries.getOrPut(userId) { mutableListOf() } += CreditEntry(amount, isCash, description)
    }

    private fun cash(userId: Long) = entries[userId].orEmpty().filter { it.isCash }.sumOf { it.amount }
    private fun nonCash(userId: Long) = entries[userId].orEmpty().filter { !it.isCash }.sumOf { it.amount }

    fun register() {
        s.route("GET", "/public/balance") { r ->
            val u = s.requireCaller(r)
            mapOf("total" to cash(u.id) + nonCash(u.id), "non_cash" to nonCash(u.id), "cash" to cash(u.id))
        }
        // the newer vendor menu's balance: the whole wallet
        s.route("GET", "/financial/v1/client/transaction/balance") { r ->
            val u = s.requireCaller(r)
            mapOf("balance" to cash(u.id) + nonCash(u.id))
        }
        s.route("GET", "/public/history") { r ->
            val u = s.requireCaller(r)
            val newest = entries[u.id].orEmpty().reversed()
            newest.drop(r.q("offset")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: 10).map {
                mapOf("amount" to it.amount, "remain_amount" to it.amount, "is_blocked" to false, "is_expired" to false,
                    "description" to it.description, "invoice_id" to null, "time" to State.date(it.time), "expire_at_str" to null,
                    "is_cash" to it.isCash, "type" to if (it.amount < 0) "withdraw" else "deposit")
            }
        }
        s.route("PATCH", "/api_v1.0/user/bank_info") { r ->
            val u = s.requireCaller(r)
            if (r.json.long("id") != u.id) s.fail(403, "id", "You can only change your own card.")
            val number = r.json.str("credit_card_number").orEmpty()
            if (!number.matches(Regex("\\d{16}"))) s.fail(422, "credit_card_number", "The card number must be 16 digits.")
            val owner = r.json.str("credit_card_owner")?.takeIf { it.isNotBlank() } ?: s.fail(422, "credit_card_owner", "Enter the card owner's name.")
            cards[u.id] = number to owner
            true
        }
    }

    /** The GraphQL data of getCashCreditRequest: all the caller's cash credit asked to be paid into their card. */
    fun graphqlCashOut(r: StubBackend.Req): Map<String, Any?> {
        val u = s.requireCaller(r)
        val card = cards[u.id]
        val amount = cash(u.id)
        val refusal = when {
            card == null -> "Save the card to be paid into first."
            amount < MINIMUM_CASH_OUT -> "The cash credit is below the least amount that is paid out."
            else -> null
        }
        if (refusal != null) return mapOf("data" to null, "errors" to listOf(mapOf("message" to refusal, "messages" to mapOf("message" to listOf(refusal)))))
        cashOuts += CashOut(u.id, amount, card!!.first, card.second)
        credit(u.id, -amount, true, "Cash-out to the card ending ${card.first.takeLast(4)}")
        return mapOf("data" to mapOf("getCashCreditRequest" to true))
    }

    companion object {
        /** The least cash credit paid out, in the balance's unit (rials): the wallet screen's own limit. */
        const val MINIMUM_CASH_OUT = 50000
    }
}
