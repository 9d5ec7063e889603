/*
 * Checks whether a package is installed by asking PackageManager for its info. On Android 13 and
 * later it uses the PackageInfoFlags overload, and on earlier versions the int-flag overload. A
 * missing package throws NameNotFoundException, which is logged as an error breadcrumb and turned
 * into false.
 */
package life.league.sharedcommon.ui.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel

private const val TAG = "PackageManagerExt"
fun PackageManager.isPackageInstalled(packageName: String): Boolean {
    val packageInfo: PackageInfo? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            getPackageInfo(packageName, 0)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        Log.breadcrumb(
            level = BreadcrumbLevel.ERROR,
            category = TAG,
            message = "Failed to find package",
            data = mapOf(
                "packageName" to packageName,
                "exceptionMessage" to (e.message ?: "")
            )
        )
        null
    }

    return packageInfo != null
}
