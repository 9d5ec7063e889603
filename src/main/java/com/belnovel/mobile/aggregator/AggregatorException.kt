package com.belnovel.mobile.aggregator

import android.app.Activity
import kotlin.jvm.JvmOverloads

/**
 * Exception class for managing exceptions related to data collection.
 */
open class AggregatorException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null,
    val hasResolution: Boolean = false
) : Exception(message, cause) {
    /**
     * Returns hasResolution without launching anything; subclasses override this to start the
     * actual resolution.
     */
    open fun handleResolution(activity: Activity, requestCode: Int): Boolean {
        return hasResolution
    }
}
