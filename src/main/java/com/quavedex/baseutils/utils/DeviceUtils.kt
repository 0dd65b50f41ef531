package com.quavedex.baseutils.utils

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils as BlankJDeviceUtils

/**
 * ================================================
 * Usage:设备工具类
 * ================================================
 */

object DeviceUtils {
    @JvmStatic
    val isDeviceRooted: Boolean
        get() = BlankJDeviceUtils.isDeviceRooted()

    @JvmStatic
    fun getSDKVersionName(): String {
        return BlankJDeviceUtils.getSDKVersionName()
    }

    @JvmStatic
    fun getSDKVersionCode(): Int {
        return BlankJDeviceUtils.getSDKVersionCode()
    }


    /**
     * Return the android id of device.
     *
     * @return the android id of device
     */
    @JvmStatic
    val androidId: String
        get() = BlankJDeviceUtils.getAndroidID()

    /**
     * Return the MAC address.
     *
     * @return the MAC address
     */
    @JvmStatic
    val macAddress: String
        get() = BlankJDeviceUtils.getMacAddress()

    /**
     * Return the unique device id.
     *
     * @return the unique device id
     */
    @JvmStatic
    fun getDeviceId(): String = BlankJDeviceUtils.getUniqueDeviceId()


    @JvmStatic
    val isHuaWeiDevice: Boolean
        get() = "HUAWEI" == BlankJDeviceUtils.getManufacturer()

    @JvmStatic
    fun getDeviceType(): String = BlankJDeviceUtils.getManufacturer()

    /**
     * 判断设备cpu是否是arm的
     * @return true:arm   false:其他类型
     */
    @JvmStatic
    fun isCpuArm(): Boolean {
        val abis = Build.SUPPORTED_ABIS
        if (abis.isEmpty()) {
            return false
        }
        var isArm = false
        for (abi in abis) {
            isArm = isArm or abi.contains("armeabi") or abi.contains("arm64")
        }
        return isArm
    }

    /**
     * 获取设备型号
     */
    @JvmStatic
    fun getModel(): String {
        return BlankJDeviceUtils.getModel()
    }
}
