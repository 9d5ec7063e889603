/*
 * Maps device types to their icons, names, primer content and redirect paths, and runs the connect
 * and connection-check flows for each kind of device. connect first asks isConnected and only
 * branches when that is false: Google Fit goes through connectGoogleFit, which secures the
 * activity-recognition runtime permission and then calls getBelnovelPermissions; that function
 * requests and subscribes to the DataType set built by BelnovelDataUtil. Health Connect goes to
 * the service taken from devicesComponent, and every other type is handed to CloudDeviceUtil. The
 * callback-based Google Fit path is bridged into the suspend function with suspendCoroutine, so
 * each path through it must call onConnection exactly once.
 */
package life.league.devices.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.belnovel.mobile.aggregator.AggregatorManager
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager
import com.google.android.gms.fitness.data.DataType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.displayAlertDialog
import life.league.core.extension.hasPermission
import life.league.core.extension.requestPermissions
import life.league.core.util.DateUtils
import life.league.core.util.Log
import life.league.devices.R as DevicesResources
import life.league.devices.analytics.connectNewAppOrDevice
import life.league.devices.analytics.selectExistingAppOrDevice
import life.league.devices.configuration.devicesComponent
import life.league.devices.devicescontract.DevicesInterfaceUtil
import life.league.devices.healthconnect.HealthConnectPermissionManager
import life.league.devices.model.DeviceConnectionStatus
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescore.model.Device
import life.league.observability.model.BreadcrumbLevel

object BelnovelDataUtil {

    const val TAG = "BelnovelDataUtil"

    /**
     * Builds the Google Fit DataType set to request or check for the given data points. Example:
     * [STEPS_TYPE, WEIGHT_TYPE] gives the three default types plus TYPE_WEIGHT, four in all, and
     * [DISTANCE_TYPE] gives two. Repeated entries add nothing because the result is a set. A
     * non-empty list whose entries all reach the else branch returns an empty set, unlike an empty
     * list.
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
                // Steps, active duration and energy burned share one bundle: asking for any one of
                // them adds all three default types.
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

    /**
     * Reports access when the library marks at least one of the types true, so partial access
     * counts as connected. An empty result map gives false. Both isConnected and
     * getBelnovelPermissions depend on this check.
     */
    fun hasGoogleFitAccess(dataPoints: List<DevicesDataType>): Boolean {
        val permissions = getLeagueSupportedDataTypes(dataPoints)
        return BelnovelFitManager.hasDataAccess(permissions).values.contains(true)
    }
}

/**
 * The when has no else branch, so adding a DeviceType constant stops compilation here until it
 * gets an icon. The same holds for the display name and consent primer mappings below.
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
 * Only cloud-connected types have a path, and GOOGLE_FIT and HEALTH_CONNECT get an empty string.
 * connectCloudDevice appends this path to the configured scheme and host to form the redirect deep
 * link.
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
 * True for GOOGLE_FIT, FITBIT, STRAVA and GARMIN only. HEALTH_CONNECT has a primer description and
 * icon below but still returns false here.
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

/**
 * Compares connectedAt with now in hours. A result of -48 or lower gives true, so -50 gives true
 * and -47 gives false.
 */
fun Device.showDataSyncError(): Boolean {
    return DateUtils.getDifferenceInDateFromNowInHours(connectedAt) <= -48L
}


/**
 * A missing activity reports failure at once, because neither the permission prompt nor the
 * Belnovel request can run without one.
 */
