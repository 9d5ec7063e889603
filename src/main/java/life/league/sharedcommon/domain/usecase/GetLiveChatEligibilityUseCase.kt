package life.league.sharedcommon.domain.usecase

import javax.inject.Inject
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository

/**
 * Whether the live chat is offered: the app's live chat icon flag is on and the user's branding
 * info makes them eligible.
 */
class GetLiveChatEligibilityUseCase @Inject constructor(
    private val brandingInfoRepository: BrandingInfoRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    suspend operator fun invoke(): Boolean =
        featureFlagsRepository.getValue(HighmarkFeatureFlags.enableLiveChatIcon) &&
            brandingInfoRepository.getLiveChatEligibility()
}
