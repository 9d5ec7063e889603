/*
 * Registers a Koin factory that supplies a new PrintableCardTransformation on each injection.
 */
package life.league.wallet.configuration.injection

import life.league.wallet.carddetails.PrintableCardTransformation
import org.koin.dsl.module

object WalletManagerModule {
    val module =
        module {
            factory { PrintableCardTransformation() }
        }
}
