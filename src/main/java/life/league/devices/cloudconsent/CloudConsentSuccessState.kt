/*
 * Sealed set of states: loading, a device found, or no device.
 */
package life.league.devices.cloudconsent

sealed class CloudConsentSuccessState {
    object LOADING : CloudConsentSuccessState()
    object DEVICE_FOUND : CloudConsentSuccessState()
    object NO_DEVICE : CloudConsentSuccessState()
}
