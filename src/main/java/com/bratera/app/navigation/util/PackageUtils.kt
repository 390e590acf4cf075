/*
 * Reports whether a package is installed by asking PackageManager for its info. From API 33 on it
 * uses the overload that takes a flags object.
 */
package com.bratera.app.navigation.util

import android.content.pm.PackageManager
import android.os.Build

object PackageUtils {
    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(0L)
                )
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // Only a missing package yields false; any other exception from getPackageInfo
            // propagates.
            e.printStackTrace()
            false
        }
    }
}
