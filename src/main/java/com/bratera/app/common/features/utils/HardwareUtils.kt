package com.bratera.app.common.features.utils

import android.app.ActivityManager
import android.content.Context

object HardwareUtils {
    /**
     * The memory the system reports as available now, in megabytes.
     */
    fun getAvailableRamSize(context: Context): Int {
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        return (memoryInfo.availMem / (1024 * 1024)).toInt()
    }
}
