/*
 * Splits the rewards program's dependencies into three layers: the data module builds the
 * repository, the domain module builds the use cases, and the presentation module exposes the
 * ViewModel factory.
 */
package life.league.zendedex.rewardsprogram.di

import androidx.lifecycle.ViewModelProvider
import life.league.zendedex.rewardsprogram.domain.repository.RewardsProgramRepository
import life.league.zendedex.rewardsprogram.domain.usecase.GetRewardsProgramUseCase
import life.league.zendedex.rewardsprogram.domain.usecase.GetUserTimeZoneUseCase
import life.league.zendedex.rewardsprogram.domain.usecase.IsRewardsProgramEnabledUseCase

/*
 * The rewards program component's three module interfaces, written from their implementations
 * (DefaultRewardsProgramDataModule, DefaultRewardsProgramDomainModule,
 * DefaultRewardsProgramPresentationModule) and RewardsProgramComponent.
 */

interface RewardsProgramDataModule {
    /**
     * useMock chooses whether the mock repository or the networked one is returned.
     */
    fun provideRewardsProgramRepository(useMock: Boolean): RewardsProgramRepository
}

interface RewardsProgramDomainModule {
    fun provideGetRewardsProgramUseCase(): GetRewardsProgramUseCase
    fun provideGetUserTimeZoneUseCase(): GetUserTimeZoneUseCase
    fun provideIsRewardsProgramEnabledUseCase(): IsRewardsProgramEnabledUseCase
}

interface RewardsProgramPresentationModule {
    /**
     * Exposed as a property; screens hand it to ViewModelProvider to create the rewards program
     * ViewModels.
     */
    val viewModelFactory: ViewModelProvider.Factory
}
