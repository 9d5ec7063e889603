/*
 * Chooses exactly one navigation target for the programs-and-challenges router when the ViewModel
 * is built, and exposes it as a StateFlow. The choice depends on which id was passed in and on one
 * feature flag that is read once. Nothing in the class ever changes the flow after it is built, so
 * a new target needs a new ViewModel.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.router

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceError

class ExperienceProgramsAndChallengesRouterViewModel(
    val programId: String? = "",
    val challengeId: String? = "",
    val challengeType: String? = null,
    val showDismissSuggestionButton: Boolean,
    val enablePulseCheck: Boolean,
    val featureFlagRepository: FeatureFlagsRepository
) : ViewModel() {
    /**
     * This must stay declared above navigationDirections. Kotlin runs property initializers in
     * order, and the getDirections helpers read this field, so moving it below would leave them
     * seeing false.
     */
    private val isEnabledProgramOverviewMasonry2 =
        featureFlagRepository.getValue(ExperienceFeatureFlags.INSTANCE.enableMasonry2ForCampaignOverview)

    // A challenge id takes precedence over a program id; with neither, fall back to the error route.
    val navigationDirections: StateFlow<NavDirections> = MutableStateFlow(
        when {
            // For example, a challengeId "c1" wins even when a programId is also set.
            challengeId.isNotNullOrEmpty() -> getDirectionsForChallenge()

            programId.isNotNullOrEmpty() -> getDirectionsForProgram()

            else -> getDirectionsForError()
        }
    )

    private fun getDirectionsForChallenge(): NavDirections {
        // With the flag off, every challenge goes to the legacy challenges screen, whatever its
        // type.
        return if (!isEnabledProgramOverviewMasonry2) {
            ExperienceProgramsAndChallengesRouterFragmentDirections
                .actionLegacyNavigateToChallenges(challengeId.orEmpty())
        } else {
            // With the flag on, a type such as "team" still goes to the legacy screen. A type of
            // "solo", null or empty goes to the campaign overview, with the challenge id used as
            // the campaignId.
            if (challengeType.isNotNullOrEmpty() && challengeType != "solo") {
                ExperienceProgramsAndChallengesRouterFragmentDirections
                    .actionLegacyNavigateToChallenges(challengeId.orEmpty())
            } else {
                ExperienceProgramsAndChallengesRouterFragmentDirections
                    .actionNavigateToCampaignOverview(challengeId.orEmpty())
            }
        }
    }

    private fun getDirectionsForError(): NavDirections {
        // With the flag on, a missing id is not logged and leads to a campaign overview with an
        // empty campaignId.
        return if (isEnabledProgramOverviewMasonry2) {
            ExperienceProgramsAndChallengesRouterFragmentDirections
                .actionNavigateToCampaignOverview(campaignId = "")
        } else {
            // With the flag off, the error is logged first, and then the direction navigates back
            // with the default tabIndex of 0.
            logJourneyExperienceError(
                tag = "ExperienceProgramsAndChallengesRouterViewModel",
                throwable = InvalidParameterException("No programID or challengeID"),
                message = "No programID or challengeID"
            )
            ExperienceProgramsAndChallengesRouterFragmentDirections
                .actionNavigateBack()
        }
    }

    private fun getDirectionsForProgram(): NavDirections {
        // The program id becomes the campaignId, and the two boolean constructor arguments are
        // used only on the legacy branch below.
        return if (isEnabledProgramOverviewMasonry2) {
            ExperienceProgramsAndChallengesRouterFragmentDirections
                .actionNavigateToCampaignOverview(programId.orEmpty())
        } else {
            ExperienceProgramsAndChallengesRouterFragmentDirections
                .actionLegacyNavigateToProgramDetails(
                    programId.orEmpty(),
                    showDismissSuggestionButton,
                    enablePulseCheck
                )
        }
    }
}
