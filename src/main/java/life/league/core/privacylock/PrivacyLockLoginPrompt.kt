/*
 * Shows the system authentication prompt, which accepts strong or weak biometrics or the device
 * credential, and acts as that prompt's callback. It sends each outcome to analytics and to the
 * optional `onSuccess` or `onFailure` callbacks. A `promptActive` flag on the shared
 * `PrivacyLockUtils` stops prompts from stacking. `promptForBiometrics` sets the flag before
 * showing a prompt, and an error or a success clears it. Errors and rejected attempts both add to
 * one counter, and `onFailure` fires once that counter passes the limit.
 */
package life.league.core.privacylock

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.trackDeviceAuthFailed
import life.league.core.analytics.trackDeviceAuthSignedOut
import life.league.core.analytics.trackDeviceAuthSucceeded
import life.league.core.analytics.viewAuthDialog
import life.league.core.util.Log
import life.league.core.util.runOnUiThread

class PrivacyLockLoginPrompt(
  private val activity: FragmentActivity,
  private val promptTitle: String,

  private val privacyLockUtils: PrivacyLockUtils,
  private val analyticsTracker: AnalyticsTracker,

  private val onSuccess: (() -> Unit)?,
  private val onFailure: (() -> Unit)?
) : BiometricPrompt.AuthenticationCallback(), LifecycleObserver {
  companion object {
    private const val TAG = "PrivacyLockLoginPrompt"
    private const val MAX_BIOMETRIC_ATTEMPTS = 5
  }

  /**
   * Counts both errors and rejected attempts for this instance. It is never reset, even after a
   * success.
   */
  private var biometricAttempts = 0

  /**
   * With a limit of 5, the sixth failure gives 6 > 5 and calls `onFailure`. Every later failure
   * calls it again, because the counter keeps growing.
   */
  private fun processFailedAttempt () {
    biometricAttempts += 1
    if (biometricAttempts > MAX_BIOMETRIC_ATTEMPTS) {
      onFailure?.invoke()
    }
  }

  /**
   * An error ends the prompt; this includes the user cancelling it. The flag is cleared so a new
   * prompt can be requested, and the error is then counted toward the limit.
   */
  override fun onAuthenticationError (errorCode: Int, errString: CharSequence) {
    super.onAuthenticationError(errorCode, errString)
    Log.v(TAG, "Authentication Error: $errString")
    analyticsTracker.trackDeviceAuthFailed(true)
    analyticsTracker.trackDebugEvent("debug privacy lock prompt", mapOf(
      "code" to "api error - $errorCode - $errString",
      "function" to "privacyLockManager.onAuthenticationError",
      "bio_auth_enabled" to privacyLockUtils.isBioAuthAvailable().toString(),
      "pin_auth_enabled" to privacyLockUtils.isPinAuthAvailable().toString(),
      "device_authentication_enabled" to privacyLockUtils.isDeviceSecurityEnabled().toString(),
      "privacy_lock_enabled" to "true"
    ))
    privacyLockUtils.promptActive = false
    processFailedAttempt()
  }

  /**
   * The prompt stays open after a rejected attempt, so `promptActive` is left set here and only
   * the attempt is counted.
   */
  override fun onAuthenticationFailed () {
    super.onAuthenticationFailed()
    Log.v(TAG, "Authentication Failed")
    analyticsTracker.trackDeviceAuthFailed(false)
    analyticsTracker.trackDebugEvent("debug privacy lock prompt", mapOf(
      "code" to "user failure",
      "function" to "privacyLockManager.onAuthenticationError",
      "bio_auth_enabled" to privacyLockUtils.isBioAuthAvailable().toString(),
      "pin_auth_enabled" to privacyLockUtils.isPinAuthAvailable().toString(),
      "device_authentication_enabled" to privacyLockUtils.isDeviceSecurityEnabled().toString(),
      "privacy_lock_enabled" to "true"
    ))
    processFailedAttempt()
  }

  override fun onAuthenticationSucceeded(
    authResult: BiometricPrompt.AuthenticationResult
  ) {
    super.onAuthenticationSucceeded(authResult)
    Log.v(TAG, "Authentication Succeeded")
    // The caller is told about success before any analytics are recorded.
    onSuccess?.invoke()
    analyticsTracker.trackDeviceAuthSucceeded()
    // The type of credential used picks the analytics variant. A device credential is logged as
    // "Pin".
    when (authResult.authenticationType) {
      BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC -> {
        analyticsTracker.trackDeviceAuthSucceeded(true)
      }
      BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL -> {
        analyticsTracker.trackDeviceAuthSucceeded(false, "Pin")
      }
      BiometricPrompt.AUTHENTICATION_RESULT_TYPE_UNKNOWN ->
        analyticsTracker.trackDeviceAuthSucceeded(false, "Unknown")
    }
    analyticsTracker.trackDebugEvent("debug privacy lock prompt", mapOf(
      "code" to "success",
      "function" to "privacyLockManager.onAuthenticationSucceeded",
      "bio_auth_enabled" to privacyLockUtils.isBioAuthAvailable().toString(),
      "pin_auth_enabled" to privacyLockUtils.isPinAuthAvailable().toString(),
      "device_authentication_enabled" to privacyLockUtils.isDeviceSecurityEnabled().toString(),
      "privacy_lock_enabled" to "true"
    ))
    // Clearing the flag comes last, after the callback and the analytics, so a new prompt can be
    // shown.
    privacyLockUtils.promptActive = false
  }

  fun promptForBiometrics() {
    // If the device has no security set up, no prompt is shown. A signed-out event is logged and
    // `onFailure` runs at once, and `promptActive` is not changed.
    if (!privacyLockUtils.isDeviceSecurityEnabled()) {
      analyticsTracker.trackDeviceAuthSignedOut(false)
      analyticsTracker.trackDebugEvent("debug privacy lock prompt", mapOf(
        "code" to "prompt not shown",
        "function" to "privacyLockManager.onPromptForAuth",
        "bio_auth_enabled" to privacyLockUtils.isBioAuthAvailable().toString(),
        "pin_auth_enabled" to privacyLockUtils.isPinAuthAvailable().toString(),
        "device_authentication_enabled" to privacyLockUtils.isDeviceSecurityEnabled().toString()
      ))
      onFailure?.invoke()
    } else {
      if (!privacyLockUtils.promptActive) {
        // The flag is set before the prompt is built, so a repeated call made meanwhile takes the
        // logging-only branch below.
        privacyLockUtils.promptActive = true
        val prompt = BiometricPrompt(activity, this)

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
          .setTitle(promptTitle)
          .setAllowedAuthenticators(
            BIOMETRIC_STRONG or
                BIOMETRIC_WEAK or
                DEVICE_CREDENTIAL
          )
          .build()

        analyticsTracker.viewAuthDialog()
        // `authenticate` is wrapped in `runOnUiThread` because the prompt is meant to be shown
        // from the main thread.
        runOnUiThread {
          prompt.authenticate(promptInfo)
        }
      } else {
        // A request made while another prompt is active is only logged. Neither callback fires.
        analyticsTracker.trackDebugEvent("debug privacy lock prompt", mapOf(
          "code" to "prompt not shown",
          "function" to "privacyLockManager.onPromptForAuth",
          "bio_auth_enabled" to privacyLockUtils.isBioAuthAvailable().toString(),
          "pin_auth_enabled" to privacyLockUtils.isPinAuthAvailable().toString(),
          "device_authentication_enabled" to privacyLockUtils.isDeviceSecurityEnabled().toString(),
          "promptActive" to privacyLockUtils.promptActive.toString()
        ))
      }
    }
  }
}
