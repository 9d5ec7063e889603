/*
 * Backs a health program's detail screen: it loads the program, enrolls the user, checks connected
 * devices and their data, dismisses suggested programs and coordinates with a delight dialog.
 * Results reach the UI as State values (Loading, Loaded, Failed), through LiveData, StateFlow,
 * SharedFlow and a one-off event Channel. The device checks read the program from healthProgram,
 * so they do nothing until getHealthProgram has posted Loaded. actionLoading is a shared busy
 * flag: a device check does not start while it is true. addDelightDialogSupport must run before
 * programAddedWithShouldDisplay or delightDialogDismissedWithProgramAdded emit anything, because
 * their backing flows start empty.
 */
package life.league.zendedex.programs.details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.SingleLiveEvent
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType
import life.league.healthjourney.activities.legacy.models.CampaignMode
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.activities.legacy.usecase.GetZendeDexItemsForDayUseCase
import life.league.zendedex.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.zendedex.programs.analytics.trackEnrollInProgram
import life.league.zendedex.programs.analytics.trackLeaveProgram
import life.league.healthjourney.programs.details.usecase.AddHealthProgramToJourneyUseCase
import life.league.healthjourney.programs.details.usecase.CheckDevicesAndReceivingDataUseCase
import life.league.healthjourney.programs.details.usecase.CheckDevicesPermissionUseCase
import life.league.healthjourney.programs.details.usecase.DismissSuggestedProgramUseCase
import life.league.healthjourney.programs.details.usecase.GetActiveOptInCampaignLimitInfoUseCase
import life.league.healthjourney.programs.details.usecase.GetHealthProgramDetailsUseCase
import life.league.zendedex.programs.details.usecase.ObserveDeviceConnectionUseCase
import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfo
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.HealthProgramStart
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.RewardsServices
import life.league.rewards.internal.isAchievementsEnabled

/**
 * programId selects the program to load, enroll and dismiss. devicesService is passed as-is to the
 * device use cases, null included. Most coroutines run on dispatcher, which defaults to Main,
 * while connectDeviceAndAddProgramToJourney uses IO and fetchActiveCampaignLimitInfo uses
 * viewModelScope's own dispatcher.
 */
