package ir.bratera.bratera.common.utils.other

import java.net.Inet4Address
import java.net.NetworkInterface

object NetworkUtils {
    /** The first IPv4 address of an active, non-loopback interface, or null when there is none. */
    @JvmStatic
    fun getIpAddress(): String? = runCatching {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }?.hostAddress
    }.getOrNull()
}
