/*
 * Receives SMS Retriever broadcasts, pulls a numeric one-time code out of the message text and
 * hands it to a listener set through init. Only intents with the SMS-retrieved action are handled.
 * A success status leads to parsing, and any other or missing status is reported through
 * onOTPError with the status details. Messages without the "code: " marker, or whose extracted
 * text is not a number, produce no callback at all.
 */
package com.bratera.app.feature.registration.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

@StabilityInferred(parameters = 0)
class OTPBroadcastReceiver : BroadcastReceiver()
{
    interface OTPReceiveListener
    {
        fun onOTPReceived (otp : String?)
        fun onOTPError (error : String)
    }

    /**
     * Stays null until init is called, and every callback goes through a safe call on it, so a
     * broadcast that arrives before init is dropped without notice.
     */
    private var otpReceiveListener : OTPReceiveListener? = null

    fun init (otpReceiveListener : OTPReceiveListener?)
    {
        this.otpReceiveListener = otpReceiveListener
    }

    override fun onReceive(context: Context?, intent: Intent)
    {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action)
        {
            val extras = intent.extras
            // A missing extras bundle or a value of another type gives a null status, and its null
            // code then falls to the else branch.
            val status = extras?.get (SmsRetriever.EXTRA_STATUS) as? Status
            when(val statusCode = status?.statusCode)
            {
                CommonStatusCodes.SUCCESS -> {
                    var message : String? = null
                    var matchResult : Boolean = false
                    val content = extras?.get (SmsRetriever.EXTRA_SMS_MESSAGE)

                    // matchResult records that the message is a String, which is what lets the
                    // later message!! go through.
                    if (content is String)
                    {
                        message = content
                        matchResult = true
                    }
                    try {
                        val pattern = Pattern.compile("code: ")
                        if (matchResult)
                        {
                            val matcher = pattern.matcher(message!!)
                            if (matcher.find())
                            {
                                // Take up to six characters after "code: "; drop the last one if it isn't a digit
                                val firstPartOfCode = matcher.end()
                                // Throws when fewer than six characters follow the marker, and the
                                // catch below then reports it as an error. Example: "code: 12345
                                // ok" yields "12345 ", which the next step cuts to "12345", while
                                // "code: 123456" keeps all six.
                                var code = message.substring(firstPartOfCode, firstPartOfCode + 6)
                                val isFiveDigit = code[5].isDigit()
                                if (!isFiveDigit)
                                {
                                    code = code.substring(0,5)
                                }
                                // A letter or space among the kept characters makes the parse
                                // fail, and then nothing is sent to the listener.
                                val codeNumber = code.toIntOrNull()
                                if (codeNumber != null)
                                {
                                    otpReceiveListener?.onOTPReceived (code)
                                }
                            }
                        }
                    }
                    catch (ex : Exception)
                    {
                        otpReceiveListener?.onOTPError (
                            "pattern compile exception message=${ex.message}"
                        )
                    }
                }
                else -> {
                    otpReceiveListener?.onOTPError (
                        "statusCode=$statusCode - statusMessage=${status?.statusMessage} -connectionResult= ${status?.connectionResult}"
                    )
                }
            }
        }
    }
}
