/*
 * Keeps the challenge sign-up flow's data in a SavedStateHandle, so it can be restored when the
 * process is recreated, and mirrors it into a StateFlow of ChallengeSignUpData for the UI. The
 * first snapshot is rebuilt from the saved values when the view model is constructed. After that,
 * setChallengeData and setTrackingMode write each field to saved state and then copy it into the
 * flow. The nav model lives only in its own flow and is never saved.
 */
package life.league.zendedex.challenges.challenge.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

class ChallengeSignUpFlowViewModel(state: SavedStateHandle) : ViewModel() {
    companion object {
        const val KEY_USER_CHALLENGE_ID = "USER_CHALLENGE_ID"
        const val KEY_CHALLENGE_ID = "CHALLENGE_ID"
        const val KEY_TRACKING_MODE = "TRACKING_MODE"
        const val IS_TEAM_ENABLED = "IS_TEAM_ENABLED"
    }

    private val userChallengeIdLiveData = state.getLiveData<String>(KEY_USER_CHALLENGE_ID)
    private val challengeIdLiveData = state.getLiveData<String>(KEY_CHALLENGE_ID)
    private val trackingModeLiveData = state.getLiveData<String>(KEY_TRACKING_MODE)
    private val isTeamEnabledLiveData = state.getLiveData<Boolean>(IS_TEAM_ENABLED)

    private val _challengeDetailsNavModelState = MutableStateFlow(ChallengeDetailsNavModel())
    val challengeDetailsNavModelState: StateFlow<ChallengeDetailsNavModel> = _challengeDetailsNavModelState

    /**
     * Must be declared after the four LiveData fields, because getChallengeSignUpData reads them
     * during initialization.
     */
    private val _state = MutableStateFlow(getChallengeSignUpData())
    val state: StateFlow<ChallengeSignUpData> = _state

    /**
     * A missing mode falls back to AUTOMATIC, and a missing team flag falls back to false. A saved
     * string that matches neither mode makes toTrackingMode throw.
     */
    private fun getChallengeSignUpData() = ChallengeSignUpData(
        userChallengeId = userChallengeIdLiveData.value,
        challengeId = challengeIdLiveData.value,
        trackingMode = trackingModeLiveData.value?.toTrackingMode() ?: ChallengeSignUpData.TrackingMode.AUTOMATIC,
        isTeamsEnabled = isTeamEnabledLiveData.value ?: false
    )

    fun setChallengeData(
        userChallengeId: String?,
        challengeId: String,
        isTeamsEnabled: Boolean,
        challengeDetailsNavModel: ChallengeDetailsNavModel
    ) {
        userChallengeIdLiveData.value = userChallengeId
        challengeIdLiveData.value = challengeId
        isTeamEnabledLiveData.value = isTeamsEnabled
        _challengeDetailsNavModelState.value = challengeDetailsNavModel
        _state.value = _state.value.copy(
            userChallengeId = userChallengeId,
            challengeId = challengeId,
            isTeamsEnabled = isTeamsEnabled,
        )
    }

    fun setTrackingMode(trackingMode: ChallengeSignUpData.TrackingMode) {
        // Stores the enum's mode string; for example, MANUAL saves "manual", which toTrackingMode
        // maps back on restore.
        trackingModeLiveData.value = trackingMode.mode
        _state.value = _state.value.copy(
            trackingMode = trackingMode,
        )
    }
}
