/*
 * Reports whether the app runs in its main process by comparing the current process name with the
 * package name. On API 28 and above the name comes from Application.getProcessName. Below that it
 * is read by reflection on ActivityThread, and the package name is used if that fails.
 */
package life.league.sharedcommon.application

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import life.league.core.util.Log

object ApplicationCompat {
    private const val TAG = "ApplicationCompat"

    private fun getProcessNameCompat(application: Application): String {
        // Application.getProcessName only exists in API >= 28
        if (Build.VERSION.SDK_INT < 28) {
            return try {
                // on older versions use reflection to get the current process name
                @SuppressLint("PrivateApi")
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val method = activityThreadClass.getMethod("currentProcessName")
                method.invoke(null) as String
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "Failed to getPrcoessName via reflection",
                    e
                )
                // fallback on just getting the package name otherwise
                application.packageName
            }
        } else {
            return Application.getProcessName()
        }
    }

    fun isDefaultProcess(application: Application) : Boolean {
        val currentProcessName = getProcessNameCompat(application)
        // When reflection fails the name falls back to the package name, so this returns true even
        // in a secondary process.
        return currentProcessName == application.packageName
    }
}
