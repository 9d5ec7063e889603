/*
 * Reports OS, device and app build details from Build and from this app's PackageInfo, plus an
 * identifier kept per install. The constructor looks up PackageInfo once and reuses it. On API 33
 * and later it uses the flags overload. If the package is not found, only a breadcrumb is logged.
 * uniqueDeviceId reads a UUID from private shared preferences, or creates and stores one on first
 * use.
 */
package life.league.core.util

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import life.league.observability.model.BreadcrumbLevel
import java.util.UUID

class BuildInfoUtils(private val context: Context) {
    private lateinit var packageInfo: PackageInfo
    private var uniqueID: String? = null

    init {
        try {
            packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.breadcrumb(
                level = BreadcrumbLevel.INFO,
                category = TAG,
                message = "Error getting package info",
                data = mapOf(
                    "packageName" to context.packageName,
                    "stackTraceMessage" to e.message.orEmpty()
                )
            )
        }
    }

    fun getOsVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    fun getDeviceType(): String {
        return Build.MODEL
    }

    fun getAppVersion(): String {
        // versionName may be null, in which case "Unknown" is returned.
        return packageInfo.versionName ?: UNKNOWN
    }

    fun getBuildVersion(): Long {
        // longVersionCode exists from API 28. Older devices return the int versionCode widened to
        // Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
    }

    fun uniqueDeviceId(): String {
        // uniqueID is assigned only when a new UUID is generated, so a value already in
        // preferences is read from preferences on each call.
        var result = uniqueID
        if (result == null) {
            try {
                val sharedPrefs = context.getSharedPreferences(
                    PREF_UNIQUE_ID, Context.MODE_PRIVATE
                )
                result = sharedPrefs.getString(PREF_UNIQUE_ID, null)
                if (result == null) {
                    result = UUID.randomUUID().toString()
                    val editor = sharedPrefs.edit()
                    editor.putString(PREF_UNIQUE_ID, result)
                    // apply writes asynchronously, so the value is also kept in uniqueID for later
                    // calls in this process.
                    editor.apply()
                    uniqueID = result
                }
            } catch (ex: Exception) {
                Log.e(
                    TAG,
                    "Failed to generate unique device ID",
                    ex,
                    metaData = mapOf("packageName" to context.packageName)
                )
                // Any failure yields an empty string, which is not cached, so the next call tries
                // again.
                result = ""
            }
        }
        return result
    }

    companion object {
        private const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
        private const val UNKNOWN = "Unknown"
        private const val TAG = "BuildInfoUtils"
    }
}
