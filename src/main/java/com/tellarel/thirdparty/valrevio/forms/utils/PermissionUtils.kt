/*
 * Ties a RuntimePermissionState to Compose: rememberPermissionState builds one per permission with
 * the Activity from findActivity, refreshes it on every ON_RESUME, and lends it a
 * RequestPermission launcher only while in composition, refreshing again after each request
 * result.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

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

/**
 * Checks on resume if the permissions status changed.
 */
@Composable
internal fun checkPermissionsOnResume(state: RuntimePermissionState) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle and state, so a change of either removes the old observer in onDispose
    // and adds a new one.
    DisposableEffect(lifecycle, state) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Picks up permission changes made while the host was paused.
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
 * Walks the [ContextWrapper] chain of the given context to find its [Activity].
 */
internal fun findActivity(context: Context): Activity {
    if (context is Activity) return context
    var currentContext = context
    // Unwraps baseContext until an Activity appears; if the chain ends at a non-wrapper context,
    // error throws IllegalStateException.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) return currentContext
        currentContext = currentContext.baseContext
    }
    error("Couldn't find Activity in the passed Context")
}

/**
 * Remembers the permission logic for the given [permission]
 */
@Composable
fun rememberPermissionState(
    permission: String,
    onPermissionGranted: (Boolean) -> Unit,
): PermissionsState {
    val context: Context = LocalContext.current

    // Keyed only on permission, so the context captured at first composition is kept while the
    // permission string stays the same.
    val permissionState = remember(permission) {
        RuntimePermissionState(
            permission = permission,
            context = context,
            activity = findActivity(context),
        )
    }
    checkPermissionsOnResume(permissionState)
    // The caller's callback gets the raw result first; the state is refreshed afterwards.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            onPermissionGranted(isGranted)
            permissionState.refreshPermissionsState()
        },
    )

    DisposableEffect(permissionState, launcher) {
        permissionState.launcher = launcher

        // Cleared on dispose so the state does not keep a launcher from a composition that is
        // gone.
        onDispose { permissionState.launcher = null }
    }

    return permissionState
}
