/*
 * Callback through which the SMS receiver delivers an extracted numeric code as text.
 */
package ir.bratera.bratera.autofillotp

interface OTPSMSListener {

    fun onReceivedSMS(code: String)
}