class HealthProgramDetailsViewModel(
    private val programId: String,
    initialShowDismissSuggestion: Boolean,
    private val analyticsTracker: AnalyticsTracker,
    private val devicesService: DevicesService?,
    private val getHealthProgramDetailsUseCase: GetHealthProgramDetailsUseCase,
    private val addHealthProgramToJourneyUseCase: AddHealthProgramToJourneyUseCase,
    private val checkDevicesPermissionUseCase: CheckDevicesPermissionUseCase,
    private val observeDeviceConnectionUseCase: ObserveDeviceConnectionUseCase,
    private val checkDevicesAndReceivingDataUseCase: CheckDevicesAndReceivingDataUseCase,
    private val getActiveOptInCampaignLimitInfoUseCase: GetActiveOptInCampaignLimitInfoUseCase,
    private val getZendeDexDayUseCase: GetZendeDexItemsForDayUseCase,
    private val getJourneyManagerFeatureFlagUseCase: GetJourneyManagerFeatureFlagUseCase,
    private val dismissSuggestedProgramUseCase: DismissSuggestedProgramUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
    rewardsServices: RewardsServices?
) : ViewModel() {

    /**
     * Set only when fetchActiveCampaignLimitInfo gets a Success; a failure or an empty flow leaves
     * it null.
     */
    private var activeCampaignLimitInfo: ActiveOptInCampaignLimitInfo? = null

    /**
     * Lazily starts collecting on the first subscriber and keeps going for the ViewModel's life.
     * It reads false until the rewards flow emits, and stays false when rewardsServices is null.
     */
    val isAchievementsEnabled: StateFlow<Boolean> =
        (rewardsServices?.isAchievementsEnabled() ?: flowOf(false)).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false
        )

    private val _healthProgram: MutableLiveData<State<HealthProgramDetails>> = MutableLiveData()
    val healthProgram: LiveData<State<HealthProgramDetails>> = _healthProgram

    /**
     * Compose snapshot state, so composables that read these flags recompose when a coroutine
     * changes them.
     */
    var actionLoading by mutableStateOf(false)
    var dismissLoading by mutableStateOf(false)

    var hasAlreadyShownFullScreenDialog by mutableStateOf(false)

    /**
     * addProgramToJourney posts Loading, then Loaded or Failed. addDelightDialogSupport also reads
     * this value as a flow.
     */
    val programAdded: SingleLiveEvent<State<HealthProgramStart>> = SingleLiveEvent()

    private val _devicesDataPoints: MutableStateFlow<List<DevicesDataType>> =
        MutableStateFlow(listOf())
    val devicesDataPoints: StateFlow<List<DevicesDataType>> = _devicesDataPoints

    private val _devicesIsReceivingDataPoints: MutableLiveData<State<Boolean>?> = MutableLiveData()
    val devicesIsReceivingDataPoints: LiveData<State<Boolean>?> = _devicesIsReceivingDataPoints

    private val _hasDeviceConnected: MutableLiveData<State<Boolean>?> = MutableLiveData()
    val hasDeviceConnected: LiveData<State<Boolean>?> = _hasDeviceConnected

    /**
     * Three-valued: true or false from checkDevicesReceivingData, and null after
     * clearIsDeviceSupported.
     */
    private val _dataSupported: MutableLiveData<Boolean?> = SingleLiveEvent()
    val dataSupported: LiveData<Boolean?> = _dataSupported

    private val _isJourneyManager: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isJourneyManager: StateFlow<Boolean> = _isJourneyManager

    /**
     * Holds the combined flow built in addDelightDialogSupport. replay = 1 keeps it for collectors
     * that subscribe later, and flatMapLatest switches to the newest one if support is added
     * again.
     */
    private var _delightDialogDismissedWithProgramAdded:
        MutableSharedFlow<Flow<Pair<Boolean, State<HealthProgramStart>>>> = MutableSharedFlow(
        replay = 1
    )

    /**
     * Emits (isDismissed, programState) pairs from the delight dialog's dismissal flag and the
     * enrollment state.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val delightDialogDismissedWithProgramAdded = _delightDialogDismissedWithProgramAdded
        .flatMapLatest { flow ->
            flow
        }

    /**
     * Holds the flow of (shouldDisplay, programState) pairs, where shouldDisplay is true while the
     * delight dialog is not visible.
     */
    private val _programAddedWithShouldDisplay:
        MutableSharedFlow<Flow<Pair<Boolean, State<HealthProgramStart>>>> = MutableSharedFlow(
        replay = 1
    )

    private val _isProgramDismissedFromSuggestion: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1
    )
    val isProgramDismissedFromSuggestion = _isProgramDismissedFromSuggestion.asSharedFlow()

    private val _showDismissSuggestion: MutableStateFlow<Boolean> = MutableStateFlow(
        initialShowDismissSuggestion
    )
    val showDismissSuggestion = _showDismissSuggestion.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val programAddedWithShouldDisplay = _programAddedWithShouldDisplay
        .flatMapLatest { flow -> flow }

    val hasAlreadyDismissedScreen = MutableStateFlow(false)

    val hasAlreadyShownDelightDialog = MutableStateFlow(false)

    /**
     * A buffered channel lets the navigation event sent during init wait until the UI starts
     * collecting. receiveAsFlow hands each event to only one collector.
     */
    private val _events: Channel<Event> = Channel(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Each call launches its own coroutine, so the three loads run independently and init returns
     * without waiting for any of them.
     */
    init {
        getJourneyManagerFeatureFlag()
        fetchActiveCampaignLimitInfo()
        getHealthProgram()
    }

    fun getHealthProgram() {
        // This id is treated as a request to show all challenges: it sends a navigation event and
        // never posts any state to healthProgram.
        if (programId == "all-challenges") {
            _events.trySend(Event.NavigateToViewAllChallenges)
            return
        }

        viewModelScope.launch(dispatcher) {
            // postValue works from any dispatcher. If several posts land before the main thread
            // runs, observers see only the latest of them.
            _healthProgram.postValue(Loading())
            // Each outcome the use case's flow emits replaces the previous state, so a later
            // Failure overwrites an earlier Loaded.
            getHealthProgramDetailsUseCase(programId)
                .collect { outcome ->
                    _healthProgram.postValue(
                        when (outcome) {
                            is Success -> Loaded(outcome.response)
                            is Failure -> Failed(outcome.errorResponse)
                        }
                    )
                }
        }
    }

    /**
     * Bridges enrollment state with the delight dialog. For example, programAdded Loaded while the
     * dialog is visible gives (false, Loaded), and (true, Loaded) once it hides. Both pairings
     * start from (false, Loading()) and only run upstream while collected. The second one lives in
     * the delight ViewModel's scope, so it stops when that ViewModel is cleared.
     */
    fun addDelightDialogSupport(delightViewModel: DelightViewModel) {
        val programAddedFlow = programAdded.asFlow()
        val dialogVisible = delightViewModel.dialogIsVisible

        programAddedFlow.combine(
            dialogVisible
        ) { programState, isDialogVisible ->
            Pair(!isDialogVisible, programState)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = Pair(false, Loading())
        ).run {
            // Publishes the state flow into the replayed slot that programAddedWithShouldDisplay
            // flattens.
            _programAddedWithShouldDisplay.tryEmit(this)
        }

        val dialogDismissed = delightViewModel.dialogDismissed

        dialogDismissed.combine(
            programAddedFlow
        ) { isDismissed, programState ->
            Pair(isDismissed, programState)
        }.stateIn(
            scope = delightViewModel.viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = Pair(false, Loading())
        ).run {
            _delightDialogDismissedWithProgramAdded.tryEmit(this)
        }

    }

    /**
     * actionLoading is cleared on every outcome, and programAdded moves from Loading to Loaded or
     * Failed.
     */
    fun addProgramToJourney(campaignMode: CampaignMode? = null) {
        viewModelScope.launch(dispatcher) {
            actionLoading = true
            programAdded.postValue(Loading())

            // map is used only for its side effects. The empty terminal collect() is what runs the
            // use case's flow, and the coroutine ends when that flow completes.
            addHealthProgramToJourneyUseCase(
                programId,
                campaignMode
            ).map { outcome ->
                when (outcome) {
                    is Success -> programAdded.postValue(Loaded(outcome.response))
                    is Failure -> programAdded.postValue(Failed(outcome.errorResponse))
                }
                actionLoading = false
            }.collect()
        }
    }

    /**
     * healthProgram.value is read on the calling thread before launching, so the check uses the
     * state at call time. If an action is running or the program is not Loaded, it returns without
     * touching hasDeviceConnected.
     */
    fun checkDevicesPermission() {
        val currentState = healthProgram.value
        viewModelScope.launch(dispatcher) {
            if (actionLoading || currentState !is Loaded<*>) return@launch

            actionLoading = true

            _hasDeviceConnected.postValue(Loading())

            // Each Loaded state carries a pair: the device data types, then whether a device is
            // connected. Non-Loaded emissions are ignored, so actionLoading stays true until a
            // Loaded one arrives.
            checkDevicesPermissionUseCase(devicesService, currentState.data as HealthProgramDetails)
                .mapLatest { state ->
                    if (state is Loaded) {
                        // The StateFlow is assigned directly, while the LiveData fields go through
                        // postValue.
                        _devicesDataPoints.value = state.data.first
                        _hasDeviceConnected.postValue(Loaded(state.data.second))
                        actionLoading = false
                    }
                }
                .collect()
        }
    }

    /**
     * Same guard and busy flag as checkDevicesPermission. The receiving-data check runs only when
     * every data field is supported; otherwise only dataSupported is updated.
     */
    fun checkDevicesReceivingData() {
        val currentState = healthProgram.value
        viewModelScope.launch(dispatcher) {
            if (actionLoading || currentState !is Loaded<*>) return@launch

            actionLoading = true

            _devicesIsReceivingDataPoints.postValue(Loading())

            // Every data field of the program has to be supported by the device
            val isSupported = (currentState.invoke() as HealthProgramDetails)
                .campaignContentConfig
                ?.dataFields
                ?.all { it.supported }
                ?: false

            // all() returns true on an empty dataFields list, so such a program counts as
            // supported. A missing campaignContentConfig or dataFields gives false. For example,
            // fields supported true and false give false.
            if (isSupported) {
                _dataSupported.postValue(true)
                // The receiving-data flow is collected inside map, so the next permission state
                // waits until that inner flow completes.
                checkDevicesPermissionUseCase(devicesService, currentState.data as HealthProgramDetails)
                    .map { state ->
                        if (state is Loaded) {
                            _devicesDataPoints.value = state.data.first
                            // A connected device is asked whether its data reaches the program.
                            checkDevicesAndReceivingDataUseCase(devicesService, state.data.first, state.data.second)
                                .collect { receiving ->
                                    _devicesIsReceivingDataPoints.postValue(receiving)
                                    actionLoading = false
                                }
                        }
                    }.collect()
            } else {
                // The guard reads the last value set; a pending postValue is not visible yet. A
                // current null or true leads to posting false.
                if (_dataSupported.value != false) _dataSupported.postValue(false)
                actionLoading = false
            }
        }
    }

    fun clearIsDeviceSupported() {
        _dataSupported.postValue(null)
    }

    /**
     * Uses setValue, so like any LiveData setValue it must be called on the main thread.
     */
    fun clearPermissionsCheck() {
        _hasDeviceConnected.value = null
        _devicesIsReceivingDataPoints.value = null
    }

    /**
     * The observe use case gets this coroutine's scope and returns a Job. A completion cause of
     * null means the connection finished normally; cancellation or an exception skips enrollment.
     */
    fun connectDeviceAndAddProgramToJourney(dataPoints: List<DevicesDataType>) {
        viewModelScope.launch(Dispatchers.IO) {
            observeDeviceConnectionUseCase(
                devicesService,
                dataPoints,
                this
            ).invokeOnCompletion { cause ->
                // Enroll only once the device connection has finished without an error
                if (cause == null) {
                    // addProgramToJourney launches its own coroutine on viewModelScope with
                    // dispatcher, so enrollment runs there, not on IO.
                    launch(coroutineContext) {
                        addProgramToJourney()
                    }
                }
            }
        }
    }

    /**
     * Only the first emission is used. firstOrNull gives null for an empty flow, which is handled
     * the same as Failure: the limit info stays null.
     */
    private fun fetchActiveCampaignLimitInfo() {
        viewModelScope.launch {
            when (val result = getActiveOptInCampaignLimitInfoUseCase(false).firstOrNull()) {
                is Success -> {
                    activeCampaignLimitInfo = result.response
                }

                is Failure, null -> {}
            }
        }
    }

    /**
     * Only the flag's first value is taken; later changes from the use case are not observed.
     */
    private fun getJourneyManagerFeatureFlag() {
        viewModelScope.launch(dispatcher) {
            _isJourneyManager.value = getJourneyManagerFeatureFlagUseCase().first()
        }
    }

    /**
     * Records the leave-program analytics event for program through analyticsTracker.
     */
    fun fireRemoveHealthProgramMetrics(program: HealthProgramDetails) {
        if (activeCampaignLimitInfo != null) {
            analyticsTracker.trackLeaveProgram(program)
        } else {
            analyticsTracker.trackLeaveProgram(program)
        }
    }

    /**
     * Records the enroll-in-program analytics event for program through analyticsTracker.
     */
    fun fireEnrollHealthProgramMetrics(program: HealthProgramDetails) {
        if (activeCampaignLimitInfo != null) {
            analyticsTracker.trackEnrollInProgram(program)
        } else {
            analyticsTracker.trackEnrollInProgram(program)
        }
    }

    /**
     * The use case is called once and its outcome mapped to true or false. The replayed flow lets
     * a collector that subscribes later still see the last result, and dismissLoading covers the
     * whole call.
     */
    internal fun dismissProgramFromSuggestion() {
        viewModelScope.launch(dispatcher) {
            dismissLoading = true
            when (dismissSuggestedProgramUseCase(programId)) {
                is Failure -> _isProgramDismissedFromSuggestion.emit(false)
                is Success -> _isProgramDismissedFromSuggestion.emit(true)
            }
            dismissLoading = false
        }
    }

    /**
     * One-off navigation commands delivered through events.
     */
    sealed interface Event {
        object NavigateToViewAllChallenges : Event
    }
}
