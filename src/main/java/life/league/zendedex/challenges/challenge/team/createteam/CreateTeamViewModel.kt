/*
 * Drives a create-team screen by holding the typed name, chosen avatar, loading flag and name
 * error in one state flow, and sending one-off navigation and toast events through a buffered
 * channel. Creating a team first rejects an empty name locally, then collects the create-team use
 * case, setting loading when collection starts and clearing it on each result. A success sends a
 * created-team event with the response and photo path. A failure whose first error detail reads as
 * a duplicate name sets a field error, and any other failure sends a generic toast.
 */
package life.league.zendedex.challenges.challenge.team.createteam

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.CreateOrJoinTeamAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.team.CreateTeamUseCase
import life.league.zendedex.challenges.components.ChallengeAvatarImage
import life.league.zendedex.challenges.components.ChallengeAvatarImage.ImageFile
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * The dispatcher only moves the upstream use case flow via flowOn; state updates and event sends
 * still run in the collector in viewModelScope.
 */
internal class CreateTeamViewModel(
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    private val analytics: CreateOrJoinTeamAnalytics,
    private val createTeamUseCase: CreateTeamUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CreateTeamUiState.DEFAULT)
    val uiState: StateFlow<CreateTeamUiState> = _uiState

    /**
     * With a buffered channel, trySend succeeds without a collector until the buffer fills, and
     * receiveAsFlow hands each event to a single collector without replaying it.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    init {
        // Sent once per view model instance, on construction.
        analytics.trackCreateTeamScreenLoaded(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus,
        )
    }

    fun onBackButtonClicked() {
        _event.trySend(Event.NavigateBack)
    }

    /**
     * Editing the name leaves any existing teamNameError in place; it is reset to NONE only when a
     * create request starts collecting.
     */
    fun onTeamNameChanged(name: String) {
        _uiState.value = _uiState.value.copy(teamName = name)
    }

    fun onSelectAvatarButtonClicked() {
        analytics.trackSelectTeamAvatarButtonClicked(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus
        )
        _event.trySend(Event.OnSelectAvatarImage(challengeDetailsNavModel))
    }

    fun onCreateTeamClicked() {
        // Only an exactly empty name is caught here, so a name of just spaces goes on to the use
        // case.
        if (_uiState.value.teamName.isEmpty()) {
            _uiState.value =
                _uiState.value.copy(teamNameError = CreateTeamUiState.TeamNameError.EMPTY)
        } else {
            viewModelScope.launch {
                createTeamUseCase(
                    _uiState.value.teamName,
                    getTeamPhotoPath(),
                    challengeDetailsNavModel.challengeId
                )
                    .flowOn(coroutineDispatcher)
                    .onStart {
                        _uiState.value = _uiState.value.copy(
                            isLoading = true,
                            teamNameError = CreateTeamUiState.TeamNameError.NONE
                        )
                    }
                    .logJourneyExperienceErrors(CreateTeamViewModel::class.simpleName)
                    .collect { result ->
                        _uiState.value = _uiState.value.copy(isLoading = false)
                        // Each emitted result clears loading first, so both branches leave the
                        // spinner off.
                        when (result) {
                            is Success -> {
                                analytics.trackCreateTeamButtonClicked(
                                    challengeDetailsNavModel.challengeTitle,
                                    challengeDetailsNavModel.challengeId,
                                    challengeDetailsNavModel.challengeStatus,
                                    "create team"
                                )
                                // The photo path is read again at this point rather than reused
                                // from the request.
                                _event.trySend(
                                    Event.OnTeamCreated(
                                        result.response,
                                        getTeamPhotoPath(),
                                        challengeDetailsNavModel,
                                    )
                                )
                            }
                            is Failure -> {
                                // A duplicate-name error becomes a field error; anything else shows a toast.
                                when {
                                    // Only the first error is checked, case-insensitively, so
                                    // "Duplicate Team Name" matches; a missing error or detail
                                    // yields null, which never equals the text and falls through
                                    // to the toast.
                                    result.jsonApiErrors.firstOrNull()?.detail?.lowercase()
                                        .equals("duplicate team name") -> {
                                        _uiState.value =
                                            _uiState.value.copy(teamNameError = CreateTeamUiState.TeamNameError.ALREADY_TAKEN)
                                    }
                                    else -> {
                                        _event.trySend(Event.ShowToast(R.string.challenge_generic_error))
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    fun onImageSelected(images: List<File>) {
        // Only the first file is kept; an empty list stores ImageFile(null), which
        // getTeamPhotoPath later turns into "".
        _uiState.value =
            _uiState.value.copy(teamPhoto = ImageFile(images.firstOrNull()?.path))
    }

    private fun getTeamPhotoPath(): String {
        // Any avatar that is not an ImageFile, or one with a null path, yields "".
        return (uiState.value.teamPhoto as? ChallengeAvatarImage.ImageFile)?.filePath ?: ""
    }

    sealed interface Event {
        object NavigateBack : Event
        data class OnTeamCreated(
            val team: Team,
            val teamImagePath: String,
            val challengeDetailsNavModel: ChallengeDetailsNavModel
        ) : Event

        data class OnSelectAvatarImage(val challengeDetailsNavModel: ChallengeDetailsNavModel) :
            Event

        data class ShowToast(@StringRes val stringRes: Int) : Event
    }
}
