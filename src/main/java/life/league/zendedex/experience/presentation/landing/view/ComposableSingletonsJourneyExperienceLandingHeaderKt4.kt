/*
 * Renders JourneyExperienceLandingHeader with the same fixed arguments as the onboarding sample,
 * except that the settings' onboardingRequirement lambda returns false on every call.
 */
package life.league.zendedex.experience.presentation.landing.view

import androidx.compose.runtime.Composable
import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.zendedex.experience.contract.model.ExperienceSettings
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel

/**
 * Sample of the landing header whose settings lambda reports false.
 */
@Composable
internal fun JourneyExperienceLandingHeaderNoOnboardingSample() {
    // Arguments are positional; HeaderContent.Nothing, the two nulls and the no-op lambda leave
    // that check as the only input that varies.
    JourneyExperienceLandingHeader(
        "Journey",
        3,
        JourneyExperienceLandingViewModel.HeaderContent.Nothing,
        ExperienceSettings(onboardingRequirement = { false }),
        ExperienceDrawables(),
        null,
        null,
        { },
    )
}
