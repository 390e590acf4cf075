package com.bratera.app.feature.registration.util

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class OTPReceiver(
    private val context: Context,
    private val receiver : OTPBroadcastReceiver,
    private val onReceived: (String) -> Unit

) : OTPBroadcastReceiver.OTPReceiveListener
{
    override fun onOTPReceived(otp: String?)
    {
        otp?.let(onReceived)
        // Unregistering after the first code means later SMS are not handled. Errors also
        // unregister the receiver.
        context.unregisterReceiver(receiver)
    }

    override fun onOTPError(error: String)
    {
        context.unregisterReceiver(receiver)
    }
}
