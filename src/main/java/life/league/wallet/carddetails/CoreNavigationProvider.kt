/*
 * Looks up CoreNavigation from the Koin scope of the given component each time the provider is
 * invoked.
 */
package life.league.wallet.carddetails

import android.content.ComponentCallbacks
import life.league.core.navigation.CoreNavigation
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CoreNavigationProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CoreNavigation {
    override fun invoke(): CoreNavigation {
        // Every call repeats the scope lookup with the stored qualifier and parameters, and
        // nothing is cached here.
        return componentCallbacks.getKoinScope().get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
