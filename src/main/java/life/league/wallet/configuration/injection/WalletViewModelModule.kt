/*
 * Tells Koin how to build each wallet screen's view model, combining values the caller passes at
 * the injection site with dependencies Koin resolves itself through get(). Each block with a
 * destructured lambda reads the caller's parametersOf values by position, so the injection site
 * must pass them in the same order and with matching types. Every plain get() is resolved by the
 * type of the constructor parameter it fills. The viewModel DSL ties each instance to the Android
 * ViewModel lifecycle instead of creating a new one on every request.
 */
package life.league.wallet.configuration.injection

import android.content.res.Resources
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.model.user.States
import life.league.core.repository.UserRepository
import life.league.core.util.StringProvider
import life.league.wallet.carddetails.PrintableCardTransformation
import life.league.wallet.carddetails.WalletCardDetailViewModel
import life.league.wallet.carddetails.addcredit.presentation.WalletCardAddCreditViewModel
import life.league.wallet.carddetails.livebalances.domain.GetLiveBalancesUseCase
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.coverage.domain.GetProviderServicesUseCase
import life.league.wallet.coverage.presentation.CoverageController
import life.league.wallet.coverage.presentation.CoverageViewModel
import life.league.wallet.dependentcard.DependentCardViewModel
import life.league.wallet.dependents.dependentdetails.DependentDetailsViewModel
import life.league.wallet.dependents.dependentforms.add.AddDependentsViewModel
import life.league.wallet.dependents.dependentforms.edit.EditDependentViewModel
import life.league.wallet.dependents.dex.DependentInviteViewModel
import life.league.wallet.dependents.landing.ManageDependentsLandingViewModel
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.landing.presentation.WalletLandingViewModel
import life.league.wallet.memberinfo.MemberInfoViewModel
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.wallet.ordernewcard.error.OrderNewCardErrorViewModel
import life.league.wallet.ordernewcard.newaddress.NewAddressViewModel
import life.league.wallet.ordernewcard.selectaddress.SelectAddressViewModel
import life.league.wallet.ordernewcard.selectmember.SelectMemberViewModel
import life.league.wallet.ordernewcard.success.OrderNewCardSuccessViewModel
import life.league.wallet.ordernewcard.summary.presentation.SummaryViewModel
import life.league.wallet.usecases.SaveTempBitmapCardsUseCase
import life.league.wallet.usecases.UserUseCase
import life.league.wallet.usecases.WalletUseCases
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * A singleton object, so every place that loads this module gets the same Module instance.
 */
object WalletViewModelModule {
    val module: Module = module {
        // The caller supplies cardId first and theme second, and cardId goes to the view model
        // unchanged.
        viewModel { (cardId: String, theme: Resources.Theme) ->
            // The categories use case and the resource provider are both resolved with the caller's theme
            WalletLandingViewModel(
                cardId,
                get(),
                get { parametersOf(theme) },
                get(),
                get { parametersOf(theme) },
            )
        }
        // Dependencies are resolved into locals first. The last three are passed by name, so they
        // bind correctly whatever their position in the constructor.
        viewModel {
            val userRepository: UserRepository = get()
            val walletUseCases: WalletUseCases = get()
            val getProviderServicesUseCase: GetProviderServicesUseCase = get()
            val getLiveBalances: GetLiveBalancesUseCase = get()
            val coverageController: CoverageController = get()
            val analyticsTracker: AnalyticsTracker = get()
            val saveTempBitmapCardsUseCase: SaveTempBitmapCardsUseCase = get()
            val userUseCase: UserUseCase = get()
            val printableCardTransformation: PrintableCardTransformation = get()
            val stringProvider: StringProvider = get()
            val featureFlagsRepository: FeatureFlagsRepository = get()
            val walletLogger: WalletLogger = get()
            // The first nine arguments are positional, so their order must match the
            // constructor's. userUseCase is passed before coverageController even though it is
            // resolved after it.
            WalletCardDetailViewModel(
                userRepository,
                walletUseCases,
                getProviderServicesUseCase,
                getLiveBalances,
                userUseCase,
                coverageController,
                analyticsTracker,
                saveTempBitmapCardsUseCase,
                printableCardTransformation,
                stringProvider = stringProvider,
                featureFlags = featureFlagsRepository,
                walletLogger = walletLogger,
            )
        }
        viewModel {
            WalletCardAddCreditViewModel(get(), get())
        }
        // userId is the only runtime value. The other two arguments are resolved by type.
        viewModel { (userId: String) ->
            MemberInfoViewModel(userId, get(), get())
        }
        // The two caller strings sit between resolved dependencies in the constructor. Because
        // both are Strings, passing them in the wrong order still compiles and only shows up as
        // wrong data.
        viewModel { (homeOnlineId: String, planId: String) ->
            DependentCardViewModel(get(), get(), homeOnlineId, planId, get())
        }
        viewModel {
            AddDependentsViewModel(get(), get(), get())
        }
        viewModel {
            DependentDetailsViewModel(get())
        }
        // homeOnlineId and dependentId are both Strings and come after the three resolved
        // dependencies. A swapped order at the call site would not be caught by the type checker.
        viewModel { (homeOnlineId: String, dependentId: String) ->
            EditDependentViewModel(get(), get(), get(), homeOnlineId, dependentId)
        }
        viewModel {
            ManageDependentsLandingViewModel(get(), get(), get())
        }
        viewModel {
            DependentInviteViewModel(get(), get())
        }
        viewModel { (serviceId: String) ->
            CoverageViewModel(get(), serviceId, get())
        }
        // Each order-new-card step receives the same OrderNewCardData and WalletBenefit from the
        // caller, which carries the order state from one screen to the next.
        viewModel { (orderNewCardData: OrderNewCardData, benefit: WalletBenefit) ->
            SelectMemberViewModel(orderNewCardData, benefit, get())
        }
        viewModel { (orderNewCardData: OrderNewCardData, benefit: WalletBenefit) ->
            SelectAddressViewModel(orderNewCardData, benefit, get())
        }
        // The address form also takes a caller-supplied list of States, placed between the order
        // data and the benefit.
        viewModel { (orderNewCardData: OrderNewCardData, states: List<States>, benefit: WalletBenefit) ->
            NewAddressViewModel(orderNewCardData, states, benefit, get(), get())
        }
        // Here the benefit is the third argument, after one resolved dependency, unlike the
        // neighbouring steps that take it second.
        viewModel { (orderNewCardData: OrderNewCardData, benefit: WalletBenefit) ->
            SummaryViewModel(orderNewCardData, get(), benefit, get())
        }
        viewModel { (benefit: WalletBenefit) ->
            OrderNewCardSuccessViewModel(benefit, get())
        }
        // The error screen is given only the order data, not the benefit.
        viewModel { (orderNewCardData: OrderNewCardData) ->
            OrderNewCardErrorViewModel(orderNewCardData, get())
        }
    }
}
