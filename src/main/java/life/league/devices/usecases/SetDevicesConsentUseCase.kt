/*
 * Emits the outcome of one setDevicesConsent call per collection, passing the device's type, or
 * null when no device is given. Nothing is sent until the flow is collected.
 */
package life.league.devices.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.devices.api.setDevicesConsent
import life.league.devices.model.DevicesConsent
import life.league.devicescore.model.Device
import life.league.networking.callback.Outcome
import life.league.networking.socket.API

class SetDevicesConsentUseCase internal constructor(private val api: API) {

    operator fun invoke(device: Device? = null): Flow<Outcome<DevicesConsent>> = flow {
        emit(api.setDevicesConsent(device?.type))
    }
}
