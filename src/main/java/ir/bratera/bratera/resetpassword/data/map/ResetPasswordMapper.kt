/*
 * Adds the current timestamp to the server's expiry string, treating unparsable text as zero.
 */
package ir.bratera.bratera.resetpassword.data.map

import ir.bratera.bratera.misc.Utils

class ResetPasswordMapper {
    fun calculateLocalExpireIn(serverExpireIn: String): Long =
        (serverExpireIn.toLongOrNull() ?: 0L) + Utils.getCurrentTimestamp()
}
