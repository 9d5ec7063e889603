/*
 * Checks how the device use case turns the devices service's answers into flows. A local stub
 * service returns one fixed outcome from every connection call and a second outcome from the sync
 * check. With an adapter that has no service, each check emits a Failure, and the isReceivingData
 * failure carries a fixed message. With the stub, the Success or Failure it returns comes through
 * with its payload.
 */
package life.league.zendedex.challenges.devices

import androidx.navigation.NavController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.devicescontract.DevicesAdapter
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sign-up device step's checks: without a devices service each check is a Failure, and with
 * one its answers (success or failure) come back unchanged.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesUseCaseTest {

    /**
     * All three connection methods return the same connected outcome, so they can't disagree with
     * each other; only isDataSynced reads the second outcome.
     */
    private class Service(private val connected: Outcome<Boolean>, private val synced: Outcome<Boolean>) : DevicesService {
        override suspend fun connectDevice(navController: NavController, dataPoint: List<DevicesDataType>?, isReconnection: Boolean) = connected
        override suspend fun isDeviceConnected(dataTypes: List<DevicesDataType>) = connected
        override suspend fun observeDeviceConnection(dataTypes: List<DevicesDataType>?) = connected
        override suspend fun isDataSynced(dataTypes: List<DevicesDataType>) = synced
    }

    @Test
    fun checksFailWithoutAServiceAndPassTheServiceAnswersOn() = runBlocking {
        val none = DevicesUseCase(DevicesAdapter())
        assertEquals("Devices service not initialized", (none.isReceivingData(listOf("steps")).first() as Failure).errorResponse)
        assertEquals(Failure::class, none.isDeviceConnected(listOf("steps")).first()::class)

        // A connected but unsynced device: isDeviceConnected should pass true through, and
        // isReceivingData should surface the sync failure's message.
        val useCase = DevicesUseCase(DevicesAdapter(devicesService = Service(Success(true), Failure("not synced"))))
        assertEquals(true, (useCase.isDeviceConnected(listOf("steps")).first() as Success).response)
        assertEquals("not synced", (useCase.isReceivingData(listOf("steps")).first() as Failure).errorResponse)
    }
}
