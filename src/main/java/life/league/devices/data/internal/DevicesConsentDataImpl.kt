/*
 * Sends the devices consent request through the API and turns its Success or Failure outcome into
 * a Kotlin Result.
 */
package life.league.devices.data.internal

import life.league.devices.api.setDevicesConsent
import life.league.devices.data.api.DevicesConsentData
import life.league.devicescontract.model.DeviceType
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API

class DevicesConsentDataImpl (
    private val api: API
) : DevicesConsentData {

    override suspend fun setWearablesConsent(type: DeviceType?): Result<Boolean> {
        // A Failure becomes an Exception whose message is errorResponse and whose cause is
        // throwable. A Success yields the leagueConsent flag from the response.
        return when (val outcome = api.setDevicesConsent()) {
            is Failure -> Result.failure(Exception(outcome.errorResponse, outcome.throwable))
            is Success -> Result.success(outcome.response.leagueConsent)
        }
    }
}
