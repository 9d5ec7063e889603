/*
 * Runs an avatar picker: it loads the avatar list, records the user's pick and, on confirm,
 * downloads the chosen remote image, reporting outcomes as one-shot events. Four flows (avatar
 * list, download state, selected index, error flag) are combined into one UI state, shared in
 * viewModelScope under a policy tied to refreshFlow. The selection callback writes the mutable
 * flows. The confirm callback logs analytics, raises the error flag when nothing is picked and
 * pushes the URL into a rendezvous channel that feeds the download pipeline. Download results go
 * out on a buffered event channel.
 */
package life.league.zendedex.challenges.challenge.avatar

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.zendedex.challenges.analytics.ChallengeSignUpProfilePhotoAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.repository.models.Avatar
import life.league.zendedex.challenges.challenge.usecase.FetchAvatarsUseCase
import life.league.zendedex.challenges.components.ChallengeAvatarImage
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors

class ChallengeChooseAvatarViewModel(
    fetchAvatarsUseCase: FetchAvatarsUseCase,
    private val imageDownloader: ImageDownloader,
    avatarType: Avatar.Type,
    refreshable: Refreshable,
    private val analytics: ChallengeSignUpProfilePhotoAnalytics,
    private val challengeDetailsNavModel: ChallengeDetailsNavModel
) : ViewModel(), Refreshable by refreshable {
    /**
     * Buffered, so trySend from callbacks and the download pipeline keeps events until the screen
     * collects them; receiveAsFlow hands each event to just one collector.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

    /**
     * Null means no avatar has been picked yet.
     */
    private val selectedAvatarIndexFlow = MutableStateFlow<Int?>(null)
    private val selectedAvatarFlow = MutableStateFlow<ChallengeAvatarImage?>(null)

    private val showSelectionErrorFlow = MutableStateFlow(ChallengeChooseAvatarUiState.DEFAULT.showSelectionError)

    /**
     * Loading is emitted first so the list shows a loading state before the use case produces
     * anything.
     */
    private val avatarListFlow: Flow<State<List<ChallengeAvatarImage>>> = fetchAvatarsUseCase(avatarType)
        .state()
        .onStart { emit(Loading()) }

    /**
     * Rendezvous: trySend only succeeds while the download pipeline is suspended receiving, so a
     * URL sent while state is not being collected is dropped.
     */
    private val downloadUrlImageChannel: Channel<String?> = Channel(Channel.RENDEZVOUS)

    /**
     * filterNotNull discards the null sent for a non-remote or missing selection, and
     * transformLatest cancels an unfinished download when a new URL arrives; Uninitialized is
     * emitted first so combine can produce a state before any confirm.
     */
    private val downloadImageFlow = downloadUrlImageChannel
        .receiveAsFlow()
        .filterNotNull()
        .transformLatest { url -> emitAll(imageDownloader.downloadImage(url).state().onStart { emit(Loading()) }) }
        .onStart { emit(Uninitialized()) }
        .onEach { downloadState ->
            when (downloadState) {
                is Failed -> eventsChannel.trySend(Event.ShowError(life.league.zendedex.R.string.challenge_generic_error))
                is Uninitialized -> Unit
                is Loading -> Unit
                is Loaded -> {
                    // Sent in this order, so the file arrives before the completion event.
                    eventsChannel.trySend(Event.ImageDownloaded(downloadState()))
                    eventsChannel.trySend(Event.AvatarSelectionCompleted())
                }
            }
        }

    /**
     * The confirm button shows loading only while the download state is Loading; DEFAULT stands in
     * until all four sources have emitted.
     */
    val state: StateFlow<ChallengeChooseAvatarUiState> =
        combine(
            avatarListFlow,
            downloadImageFlow,
            selectedAvatarIndexFlow,
            showSelectionErrorFlow
        ) { avatars, image, index, showError ->
            ChallengeChooseAvatarUiState(
                avatarListState = avatars,
                isConfirmButtonLoading = image is Loading,
                selectedAvatarIndex = index,
                showSelectionError = showError
            )
        }.logJourneyExperienceErrors(ChallengeChooseAvatarViewModel::class.simpleName)
            .stateIn(
                scope = viewModelScope,
                started = SharingStartedLazilyUntil(refreshFlow),
                initialValue = ChallengeChooseAvatarUiState.DEFAULT
            )

    /**
     * Picking an avatar clears any earlier selection error.
     */
    val onAvatarSelected: (Int, ChallengeAvatarImage) -> Unit = { index, image ->
        selectedAvatarIndexFlow.value = index
        selectedAvatarFlow.value = image
        showSelectionErrorFlow.value = false
    }

    val onBackButtonClicked: () -> Unit = {
        eventsChannel.trySend(Event.NavigateBack())
    }

    /**
     * With nothing picked, the error flag becomes true and null is sent, so no download starts;
     * with a remote image picked, the flag is false and its url starts a download.
     */
    val onConfirmButtonClicked: () -> Unit = {
        analytics.trackSelectAvatarConfirmButtonClicked(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus
        )
        showSelectionErrorFlow.value = (selectedAvatarFlow.value == null)
        downloadUrlImageChannel.trySend((selectedAvatarFlow.value as? ChallengeAvatarImage.RemoteUrlImage)?.url)
    }

    /**
     * One-shot signals the screen consumes through eventsFlow.
     */
    sealed class Event {
        class NavigateBack : Event()

        data class ShowError(
            @StringRes val errorResId: Int
        ) : Event()

        class AvatarSelectionCompleted : Event()

        data class ImageDownloaded(
            val file: File
        ) : Event()
    }
}
