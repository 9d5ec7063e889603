package life.league.zendedex.activities.legacy.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.devicescontract.DevicesService
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.RewardsServices
import life.league.zendedex.activities.legacy.models.VerifiableActivityProgressDetail
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.activities.legacy.usecase.GetActivityCompletionVerificationUseCase
import life.league.zendedex.activities.legacy.usecase.GetZendeDexItemsForDayUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase

/**
 * One activity of the member's journey (the legacy activity screen), written from its callers:
 * the presentation module builds it from the screen's navigation arguments, and the screen reads
 * its [ZendeDexItemViewState], the two delight-dialog pairings and the one-time flags.
 *
 * The activity is loaded by its own id, or by the program ([healthProgramId]) and activity it was
 * made from. Completing it shows the celebration the backend answers with.
 */
class ZendeDexItemViewModel(
    private val zendeDexItemId: String?,
    private val healthProgramId: String?,
    private val activityDetailsId: String?,
    private val activityType: String?,
    private val deviceService: DevicesService?,
    private val zendeDexRepository: ZendeDexRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val provideGetChallengesFeatureFlagUseCase: GetChallengesFeatureFlagUseCase,
    private val provideGetZendeDexItemsForDayUseCase: GetZendeDexItemsForDayUseCase,
    private val provideGetActivityCompletionVerificationUseCase: GetActivityCompletionVerificationUseCase,
    private val rewardsServices: RewardsServices?,
) : ViewModel() {

    /**
     * What the screen draws: the activity, whether it may be completed now, the celebration of
     * its completion (Uninitialized until one is asked for), the progress of a verifiable
     * activity, and whether the activity is being reloaded without showing it as loading.
     */
    data class ZendeDexItemViewState(
        val zendeDexItem: State<ZendeDexItemDetail>,
        val availableToComplete: Boolean,
        val itemCompleteCelebration: State<ZendeDexItemCompletionScreen>,
        val verifiableActivityProgressDetail: State<VerifiableActivityProgressDetail>,
        val silentLoad: Boolean,
    )

    private val zendeDexItem = MutableStateFlow<State<ZendeDexItemDetail>>(Loading())
    private val itemCompleteCelebration = MutableStateFlow<State<ZendeDexItemCompletionScreen>>(Uninitialized())
    private val verifiableActivityProgressDetail = MutableStateFlow<State<VerifiableActivityProgressDetail>>(Uninitialized())
    private val silentLoad = MutableStateFlow(false)

    val state: StateFlow<ZendeDexItemViewState?> = combine(
        zendeDexItem, itemCompleteCelebration, verifiableActivityProgressDetail, silentLoad
    ) { item, celebration, progress, silent ->
        combine(item, availableToComplete(item), celebration, progress, silent)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether an activity's helpful tips show whether they are read (completion verification). */
    val activityCompletionVerification: Boolean
        get() = provideGetActivityCompletionVerificationUseCase()

    /** Set once the screen has closed itself, so it pops and hands its result back only once. */
    val hasAlreadyDismissedScreen = MutableStateFlow(false)

    /** Set once the delight dialog has been opened, so a recomposition doesn't open it again. */
    val hasAlreadyShownDelightDialog = MutableStateFlow(false)

    private val _activityCompletedWithShouldDisplay: MutableSharedFlow<Flow<Pair<Boolean, State<ZendeDexItemCompletionScreen?>>>> =
        MutableSharedFlow(replay = 1)

    /** (the delight dialog is showing, the celebration); nothing until [addDelightDialogSupport]. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val activityCompletedWithShouldDisplay: Flow<Pair<Boolean, State<ZendeDexItemCompletionScreen?>>> =
        _activityCompletedWithShouldDisplay.flatMapLatest { it }

    private val _delightDialogDismissedWithActivityCompleted: MutableSharedFlow<Flow<Pair<Boolean, State<ZendeDexItemCompletionScreen?>>>> =
        MutableSharedFlow(replay = 1)

    /** (the delight dialog was dismissed, the celebration); nothing until [addDelightDialogSupport]. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val delightDialogDismissedWithActivityCompleted: Flow<Pair<Boolean, State<ZendeDexItemCompletionScreen?>>> =
        _delightDialogDismissedWithActivityCompleted.flatMapLatest { it }

    init {
        loadItem()
    }

    private fun loadItem() {
        viewModelScope.launch {
            zendeDexRepository.getZendeDexItem(zendeDexItemId, healthProgramId, activityDetailsId).collect { outcome ->
                when (outcome) {
                    is Success -> zendeDexItem.value = Loaded(outcome.response.zendeDexItemDetail)
                    // A failed reload keeps the activity already shown.
                    is Failure -> if (!silentLoad.value) zendeDexItem.value = Failed(outcome.errorResponse)
                }
            }
            silentLoad.value = false
        }
    }

    /**
     * With completion verification on, an activity with helpful tips can be completed only once
     * each tip is read.
     */
    private fun availableToComplete(item: State<ZendeDexItemDetail>): Boolean {
        val detail = (item as? Loaded)?.data ?: return false
        return !provideGetActivityCompletionVerificationUseCase() ||
            detail.helpfulTips.all { detail.helpfulTipComplete(it) }
    }

    /** Completes the activity; its celebration is Loading until the backend answers. */
    fun completeActivity(detail: ZendeDexItemDetail) {
        if (itemCompleteCelebration.value is Loading) return
        itemCompleteCelebration.value = Loading()
        viewModelScope.launch {
            itemCompleteCelebration.value = when (val outcome = zendeDexRepository.completeActivity(detail.id)) {
                is Success -> Loaded(outcome.response.completionScreen)
                is Failure -> Failed(outcome.errorResponse)
            }
        }
    }

    /**
     * Pairs the celebration with the delight dialog: whether it is showing (so the screen asks it
     * to close once the celebration is in) and whether it was dismissed.
     */
    fun addDelightDialogSupport(delightViewModel: DelightViewModel) {
        itemCompleteCelebration.combine(delightViewModel.dialogIsVisible) { celebration, isDialogVisible ->
            Pair<Boolean, State<ZendeDexItemCompletionScreen?>>(isDialogVisible, celebration.orLoading())
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Pair(false, Loading()))
            .run { _activityCompletedWithShouldDisplay.tryEmit(this) }

        delightViewModel.dialogDismissed.combine(itemCompleteCelebration) { isDismissed, celebration ->
            Pair<Boolean, State<ZendeDexItemCompletionScreen?>>(isDismissed, celebration.orLoading())
        }.stateIn(delightViewModel.viewModelScope, SharingStarted.WhileSubscribed(), Pair(false, Loading()))
            .run { _delightDialogDismissedWithActivityCompleted.tryEmit(this) }
    }

    // No completion asked for yet reads as not loaded yet.
    private fun State<ZendeDexItemCompletionScreen>.orLoading(): State<ZendeDexItemCompletionScreen?> =
        if (this is Uninitialized) Loading() else this

    /**
     * The celebration has been handed back: it is not shown again, and the activity is reloaded
     * (without showing it as loading) to show its new status.
     */
    fun completionCelebrationShown() {
        itemCompleteCelebration.value = Uninitialized()
        silentLoad.value = true
        loadItem()
    }
}
