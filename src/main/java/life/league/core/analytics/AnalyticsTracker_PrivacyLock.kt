/*
 * Records device authentication and privacy lock events: biometric toggles and permission choices,
 * success and failure outcomes, forced or cancelled sign-outs, and the related screen views. Some
 * helpers are internal to the module and others are public. Several events add a non_interaction
 * parameter, either fixed to true or passed in by the caller.
 */
package life.league.core.analytics

internal fun AnalyticsTracker.trackDeviceAuthSettingsToggle(biometricEnabled: Boolean) {
    trackEvent(
        category = "Device Authentication Settings",
        action = if (biometricEnabled) "Allow Biometrics" else "Disable Biometrics",
        label = "Android"
    )
}

internal fun AnalyticsTracker.viewPermissionBiometrics() {
    viewScreen(screenName = "Permission Biometrics")
}

internal fun AnalyticsTracker.viewAuthDialog() {
    viewScreen(screenName = "Auth Dialog")
}

internal fun AnalyticsTracker.trackDeviceAuthSignedOut(cancelled: Boolean) {
    trackEvent(
        category = "Device Authentication",
        action = "Signed Out",
        label = if (cancelled) "Cancelled" else "Forced",
        parameters = mapOf("non_interaction" to true)
    )
}

fun AnalyticsTracker.trackDeviceAuthSucceeded() {
    trackEvent(
        category = "Device Authentication",
        action = "Succeeded",
        label = "Android",
        parameters = mapOf("non_interaction" to true)
    )
}

/**
 * This overload differs from the one above only by its parameters. It records Biometric or Non
 * Biometric as the action and sends privacy_lock_method, which is an empty string when the caller
 * omits it.
 */
fun AnalyticsTracker.trackDeviceAuthSucceeded(biometric: Boolean, privacyLockMethodUsed: String = "") {
    trackEvent(
        category = "Device Authentication",
        action = if (biometric) "Biometric" else "Non Biometric",
        label = "Android",
        parameters = mapOf("privacy_lock_method" to privacyLockMethodUsed)
    )
}

fun AnalyticsTracker.trackDeviceAuthFailed(nonInteraction: Boolean) {
    trackEvent(
        category = "Device Authentication",
        action = "Failed",
        label = "Android",
        parameters = mapOf("non_interaction" to nonInteraction)
    )
}

fun AnalyticsTracker.trackDeviceAuthPermission(
    bioprint: Boolean,
    timesShownCount: Int
) {
    // Both the value and times_prompt_shown carry the count, so 3 gives value 3L and "3". The
    // label is null when biometrics are skipped.
    trackEvent(
        category = "Device Authentication Permission",
        action = if (bioprint) "Allow Biometrics" else "Skip Biometrics",
        label = if (bioprint) "Android" else null,
        value = timesShownCount.toLong(),
        parameters = mapOf("times_prompt_shown" to "$timesShownCount")
    )
}

internal fun AnalyticsTracker.viewSignedOutAlert() {
    viewScreen(screenName = "Signed Out Alert")
}
