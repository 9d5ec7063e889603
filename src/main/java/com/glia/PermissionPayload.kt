package com.glia

/**
 * @suppress
 */
data class PermissionPayload(val requestCode: Int, val activityOrFragment: ActivityOrFragment)
