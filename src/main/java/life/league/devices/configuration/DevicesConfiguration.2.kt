package life.league.devices.configuration

import android.app.Activity
import android.content.Context
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.aggregator.AggregatorException
import com.belnovel.mobile.aggregator.AggregatorManager
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager
import com.belnovel.mobile.record.Record
import java.time.LocalDate
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log
import life.league.devices.injection.DevicesComponent
import life.league.observability.model.BreadcrumbLevel

private const val TAG = "DevicesConfiguration"

/**
 * Registers a listener for Belnovel Google Fit sync results and, when [days] is positive,
 * fetches that many days of summary history up to today.
 */
internal fun setBelnovelFitManager(context: Context, analyticsTracker: AnalyticsTracker, days: Long) {
    BelnovelLog.globalLoggingEnabled(false)

    BelnovelFitManager.also { belnovelFitManager ->
        belnovelFitManager.setListener(object : AggregatorManager.AggregatorListener {
            override fun onException(exception: AggregatorException) {
                // A resolution is launched only when context is an Activity. Other contexts just
                // log the failure.
                if (exception.hasResolution) {
                    (context as? Activity)?.let {
                        exception.handleResolution(it, 999)
                    }
                }

                // toString() sends "null" when there is no message, while the breadcrumb below
                // sends an empty string.
                analyticsTracker.trackDebugEvent(
                    "debug Belnovel GoogleFit sync failure",
                    mapOf("errorMessage" to exception.message.toString())
                )
                Log.e(TAG, "Exception", exception)
                Log.breadcrumb(
                    BreadcrumbLevel.ERROR,
                    TAG,
                    "Debug Belnovel GoogleFit sync failure",
                    mapOf("exceptionMessage" to (exception.message ?: ""))
                )
            }

            override fun onRecords(summary: Map<Record.RecordType, Int>) {
                Log.d(TAG, "Belnovel summary of record: $summary")
                Log.breadcrumb(
                    BreadcrumbLevel.DEBUG,
                    TAG,
                    "Belnovel summary of record",
                    mapOf("records" to summary)
                )
            }
        })

        // If days is zero or negative, history is skipped but the listener stays registered.
        if (days > 0) {
            // For example, days = 7 fetches from seven days before today through today.
            belnovelFitManager.fetchHistory(
                AggregatorManager.HistoryType.SUMMARY,
                LocalDate.now().minusDays(days),
                LocalDate.now()
            )
        }
    }
}
