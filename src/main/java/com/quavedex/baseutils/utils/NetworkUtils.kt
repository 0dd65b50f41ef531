/*
 * Checks connectivity and finds the device's IPv4 address. The WiFi connection info is preferred
 * over scanning the network interfaces.
 */
package com.quavedex.baseutils.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * 网络工具
 */
object NetworkUtils {

    /** 是否有可用网络 */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network yields null capabilities and therefore false.
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * 本机IPv4地址：WiFi时取WiFi地址，否则取第一个非回环的IPv4地址，都没有时为""
     */
    @JvmStatic
    fun getAddressIp(context: Context): String {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        @Suppress("DEPRECATION")
        val wifiIp = wifi?.connectionInfo?.ipAddress ?: 0
        if (wifiIp != 0) {
            return "${wifiIp and 0xFF}.${wifiIp shr 8 and 0xFF}.${wifiIp shr 16 and 0xFF}.${wifiIp shr 24 and 0xFF}"
        }
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return ""
            for (ni in interfaces) {
                for (address in ni.inetAddresses) {
                    // Interfaces and addresses are taken in enumeration order and the first
                    // non-loopback IPv4 address wins; any exception while scanning yields "".
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            // no address
        }
        return ""
    }
}
