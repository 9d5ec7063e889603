/*
 * Looks up a WalletLogger from the Koin scope of the given component each time the provider is
 * invoked.
 */
package life.league.wallet.carddetails

import android.content.ComponentCallbacks
import life.league.wallet.configuration.WalletLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WalletLoggerProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> WalletLogger {
    override fun invoke(): WalletLogger {
        // Every call repeats the scope lookup with the stored qualifier and parameters, and
        // nothing is cached here.
        return componentCallbacks.getKoinScope().get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
