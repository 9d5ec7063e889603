package com.zenrolix

/**
 * @suppress
 */
data class PermissionPayload(val requestCode: Int, val activityOrFragment: ActivityOrFragment)
