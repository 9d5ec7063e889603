/*
 * Wraps the devices service reached through DevicesAdapter, turning string data-point names into
 * device data types via the adapter's coordinator and normalizing each service call into an
 * Outcome. All three operations share one pattern: call the service through safe calls, pass
 * Success through unchanged, log a Failure before passing it on, and replace a missing service
 * with a new Failure. connectDevice runs once as a suspend call, while the two status checks are
 * wrapped in cold flows that emit a single result per collection.
 */
package life.league.zendedex.challenges.devices

import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.devicescontract.DevicesAdapter
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Holds no state of its own; the service and coordinator are read from the adapter on every call,
 * so whatever the adapter holds at call time is used.
 */
class DevicesUseCase(private val devicesAdapter: DevicesAdapter) {

    /**
     * If the coordinator is null, null is passed as dataPoint rather than an empty list, unlike
     * the two checks below, which fall back through orEmpty.
     */
    suspend fun connectDevice(list: List<String>, controller: NavController): Outcome<Boolean>? {
        // The safe call yields null when devicesService is null, and the plain let (not ?.let)
        // lets that null reach the when so it becomes a Failure instead of escaping as a null
        // return.
        return devicesAdapter.devicesService?.connectDevice(
            navController = controller,
            dataPoint = devicesAdapter.devicesCoordinator?.stringsToDevicesDataTypes(
                list
            )
        ).let { outcome: Outcome<Boolean>? ->
            when(outcome) {
                is Success -> {
                    outcome
                }
                is Failure -> {
                    Log.e(TAG, "Not able to connect device", outcome.throwable, local = true, metaData = mapOf<String, String>(
                        "errorCode" to "${outcome.errorCode}",
                        "errorResponse" to outcome.errorResponse,
                        "dataPoints" to list.joinToString {
                            "-"
                        }
                    ))
                    outcome
                }
                null -> {
                    Log.e(TAG, "Devices service not initialized", local = true)
                    Failure("Devices service not initialized")
                }
            }
        }
    }

    fun isDeviceConnected(dataPoints: List<String>): Flow<Outcome<Boolean>> {
        // The service is queried only when the flow is collected, and again on each new
        // collection; exactly one value is emitted each time.
        return flow {
            emit(
                devicesAdapter.devicesService?.isDeviceConnected(
                    dataTypes = devicesAdapter.devicesCoordinator?.stringsToDevicesDataTypes(
                        dataPoints
                    ).orEmpty()
                ).let { outcome: Outcome<Boolean>? ->
                    when(outcome ) {
                        is Success -> {
                            outcome
                        }
                        is Failure -> {
                            Log.e(TAG, "Device is not connected", outcome.throwable, local = true, metaData = mapOf<String, String>(
                                "errorCode" to "${outcome.errorCode}",
                                "errorResponse" to outcome.errorResponse,
                                "dataPoints" to dataPoints.joinToString {
                                    "-"
                                }
                            ))
                            outcome
                        }
                        else -> {
                            Log.e(TAG, "Devices service not initialized", local = true)
                            Failure("Devices service not initialize")
                        }
                    }
                }
            )
        }
    }

    /**
     * Same shape as isDeviceConnected but asks the service whether data is synced; a null
     * coordinator still yields an empty data-type argument via orEmpty.
     */
    fun isReceivingData(dataPoints: List<String>): Flow<Outcome<Boolean>> {
        return flow {
            emit(
                devicesAdapter.devicesService?.isDataSynced(
                    dataTypes = devicesAdapter.devicesCoordinator?.stringsToDevicesDataTypes(
                        dataPoints
                    ).orEmpty()
                ).let { outcome: Outcome<Boolean>? ->
                    when(outcome) {
                        is Success -> {
                            outcome
                        }
                        is Failure -> {
                            Log.e(TAG, "Device is not receiving data", outcome.throwable, local = true, metaData = mapOf<String, String>(
                                "errorCode" to "${outcome.errorCode}",
                                "errorResponse" to outcome.errorResponse,
                                "dataPoints" to dataPoints.joinToString {
                                    "-"
                                }
                            ))
                            outcome
                        }
                        else -> {
                            // A null outcome from an absent service lands here and is logged
                            // locally without metadata.
                            Log.e(TAG, "Devices service not initialized", local = true)
                            Failure("Devices service not initialized")
                        }
                    }
                }
            )
        }
    }

    private companion object {
        const val TAG = "DevicesUseCase"
    }
}
