/*
 * Wraps the Qualtrics SDK's callback-based project initialization and intercept evaluation as
 * suspend functions, so coroutine callers can await them. Each method suspends with
 * suspendCoroutine and resumes from inside the SDK callback. Initialization uses the brand and
 * project ids from the injected config. Intercept evaluation shows the intercept on the given
 * activity when targeting passes.
 */
package life.league.sharedcommon.features.qualtrics

import android.app.Activity
import android.content.Context
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.IQualtricsProjectInitializationCallback
import com.qualtrics.digital.InitializationResult
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import life.league.core.util.Log
import life.league.sharedcommon.application.QualtricsConfig

class QualtricsUtils(
    private val context: Context,
    private val config: QualtricsConfig
) {

    /**
     * Resumes with Unit whatever the per-intercept outcome, so a failed intercept shows up only in
     * the debug log and is never reported to the caller.
     */
    internal suspend fun initializeProject(): Unit = suspendCoroutine { continuation ->
        Qualtrics.instance().initializeProject(config.brandId, config.projectId, context,
            object : IQualtricsProjectInitializationCallback {
                override fun run(result: Map<String, InitializationResult>) {
                    Log.d(
                        TAG,
                        "initializeProject result: ${
                            result.entries.joinToString(separator = "|") {
                                "InterceptId: ${it.key}, Passed: ${it.value.passed()}, Message: ${it.value.message}"
                            }
                        }"
                    )
                    continuation.resume(Unit)
                }
            })
    }

    /**
     * Returns true only when targeting passed and display was requested. It returns false for a
     * failed or null targeting result.
     */
    internal suspend fun intercept(activity: Activity, interceptId: String): Boolean =
        suspendCoroutine { continuation ->
            Qualtrics.instance()
                .evaluateIntercept(interceptId, object : IQualtricsCallback {
                    override fun run(result: TargetingResult?) {
                        if (result != null) {
                            if (result.passed()) {
                                // Display is requested before resuming, so a true result means the
                                // survey was asked to open.
                                Qualtrics.instance().displayIntercept(activity, interceptId)
                                continuation.resume(true)
                            } else {
                                // The failure is logged only when both a status and an error are
                                // present. Other failures resume with false without any log.
                                if (result.targetingResultStatus != null && result.error != null) {
                                    Log.e(
                                        message = "Qualtrics survey failed to show: ${result.surveyUrl}",
                                        throwable = result.error,
                                        tag = TAG,
                                        metaData = mapOf(
                                            "url" to result.surveyUrl,
                                            "interceptId" to interceptId,
                                            "targetResultStatus" to result.targetingResultStatus.toString()
                                        )
                                    )
                                }
                                continuation.resume(false)
                            }
                        } else {
                            // A null result is treated the same as failed targeting.
                            Log.e(TAG, "Qualtrics survey failed to open as TargetingResult is null.")
                            continuation.resume(false)
                        }
                    }
                })
        }

    private companion object {
        /**
         * Tag shared by every log call in this class.
         */
        private const val TAG = "QualtricsUtils"
    }
}
