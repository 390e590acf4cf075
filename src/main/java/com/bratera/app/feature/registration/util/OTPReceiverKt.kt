/*
 * Starts the SMS Retriever and registers an OTPBroadcastReceiver whose listener is an OTPReceiver,
 * which forwards a code to onOTPAutoFill and unregisters the receiver on a code or an error.
 */
@file:JvmName("OTPReceiverKt")

package com.bratera.app.feature.registration.util

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever

fun startSMSRetrieverClient(context: Context,onOTPAutoFill:(String)-> Unit) {
    val client = SmsRetriever.getClient(context)
    val task = client.startSmsRetriever()
    task.addOnFailureListener { onStartFailure(it) }
    val receiver = OTPBroadcastReceiver()
    receiver.init( OTPReceiver(context,receiver){ onOTPAutoFill(it) })
    // The send permission limits which senders can deliver to this exported receiver, and
    // registration happens whatever the outcome of the start task.
    ContextCompat.registerReceiver(context,receiver, IntentFilter( SmsRetriever.SMS_RETRIEVED_ACTION),SmsRetriever.SEND_PERMISSION,null,ContextCompat.RECEIVER_EXPORTED)
}

private fun onStartFailure(e: Exception) {


}
