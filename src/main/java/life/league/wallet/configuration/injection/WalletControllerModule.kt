/*
 * Registers a Koin factory that supplies a new CoverageController on each injection.
 */
package life.league.wallet.configuration.injection

import life.league.wallet.coverage.presentation.CoverageController
import org.koin.dsl.module

object WalletControllerModule {
    val module =
        module {
            factory { CoverageController() }
        }
}
