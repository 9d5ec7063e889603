/*
 * Creates Masonry use cases on demand, and each call returns a new instance. The v2domain use
 * cases get their repository from masonryDataModule.provideMasonryRepositoryV2() at call time. The
 * dismiss, config-fetch and widget-data use cases share the masonryRepository given to the
 * constructor. Custom widget modules reach the widget-data path through ContractWidgetDataUseCase,
 * which receives widgetModuleProvider.
 */
package life.league.home.injection

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.home.data.repository.MasonryRepository
import life.league.home.main.usecases.DismissWidgetUseCase
import life.league.home.main.usecases.data.ContractWidgetDataUseCase
import life.league.home.main.usecases.data.MasonryConfigFetchUseCaseImpl
import life.league.home.main.usecases.data.MasonryWidgetDataFetchUseCaseImpl
import life.league.home.v2domain.usecase.DismissMasonryNodeUsecase
import life.league.home.v2domain.usecase.MasonrySubmitFormPartialUseCase
import life.league.home.v2domain.usecase.MasonrySubmitFormUsecase
import life.league.home.v2domain.usecase.UndismissMasonryNodeUsecase

class MasonryUseCaseModule(
    private val userRepository: UserRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    internal val masonryRepository: MasonryRepository,
    private val widgetModuleProvider: CustomWidgetModuleProvider,
    private val masonryDataModule: MasonryDataModule
) {
    fun provideSubmitFormUsecase(): MasonrySubmitFormUsecase =
        MasonrySubmitFormUsecase(
            masonryRepositoryV2 = masonryDataModule.provideMasonryRepositoryV2()
        )

    fun provideSubmitFormPartialUseCase(): MasonrySubmitFormPartialUseCase =
        MasonrySubmitFormPartialUseCase(
            masonryRepositoryV2 = masonryDataModule.provideMasonryRepositoryV2()
        )

    fun provideDismissMasonryNodeUsecase(): DismissMasonryNodeUsecase =
        DismissMasonryNodeUsecase(
            masonryRepositoryV2 = masonryDataModule.provideMasonryRepositoryV2()
        )

    /**
     * Uses the constructor's repository rather than the V2 one, and passes it under the parameter
     * name homeScreenRepository.
     */
    fun provideDismissWidgetUseCase(): DismissWidgetUseCase =
        DismissWidgetUseCase(homeScreenRepository = masonryRepository)

    fun provideUndismissMasonryNodeUsecase(): UndismissMasonryNodeUsecase =
        UndismissMasonryNodeUsecase(
            masonryRepositoryV2 = masonryDataModule.provideMasonryRepositoryV2()
        )

    fun provideContractWidgetDataUseCase() = ContractWidgetDataUseCase(widgetModuleProvider)

    /**
     * Combines the user, feature-flag and Masonry repositories. MasonrySideEffectsModule calls
     * this for every loading side effect it builds.
     */
    fun provideMasonryConfigFetchUseCase(): MasonryConfigFetchUseCaseImpl =
        MasonryConfigFetchUseCaseImpl(
            userRepo = userRepository,
            featureFlagsRepository = featureFlagsRepository,
            masonryRepository = masonryRepository
        )

    /**
     * Builds a new ContractWidgetDataUseCase for each widget-data use case instead of sharing one.
     */
    fun provideMasonryWidgetDataFetchUseCase(): MasonryWidgetDataFetchUseCaseImpl {
        return MasonryWidgetDataFetchUseCaseImpl(
            userRepository = userRepository,
            masonryRepository = masonryRepository,
            contractWidgetDataUseCase = provideContractWidgetDataUseCase()
        )
    }

}
