package life.league.devices.healthconnect

import androidx.annotation.VisibleForTesting
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import life.league.devicescontract.model.DevicesDataType
import kotlin.reflect.KClass

/**
 * Returns a [Set] of [KClass] where each [KClass] represents a
 * [Record] that the [BelnovelHealthConnect] instance has granted read permissions for, where
 * each of the accessible [Record]s have a matching type to one of the [DevicesDataType]s supplied.
 */
suspend fun BelnovelHealthConnect.getAccessibleHealthRecords(
    dataPoints: Set<DevicesDataType>,
) = coroutineScope {
    dataPoints.map {
        // Each permission check runs in its own coroutine. coroutineScope waits for all of them,
        // and one failing check cancels the rest and fails the whole call. Empty input gives an
        // empty set.
        async {
            // Types with no Health Connect record map to null and are dropped here.
            toHealthRecord(it)?.let {
                if (hasReadPermission(it)) it else null
            }
        }
    }
        .awaitAll()
        .filterNotNull()
        .toSet()
}

/**
 * Returns a [Set] of [KClass] where each [KClass] represents a
 * [Record] that the [BelnovelHealthConnect] instance has not been granted read permissions for, where
 * each of the inaccessible [Record]s have a matching type to one of the [DevicesDataType]s supplied.
 */
suspend fun BelnovelHealthConnect.getInaccessibleHealthRecords(
    dataPoints: Set<DevicesDataType>,
) = coroutineScope {
    dataPoints.map {
        async {
            // Unmapped types are dropped here too, so they appear in neither the accessible nor
            // the inaccessible set.
            toHealthRecord(it)?.let {
                if (!hasReadPermission(it)) it else null
            }
        }
    }.awaitAll()
        .filterNotNull()
        .toSet()
}

/**
 * Returns the [DevicesDataType] that maps to the supplied Health Connect [Record] type [KClass]
 */
fun KClass<out Record>.toDeviceDataType(): DevicesDataType? {
    // This mapping must stay the exact inverse of toHealthRecord. Adding a pair to only one of
    // them makes round trips return null.
    return when (this) {
        StepsRecord::class -> DevicesDataType.STEPS_TYPE
        ExerciseSessionRecord::class -> DevicesDataType.ACTIVE_DURATION_TYPE
        FloorsClimbedRecord::class -> DevicesDataType.FLOORS_CLIMBED_TYPE
        SleepSessionRecord::class -> DevicesDataType.SLEEP_DURATION_TYPE
        TotalCaloriesBurnedRecord::class -> DevicesDataType.ENERGY_BURNED_TYPE
        DistanceRecord::class -> DevicesDataType.DISTANCE_TYPE
        else -> null
    }
}

/**
 * Returns the Health Connect [Record] type [KClass] that maps to the supplied [DevicesDataType]
 */
@VisibleForTesting
internal fun toHealthRecord(type: DevicesDataType): KClass<out Record>? {
    return when (type) {
        DevicesDataType.STEPS_TYPE -> StepsRecord::class
        DevicesDataType.ACTIVE_DURATION_TYPE -> ExerciseSessionRecord::class
        DevicesDataType.FLOORS_CLIMBED_TYPE -> FloorsClimbedRecord::class
        DevicesDataType.SLEEP_DURATION_TYPE -> SleepSessionRecord::class
        DevicesDataType.ENERGY_BURNED_TYPE -> TotalCaloriesBurnedRecord::class
        DevicesDataType.DISTANCE_TYPE -> DistanceRecord::class
        else -> null
    }
}

/**
 * Returns a [Set] of Health Connect [Record] types that maps to the supplied
 * [Set] of [DevicesDataType]s
 */
fun Set<DevicesDataType>.toHealthRecords(): Set<KClass<out Record>> {
    // Unmapped types are skipped, so the result can be smaller than the input.
    return this.mapNotNull { toHealthRecord(it) }.toSet()
}
