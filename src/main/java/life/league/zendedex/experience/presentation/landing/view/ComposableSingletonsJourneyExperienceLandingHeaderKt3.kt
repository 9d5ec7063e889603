/*
 * Renders JourneyExperienceLandingHeader with fixed arguments: the string "Journey", the number 3,
 * HeaderContent.Nothing, and settings whose onboardingRequirement lambda returns true on every
 * call.
 */
package life.league.zendedex.experience.presentation.landing.view

import androidx.compose.runtime.Composable
import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.zendedex.experience.contract.model.ExperienceSettings
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel

/**
 * Sample of the landing header whose settings lambda reports true.
 */
@Composable
internal fun JourneyExperienceLandingHeaderOnboardingSample() {
    // Every argument matches the no-onboarding sample except the onboardingRequirement lambda, so
    // any difference between the two renders comes from that check alone.
    JourneyExperienceLandingHeader(
        "Journey",
        3,
        JourneyExperienceLandingViewModel.HeaderContent.Nothing,
        ExperienceSettings(onboardingRequirement = { true }),
        ExperienceDrawables(),
        null,
        null,
        { },
    )
}
