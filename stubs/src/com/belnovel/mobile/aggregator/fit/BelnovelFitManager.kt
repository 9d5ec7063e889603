// Stand-in for the Belnovel aggregator SDK's Google Fit manager (the SDK is not served by any
// registry, and Fit is a host on the device). No Fit account is signed in on this machine, so no
// data type is readable, a permission request is answered "not granted", and there is no history
// to fetch; subscriptions are only kept, and a Fit task failure reaches the listener.
package com.belnovel.mobile.aggregator.fit

import android.app.Activity
import com.belnovel.mobile.aggregator.AggregatorException
import com.belnovel.mobile.aggregator.AggregatorManager
import com.google.android.gms.fitness.data.DataType
import java.time.LocalDate

object BelnovelFitManager {
    private var listener: AggregatorManager.AggregatorListener? = null
    private val subscriptions = mutableSetOf<DataType>()

    fun setListener(listener: AggregatorManager.AggregatorListener?) {
        this.listener = listener
    }

    /** For each asked type, whether the member granted access to it. */
    fun hasDataAccess(dataTypes: Set<DataType>): Map<DataType, Boolean> = dataTypes.associateWith { false }

    fun requestPermissions(activity: Activity, types: Set<DataType>, handler: AggregatorManager.PermissionsHandler<DataType>) {
        handler.onResults(hasDataAccess(types))
    }

    fun subscribe(types: Set<DataType>) {
        synchronized(subscriptions) { subscriptions += types }
    }

    fun disconnect() {
        synchronized(subscriptions) { subscriptions.clear() }
    }

    @Suppress("UNUSED_PARAMETER")
    fun fetchHistory(historyType: AggregatorManager.HistoryType, startDate: LocalDate, endDate: LocalDate) {
        listener?.onRecords(emptyMap())
    }

    @JvmStatic
    fun onTaskFailure(exception: Exception) {
        listener?.onException(AggregatorException(exception.message, exception))
    }
}
