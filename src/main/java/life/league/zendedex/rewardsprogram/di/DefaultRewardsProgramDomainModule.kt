/*
 * Wires the rewards-program use cases from the data module and the shared LeagueCommonServices.
 * Each provide call returns a new use case, and the rewards-program use case also gets a fresh
 * mapper every time.
 */
package life.league.zendedex.rewardsprogram.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.rewardsprogram.domain.mapper.RewardsProgramMapper
import life.league.zendedex.rewardsprogram.domain.usecase.GetRewardsProgramUseCase
import life.league.zendedex.rewardsprogram.domain.usecase.GetUserTimeZoneUseCase
import life.league.zendedex.rewardsprogram.domain.usecase.IsRewardsProgramEnabledUseCase

class DefaultRewardsProgramDomainModule(
    private val leagueCommonServices: LeagueCommonServices,
    private val dataModule: RewardsProgramDataModule,
) : RewardsProgramDomainModule {

    private fun provideRewardsProgramMapper(): RewardsProgramMapper {
        return RewardsProgramMapper()
    }

    /**
     * useMock is hard-coded to false, so this use case always gets the network-backed repository
     * from the data module.
     */
    override fun provideGetRewardsProgramUseCase(): GetRewardsProgramUseCase {
        return GetRewardsProgramUseCase(
            repository = dataModule.provideRewardsProgramRepository(useMock = false),
            mapper = provideRewardsProgramMapper()
        )
    }

    override fun provideGetUserTimeZoneUseCase(): GetUserTimeZoneUseCase {
        return GetUserTimeZoneUseCase(
            userRepository = leagueCommonServices.userRepository
        )
    }

    /**
     * Both repositories come from the common services, not from the data module.
     */
    override fun provideIsRewardsProgramEnabledUseCase(): IsRewardsProgramEnabledUseCase {
        return IsRewardsProgramEnabledUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository
        )
    }
}
