/*
 * Backs the privacy-policy step of challenge sign-up by keeping the consent checkbox and its error
 * flag in two state flows and combining them into one UI state. Clicks become one-shot navigation
 * events sent through a buffered channel. A sign-up click proceeds only when the box is checked,
 * then picks a destination from the data points and from whether the devices coordinator reports
 * any of them as supported.
 */
package life.league.zendedex.challenges.challenge.signup.privacypolicy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.signup.ChallengeSignUpData
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors

class ChallengeSignUpPrivacyPolicyViewModel(
    private val dataPoints: Array<String>?,
    private val challengeType: String,
    private val devicesAdapter: DevicesAdapter,
) : ViewModel() {

    sealed interface Event {
        object NavigateBack : Event
        data class NavigateToSignUpDeviceConnectionScreen(val dataPoints: Array<String>) : Event {
            // Arrays are compared by content, not by reference
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as NavigateToSignUpDeviceConnectionScreen
                if (!dataPoints.contentEquals(other.dataPoints)) return false
                return true
            }

            /**
             * The hash uses array content to match equals, so equal events hash alike.
             */
            override fun hashCode(): Int = dataPoints.contentHashCode()
        }
        data class NavigateToCompleteSignUp(val trackingMode: ChallengeSignUpData.TrackingMode = ChallengeSignUpData.TrackingMode.AUTOMATIC) : Event
    }

    /**
     * The buffer lets trySend succeed with no collector until it fills; receiveAsFlow hands each
     * event to a single collector.
     */
    private val eventsChannel = Channel<Event>(capacity = Channel.BUFFERED)
    val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

    private val checkboxCheckedFlow = MutableStateFlow(ChallengeSignUpPrivacyPolicyUiState.DEFAULT.checkboxChecked)
    private val showCheckboxErrorFlow = MutableStateFlow(ChallengeSignUpPrivacyPolicyUiState.DEFAULT.showCheckboxError)

    /**
     * The string array depends only on challengeType, which never changes, so only the two flags
     * vary; Lazily starts on first collection and stays active for viewModelScope.
     */
    val state: StateFlow<ChallengeSignUpPrivacyPolicyUiState> = combine(
        checkboxCheckedFlow,
        showCheckboxErrorFlow,
    ) { checked, showError ->
        ChallengeSignUpPrivacyPolicyUiState(
            checkboxChecked = checked,
            showCheckboxError = showError,
            dataUsageStringArray = when (Challenge.Type.from(challengeType)) {
                Challenge.Type.GROUP -> R.array.challenge_sign_up_data_usage_group_challenge
                Challenge.Type.SOLO -> R.array.challenge_sign_up_data_usage_solo_challenge
            },
        )
    }.logJourneyExperienceErrors(tag = ChallengeSignUpPrivacyPolicyViewModel::class.simpleName)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ChallengeSignUpPrivacyPolicyUiState.DEFAULT,
        )

    val onSignUpButtonClicked: () -> Unit = click@{
        val isCheckboxChecked = checkboxCheckedFlow.value
        // Each click re-evaluates the error, so an unchecked box shows it and a checked one clears
        // it.
        showCheckboxErrorFlow.value = !isCheckboxChecked
        if (!isCheckboxChecked) return@click

        val dataTypes = (dataPoints?.toList() ?: emptyList())
        // A missing coordinator or a null mapping result compares unequal to true, so the click
        // falls through to manual tracking.
        val shouldConnectDevice = devicesAdapter.devicesCoordinator?.stringsToDevicesDataTypes(dataTypes)?.any { it.supported } == true

        // For example, null or empty data points give automatic completion, a non-empty array with
        // no supported types gives MANUAL, and any supported type leads to device connection.
        if (dataPoints.isNullOrEmpty()) {
            // AUTOMATIC
            eventsChannel.trySend(Event.NavigateToCompleteSignUp())
        } else if (!shouldConnectDevice) {
            // MANUAL
            eventsChannel.trySend(Event.NavigateToCompleteSignUp(ChallengeSignUpData.TrackingMode.MANUAL))
        } else {
            // The null check above smart-casts dataPoints to non-null here.
            eventsChannel.trySend(Event.NavigateToSignUpDeviceConnectionScreen(dataPoints))
        }
    }

    /**
     * Unchecking never raises the error; it reappears only on the next sign-up click.
     */
    val onCheckboxChanged: (Boolean) -> Unit = { checked: Boolean ->
        checkboxCheckedFlow.value = checked
        if (checked) showCheckboxErrorFlow.value = false
    }

    /**
     * Toggles from the current value and reuses the checkbox handler, so error clearing stays in
     * one place.
     */
    val onCheckboxTextClicked: () -> Unit = { onCheckboxChanged(!checkboxCheckedFlow.value) }

    val onCloseClicked: () -> Unit = { eventsChannel.trySend(Event.NavigateBack) }
}
