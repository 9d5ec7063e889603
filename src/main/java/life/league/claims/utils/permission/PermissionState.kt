/*
 * rememberPermissionState keeps one InternalPermissionState for each permission string across
 * recompositions. The status is refreshed each time the lifecycle reaches ON_RESUME and after each
 * permission request returns. While this composable stays in the composition, the request launcher
 * is attached to the state, and it is detached on dispose. The Activity is found by unwrapping the
 * Context so that the rationale flag can be computed.
 */
package life.league.claims.utils.permission

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun rememberPermissionState(permission: String, onPermissionGranted: (Boolean) -> Unit) : PermissionsState {
    val context = LocalContext.current

        val activity =
            try {
                findActivity(context)
            } catch (ex: IllegalStateException) {
                // No Activity behind this context; rationale checks are skipped
                null
            }
    // Keyed only on permission, so the context and activity captured at first creation are kept
    // even if they change later.
    val permissionState = remember(permission) {
        InternalPermissionState(permission, context, activity)
    }

    PermissionsLifecycleCheckerEffect(permissionState)

    // manage permissions launcher
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()){
        // The caller gets the raw granted flag first, then the status is recomputed, which also
        // updates the rationale flag after a denial.
        onPermissionGranted(it)
        permissionState.refreshPermissionsState()
    }

    // Re-runs when a new launcher instance appears, clearing the old one before the new one is
    // attached.
    DisposableEffect(permissionState, launcher){
        permissionState.launcher = launcher
        onDispose {  permissionState.launcher = null  }
    }





    return permissionState
}

@Composable
private fun PermissionsLifecycleCheckerEffect(
    state: InternalPermissionState
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Re-keyed on lifecycle so the observer moves with a new lifecycle owner and is never left
    // registered on an old one.
    DisposableEffect(lifecycle, state) {
        val observer = LifecycleEventObserver { _, event ->
            // When the screen resumes, update permissions state
            if (event == Lifecycle.Event.ON_RESUME) {
                state.refreshPermissionsState()
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Walks the baseContext chain; for example, a ContextWrapper around an Activity returns that
 * Activity after one step.
 */
private fun findActivity(context: Context): Activity {
    if(context is Activity){
        return context
    }
    var innerContext = context

    while (innerContext is ContextWrapper) {
        innerContext = innerContext.baseContext
        if (innerContext is Activity) {
            return innerContext
        }
    }
    // Reached when the chain ends at a Context that is neither a wrapper nor an Activity.
    throw IllegalStateException("Couldn't find Activity in the passed Context")
}
