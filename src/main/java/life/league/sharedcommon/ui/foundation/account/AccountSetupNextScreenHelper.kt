/*
 * Chooses the screen shown after account setup finishes. nextNavDirections checks the SDK level
 * first, then the notification permission and rationale state. Only when the notification screen
 * is not needed does it fall back to a choice between biometrics and the main screen. The SDK
 * level comes from a lambda so tests can supply any version, while the injected constructor reads
 * the device's real value.
 */
package life.league.sharedcommon.ui.foundation.account

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import javax.inject.Inject
import life.league.authentication.auth0.Auth0Authenticator

class AccountSetupNextScreenHelper(
  private val authenticator: Auth0Authenticator,
  private val currentSdkVersionInt: () -> Int,
) {
  @Inject constructor(
    authenticator: Auth0Authenticator,
  ) : this(authenticator, currentSdkVersionInt = { Build.VERSION.SDK_INT })

  /**
   * The biometrics screen is offered only when the device supports biometrics and they are not
   * already enabled. Otherwise navigation goes straight to the main host.
   */
  private fun getDirectionsWhenNotificationsScreenIsNotNeeded(): NavDirections {
    return if (
      !authenticator.isBiometricsAuthenticationEnabled() &&
      authenticator.deviceSupportsAuthenticationWithBiometrics
    ) {
      AccountSetupFragmentDirections.actionAccountSetupFragmentToBiometricsFragment()
    } else {
      AccountSetupFragmentDirections.actionAccountSetupFragmentToMainNavHostFragment()
    }
  }

  fun nextNavDirections(activity: Activity): NavDirections {
    // 33 corresponds to Android 13 (TIRAMISU)
    if (currentSdkVersionInt() < 33) {
      // Before API 33 there is no runtime notification permission, so the permission screen is
      // never chosen on those devices.
      return getDirectionsWhenNotificationsScreenIsNotNeeded()
    }

    val isGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
      PackageManager.PERMISSION_GRANTED
    // Example: on API 34 with the permission granted and no rationale needed, neither condition
    // below holds, so the biometrics-or-main choice decides.
    val shouldShowRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)

    return if (!isGranted || shouldShowRationale) {
      // The notification permission screen is skipped only when the permission is granted
      // and no rationale needs to be shown.
      AccountSetupFragmentDirections.actionAccountSetupFragmentToPermissionNotificationFragment()
    } else {
      getDirectionsWhenNotificationsScreenIsNotNeeded()
    }
  }
}
