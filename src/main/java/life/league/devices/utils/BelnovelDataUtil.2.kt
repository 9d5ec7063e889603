package life.league.devices.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.gms.fitness.data.DataType
import com.belnovel.mobile.aggregator.AggregatorManager
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager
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
        fragment.requestPermissions(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)) { isPermissionGranted ->
            if (isPermissionGranted) {
                // All permissions granted
                getBelnovelPermissions(activity, onConnection, requiredTypes)
            } else {
                // On denial the user sees an alert and a breadcrumb is logged. onConnection is not
                // invoked on this branch.
                activity.displayAlertDialog(activity.getString(DevicesResources.string.wearable_activity_recognition_permissions_denied_error))
                Log.breadcrumb(BreadcrumbLevel.INFO, "BelnovelDataUtil - connectGoogleFit", "Permission denied for Google Fit")
                // All permissions are not granted
            }
        }
    } else {
        getBelnovelPermissions(activity, onConnection, requiredTypes)
    }
}

/**
 * If access is already held, the types are subscribed without prompting. Otherwise the system
 * permission request is shown first.
 */
private fun getBelnovelPermissions(activity: Activity, onConnection: (Boolean) -> Unit, requiredTypes: List<DevicesDataType>) {
    val belnovelGoogleFitTypes = BelnovelDataUtil.getLeagueSupportedDataTypes(requiredTypes)
    if (BelnovelDataUtil.hasGoogleFitAccess(requiredTypes)) {
        BelnovelFitManager.subscribe(belnovelGoogleFitTypes)
        onConnection.invoke(true)
    } else {
        BelnovelFitManager.requestPermissions(activity, belnovelGoogleFitTypes, object : AggregatorManager.PermissionsHandler<DataType> {
            override fun onResults(results: MutableMap<DataType, Boolean>) {
                // One granted type is enough to count as connected. For example, results of
                // {steps=true, weight=false} still subscribe and report true.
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
 * The map runs from link label to URL. LinkedHashMap keeps insertion order for display.
 */
fun getDevicePrimerAnnotations(context: Context, deviceType: DeviceType): LinkedHashMap<String, String> {
    return when(deviceType) {
        DeviceType.GOOGLE_FIT -> linkedMapOf(context.getString(DevicesResources.string.wearable_primer_google_user_data_policy) to
                context.getString(DevicesResources.string.wearable_primer_google_user_data_policy_url))
        else -> linkedMapOf()
    }
}

/**
 * Returns null for types that show no primer description.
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
 * Types without a dedicated settings icon reuse their general display image.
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

@StringRes
fun getDevicePrimerRequiredDataPoints(deviceType: DeviceType): Int? {
    return when(deviceType) {
        DeviceType.FITBIT -> DevicesResources.array.wearable_fitbit_required_permissions
        DeviceType.GARMIN -> DevicesResources.array.wearable_garmin_required_permissions
        else -> return null
    }
}

suspend fun connect(
    device: Device,
    fragment: Fragment,
    tracker: AnalyticsTracker?,
    healthConnectPermissionManager: HealthConnectPermissionManager,
    requiredTypes: List<DevicesDataType> = listOf()
) : DeviceConnectionResult {
    // An already connected device returns Success with no prompt and is tracked as an existing
    // selection.
    val isConnected = isConnected(device, requiredTypes)
    if (isConnected) {
        tracker?.selectExistingAppOrDevice(device.type.name, device.connected)
        return DeviceConnectionResult.Success
    }
    tracker?.connectNewAppOrDevice(device.type.name, device.connected.toString())

    return when (device.type) {
        DeviceType.GOOGLE_FIT -> {
            // This turns the Google Fit callback into a suspend result. The coroutine stays
            // suspended until onConnection runs.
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
            // The cloud flow finishes outside this call, so the result is Unknown. It is still
            // Unknown when no activity is attached and nothing is launched.
            fragment.activity?.let {
                CloudDeviceUtil.connectCloudDevice(it, device)
            }
            DeviceConnectionResult.Unknown
        }
    }
}

suspend fun isConnected(device: Device, requiredTypes: List<DevicesDataType>): Boolean {
    return when (device.type) {
        // Google Fit and Health Connect are checked live against requiredTypes. Other types rely
        // on the stored connected flag.
        DeviceType.GOOGLE_FIT -> BelnovelDataUtil.hasGoogleFitAccess(requiredTypes)
        DeviceType.HEALTH_CONNECT -> {
            val isConnected = getHealthConnectConnectionService().isConnected(requiredTypes.toSet())
            val deviceStatus = if (isConnected) {
                DeviceConnectionStatus.DEVICE_CONNECTED
            } else {
                DeviceConnectionStatus.DEVICE_NOT_CONNECTED
            }
            // The check also publishes the Health Connect status as a side effect, so calling
            // isConnected updates the shared status.
            DevicesInterfaceUtil.setDeviceConnectionStatus(deviceStatus, DeviceType.HEALTH_CONNECT) {}
            isConnected
        }
        else -> device.connected
    }
}

/**
 * The service is looked up from devicesComponent on every call.
 */
private fun getHealthConnectConnectionService() = devicesComponent.healthConnectServiceProvider.healthConnectConnectionService
