/*
 * Contract for setting wearables consent, with a result that carries a Boolean or the failure.
 */
package life.league.devices.data.api

import life.league.devicescontract.model.DeviceType

interface DevicesConsentData {
    suspend fun setWearablesConsent(type: DeviceType? = null): Result<Boolean>
}
