/*
 * Wraps an activity or fragment host and a request code. It checks and requests a runtime
 * permission and reads the first entry of a permission reply. It also starts the platform
 * screen-capture consent screen under that same request code.
 */
package com.glia

import android.app.Activity
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import androidx.core.content.getSystemService

/**
 * @suppress
 */
class ScreenCapturePermission(payload: PermissionPayload) {

    private val host: ActivityOrFragment = payload.activityOrFragment
    fun getActivity(): Activity = host.requireActivity()
    val requestCode: Int = payload.requestCode

    fun hasPermission(permission: String): Boolean {
        return host.requireActivity().checkSelfPermission(permission) ==
            PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(permission: String) {
        host.requestPermissions(arrayOf(permission), requestCode)
    }

    fun isPermissionGranted(
        permission: String,
        requestedPermissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        // Empty arrays give false, and only index 0 is compared, so a reply for several
        // permissions is judged by its first entry alone.
        if (requestedPermissions.isEmpty() || grantResults.isEmpty()) return false

        return requestedPermissions[0] == permission &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
    }

    fun requestScreenCapture() {
        // A request code of 6549 skips the screen-capture request entirely.
        if (6549 == requestCode) return

        // If no host yields a MediaProjectionManager, the method returns without asking.
        val mediaProjectionManager =
            // Looked up through the activity, then the platform fragment's activity, then the support fragment's activity
            host.activity?.getSystemService<MediaProjectionManager>()
                ?: host.fragment?.activity?.getSystemService<MediaProjectionManager>()
                    ?: host.fragmentV4?.activity?.getSystemService<MediaProjectionManager>()
                    ?: return

        // The consent result arrives through the host's onActivityResult under requestCode.
        mediaProjectionManager.createScreenCaptureIntent().also { screenCaptureIntent ->
            host.startActivityForResult(screenCaptureIntent, requestCode)
        }
    }
}
