/*
 * Reads a past window of Health Connect data through BelnovelHealthConnect each time
 * syncHistoricalData runs. Daily summaries, sleep and workouts are read in three sibling
 * coroutines inside one coroutineScope, so the call suspends until all three finish. Each read
 * catches and logs its own exception, so one failed read leaves the other two running.
 */
package life.league.devices.healthconnect

import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import java.time.LocalDate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class BelnovelHealthConnectDataWorker(
    private val belnovelHealthConnect: BelnovelHealthConnect,
    private val historicalFetchDaysLimit: Long,
) : HealthConnectDataWorker {

    override suspend fun syncHistoricalData() = coroutineScope {
        // A limit of zero or below skips the sync, and the call returns without reading anything.
        if (historicalFetchDaysLimit > 0) {
            // Both dates come from the device's current day. With a limit of 7, the range runs
            // from seven days before today through today.
            val startDate = LocalDate.now().minusDays(historicalFetchDaysLimit)
            val endDate = LocalDate.now()

            launch {
                try {
                    belnovelHealthConnect.readDailySummary(
                        startDate = startDate,
                        endDate = endDate,
                    )
                } catch (e: Exception) {
                    HealthConnectLogger.logError(
                        "Failed to read historical daily summary from Health Connect",
                        e,
                    )
                }
            }
            launch {
                try {
                    belnovelHealthConnect.readSleep(
                        start = startDate,
                        end = endDate,
                    )
                } catch (e: Exception) {
                    HealthConnectLogger.logError(
                        "Failed to read historical sleep from Health Connect",
                        e,
                    )
                }
            }
            launch {
                try {
                    belnovelHealthConnect.readWorkouts(
                        start = startDate,
                        end = endDate,
                    )
                } catch (e: Exception) {
                    HealthConnectLogger.logError(
                        "Failed to read historical workouts from Health Connect",
                        e,
                    )
                }
            }
        }
    }
}
