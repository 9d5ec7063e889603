/*
 * Loads a member-info screen by combining the user's name, user config and the wallet card for
 * cardId into one state held in uiState, and also exposes those three sources as separate lazily
 * shared flows. Loading starts in init and restarts on retry, and each restart cancels the
 * previous collector job. Navigation requests are stored as nullable event fields in uiState, and
 * the screen clears each one through the matching navigatedTo method so it is not replayed.
 */
package life.league.wallet.memberinfo

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import life.league.core.extension.mapSuccess
import life.league.core.extension.state
import life.league.core.model.user.UserConfig
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.model.GenericCard
import life.league.wallet.usecases.WalletUseCases

@Suppress("TooManyFunctions")
internal class MemberInfoViewModel(
    private val cardId: String,
    private val walletUseCases: WalletUseCases,
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Every change goes through update, which retries its copy against the current value, so
     * loader writes and UI calls don't overwrite each other's fields.
     */
    private val mutableUiState: MutableStateFlow<MemberInfoUiState> = MutableStateFlow(MemberInfoUiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Holds the running loader so that a new load can cancel it.
     */
    private var screenDataJob: Job? = null

    /**
     * Init runs before the properties declared below it are set. This is fine because the
     * screen-data load uses only constructor parameters, mutableUiState and screenDataJob, which
     * are declared above.
     */
    init {
        getMemberInfoScreenData()
    }

    /**
     * Starts on the first subscriber and keeps its upstream alive until viewModelScope ends; it
     * emits Loading first, then firstName and lastName joined by one space.
     */
    val userName: StateFlow<State<String>> = userRepository
        .getUser()
        .flowOn(dispatcher)
        .state()
        .mapSuccess { user -> "${user.firstName} ${user.lastName}" }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = Loading()
        )

    val showDependentsMenuItem: StateFlow<State<UserConfig>> = userRepository
        .getUserConfig()
        .flowOn(dispatcher)
        .state()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = Loading()
        )

    /**
     * These three flows call getUser, getUserConfig and getWalletCard again, apart from the
     * combined load.
     */
    val benefit: StateFlow<State<GenericCard>> = walletUseCases
        .getWalletCard(cardId)
        .flowOn(dispatcher)
        .state()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = Loading()
        )

    private fun getMemberInfoScreenData() {
        screenDataJob?.cancel()
        // stateIn runs in this launched coroutine, so cancelling screenDataJob also stops the
        // sharing; the collector first pushes Loading into uiState, then each combined result.
        screenDataJob = viewModelScope.launch(dispatcher) {
            getUserUserConfigAndWalletCard()
                .flowOn(dispatcher)
                .state()
                .stateIn(this, SharingStarted.Eagerly, Loading())
                .collect {
                    updateMemberInfoState(it)
                }
        }
    }

    /**
     * combine emits only after all three sources have emitted once, then again whenever any of
     * them emits.
     */
    private fun getUserUserConfigAndWalletCard(): Flow<Outcome<MemberInfoData>> {
        val userFlow = userRepository
            .getUser()
            .map { userOutcome ->
                when (userOutcome) {
                    is Success -> Success("${userOutcome.response.firstName} ${userOutcome.response.lastName}")
                    is Failure -> userOutcome
                }
            }

        val walletCardFlow = walletUseCases
            .getWalletCard(cardId)

        val userConfigFlow = userRepository
            .getUserConfig()

        return combine(
            userFlow,
            walletCardFlow,
            userConfigFlow,
        ) { userData, giftCard, config ->
            val configData: UserConfig? = (config as? Success)?.response
            // Only a user failure fails the result. Example: user Success, card Failure and config
            // Failure give Success(MemberInfoData(name, userConfig = null)) with benefit left at
            // its default.
            when (userData) {
                is Failure -> userData
                is Success -> when (giftCard) {
                    is Failure -> Success(
                        MemberInfoData(
                            userName = userData.response,
                            userConfig = configData,
                        )
                    )
                    is Success -> Success(
                        MemberInfoData(
                            userName = userData.response,
                            userConfig = configData,
                            benefit = giftCard.response
                        )
                    )
                }
            }
        }
    }

    @VisibleForTesting
    fun updateMemberInfoState(memberInfo: State<MemberInfoData>) {
        mutableUiState.update { it.copy(memberInfoDataState = memberInfo) }
    }

    private fun updateMemberInfoStateToLoadingState() {
        mutableUiState.update { it.copy(memberInfoDataState = Loading()) }
    }

    /**
     * The cardId parameter shadows the constructor's cardId inside this method.
     */
    fun navigateToDependentWalletCard(dependentId: String, cardType: String, cardId: String) {
        mutableUiState.update {
            it.copy(
                navigateToDependentWalletCard = MemberInfoEvents.NavigateToDependentWalletCard(
                    dependentId,
                    cardType,
                    cardId
                )
            )
        }
    }

    fun navigateToManageDependents() {
        mutableUiState.update { it.copy(navigateToManageDependents = MemberInfoEvents.NavigateToManageDependents) }
    }

    /**
     * Call after the deeplink is handled so the event isn't acted on again when the state is next
     * collected.
     */
    fun navigatedToDeeplink() {
        mutableUiState.update { it.copy(navigateToDeeplink = null) }
    }

    fun navigatedToDependentWalletCard() {
        mutableUiState.update { it.copy(navigateToDependentWalletCard = null) }
    }

    fun navigatedToManageDependents() {
        mutableUiState.update { it.copy(navigateToManageDependents = null) }
    }

    fun onNavigateToDeeplink(url: String) {
        mutableUiState.update { it.copy(navigateToDeeplink = MemberInfoEvents.NavigateToDeeplink(url)) }
    }

    fun onRetryClicked() {
        updateMemberInfoStateToLoadingState()
        // Each call replaces the previous collector. Loading is set first so the UI shows progress
        // before the new result arrives.
        getMemberInfoScreenData()
    }
}
