/*
 * Holds the saved configuration type and the helpers that reach the Devices dependency graph from
 * fragments. Both devicesComponentViewModel variants create view models with the component's
 * factory. One scopes them to the fragment; the other scopes them to a navigation graph's back
 * stack entry. Each factory resolves devicesComponent only when the lazy value is first read, and
 * throws then if Devices.initialize has not run. setBelnovelFitManager, called during
 * initialization, registers the Fit aggregator's result listener and can start a history fetch.
 */
package life.league.devices.configuration

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController

import life.league.core.navigation.CoreNavigation
import life.league.devices.injection.DevicesComponent
import life.league.devicescontract.DevicesAdapter
import android.app.Activity
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.aggregator.AggregatorException
import com.belnovel.mobile.aggregator.AggregatorManager
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager
import com.belnovel.mobile.record.Record
import java.time.LocalDate
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel

/**
 * Plain bundle built by Devices.initialize. devicesAdapter is the same instance that initialize
 * returns to its caller.
 */
internal class DevicesConfiguration(
  val devicesComponent: DevicesComponent,
  val belnovelOrgId: String,
  val applicationContext: Context,
  val devicesCustomData: DevicesCustomizations,
  val devicesAdapter: DevicesAdapter,
  val coreNavigation: CoreNavigation
)

/**
 * All lambdas run lazily on first access, so declaring the delegate is fine early on. Reading it
 * before initialize throws. Creation extras fall back to CreationExtras.Empty when the fragment
 * provides no default factory.
 */
internal inline fun <reified VM : ViewModel> Fragment.devicesComponentViewModel(): Lazy<VM> =
    createViewModelLazy(
        VM::class,
        { viewModelStore },
        {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        { devicesComponent.viewModelFactory }
    )

/**
 * Fragments inside the same navigation graph get one shared view model, stored in that graph's
 * back stack entry. The entry lookup is lazy because findNavController needs an attached fragment.
 * getBackStackEntry throws if navGraphId is not on the back stack.
 */
internal inline fun <reified VM : ViewModel> Fragment.devicesComponentViewModel(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackByNavId by lazy { findNavController().getBackStackEntry(navGraphId) }

    return createViewModelLazy(
        VM::class,
        { backStackByNavId.viewModelStore },
        { backStackByNavId.defaultViewModelCreationExtras },
        { devicesComponent.viewModelFactory }
    )
}

/**
 * Reads the global configuration on every access rather than caching it, so it throws until
 * initialize has run.
 */
internal val devicesComponent: DevicesComponent
    get() = Devices.configuration.devicesComponent

private const val TAG = "DevicesConfiguration"

/**
 * Registers a listener for Belnovel Google Fit sync results and, when [days] is positive,
 * fetches that many days of summary history up to today.
 */
internal fun setBelnovelFitManager(context: Context, analyticsTracker: AnalyticsTracker, days: Long) {
    // Turns the library's own logging off. Failures and summaries are still reported below through
    // the app's Log, breadcrumbs and analytics.
    BelnovelLog.globalLoggingEnabled(false)

    BelnovelFitManager.also { belnovelFitManager ->
        belnovelFitManager.setListener(object : AggregatorManager.AggregatorListener {
            override fun onException(exception: AggregatorException) {
                // Resolving the error needs an Activity. With any other Context this step is
                // skipped and the failure is only reported.
                if (exception.hasResolution) {
                    (context as? Activity)?.let {
                        exception.handleResolution(it, 999)
                    }
                }

                // Analytics gets the message via toString, so a null message arrives as the text
                // "null". The breadcrumb below sends an empty string instead.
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

            // summary maps each record type to a count, and is only logged.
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

        // For example, days = 7 requests summary history from seven days before today through
        // today. A value of zero or less skips the fetch.
        if (days > 0) {
            belnovelFitManager.fetchHistory(
                AggregatorManager.HistoryType.SUMMARY,
                LocalDate.now().minusDays(days),
                LocalDate.now()
            )
        }
    }
}
