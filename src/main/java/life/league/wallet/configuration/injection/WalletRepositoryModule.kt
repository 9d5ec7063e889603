/*
 * Registers the wallet feature's repositories with Koin so other code can get them by type. Each
 * factory block builds a new instance on every request, and each get() inside it resolves one
 * constructor argument by type from the modules loaded alongside this one.
 */
package life.league.wallet.configuration.injection

import life.league.wallet.carddetails.addcredit.repository.RedeemPromoCodeRepository
import life.league.wallet.carddetails.livebalances.data.repository.LiveBalancesRepository
import life.league.wallet.coverage.data.repository.DefaultProvidersRepository
import life.league.wallet.coverage.domain.repository.ProvidersRepository
import life.league.wallet.landing.repository.WalletCategoriesRepository
import life.league.wallet.ordernewcard.summary.data.repository.OrderNewCardRepository
import life.league.wallet.repository.ManageDependentsRepository
import life.league.wallet.repository.WalletRepository
import life.league.wallet.repository.WalletRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module

object WalletRepositoryModule {

    /**
     * No repository is built when this module loads, so a missing dependency for any get() only
     * shows up as a Koin resolution error when that repository is first requested.
     */
    val module: Module = module {

        // Bound to the WalletRepository interface, so callers must ask for that type and not
        // WalletRepositoryImpl.
        factory<WalletRepository> {
            WalletRepositoryImpl(
                get(),
                get()
            )
        }

        // Registered under its own class type, unlike the two interface bindings here.
        factory<ManageDependentsRepository> {
            ManageDependentsRepository(
                get(),
                get()
            )
        }

        //region Wallet Landing
        factory<ProvidersRepository> {
            DefaultProvidersRepository(
                get()
            )
        }

        factory<WalletCategoriesRepository> {
            WalletCategoriesRepository(
                get(),
                get()
            )
        }
        //endregion

        //region Card Details
        factory<LiveBalancesRepository> {
            LiveBalancesRepository(
                get(),
                get()
            )
        }
        //endregion

        //region Order Card
        factory<OrderNewCardRepository> {
            OrderNewCardRepository(
                get()
            )
        }
        //endregion

        //region Redeem Promo Code
        factory<RedeemPromoCodeRepository> {
            RedeemPromoCodeRepository(
                get(),
                get()
            )
        }
        //endregion

    }
}
