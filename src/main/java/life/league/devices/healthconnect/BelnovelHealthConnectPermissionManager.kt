/*
 * Asks the user for the activity recognition runtime permission and then for Health Connect record
 * permissions, all behind one suspend call. Both launchers are registered with the fragment when
 * the object is constructed. requestHealthRecordPermissions suspends on each launcher in turn,
 * storing its continuation in a field that the matching launcher callback later resumes. Activity
 * recognition is requested only on Android Q and later; on older versions it counts as granted and
 * the Health Connect request follows directly.
 */
package life.league.devices.healthconnect

import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.health.connect.client.records.Record
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import life.league.devicescontract.model.DevicesDataType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KClass

class BelnovelHealthConnectPermissionManager(
    private val fragment: Fragment
) : HealthConnectPermissionManager {
    /**
     * Each continuation is assigned just before its launcher is launched and is resumed from that
     * launcher's result callback, which ends the suspension in requestHealthRecordPermissions.
     */
    private var activityRecognitionPermissionContinuation: Continuation<Boolean>? = null
    private var healthConnectPermissionContinuation: Continuation<Unit>? = null

    /**
     * Registered during construction because Activity Result launchers must be registered before
     * the fragment is created.
     */
    private val activityRecognitionPermissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                HealthConnectLogger.logDebug("Activity recognition permission granted")
            } else {
                HealthConnectLogger.logDebug("Activity recognition permission denied")
            }
            activityRecognitionPermissionContinuation?.resume(isGranted)
        }

    private val healthConnectPermissionLauncher =
        fragment.registerForActivityResult(
            contract = BelnovelHealthConnect.createPermissionContract()
        ) {
            // The contract's result is ignored, so resuming only signals that the Health Connect
            // permission screen has returned.
            healthConnectPermissionContinuation?.resume(Unit)
        }

    /**
     * Always false below Q, since activity recognition is not requested at runtime there.
     */
    override val shouldShowRationale: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ActivityCompat.shouldShowRequestPermissionRationale(
                fragment.requireActivity(),
                ACTIVITY_RECOGNITION_PERMISSION
            )

    override suspend fun requestPermissions(dataChecks: Set<DevicesDataType>): Int =
        requestHealthRecordPermissions(dataChecks.toHealthRecords())

    // Returns 0 once Health Connect permissions were requested, -1 if activity recognition was denied
    private suspend fun requestHealthRecordPermissions(types: Set<KClass<out Record>>): Int {
        val isActivityRecognitionAllowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            suspendCoroutine { continuation ->
                activityRecognitionPermissionContinuation = continuation
                activityRecognitionPermissionLauncher.launch(ACTIVITY_RECOGNITION_PERMISSION)
            }
        } else {
            true
        }

        return if (isActivityRecognitionAllowed) {
            HealthConnectLogger.logDebug("Requesting Health Connect permissions")
            suspendCoroutine { continuation ->
                healthConnectPermissionContinuation = continuation
                healthConnectPermissionLauncher.launch(types)
            }
            // 0 reports only that the Health Connect request completed, not which record
            // permissions were granted.
            0
        } else {
            HealthConnectLogger.logDebug("Health Connect permissions denied")
            -1
        }
    }

    private companion object {
        private const val ACTIVITY_RECOGNITION_PERMISSION = "android.permission.ACTIVITY_RECOGNITION"
    }
}
