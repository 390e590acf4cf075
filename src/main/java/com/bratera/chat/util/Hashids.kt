package com.bratera.chat.util

/**
 * Turns the public hash id of a user back into its numeric id, by the Hashids scheme (default
 * alphabet and separators, no salt). An id that does not decode gives 0.
 */
object Hashids {
    private const val SEPS = "cfhistuCFHISTU"
    private const val DEFAULT_ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
    private const val SALT = ""

    private val guards: String
    private val seps: String
    private val alphabet: String

    init {
        var alpha = DEFAULT_ALPHABET.filter { it !in SEPS }
        var sep = SEPS.filter { it in DEFAULT_ALPHABET }
        sep = shuffle(sep, SALT)
        if (sep.isEmpty() || alpha.length.toDouble() / sep.length > 3.5) {
            var sepsLen = Math.ceil(alpha.length / 3.5).toInt()
            if (sepsLen == 1) sepsLen++
            if (sepsLen > sep.length) {
                val diff = sepsLen - sep.length
                sep += alpha.substring(0, diff)
                alpha = alpha.substring(diff)
            } else sep = sep.substring(0, sepsLen)
        }
        alpha = shuffle(alpha, SALT)
        val guardCount = Math.ceil(alpha.length / 12.0).toInt()
        if (alpha.length < 3) {
            guards = sep.substring(0, guardCount)
            sep = sep.substring(guardCount)
        } else {
            guards = alpha.substring(0, guardCount)
            alpha = alpha.substring(guardCount)
        }
        seps = sep
        alphabet = alpha
    }

    fun getIdByHashId(hashId: String): Long = decode(hashId).firstOrNull() ?: 0L

    private fun decode(hash: String): List<Long> {
        if (hash.isEmpty()) return emptyList()
        val parts = hash.map { if (it in guards) ' ' else it }.joinToString("").split(' ')
        var breakdown = parts[if (parts.size == 2 || parts.size == 3) 1 else 0]
        if (breakdown.isEmpty()) return emptyList()
        val lottery = breakdown[0]
        breakdown = breakdown.substring(1)
        var alpha = alphabet
        return breakdown.map { if (it in seps) ' ' else it }.joinToString("").split(' ').map { sub ->
            val buffer = lottery + SALT + alpha
            alpha = shuffle(alpha, buffer.substring(0, alpha.length))
            sub.fold(0L) { n, c -> n * alpha.length + alpha.indexOf(c).also { if (it < 0) return emptyList() } }
        }
    }

    private fun shuffle(alphabet: String, salt: String): String {
        if (salt.isEmpty()) return alphabet
        val a = alphabet.toCharArray()
        var v = 0
        var p = 0
        for (i in a.size - 1 downTo 1) {
            v %= salt.length
            val asc = salt[v].code
            p += asc
            val j = (asc + v + p) % i
            val t = a[j]; a[j] = a[i]; a[i] = t
            v++
        }
        return String(a)
    }
}
