/*
 * Creates the programs feature's use cases, one new instance per call to a provide method. Most
 * are wired to repositories from the repository module. The two feature-flag use cases instead
 * take the feature-flag and user repositories from the common services. Some use cases take no
 * dependencies at all. This class holds no state beyond its two constructor dependencies, so use
 * cases built from the same modules receive whatever repository objects those modules return. The
 * repository module must be able to supply its repositories before any provide method that reads
 * them is called.
 */
package life.league.zendedex.programs.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.activities.legacy.usecase.GetZendeDexItemsForDayUseCase
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.zendedex.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.healthjourney.programs.details.usecase.AddHealthProgramToJourneyUseCase
import life.league.healthjourney.programs.details.usecase.CheckDevicesAndReceivingDataUseCase
import life.league.healthjourney.programs.details.usecase.CheckDevicesPermissionUseCase
import life.league.healthjourney.programs.details.usecase.DismissSuggestedProgramUseCase
import life.league.healthjourney.programs.details.usecase.GetActiveOptInCampaignLimitInfoUseCase
import life.league.healthjourney.programs.details.usecase.GetHealthProgramDetailsUseCase
import life.league.zendedex.programs.details.usecase.ObserveDeviceConnectionUseCase
import life.league.zendedex.programs.usecase.IsChallengesEnabledFromSdkUseCase

internal class ProgramsUseCaseModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
    private val programsRepositoryModule: ProgramsRepositoryModule,
) : ProgramsUseCaseModule {

    /**
     * Uses the health programs repository, as the dismiss, campaign-limit and details providers
     * below also do.
     */
    override fun provideAddHealthProgramToJourneyUseCase(): AddHealthProgramToJourneyUseCase {
        return AddHealthProgramToJourneyUseCase(
            healthProgramsRepository = programsRepositoryModule.healthProgramsRepository,
        )
    }

    /**
     * Built with no arguments, so it takes nothing from this module. The permission and
     * device-connection providers below work the same way.
     */
    override fun provideCheckDevicesAndReceivingDataUseCase(): CheckDevicesAndReceivingDataUseCase {
        return CheckDevicesAndReceivingDataUseCase()
    }

    override fun provideCheckDevicesPermissionUseCase(): CheckDevicesPermissionUseCase {
        return CheckDevicesPermissionUseCase()
    }

    override fun provideDismissSuggestedProgramUseCase(): DismissSuggestedProgramUseCase {
        // Passes the repository positionally instead of by name, but it is the same health
        // programs repository the other providers use.
        return DismissSuggestedProgramUseCase(programsRepositoryModule.healthProgramsRepository)
    }

    override fun provideGetActiveOptInCampaignLimitInfoUseCase(): GetActiveOptInCampaignLimitInfoUseCase {
        return GetActiveOptInCampaignLimitInfoUseCase(
            healthProgramsRepository = programsRepositoryModule.healthProgramsRepository,
        )
    }

    /**
     * Reads from the common services rather than the repository module. The journey manager flag
     * provider below is wired identically to this one.
     */
    override fun provideGetChallengesFeatureFlagUseCase(): GetChallengesFeatureFlagUseCase {
        return GetChallengesFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository,
        )
    }

    /**
     * This is the only provider here that uses the ZendeDex repository. Every other provider that
     * takes a repository uses the health programs one.
     */
    override fun provideGetZendeDexDayUseCase(): GetZendeDexItemsForDayUseCase {
        return GetZendeDexItemsForDayUseCase(
            zendeDexRepository = programsRepositoryModule.zendeDexRepository
        )
    }

    override fun provideGetHealthProgramDetailsUseCase(): GetHealthProgramDetailsUseCase {
        return GetHealthProgramDetailsUseCase(
            healthProgramsRepository = programsRepositoryModule.healthProgramsRepository,
        )
    }

    override fun provideGetJourneyManagerFeatureFlagUseCase(): GetJourneyManagerFeatureFlagUseCase {
        return GetJourneyManagerFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository,
        )
    }

    /**
     * Unlike the other providers, this one gets its repository from the caller, and that
     * repository may be null. It is passed through unchanged, so handling a missing repository is
     * left to the use case.
     */
    override fun provideIsChallengesEnabledFromSdkUseCase(
        repository: ChallengeRepository?,
    ): IsChallengesEnabledFromSdkUseCase {
        return IsChallengesEnabledFromSdkUseCase(repository)
    }

    override fun provideObserveDeviceConnectionUseCase(): ObserveDeviceConnectionUseCase {
        return ObserveDeviceConnectionUseCase()
    }
}
