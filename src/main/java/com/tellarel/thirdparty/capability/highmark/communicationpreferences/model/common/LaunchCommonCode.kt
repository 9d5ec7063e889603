package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.common

/**
 * Represents the state needed to launch the Common UI Module
 *
 */
data class LaunchCommonCode(
    val launch: Boolean,
    val type: String? = null,
    val email: String? = null
) {
    /**
     * Lists all three properties; keep this in step when adding one.
     */
    override fun toString(): String {
        return "LaunchCommonCode(launch=$launch, type=$type, email=$email)"
    }
}
