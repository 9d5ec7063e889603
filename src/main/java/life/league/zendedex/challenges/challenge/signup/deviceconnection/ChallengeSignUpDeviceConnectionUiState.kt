/*
 * Holds a string resource id naming the data point, plus the device connection state.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection

import androidx.annotation.StringRes

data class ChallengeSignUpDeviceConnectionUiState(
  @StringRes public val dataPointDisplayLabel: Int,
  public val deviceConnectionState: DeviceConnectionState,
)
