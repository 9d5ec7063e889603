/*
 * Looks up an AnalyticsTracker from the Koin scope of the given component each time the provider
 * is invoked.
 */
package life.league.wallet.carddetails

import android.content.ComponentCallbacks
import life.league.core.analytics.AnalyticsTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AnalyticsTrackerProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        // Every call repeats the scope lookup with the stored qualifier and parameters, and
        // nothing is cached here.
        return componentCallbacks.getKoinScope().get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
