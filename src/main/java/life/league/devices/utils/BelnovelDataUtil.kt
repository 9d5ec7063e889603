package life.league.devices.utils

import androidx.annotation.StringRes
import com.google.android.gms.fitness.data.DataType
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager
import life.league.core.util.DateUtils
import life.league.devices.R as DevicesResources
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescore.model.Device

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

/**
 * This `when` has no else, so adding a DeviceType value will not compile until it gets an image
 * here.
 */
fun getDeviceDisplayImageRes(deviceType: DeviceType): Int {
    return when(deviceType) {
        DeviceType.GOOGLE_FIT -> DevicesResources.drawable.ic_google_fit
        DeviceType.HEALTH_CONNECT -> DevicesResources.drawable.ic_health_connect
        DeviceType.FITBIT -> DevicesResources.drawable.ic_fitbit
        DeviceType.STRAVA -> DevicesResources.drawable.ic_strava
        DeviceType.GARMIN -> DevicesResources.drawable.ic_garmin
        DeviceType.OMRON -> DevicesResources.drawable.ic_omron
        DeviceType.POLAR -> DevicesResources.drawable.ic_polar
        DeviceType.WITHINGS -> DevicesResources.drawable.ic_withing
        DeviceType.MiSFIT -> DevicesResources.drawable.ic_misfit
        DeviceType.IHEALTH -> DevicesResources.drawable.ic_ihealth
        DeviceType.LOSE_IT -> DevicesResources.drawable.ic_lose_it
        DeviceType.UNDERARMOUR -> DevicesResources.drawable.ic_underarmour
        DeviceType.IGLUCOSE -> DevicesResources.drawable.ic_iglucose
        DeviceType.BIOTEL_CARE -> DevicesResources.drawable.ic_biotel_care
    }
}

/**
 * This `when` is exhaustive, so every DeviceType must map to a display name.
 */
@StringRes
fun getDeviceDisplayNameStringRes(deviceType: DeviceType): Int {
    return when(deviceType) {
        DeviceType.GOOGLE_FIT -> DevicesResources.string.wearable_google_fit
        DeviceType.HEALTH_CONNECT -> DevicesResources.string.wearable_health_connect
        DeviceType.FITBIT -> DevicesResources.string.wearable_fitbit
        DeviceType.STRAVA -> DevicesResources.string.wearable_strava
        DeviceType.GARMIN -> DevicesResources.string.wearable_garmin
        DeviceType.OMRON -> DevicesResources.string.wearable_omron
        DeviceType.POLAR -> DevicesResources.string.wearable_polar
        DeviceType.WITHINGS -> DevicesResources.string.wearable_withings
        DeviceType.MiSFIT -> DevicesResources.string.wearable_misfit
        DeviceType.IHEALTH -> DevicesResources.string.wearable_ihealth
        DeviceType.LOSE_IT -> DevicesResources.string.wearable_lose_it
        DeviceType.UNDERARMOUR -> DevicesResources.string.wearable_under_armour
        DeviceType.IGLUCOSE -> DevicesResources.string.wearable_iglucose
        DeviceType.BIOTEL_CARE -> DevicesResources.string.wearable_biotel_care
    }
}

/**
 * GOOGLE_FIT and HEALTH_CONNECT connect on the device, so they fall to else and get an empty path.
 */
fun getDevicePath(deviceType: DeviceType): String {
    return when(deviceType) {
        DeviceType.FITBIT -> "/member/health/wearable-cloud-redirect/fitbit"
        DeviceType.STRAVA -> "/member/health/wearable-cloud-redirect/strava"
        DeviceType.GARMIN -> "/member/health/wearable-cloud-redirect/garmin"
        DeviceType.OMRON -> "/member/health/wearable-cloud-redirect/omron"
        DeviceType.POLAR -> "/member/health/wearable-cloud-redirect/polar"
        DeviceType.WITHINGS -> "/member/health/wearable-cloud-redirect/withings"
        DeviceType.MiSFIT -> "/member/health/wearable-cloud-redirect/misfit"
        DeviceType.IHEALTH -> "/member/health/wearable-cloud-redirect/ihealth"
        DeviceType.LOSE_IT -> "/member/health/wearable-cloud-redirect/lose_it"
        DeviceType.UNDERARMOUR -> "/member/health/wearable-cloud-redirect/underarmour"
        DeviceType.IGLUCOSE -> "/member/health/wearable-cloud-redirect/iglucose"
        DeviceType.BIOTEL_CARE -> "/member/health/wearable-cloud-redirect/biotel_care"
        else -> ""
    }
}

/**
 * The list is exhaustive and has no else, so a new DeviceType must be placed on one side.
 */
fun Device.getShouldShowConsentPrimer(): Boolean {
    return when (type) {
        DeviceType.GOOGLE_FIT,
        DeviceType.FITBIT,
        DeviceType.STRAVA,
        DeviceType.GARMIN -> true
        DeviceType.HEALTH_CONNECT,
        DeviceType.OMRON,
        DeviceType.POLAR,
        DeviceType.WITHINGS,
        DeviceType.MiSFIT,
        DeviceType.IHEALTH,
        DeviceType.LOSE_IT,
        DeviceType.UNDERARMOUR,
        DeviceType.IGLUCOSE,
        DeviceType.BIOTEL_CARE -> false
    }
}

fun Device.showDataSyncError(): Boolean {
    // This is true when the hour difference is -48 or lower. For example, -50 gives true and -47
    // gives false.
    return DateUtils.getDifferenceInDateFromNowInHours(connectedAt) <= -48L
}
