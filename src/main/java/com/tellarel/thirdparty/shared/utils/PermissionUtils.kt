/*
 * Connects one runtime permission to Compose. rememberPermissionState finds the hosting Activity,
 * keeps one ActivityPermissionState per permission string, and registers an activity-result
 * launcher for the request. The state is read again on every ON_RESUME and after each request
 * result. The launcher is attached to the state only while the composition holds it, and is
 * cleared on dispose.
 */
package com.tellarel.thirdparty.shared.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun PermissionsLifecycleCheckerEffect(permissionState: ActivityPermissionState) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // Keyed on lifecycle and state, so a new owner or a new state object removes the old observer
    // and adds a fresh one.
    DisposableEffect(lifecycle, permissionState) {
        // Re-check the permission whenever the screen comes back to the foreground
        val permissionCheckerObserver =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    permissionState.refreshPermissionsState()
                }
            }
        // Removing the observer in onDispose stops a screen that has left composition from still
        // refreshing a state nobody reads.
        lifecycle.addObserver(permissionCheckerObserver)

        onDispose {
            lifecycle.removeObserver(permissionCheckerObserver)
        }
    }
}

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity turns up; a themed wrapper
 * around an Activity, for example, yields that Activity after one step. A chain with no Activity
 * in it ends in the exception.
 */
fun findActivity(context: Context): Activity {
    var currentContext = context
    if (currentContext is Activity) {
        return currentContext
    }

    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }

    throw IllegalStateException("Couldn't find Activity in the passed Context")
}

@Composable
fun rememberPermissionState(
    permission: String,
    onPermissionGranted: (Boolean) -> Unit,
): PermissionsState {
    val context = LocalContext.current
    // This runs on every recomposition and throws if the composable is hosted outside an Activity.
    val activity = findActivity(context)

    val permissionState =
        remember(permission) {
            ActivityPermissionState(permission, context, activity)
        }
    PermissionsLifecycleCheckerEffect(permissionState)

    val requestPermission = ActivityResultContracts.RequestPermission()

    val launcher =
        rememberLauncherForActivityResult(requestPermission) { granted ->
            onPermissionGranted(granted)
            // refresh state so that it reflects the latest grant result
            permissionState.refreshPermissionsState()
        }

    // The launcher is handed over inside an effect so the state holds it only while in
    // composition; after dispose it is null.
    DisposableEffect(permissionState, launcher) {
        permissionState.launcher = launcher
        onDispose {
            permissionState.launcher = null
        }
    }

    return permissionState
}
