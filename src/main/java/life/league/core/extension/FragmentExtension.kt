/*
 * Adds Fragment helpers that show an offline dialog at most once per fragment, request runtime
 * permissions, find the nav controller without throwing, and read strings only while started. They
 * share module-level state: offlineScreenDisplayed stops dialogs from stacking, permissionRequests
 * maps each fragment to its launcher, and activePermissionRequestCallback holds the one pending
 * permission callback. registerPermissionsRequest must run before the fragment starts.
 * requestPermissions then launches that cached launcher, and every result goes through
 * handlePermissionsResult.
 */
package life.league.core.extension

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import life.league.core.util.Log
import life.league.genesis.commons.widget.dialog.OfflineDialog

private const val LOG_TAG = "FragmentExtension"
/**
 * Holds one launcher per fragment; the entry is removed when that fragment's view lifecycle
 * reaches onDestroy.
 */
private val permissionRequests = mutableMapOf<Fragment, ActivityResultLauncher<Array<String>>>()
/**
 * Holds only the latest caller's callback, so a second request made before a result arrives
 * replaces the first.
 */
private var activePermissionRequestCallback: ((Boolean) -> Unit)? = null

/**
 * Holds the fragments whose offline dialog is attached; a fragment is added before the commit and
 * removed when its dialog is destroyed.
 */
private var offlineScreenDisplayed = mutableSetOf<Fragment>()

@Synchronized
fun Fragment.displayOfflineScreen(cancelable: Boolean) {
    Log.e(LOG_TAG, "Network connection has been lost")

    val activity = this.activity
    val offlineDialogFragment = OfflineDialog(
        onDismissListener = {
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        },
        dismissable = cancelable,
    )

    // Skipped when the fragment is detached or already showing the dialog, so repeated calls show
    // a single dialog.
    if (isAdded && this !in offlineScreenDisplayed) {
        offlineScreenDisplayed.add(this)

        // Removing the fragment when the dialog is destroyed lets a later disconnect show the
        // dialog again.
        offlineDialogFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                offlineScreenDisplayed.remove(this@displayOfflineScreen)
            }
        })

        // The dialog is added without a container so it is shown as a dialog. commitNow applies the
        // change synchronously.
        parentFragmentManager
            .beginTransaction()
            .add(offlineDialogFragment, null)
            .commitNow()
    }
}

@Deprecated(
    message = "Use the standard Android library function: registerForActivityResult() instead. https://developer.android.com/training/permissions/requesting#allow-system-manage-request-code",
    level = DeprecationLevel.WARNING,
)
fun Fragment.registerPermissionsRequest(): ActivityResultLauncher<Array<String>> {
    permissionRequests[this]?.let {
        return it
    }

    val newLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::handlePermissionsResult,
    )

    permissionRequests[this] = newLauncher

    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            permissionRequests -= this@registerPermissionsRequest
        }
    })

    return newLauncher
}

@Deprecated(
    message = "Use the standard Android library function: registerForActivityResult() instead. https://developer.android.com/training/permissions/requesting#allow-system-manage-request-code",
    level = DeprecationLevel.WARNING,
)
fun Fragment.requestPermissions(permissions: Array<String>, callback: (Boolean) -> Unit) {
    // Set before launching so the result handler can find it; it is set even when the throw below
    // follows.
    activePermissionRequestCallback = callback
    permissionRequests[this]?.launch(permissions) ?: throw IllegalStateException(
        "Fragment.registerPermissionsRequest() must be called before the fragment is started " +
                "and requestPermissions() is called."
    )
}

private fun handlePermissionsResult(result: Map<String, Boolean>) {
    // Passes true only when every requested permission is granted; an empty result map also gives
    // true, since all() over nothing is true.
    activePermissionRequestCallback?.invoke(result.all { it.value })
    activePermissionRequestCallback = null
}

fun Fragment.findNavControllerSafely(): NavController? {
    return try {
        findNavController()
    } catch (ex: Exception) {
        Log.e(LOG_TAG, "Error on findNavController", ex, true)
        null
    }
}

/**
 *  Gets a string for provided resource id if the Fragment is at least started.
 *  Otherwise returns empty string.
 */
fun Fragment.getStringIfAdded(@StringRes resId: Int, vararg formatArgs: Any?): String {
    // STARTED and RESUMED pass; INITIALIZED, CREATED and DESTROYED return the empty string.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return getString(resId, *formatArgs)
    } else {
        return ""
    }
}
