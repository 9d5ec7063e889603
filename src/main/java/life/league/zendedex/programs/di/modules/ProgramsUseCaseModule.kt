/*
 * Declares the factory methods the programs feature calls to obtain its use cases. Most of them
 * come from the program details packages, and the rest from the challenges and legacy activities
 * packages. Every method returns one use case; only provideIsChallengesEnabledFromSdkUseCase takes
 * an argument.
 */
package life.league.zendedex.programs.di.modules

import life.league.healthjourney.programs.details.usecase.AddHealthProgramToJourneyUseCase
import life.league.healthjourney.programs.details.usecase.CheckDevicesAndReceivingDataUseCase
import life.league.healthjourney.programs.details.usecase.CheckDevicesPermissionUseCase
import life.league.healthjourney.programs.details.usecase.DismissSuggestedProgramUseCase
import life.league.healthjourney.programs.details.usecase.GetActiveOptInCampaignLimitInfoUseCase
import life.league.healthjourney.programs.details.usecase.GetHealthProgramDetailsUseCase
import life.league.zendedex.activities.legacy.usecase.GetZendeDexItemsForDayUseCase
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.zendedex.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.zendedex.programs.details.usecase.ObserveDeviceConnectionUseCase
import life.league.zendedex.programs.usecase.IsChallengesEnabledFromSdkUseCase

/**
 * The use cases of the programs feature, built by ProgramsUseCaseModuleImpl.
 */
internal interface ProgramsUseCaseModule {
    fun provideAddHealthProgramToJourneyUseCase(): AddHealthProgramToJourneyUseCase
    fun provideCheckDevicesAndReceivingDataUseCase(): CheckDevicesAndReceivingDataUseCase
    fun provideCheckDevicesPermissionUseCase(): CheckDevicesPermissionUseCase
    fun provideDismissSuggestedProgramUseCase(): DismissSuggestedProgramUseCase
    fun provideGetActiveOptInCampaignLimitInfoUseCase(): GetActiveOptInCampaignLimitInfoUseCase
    fun provideGetChallengesFeatureFlagUseCase(): GetChallengesFeatureFlagUseCase
    /**
     * The method name says Day, while it returns GetZendeDexItemsForDayUseCase; callers must use
     * the method name as written.
     */
    fun provideGetZendeDexDayUseCase(): GetZendeDexItemsForDayUseCase
    fun provideGetHealthProgramDetailsUseCase(): GetHealthProgramDetailsUseCase
    fun provideGetJourneyManagerFeatureFlagUseCase(): GetJourneyManagerFeatureFlagUseCase
    /**
     * The repository is nullable, so a caller without a ChallengeRepository can still ask for this
     * use case.
     */
    fun provideIsChallengesEnabledFromSdkUseCase(repository: ChallengeRepository?): IsChallengesEnabledFromSdkUseCase
    /**
     * Unlike the other detail use cases, which come from healthjourney.programs.details, this type
     * comes from the zendedex programs details package.
     */
    fun provideObserveDeviceConnectionUseCase(): ObserveDeviceConnectionUseCase
}