private fun connectGoogleFit(fragment: Fragment, onConnection: (Boolean) -> Unit, requiredTypes: List<DevicesDataType>) {
    val activity = fragment.activity
    if (activity == null) {
        onConnection(false)
        return
    }
    // ACTIVITY_RECOGNITION is a runtime permission only from Android Q (API 29). Below that it is
    // granted at install, so older devices go straight to the Belnovel request.
    if (activity.hasPermission(Manifest.permission.ACTIVITY_RECOGNITION)) {
        getBelnovelPermissions(activity, onConnection, requiredTypes)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // The grant result arrives in a callback, so on this branch connectGoogleFit returns
        // before onConnection runs.
        fragment.requestPermissions(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)) { isPermissionGranted ->
            if (isPermissionGranted) {
                // All permissions granted
                getBelnovelPermissions(activity, onConnection, requiredTypes)
            } else {
                // On denial the user sees an alert and a breadcrumb is logged. onConnection is
                // invoked with false on this branch.
                activity.displayAlertDialog(activity.getString(DevicesResources.string.wearable_activity_recognition_permissions_denied_error))
                Log.breadcrumb(BreadcrumbLevel.INFO, "BelnovelDataUtil - connectGoogleFit", "Permission denied for Google Fit")
                onConnection(false)
                // All permissions are not granted
            }
        }
    } else {
        getBelnovelPermissions(activity, onConnection, requiredTypes)
    }
}

/**
 * Builds the DataType set once and uses that same set for both the request and the subscription.
 * When access is already reported, it subscribes and succeeds without prompting; otherwise it asks
 * the library.
 */
private fun getBelnovelPermissions(activity: Activity, onConnection: (Boolean) -> Unit, requiredTypes: List<DevicesDataType>) {
    val belnovelGoogleFitTypes = BelnovelDataUtil.getLeagueSupportedDataTypes(requiredTypes)
    if (BelnovelDataUtil.hasGoogleFitAccess(requiredTypes)) {
        BelnovelFitManager.subscribe(belnovelGoogleFitTypes)
        onConnection.invoke(true)
    } else {
        BelnovelFitManager.requestPermissions(activity, belnovelGoogleFitTypes, object : AggregatorManager.PermissionsHandler<DataType> {
            override fun onResults(results: Map<DataType, Boolean>) {
                // One true result is enough. subscribe then receives the whole requested set,
                // including types the user refused.
                if (results.containsValue(true)) {
                    BelnovelFitManager.subscribe(belnovelGoogleFitTypes)
                    onConnection.invoke(true)
                } else {
                    Log.breadcrumb(BreadcrumbLevel.INFO, "BelnovelDataUtil - getBelnovelPermissions", "Requested permission returned false", emptyMap())
                    onConnection.invoke(false)
                }
            }
        })
    }
}

/**
 * Only GOOGLE_FIT gets an entry: the user data policy string as key and its paired URL string as
 * value. Every other type gets an empty map. LinkedHashMap keeps entries in insertion order for
 * the caller.
 */
fun getDevicePrimerAnnotations(context: Context, deviceType: DeviceType): LinkedHashMap<String, String> {
    return when(deviceType) {
        DeviceType.GOOGLE_FIT -> linkedMapOf(context.getString(DevicesResources.string.wearable_primer_google_user_data_policy) to
                context.getString(DevicesResources.string.wearable_primer_google_user_data_policy_url))
        else -> linkedMapOf()
    }
}

/**
 * Returns null for every type other than the five listed, so callers must handle a missing
 * description.
 */
@StringRes
fun getDevicePrimerDescription(deviceType: DeviceType): Int? {
    return when(deviceType) {
        DeviceType.GOOGLE_FIT -> DevicesResources.string.wearable_primer_google_description
        DeviceType.HEALTH_CONNECT -> DevicesResources.string.wearable_primer_health_connect_description
        DeviceType.FITBIT -> DevicesResources.string.wearable_primer_fitbit_description
        DeviceType.STRAVA -> DevicesResources.string.wearable_primer_strava_description
        DeviceType.GARMIN -> DevicesResources.string.wearable_primer_garmin_description
        else -> null
    }
}

/**
 * Types without a dedicated settings icon fall back to their display icon, so this never yields
 * null.
 */
@DrawableRes
fun getDevicePrimerIcon(deviceType: DeviceType): Int {
    return when(deviceType) {
        DeviceType.GOOGLE_FIT -> DevicesResources.drawable.ic_settings_google
        DeviceType.HEALTH_CONNECT -> DevicesResources.drawable.ic_settings_health_connect
        DeviceType.FITBIT -> DevicesResources.drawable.ic_settings_fitbit
        DeviceType.STRAVA -> DevicesResources.drawable.ic_settings_strava
        DeviceType.GARMIN -> DevicesResources.drawable.ic_settings_garmin
        else -> getDeviceDisplayImageRes(deviceType)
    }
}

