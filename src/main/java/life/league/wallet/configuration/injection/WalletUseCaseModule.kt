/*
 * Registers the wallet's use cases with Koin as factories, so every injection builds a fresh
 * instance wired to repositories, the socket API and the logger resolved from the same Koin graph.
 * Nothing here holds state. Each lambda runs only when a consumer requests its type, so every type
 * it pulls in must be registered in a loaded module by then, or resolution fails at runtime.
 */
package life.league.wallet.configuration.injection

import life.league.core.repository.UserRepository
import life.league.core.util.FileUtils
import life.league.networking.socket.API
import life.league.wallet.carddetails.addcredit.domain.RedeemPromoCodeUseCase
import life.league.wallet.carddetails.addcredit.repository.RedeemPromoCodeRepository
import life.league.wallet.carddetails.livebalances.data.repository.LiveBalancesRepository
import life.league.wallet.carddetails.livebalances.domain.GetLiveBalancesUseCase
import life.league.wallet.configuration.Wallet
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.coverage.domain.GetProviderServicesUseCase
import life.league.wallet.coverage.domain.repository.ProvidersRepository
import life.league.wallet.landing.domain.WalletCategoriesUseCase
import life.league.wallet.landing.repository.WalletCategoriesRepository
import life.league.wallet.ordernewcard.summary.data.repository.OrderNewCardRepository
import life.league.wallet.ordernewcard.summary.domain.OrderNewCardUseCase
import life.league.wallet.repository.ManageDependentsRepository
import life.league.wallet.repository.WalletRepository
import life.league.wallet.usecases.FetchAddDependentFormSchema
import life.league.wallet.usecases.FetchDependentUseCase
import life.league.wallet.usecases.FetchEditDependentFormSchema
import life.league.wallet.usecases.FetchManageDependentsActionsUseCase
import life.league.wallet.usecases.FetchSingleDependentData
import life.league.wallet.usecases.GetWalletItemIdIfNeededUseCase
import life.league.wallet.usecases.SaveTempBitmapCardsUseCase
import life.league.wallet.usecases.UploadDependentFormUseCase
import life.league.wallet.usecases.UserUseCase
import life.league.wallet.usecases.ValidateDependentFormFieldsUseCase
import life.league.wallet.usecases.WalletUseCases
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin factory definitions for the wallet use cases. */
object WalletUseCaseModule {
    /**
     * The definitions inside only record lambdas. No use case is constructed until something
     * requests it.
     */
    val module: Module = module {

        factory {
            // Wallet.configuration is read inside the lambda on each resolution. The wallet
            // configuration must therefore be set before the first WalletUseCases is injected, and
            // later changes reach only instances built afterwards.
            WalletUseCases(
                get<API>(),
                get<WalletLogger>(),
                Wallet.configuration.settings.policyInformationDetailsConfiguration
            )
        }

        factory {
            FetchEditDependentFormSchema(get<ManageDependentsRepository>())
        }

        factory {
            FetchAddDependentFormSchema(get<ManageDependentsRepository>())
        }

        factory {
            FetchSingleDependentData(get<ManageDependentsRepository>())
        }

        factory {
            UploadDependentFormUseCase(get<ManageDependentsRepository>())
        }

        factory {
            // Each get here is resolved separately every time a FetchDependentUseCase is created.
            FetchDependentUseCase(
                get<UserRepository>(),
                get<ManageDependentsRepository>()
            )
        }

        factory {
            FetchManageDependentsActionsUseCase(get<ManageDependentsRepository>())
        }

        factory {
            // FileUtils is passed as the object itself rather than looked up in Koin, so it cannot
            // be replaced through the module graph.
            SaveTempBitmapCardsUseCase(FileUtils)
        }

        factory {
            // Takes no dependencies, yet factory still gives each caller its own instance.
            ValidateDependentFormFieldsUseCase()
        }

        factory {
            GetWalletItemIdIfNeededUseCase(get<WalletRepository>())
        }

        factory {
            GetProviderServicesUseCase(get<ProvidersRepository>())
        }

        // The third constructor parameter keeps its default value.
        factory {
            WalletCategoriesUseCase(
                get<UserRepository>(),
                get<WalletCategoriesRepository>()
            )
        }

        factory {
            GetLiveBalancesUseCase(
                get<LiveBalancesRepository>(),
                get<UserRepository>()
            )
        }

        factory {
            UserUseCase(get<UserRepository>())
        }

        factory {
            OrderNewCardUseCase(get<OrderNewCardRepository>())
        }

        factory {
            // WalletRepository is also injected into GetWalletItemIdIfNeededUseCase. Whether both
            // receive the same repository instance depends on how that type is registered.
            RedeemPromoCodeUseCase(
                get<RedeemPromoCodeRepository>(),
                get<WalletRepository>()
            )
        }
    }
}
