/*
 * Builds a fixed settings screen state from the navigation arguments and turns the two settings
 * button clicks into one-shot navigation events, each followed by an analytics call. The state is
 * computed once at construction and is never updated afterwards. Events pass through a buffered
 * channel that is exposed as a flow for the screen to collect. In each click handler the event is
 * sent first and the analytics call comes after it, tagged with a button name.
 */
package life.league.zendedex.challenges.challenge.landing.settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.zendedex.challenges.analytics.ChallengeSettingsScreenAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.repository.models.Challenge

class ChallengeSettingsViewModel(
    private val challengeSettingsNavArgs: ChallengeSettingsNavArgs,
    private val analytics: ChallengeSettingsScreenAnalytics,
) : ViewModel() {

    /**
     * Nothing writes to this MutableStateFlow after construction, so the screen always sees the
     * values derived from the nav args at creation time.
     */
    val uiState: StateFlow<ChallengeSettingsUiState> =
        MutableStateFlow(
            ChallengeSettingsUiState(
                showLeaveChallenge = challengeSettingsNavArgs.userCanLeaveChallenge,
                showPrivacySettings = showPrivacySettingsButton(),
            )
        )

    /**
     * Returns true only when the raw challenge type string maps to GROUP, so every other type
     * hides the privacy option.
     */
    private fun showPrivacySettingsButton(): Boolean {
        return Challenge.Type.from(challengeSettingsNavArgs.challengeType) == Challenge.Type.GROUP
    }

    /**
     * Events queue here until the screen collects them, and receiveAsFlow hands each event to only
     * one collector.
     */
    private val eventsChannel = Channel<Event>(
        capacity = Channel.BUFFERED
    )

    val eventsFlow = eventsChannel.receiveAsFlow()

    /**
     * The nullable ids are forwarded unchanged, and the type string is mapped through
     * Challenge.Type.from.
     */
    fun onLeaveChallengeButtonClicked() {
        eventsChannel.trySend(
            Event.NavigateToLeaveChallenge(
                userChallengeId = challengeSettingsNavArgs.userChallengeId,
                challengeId = challengeSettingsNavArgs.challengeId,
                challengeTitle = challengeSettingsNavArgs.challengeTitle,
                challengeStatus = challengeSettingsNavArgs.challengeStatus,
                challengeType = Challenge.Type.from(challengeSettingsNavArgs.challengeType)
            )
        )
        analytics.trackSettingsOptionButtonClicked(
            challengeTitle = challengeSettingsNavArgs.challengeTitle,
            challengeId = challengeSettingsNavArgs.challengeId,
            challengeStatus = challengeSettingsNavArgs.challengeStatus,
            buttonName = "settings menu - leave challenge",
        )
    }

    /**
     * The privacy event is sent only when userChallengeId is non-null, because that event needs a
     * non-null id. The analytics call below runs either way.
     */
    fun onPrivacySettingsButtonClicked() {
        challengeSettingsNavArgs.userChallengeId?.let { userChallengeId ->
            eventsChannel.trySend(
                Event.NavigateToPrivacySettings(
                    userChallengeId = userChallengeId,
                    challengeDetailsNavModel = ChallengeDetailsNavModel(
                        challengeTitle = challengeSettingsNavArgs.challengeTitle,
                        challengeId = challengeSettingsNavArgs.challengeId,
                        challengeStatus = challengeSettingsNavArgs.challengeStatus,
                    )
                )
            )
        }
        analytics.trackSettingsOptionButtonClicked(
            challengeTitle = challengeSettingsNavArgs.challengeTitle,
            challengeId = challengeSettingsNavArgs.challengeId,
            challengeStatus = challengeSettingsNavArgs.challengeStatus,
            buttonName = "settings menu - privacy",
        )
    }

    /**
     * These are one-shot navigation requests that the screen collects from eventsFlow.
     */
    sealed class Event {
        class NavigateToLeaveChallenge(
            val userChallengeId: String?,
            val challengeId: String?,
            val challengeTitle: String?,
            val challengeStatus: String?,
            val challengeType: Challenge.Type,
        ) : Event()
        class NavigateToPrivacySettings(
            val userChallengeId: String,
            val challengeDetailsNavModel: ChallengeDetailsNavModel
        ): Event()
    }
}
