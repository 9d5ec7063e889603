/*
 * Connects the app to Health Connect through the Belnovel SDK for a fixed set of data types, and
 * reports how complete that connection is. Every entry point first checks that the platform is
 * available, then asks the SDK which record types are accessible and which are not, and decides
 * from those two sets. Connecting means subscribing to the chosen record types and then starting a
 * historical sync through the data worker. When a permission manager is supplied and some types
 * are missing, the permission flow runs before connecting.
 */
package life.league.devices.healthconnect

import android.content.Context
import androidx.health.connect.client.records.Record
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import kotlin.reflect.KClass
import life.league.devices.utils.DeviceConnectionResult
import life.league.devices.utils.DeviceConnectionResult.Failure
import life.league.devices.utils.DeviceConnectionResult.Success
import life.league.devicescontract.model.DevicesDataType

/**
 * Implementation of HealthConnectConnectionService using Belnovel's Aggregator Library.
 *
 * This implementation manages Health Connect connections and permissions through Belnovel's SDK.
 *
 * @property belnovelHealthConnect The Belnovel SDK instance for Health Connect integration
 * @property dataPoints The set of health data types to request when connecting
 */
class BelnovelHealthConnectConnectionService(
    private val belnovelHealthConnect: BelnovelHealthConnect,
    private val dataPoints: Set<DevicesDataType>,
    private val context: Context,
    private val healthConnectDataWorker: HealthConnectDataWorker,
) : HealthConnectConnectionService {

    /**
     * The empty-set check comes before the availability check, so an empty configuration fails
     * with IllegalArgumentException even on a device without Health Connect. Both record sets are
     * queried fresh on each call; nothing is cached between calls.
     */
    override suspend fun connect(permissionManager: HealthConnectPermissionManager?): DeviceConnectionResult {
        HealthConnectLogger.logDebug("Initiating connection with data points: $dataPoints")

        // Validate input
        if (dataPoints.isEmpty()) {
            HealthConnectLogger.logWarning("Connecting Health Connect with empty data points")
            return DeviceConnectionResult.Failure(IllegalArgumentException("Data points cannot be empty"))
        }

        if (!hasHealthConnect()) {
            HealthConnectLogger.logWarning("Connecting Health Connect when it is not available")
            return DeviceConnectionResult.Failure(HealthConnectConnectionException.HealthConnectUnavailable())
        }

        // Get current permission status
        val accessibleRecords = belnovelHealthConnect.getAccessibleHealthRecords(dataPoints)
        val inaccessibleRecords = belnovelHealthConnect.getInaccessibleHealthRecords(dataPoints)

        logRecordsInfo(accessibleRecords, inaccessibleRecords)

        // Handle permission management
        return when {
            // Branch order matters: a null manager wins even when every record is accessible, so
            // that path connects to whatever is granted. Only with a manager does full access skip
            // the request flow. For example, with a manager, 3 configured types and 1 still
            // inaccessible, the request flow runs for all 3.
            permissionManager == null -> connectWithoutPermissionManager(accessibleRecords)
            inaccessibleRecords.isEmpty() -> {
                connect(accessibleRecords)
                HealthConnectLogger.logDebug("Got access to all data points. Health Connect connected.")
                DeviceConnectionResult.Success
            }
            else -> requestPermissionsAndConnect(permissionManager)
        }
    }

    /**
     * Subscription errors are logged and swallowed, so the historical sync still runs and callers
     * still return Success after a failed subscribe.
     */
    private suspend fun connect(healthRecordsToConnect: Set<KClass<out Record>>) {
        // Establish connection
        try {
            belnovelHealthConnect.subscribe(healthRecordsToConnect)
        } catch (e: Exception) {
            HealthConnectLogger.logError(
                "Failed to subscribe to Health Connect records",
                e,
                true
            )
        }

        // Sync historical data
        healthConnectDataWorker.syncHistoricalData()
    }


    /**
     * Partial access is enough here: if 1 of 4 types is accessible, only that one is subscribed
     * and the result is Success. The call fails with SecurityException only when nothing is
     * accessible.
     */
    private suspend fun connectWithoutPermissionManager(accessibleRecords: Set<KClass<out Record>>): DeviceConnectionResult {
        if (accessibleRecords.isEmpty()) {
            HealthConnectLogger.logDebug("Health Connect connection failed. Permissions not granted")
            return Failure(SecurityException("Permissions not granted"))
        }

        HealthConnectLogger.logInfo("Permission manager not provided, connecting to accessible records only")
        connect(accessibleRecords)

        return Success
    }

    override suspend fun disconnect(): Result<Unit> {
        return Result.failure(NotImplementedError())
    }

    override suspend fun getConnectionStatus(): HealthConnectConnectionStatus {
        HealthConnectLogger.logDebug("Getting connection status for data points: $dataPoints")

        // An empty configuration reports DISCONNECTED here, while connect() returns a Failure for
        // the same input.
        if (!hasHealthConnect() || dataPoints.isEmpty()) {
            HealthConnectLogger.logDebug("Health Connect is not available or data points are empty")
            return HealthConnectConnectionStatus.DISCONNECTED
        }

        val accessibleHealthRecords = belnovelHealthConnect.getAccessibleHealthRecords(dataPoints)
        val inaccessibleHealthRecords =
            belnovelHealthConnect.getInaccessibleHealthRecords(dataPoints)

        logRecordsInfo(accessibleHealthRecords, inaccessibleHealthRecords)

        // The accessible check comes first, so an empty accessible set gives DISCONNECTED even
        // when nothing is inaccessible. For example, accessible {A} and inaccessible {B} gives
        // PARTIALLY_CONNECTED, and accessible {A, B} with inaccessible {} gives CONNECTED.
        val status = when {
            accessibleHealthRecords.isEmpty() -> HealthConnectConnectionStatus.DISCONNECTED
            inaccessibleHealthRecords.isEmpty() -> HealthConnectConnectionStatus.CONNECTED
            else -> HealthConnectConnectionStatus.PARTIALLY_CONNECTED
        }

        HealthConnectLogger.logInfo("Health Connect connection status: $status")
        return status
    }

    /**
     * Behaviour differs by input. An empty set falls back to the configured data points and counts
     * PARTIALLY_CONNECTED as connected, while a non-empty set is true only when every requested
     * type is accessible.
     */
    override suspend fun isConnected(dataPointsToCheck: Set<DevicesDataType>): Boolean {
        if (dataPointsToCheck.isEmpty()) {
            return getConnectionStatus() in setOf(
                HealthConnectConnectionStatus.CONNECTED,
                HealthConnectConnectionStatus.PARTIALLY_CONNECTED
            )
        }

        HealthConnectLogger.logDebug("Getting connection status for data points: $dataPointsToCheck")

        if (!hasHealthConnect()) {
            HealthConnectLogger.logWarning("Health Connect is not available")
            return false
        }

        val accessibleHealthRecords =
            belnovelHealthConnect.getAccessibleHealthRecords(dataPointsToCheck)
        val inaccessibleHealthRecords =
            belnovelHealthConnect.getInaccessibleHealthRecords(dataPointsToCheck)

        logRecordsInfo(accessibleHealthRecords, inaccessibleHealthRecords)

        // Both conditions are needed: if the SDK returns two empty sets for the requested types,
        // the result is false rather than true.
        val isConnected =
            inaccessibleHealthRecords.isEmpty() && accessibleHealthRecords.isNotEmpty()

        HealthConnectLogger.logInfo("Health Connect connection status: $isConnected")
        return isConnected
    }

    /**
     * Only one exact platform status code counts as available; every other code makes connect fail
     * and makes status checks report disconnected or false.
     */
    private fun hasHealthConnect(): Boolean {
        val status = BelnovelHealthConnect.getPlatformStatus(context)
        return status == 3
    }

    private fun logGrantedRecordsInfo(grantedRecords: Set<KClass<out Record>>) {
        // A record class that does not map to a DevicesDataType is listed by its simple class
        // name, so the log still names it.
        val grantedRecordsString = grantedRecords.joinToString(", ") { record ->
            record.toDeviceDataType()?.value ?: ("Unknown: ${record.simpleName}")
        }
        HealthConnectLogger.logInfo("Granted health records: $grantedRecordsString")
    }

    private fun logRecordsInfo(
        accessibleHealthRecords: Set<KClass<out Record>>,
        inaccessibleHealthRecords: Set<KClass<out Record>>
    ) {
        HealthConnectLogger.logDebug("Getting status of health records")

        // Uses the same mapping and fallback as logGrantedRecordsInfo, so both logs name record
        // types the same way.
        val accessibleHealthRecordsString = accessibleHealthRecords.joinToString(", ") {
            it.toDeviceDataType()?.value ?: ("Unknown: ${it.simpleName}")
        }
        val inaccessibleHealthRecordsString = inaccessibleHealthRecords.joinToString(", ") {
            it.toDeviceDataType()?.value ?: ("Unknown: ${it.simpleName}")
        }

        HealthConnectLogger.logInfo("Accessible health records in Health Connect: $accessibleHealthRecordsString")
        HealthConnectLogger.logInfo("Inaccessible health records in Health Connect: $inaccessibleHealthRecordsString")
    }

    private suspend fun requestPermissionsAndConnect(permissionManager: HealthConnectPermissionManager): DeviceConnectionResult {
        HealthConnectLogger.logDebug("Initiating permission request flow")

        // The request covers the whole configured set, not only the types that were inaccessible
        // when connect() checked.
        val outcome = permissionManager.requestPermissions(dataPoints)
        // Any non-zero outcome is treated as a denied request
        if (outcome != 0) {
            // The manager's rationale flag decides whether a denial is reported as temporary or as
            // permanent.
            return if (permissionManager.shouldShowRationale) {
                HealthConnectLogger.logDebug("Health Connect permissions denied temporarily")
                Failure(HealthConnectConnectionException.PermissionsDeniedTemporarily())
            } else {
                HealthConnectLogger.logDebug("Health Connect permissions denied permanently")
                Failure(HealthConnectConnectionException.PermissionDeniedPermanently())
            }
        }

        // Access is queried again after the flow succeeds, and the result may still be partial.
        // Whatever was granted gets connected, and the call fails only when nothing was granted.
        val grantedRecords = belnovelHealthConnect.getAccessibleHealthRecords(dataPoints)
        if (grantedRecords.isEmpty()) {
            HealthConnectLogger.logDebug("Health Connect connection failed. Access to data points not granted in permission flow")
            return Failure(HealthConnectConnectionException.DataInaccessible())
        }

        logGrantedRecordsInfo(grantedRecords)
        connect(grantedRecords)
        HealthConnectLogger.logDebug("Health Connect connected.")

        return Success
    }


}
