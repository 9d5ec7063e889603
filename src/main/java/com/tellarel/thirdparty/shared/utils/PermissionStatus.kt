/*
 * Models a permission result: granted, or denied with a rationale flag.
 */
package com.tellarel.thirdparty.shared.utils

import androidx.compose.runtime.Stable

@Stable
sealed class PermissionStatus {

    data class Denied(val shouldShowRational: Boolean) : PermissionStatus()

    object Granted : PermissionStatus()
}