/**
 * Returns an array resource id for FITBIT and GARMIN, and null for every other type.
 */
@StringRes
fun getDevicePrimerRequiredDataPoints(deviceType: DeviceType): Int? {
    return when(deviceType) {
        DeviceType.FITBIT -> DevicesResources.array.wearable_fitbit_required_permissions
        DeviceType.GARMIN -> DevicesResources.array.wearable_garmin_required_permissions
        else -> return null
    }
}

/**
 * Returns Success at once when the device already counts as connected, logging the select-existing
 * event. Otherwise it logs the connect-new event and dispatches by type. A null tracker skips both
 * events. requiredTypes defaults to an empty list, which for Google Fit means the three default
 * DataTypes.
 */
suspend fun connect(
    device: Device,
    fragment: Fragment,
    tracker: AnalyticsTracker?,
    healthConnectPermissionManager: HealthConnectPermissionManager,
    requiredTypes: List<DevicesDataType> = listOf()
) : DeviceConnectionResult {
    val isConnected = isConnected(device, requiredTypes)
    if (isConnected) {
        tracker?.selectExistingAppOrDevice(device.type.name, device.connected)
        return DeviceConnectionResult.Success
    }
    tracker?.connectNewAppOrDevice(device.type.name, device.connected.toString())

    return when (device.type) {
        DeviceType.GOOGLE_FIT -> {
            // suspendCoroutine suspends until the callback resumes the continuation. Resuming a
            // second time throws IllegalStateException, and never resuming leaves connect
            // suspended.
            suspendCoroutine { continuation ->
                connectGoogleFit(fragment, { isSuccessful ->
                    continuation.resume(
                        if (isSuccessful) {
                            DeviceConnectionResult.Success
                        } else {
                            DeviceConnectionResult.Failure(Exception("Failed to connect Google Fit"))
                        }
                    )
                }, requiredTypes)
            }
        }
        DeviceType.HEALTH_CONNECT -> {
            getHealthConnectConnectionService().connect(healthConnectPermissionManager)
        }
        else -> {
            // With no attached activity nothing is launched, but Unknown is still returned.
            fragment.activity?.let {
                CloudDeviceUtil.connectCloudDevice(it, device)
            }
            // Starting the browser does not reveal whether linking succeeded. Cloud devices
            // therefore always get Unknown here, even when connectCloudDevice rejected the URL and
            // opened nothing.
            DeviceConnectionResult.Unknown
        }
    }
}

/**
 * This extension and the top-level isConnected compile to the same static JVM signature (Device,
 * List, Continuation). JvmName renames this one so the two do not clash.
 */
@JvmName("isDeviceConnected")
suspend fun Device.isConnected(requiredTypes: List<DevicesDataType>): Boolean = isConnected(this, requiredTypes)

/**
 * Google Fit is checked live against the library and Health Connect against its service. Every
 * other type trusts the stored device.connected flag and ignores requiredTypes.
 */
suspend fun isConnected(device: Device, requiredTypes: List<DevicesDataType>): Boolean {
    return when (device.type) {
        DeviceType.GOOGLE_FIT -> BelnovelDataUtil.hasGoogleFitAccess(requiredTypes)
        DeviceType.HEALTH_CONNECT -> {
            val isConnected = getHealthConnectConnectionService().isConnected(requiredTypes.toSet())
            val deviceStatus = if (isConnected) {
                DeviceConnectionStatus.DEVICE_CONNECTED
            } else {
                DeviceConnectionStatus.DEVICE_NOT_CONNECTED
            }
            // Each Health Connect check also publishes its result as a connection status. Every
            // isConnected call, including the one inside connect, has this side effect.
            DevicesInterfaceUtil.setDeviceConnectionStatus(deviceStatus, DeviceType.HEALTH_CONNECT) {}
            isConnected
        }
        else -> device.connected
    }
}

/**
 * Looked up from devicesComponent on every call rather than cached.
 */
private fun getHealthConnectConnectionService() = devicesComponent.healthConnectServiceProvider.healthConnectConnectionService
