package com.belnovel.mobile.aggregator

import android.app.Activity
import android.content.Intent
import com.belnovel.mobile.record.Record
import java.time.LocalDate

/**
 * Data collection manager for the mobile SDK. This class provides details on subscriptions
 * for which data needs to be collected as well as managing the permissions for data being collected
 * on an Android device.
 */
@Suppress("unused")
interface AggregatorManager<D, R, TResult> {
    /**
     * The kinds of history that can be fetched.
     */
    enum class HistoryType {
        /**
         * Only summary history exists, so every fetchHistory call currently receives this value.
         */
        SUMMARY
    }

    /**
     * Receives the results of a call to [requestPermissions], mapping each requested data type to
     * whether access was granted.
     */
    interface PermissionsHandler<D> {
        /**
         * Keys are data types from the request; false means access was not granted for that type.
         */
        fun onResults(results: Map<D, Boolean>)
    }
    /**
     * Interface for providing updates on data collection. To enable these updates, set the
     * [listener] to the implementation of this interface.
     */
    interface AggregatorListener {
        /**
         * Provides communication back to the listener definition that exceptions have occurred
         * during the collection and posting of data.
         *
         * @param exception The representative error detailing what is happening.
         */
        fun onException(exception: AggregatorException)

        /**
         * Informs the listener what data was collected and posted to the platform.
         *
         * @param records A collection of records paired with the number of records collected.
         */
        fun onRecords(records: Map<Record.RecordType, Int>)
    }

    /**
     * The API this SDK supports or is capable of collecting.
     */
    val supportedDataTypes: Set<D>

    /**
     * The set of records this SDK currently collects.
     */
    fun currentSubscriptions(): List<D>

    /**
     * Provides the intended mechanism for communicating with the mobile SDK for details on
     * data collection statuses occurring under the hood.
     */
    var listener: AggregatorListener?

    /**
     * Adds a subscription for the type of data to collect.
     *
     * @param types The data being subscribed to.
     */
    fun subscribe(types: Set<D>)

    /**
     * Removes a subscription for the type of data to collect.
     *
     * @param item The record type to remove from the subscriptions list.
     */
    fun unsubscribe(item: D)

    /**
     * Removes all current subscriptions and their corresponding data collectors.
     */
    fun disconnect()

    /**
     * The mechanism to checking data access to permissions. A mapping of the data types to their
     * corresponding access status will be produces to indicate if the proper permissions have been
     * granted to read and collect that data.
     *
     * @param types The set of data access permissions to check for access.
     *
     * @return A mapping of data permissions to the status for being granted access or not.
     */
    fun hasDataAccess(types: Set<D>): Map<D, Boolean>

    /**
     * The mechanism to launch prompting dialogs on an Activity in order to request permissions to
     * access and collect specific data.
     *
     * @param activity The activity to launch the request from.
     * @param types The set of types to request permissions for access to.
     * @param handler The handler to provide the results to once processed.
     */
    fun requestPermissions(activity: Activity, types: Set<D>, handler: PermissionsHandler<D>)


    /**
     * Fetches historical data for the type of record.
     *
     * @param historyType The type of data to fetch (Summary, derived, calculated, etc...)
     * @param startDate The start date to collect data for. Defaults to 30 days ago.
     * @param endDate The end date to collect data for. Defaults to today.
     */
    fun fetchHistory(
        historyType: HistoryType,
        startDate: LocalDate = LocalDate.now().minusDays(30),
        endDate: LocalDate = LocalDate.now()
    )

    /**
     * Does nothing; kept for compatibility.
     *
     * @param activity The Activity being called from.
     * @param requestCode The request code.
     * @param resultCode The result code.
     * @param data The activity result.
     */
    @Deprecated(
        message = "No longer required. Will be removed in a future version",
        replaceWith = ReplaceWith(
            expression = "No longer required to be called",
            imports = []
        )
    )
    /**
     * The empty default body means implementations need not override this, and calls have no
     * effect.
     */
    fun handlePermissionResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Syntactic sugar wrapper over [fetchHistory] that fetches the last 180 days up to today.
     *
     * @param historyType The type of data to fetch (Summary, derived, calculated, etc...)
     */
    fun fetchHistory(historyType: HistoryType) {
        // Only startDate is passed, so endDate falls back to today. A call with just historyType
        // resolves to this overload, not the defaulted one, because Kotlin prefers a candidate
        // needing no default arguments. A bare call therefore covers 180 days, not the 30 named as
        // the default. Both dates are read from the clock at call time.
        fetchHistory(historyType, LocalDate.now().minusDays(180))
    }
}
