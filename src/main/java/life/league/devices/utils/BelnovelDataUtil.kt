package life.league.devices.utils

import com.google.android.gms.fitness.data.DataType
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager
import life.league.devicescontract.model.DevicesDataType

object BelnovelDataUtil {

    const val TAG = "BelnovelDataUtil"

    /**
     * A non-empty list whose types are all unmapped returns an empty set, not the defaults. E.g.
     * [STEPS_TYPE, WEIGHT_TYPE] yields the three defaults plus TYPE_WEIGHT.
     */
    fun getLeagueSupportedDataTypes(dataPoints: List<DevicesDataType>): HashSet<DataType> {
        // Default set of DataTypes requested from Belnovel.
        val belnovelPermissions = hashSetOf(DataType.TYPE_STEP_COUNT_DELTA, DataType.TYPE_CALORIES_EXPENDED, DataType.TYPE_MOVE_MINUTES)

        // Without requested data points, fall back to the default set.
        if (dataPoints.isEmpty()) return belnovelPermissions

        val permissions = HashSet<DataType>()

        /*
         * From the DataPoints list we create the set of DataTypes that can be read once permission is granted.
         * Data points without a matching DataType add nothing.
         * */
        dataPoints.forEach { type ->
            when (type) {
                // Any of these three adds all three defaults; repeats collapse in the set.
                DevicesDataType.STEPS_TYPE,
                DevicesDataType.ACTIVE_DURATION_TYPE,
                DevicesDataType.ENERGY_BURNED_TYPE -> permissions.addAll(belnovelPermissions)
                DevicesDataType.DISTANCE_TYPE -> {
                    permissions.add(DataType.AGGREGATE_DISTANCE_DELTA)
                    permissions.add(DataType.TYPE_DISTANCE_DELTA)
                }
                DevicesDataType.WEIGHT_TYPE -> permissions.add(DataType.TYPE_WEIGHT)
                DevicesDataType.HEART_RATE_TYPE -> permissions.add(DataType.TYPE_HEART_RATE_BPM)
                DevicesDataType.NUTRITION_TYPE -> permissions.add(DataType.TYPE_NUTRITION)
                else -> Unit
            }
        }
        return permissions
    }

    fun hasGoogleFitAccess(dataPoints: List<DevicesDataType>): Boolean {
        val permissions = getLeagueSupportedDataTypes(dataPoints)
        // True when access is granted for at least one requested type, not all; an empty result
        // map gives false.
        return BelnovelFitManager.hasDataAccess(permissions).values.contains(true)
    }
}
