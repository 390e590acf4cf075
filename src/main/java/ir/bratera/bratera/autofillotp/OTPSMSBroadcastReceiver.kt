/*
 * Listens for SMS Retriever broadcasts, pulls a numeric code out of the message text and gives it
 * to the listener held in the companion object. That listener is shared by every receiver
 * instance, and it stays set until something replaces it. In onReceive, control passes through
 * checks on the action, the extras, the status and the message. If any check fails, onReceive
 * returns quietly and no callback is made.
 */
package ir.bratera.bratera.autofillotp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.regex.Pattern

class OTPSMSBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Shared by the whole process; when it is null, a code that was found is dropped.
         */
        var callback: OTPSMSListener? = null

        // Marker that precedes the code inside the SMS text
        private const val OTP_REGEX = "code: "
        /**
         * Number of characters read after the marker, which is also the longest code that can be
         * delivered.
         */
        private const val OTP_MAX_LEGTH = 6
    }

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            if (extras != null) {
                (extras.get(SmsRetriever.EXTRA_STATUS) as? Status)?.let { status ->
                    if (status.statusCode == CommonStatusCodes.SUCCESS) {
                        (extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String)?.let { message ->
                            val matcher = Pattern.compile(OTP_REGEX).matcher(message)
                            // Only the first "code: " marker is used. At most 6 characters after
                            // it are taken.
                            if (matcher.find()) {
                                (message.substring(
                                    matcher.end(),
                                    minOf(message.length, matcher.end() + OTP_MAX_LEGTH)
                                )).let {
                                    // A shorter code is followed by a non-digit character
                                    val substring = if(it.length == OTP_MAX_LEGTH && !it[OTP_MAX_LEGTH-1].isDigit()){
                                        // Example: for "Your code: 12345 ok" the six characters
                                        // read are "12345 ", so the trailing space is cut and
                                        // "12345" remains; for "code: 123456" all six digits are
                                        // kept.
                                        it.substring(0,OTP_MAX_LEGTH-1)
                                    }else{
                                        it
                                    }
                                    // Only text that parses as an Int is delivered, so letters,
                                    // inner spaces or an empty tail (a marker at the very end of
                                    // the message) give no callback.
                                    if(substring.toIntOrNull() != null){
                                        callback?.onReceivedSMS(substring)
                                    }
                                }
                            }
                        }
                    }
                }


            }
        }
    }

    /**
     * Although it is an instance method, it writes the companion field, so it changes the listener
     * for every receiver.
     */
    fun setListener(listener: OTPSMSListener) {callback = listener}
}
