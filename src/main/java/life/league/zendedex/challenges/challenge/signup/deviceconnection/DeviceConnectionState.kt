/*
 * A sealed set of device-link states, so exhaustive when expressions need no else branch.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection

sealed class DeviceConnectionState {
  class DeviceConnectedButNotReceivingData : DeviceConnectionState()
  class DeviceConnectionUnknown : DeviceConnectionState()
  class ReceivingData : DeviceConnectionState()
}
