/*
 * Reports the device's connectivity: whether an active network claims internet access, whether a
 * real HTTP request succeeds, the carrier name, and string labels for the transport and the mobile
 * generation. Each check queries ConnectivityManager fresh, so results reflect the moment of the
 * call and no state is kept between calls. Reachability first resolves a host from a feature flag,
 * falls back to the default URL, then issues a GET bounded by a one-second limit. The returned
 * labels are the companion constants, so callers can compare against them.
 */
package com.bratera.app.common.features.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withTimeout

@Singleton
class NetworkUtils @Inject constructor(
    val featureFlagHelper: FeatureFlagHelper,
    @ApplicationContext val context: Context,
    private val connectivityManager: ConnectivityManager
) {
    /**
     * Returns true only when an active network exists and reports the internet capability; no
     * active network, missing capabilities or an exception on the older path all end at false.
     */
    fun isConnectedToANetwork(): Boolean {
        // activeNetwork and per-network capabilities exist from API 23; older releases use the
        // deprecated NetworkInfo path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            }
        } else {
            @Suppress("DEPRECATION") try {
                @Suppress("DEPRECATION") connectivityManager.activeNetworkInfo?.let { networkInfo ->
                    return (networkInfo.isAvailable && networkInfo.isConnected)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    suspend fun isInternetAvailable(): Boolean {
        // The host to ping may be overridden by the "ping_host_name" feature flag
        val featureValue = featureFlagHelper.growthBookSDK.getFeature("ping_host_name")?.value
        // The flag value is parsed as a JSON string, so a quoted value yields the host; a value
        // Gson rejects is logged and treated as absent.
        var hostName = if (featureValue != null) {
            try {
                val type = object : TypeToken<String>() {}.type
                featureFlagHelper.gson.fromJson<String>(
                    featureValue.toString(), type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        // An absent flag, an unparseable value or a JSON null all fall back to the default host.
        if (hostName == null) {
            hostName = Default_Host_Name
        }

        return getPingStatus(hostName, PING_TIMEOUT)
    }

    /**
     * Returns true only for HTTP 200; any other status, a timeout or an I/O error yields false.
     */
    private suspend fun getPingStatus(host: String, timeout: Int = PING_TIMEOUT): Boolean {
        return try {
            // withTimeout cannot interrupt blocking socket calls, so the connect and read timeouts
            // below bound them with the same millisecond value, 1000 by default.
            withTimeout(timeout.toLong()) {
                // host must be a full URL with a scheme, like the default https address; a bare
                // host name throws MalformedURLException, which ends as false.
                val url = URL(host)
                val urlc = url.openConnection() as HttpURLConnection
                urlc.requestMethod = "GET"
                urlc.connectTimeout = timeout
                urlc.readTimeout = timeout

                try {
                    urlc.connect()

                    val responseCode = urlc.responseCode
                    responseCode == HttpURLConnection.HTTP_OK
                } finally {
                    // Runs whether reading the status succeeds or throws, so the connection is
                    // always released.
                    urlc.disconnect()
                }
            }
        } catch (e: Exception) {
            // A coroutine timeout arrives here as TimeoutCancellationException, an Exception
            // subclass, and becomes false.
            e.printStackTrace()
            false
        }
    }

    fun getCarrierName(): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only a null name maps to unknown; any other value, an empty one included, is returned
        // unchanged.
        return manager.networkOperatorName ?: UNKNOWN
    }

    /**
     * Yields wifi, cellular, ethernet, unknown for another transport, or no_active_connection when
     * there is no active network or, on older APIs, it is not connected.
     */
    fun getConnectionType(): String {
        var result = UNKNOWN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                    result = when {
                        // Order decides networks with several transports: Wi-Fi wins over
                        // cellular, and cellular over ethernet.
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> Cellular
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> Ethernet
                        else -> UNKNOWN
                    }
                    return result
                }
            }
        } else {
            try {
                connectivityManager.activeNetworkInfo?.run {
                    if (isConnected) {
                        when (type) {
                            ConnectivityManager.TYPE_WIFI -> {
                                result = WIFI
                            }

                            ConnectivityManager.TYPE_MOBILE -> {
                                result = Cellular
                            }

                            ConnectivityManager.TYPE_ETHERNET -> {
                                result = Ethernet
                            }
                        }
                        // A connected network of any other legacy type keeps the initial unknown.
                        return result
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return "no_active_connection"
    }


    /**
     * Maps the active network to a label: wifi, 2g through 5g by mobile subtype, unknown for other
     * types or subtypes, and "-" when nothing is connected; it reads NetworkInfo on every API
     * level.
     */
    fun getMobileNetworkType(): String {
        val netInfo = connectivityManager.activeNetworkInfo

        if (netInfo != null && netInfo.isConnected) {
            if (netInfo.type == ConnectivityManager.TYPE_WIFI) {
                return WIFI
            } else if (netInfo.type == ConnectivityManager.TYPE_MOBILE) {
                return when (netInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> Key_2G
                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> Key_3G
                    TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> Key_4G
                    TelephonyManager.NETWORK_TYPE_NR -> Key_5G
                    else -> UNKNOWN
                }
            }
            return UNKNOWN
        }
        return "-"
    }

    /**
     * PING_TIMEOUT is in milliseconds and serves as both the coroutine limit and the socket
     * timeouts.
     */
    companion object {
        const val Default_Host_Name = "https://bratera.com/"
        private const val PING_TIMEOUT = 1000
        const val UNKNOWN = "unknown"
        const val WIFI = "wifi"
        const val Cellular = "cellular"
        const val Ethernet = "ethernet"
        const val Key_2G = "2g"
        const val Key_3G = "3g"
        const val Key_4G = "4g"
        const val Key_5G = "5g"
    }
}
