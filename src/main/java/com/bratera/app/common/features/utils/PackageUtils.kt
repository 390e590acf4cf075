/*
 * Reports whether PackageManager can resolve the named package, using the flags-object overload
 * from API 33 and the int overload before, both with no flags. A NameNotFoundException is logged
 * and yields false; a lookup that returns yields true.
 */
package com.bratera.app.common.features.utils

import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object PackageUtils {
    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }
}
