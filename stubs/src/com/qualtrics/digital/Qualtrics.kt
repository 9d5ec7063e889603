/*
 * Stand-in for the Qualtrics in-app survey SDK (not served by the registry): only what the app's
 * QualtricsUtils calls. No survey service is reachable from here, so a project initializes with no
 * intercepts and no intercept targets the member: the app runs on, and no survey is shown.
 */
package com.qualtrics.digital

import android.app.Activity
import android.content.Context

fun interface IQualtricsProjectInitializationCallback {
    fun run(result: Map<String, InitializationResult>)
}

fun interface IQualtricsCallback {
    fun run(result: TargetingResult?)
}

class InitializationResult(private val passed: Boolean, val message: String) {
    fun passed(): Boolean = passed
}

enum class TargetingResultStatus { FAILED_TARGETING }

class TargetingResult(
    private val passed: Boolean,
    val targetingResultStatus: TargetingResultStatus?,
    val error: Exception?,
    val surveyUrl: String,
) {
    fun passed(): Boolean = passed
}

class Qualtrics private constructor() {

    fun initializeProject(brandId: String, projectId: String, context: Context, callback: IQualtricsProjectInitializationCallback) {
        callback.run(emptyMap())
    }

    fun evaluateIntercept(interceptId: String, callback: IQualtricsCallback) {
        callback.run(TargetingResult(false, TargetingResultStatus.FAILED_TARGETING, null, ""))
    }

    fun displayIntercept(activity: Activity, interceptId: String): Boolean = false

    companion object {
        private val instance = Qualtrics()

        @JvmStatic
        fun instance(): Qualtrics = instance
    }
}
