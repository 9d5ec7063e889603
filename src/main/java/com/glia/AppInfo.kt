/*
 * Context extensions that read the installed version name and whether the app is flagged
 * debuggable.
 */
package com.glia

import android.content.Context

object AppInfo {
    fun Context.getVersionName(): String {
        return try {
            // Any failure, including a null version name, yields "unknown".
            packageManager.getPackageInfo(packageName, 0).versionName!!
        } catch (tr: Throwable) {
            "unknown"
        }
    }

    fun Context.isDebuggable(): Boolean {
        return 0 != (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE)
    }
}
