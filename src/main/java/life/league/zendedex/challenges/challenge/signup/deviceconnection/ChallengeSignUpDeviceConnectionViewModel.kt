/*
 * Runs one step of challenge sign-up, in which the user picks automatic tracking through a
 * connected device or manual tracking. The state pipeline starts from a null seed that runs the
 * receiving-data check. Each NavController sent into fetchIsDeviceConnectedChannel restarts it
 * through transformLatest with the connected-device check, which can in turn launch connectDevice.
 * Results become a UI state that is shared as a StateFlow. The click handlers read state.value,
 * report analytics and push one-shot navigation and tracking-mode events that the UI collects from
 * eventsFlow.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import life.league.core.extension.mapSuccess
import life.league.core.extension.onSuccess
import life.league.networking.callback.mapSuccess
import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.devicescontract.model.getDevicesDataPointsFromStrings
import life.league.zendedex.challenges.analytics.ChallengeDeviceConnectionAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.signup.ChallengeSignUpData
import life.league.zendedex.challenges.devices.DevicesUseCase
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Success

/**
 * Refreshable is delegated to the injected instance, which supplies the refreshFlow that controls
 * sharing of state. The dataPoints strings are passed unchanged to every DevicesUseCase call.
 */
class ChallengeSignUpDeviceConnectionViewModel(
    devicesUseCase: DevicesUseCase,
    refreshable: Refreshable,
    private val analytics: ChallengeDeviceConnectionAnalytics,
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    private val dataPoints: List<String>
) : ViewModel(), Refreshable by refreshable {
    /**
     * One-shot commands for the UI. In this class SetTrackingMode is always sent just before
     * NavigateToCompleteSignUp, so the collector sees the mode before it navigates.
     */
    sealed interface Event {

        object NavigateToCompleteSignUp: Event

        object NavigateBack: Event

        data class SetTrackingMode(val trackingMode: ChallengeSignUpData.TrackingMode): Event

        object ShowTrackManuallyConfirmationDialog: Event

        object FinishSignUp: Event
    }

    /**
     * Keeps the latest connect attempt so that a repeated tap cancels the running attempt before a
     * new one is launched.
     */
    private var connectDeviceJob: Job? = null

    /**
     * The buffer lets handlers queue an event pair with trySend without suspending, even when the
     * UI is not collecting at that moment.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to a single collector, so every event is consumed once.
     */
    val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

    /**
     * Trigger channel for [isDeviceConnectedFlow] to emit again.
     *  Used when [ChallengeSignUpData.TrackingMode.AUTOMATIC] is selected.
     *  [NavController] is also passed via this channel, as
     *  [DevicesUseCase.connectDevice] needs it.
     */
    private val fetchIsDeviceConnectedChannel = Channel<NavController>()

    /**
     * Maps true to ReceivingData and false to DeviceConnectionUnknown. The leading Loading lets
     * the screen show progress before the first result arrives.
     */
    private val isReceivingDataFlow: Flow<State<DeviceConnectionState>> =
        devicesUseCase.isReceivingData(dataPoints)
            .mapSuccess {
                if (it) {
                    DeviceConnectionState.ReceivingData()
                } else {
                    DeviceConnectionState.DeviceConnectionUnknown()
                }
            }
            .state()
            .onStart { emit(Loading()) }

    /**
     * This is a factory rather than a flow because the follow-up connect call needs a
     * NavController. It reads onConnectDeviceClicked, which is declared further down, only when
     * the flow runs, and by then construction has finished.
     */
    private val isDeviceConnectedFlow: (NavController) -> Flow<State<DeviceConnectionState>> = { navController ->
        devicesUseCase.isDeviceConnected(dataPoints)
            .mapSuccess {
                if (it) {
                    DeviceConnectionState.DeviceConnectedButNotReceivingData()
                } else {
                    DeviceConnectionState.DeviceConnectionUnknown()
                }
            }
            .onSuccess {
                // If the device check reports no connection, the connect flow starts
                // automatically. A connected device instead stays on screen as
                // DeviceConnectedButNotReceivingData.
                if (it is DeviceConnectionState.DeviceConnectionUnknown) {
                    onConnectDeviceClicked(navController)
                }
            }
            .state()
            .onStart {
                emit(Loading())
            }
    }

    /**
     * The null emitted by onStart selects the initial receiving-data path. After a NavController
     * arrives, transformLatest cancels the running inner flow and switches to the connected check.
     * The label always comes from the first entry of dataPoints.
     */
    val state: StateFlow<State<ChallengeSignUpDeviceConnectionUiState>>
            = fetchIsDeviceConnectedChannel.receiveAsFlow<NavController?>()
        .onStart { emit(null) }
        .transformLatest { navController ->
            if (navController == null) {
                // Seed path: it runs once per start of the shared flow, until a NavController
                // replaces it.
                emitAll(isReceivingDataFlow)
            } else {
                // Triggered from onTrackProgressAutomaticallyClicked when the state is
                // DeviceConnectionUnknown.
                emitAll(isDeviceConnectedFlow(navController))
            }
        }
        .mapSuccess { deviceState ->
            ChallengeSignUpDeviceConnectionUiState(
                dataPointDisplayLabel = getDevicesDataPointsFromStrings(dataPoints).first().getDeviceDataTypeDisplayName(),
                deviceConnectionState = deviceState
            )
        }
        .logJourneyExperienceErrors(ChallengeSignUpDeviceConnectionViewModel::class.simpleName)
        .stateIn(
            scope = viewModelScope,
            started = SharingStartedLazilyUntil(refreshFlow),
            initialValue = Uninitialized()
        )

    /**
     * Read from state.value each time it is asked for, so both analytics calls report the
     * connection state loaded by the time of the tap.
     */
    private val isDataAvailable get() = state.value.let { state ->
        (state as? Loaded<ChallengeSignUpDeviceConnectionUiState>)?.data?.deviceConnectionState is DeviceConnectionState.ReceivingData
    }

    /**
     * Analytics depend on the loaded connection state, and Loading, errors and Unknown send none.
     * NavigateBack is sent in every case.
     */
    val onCloseIconClicked: () -> Unit = {
        when ((state.value as? Loaded)?.data?.deviceConnectionState) {
            is DeviceConnectionState.DeviceConnectedButNotReceivingData -> {
                // dataAvailable is fixed at false because this branch is the
                // connected-but-not-receiving case.
                analytics.trackBackNoDataConnectionButtonClicked(
                    challengeTitle = challengeDetailsNavModel.challengeTitle,
                    challengeId = challengeDetailsNavModel.challengeId,
                    challengeStatus = challengeDetailsNavModel.challengeStatus,
                    dataAvailable = false
                )
            }
            is DeviceConnectionState.ReceivingData -> {
                // This back event takes no dataAvailable flag.
                analytics.trackBackConnectDeviceButtonClicked(
                    challengeTitle = challengeDetailsNavModel.challengeTitle,
                    challengeId = challengeDetailsNavModel.challengeId,
                    challengeStatus = challengeDetailsNavModel.challengeStatus
                )
            }
            else -> {}
        }

        eventsChannel.trySend(Event.NavigateBack)
    }

    /**
     * Nothing happens unless state is Loaded. For example, a tap while Loading sends neither
     * analytics nor events.
     */
    val onTrackProgressAutomaticallyClicked: (NavController) -> Unit = { navController: NavController ->
        (state.value as? Loaded)
            ?.let {
                // isDataAvailable is read here, so the reported flag matches the same state.value
                // used by the when below.
                analytics.trackTrackProgressAutomaticallyButtonClicked(
                    challengeTitle = challengeDetailsNavModel.challengeTitle,
                    challengeId = challengeDetailsNavModel.challengeId,
                    challengeStatus = challengeDetailsNavModel.challengeStatus,
                    dataAvailable = isDataAvailable
                )

                // Only ReceivingData completes sign-up directly. Unknown re-runs the check with
                // this NavController. Connected-but-not-receiving ignores the tap.
                when (it.data.deviceConnectionState) {
                    is DeviceConnectionState.ReceivingData -> {
                        eventsChannel.trySend(Event.SetTrackingMode(ChallengeSignUpData.TrackingMode.AUTOMATIC))
                        eventsChannel.trySend(Event.NavigateToCompleteSignUp)
                    }
                    is DeviceConnectionState.DeviceConnectedButNotReceivingData -> Unit
                    is DeviceConnectionState.DeviceConnectionUnknown -> {
                        // Restarts the state pipeline through transformLatest, so state goes back
                        // to Loading and then to the connected-check result.
                        fetchIsDeviceConnectedChannel.trySend(navController)
                    }
                }
            }
    }

    /**
     * No mode is set here. The manual choice takes effect only after the confirmation dialog calls
     * onTrackManuallyConfirmed.
     */
    val onTrackProgressManuallyClicked: () -> Unit = {
        analytics.trackTrackProgressManuallyButtonClicked(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus,
            dataAvailable = isDataAvailable
        )
        eventsChannel.trySend(Event.ShowTrackManuallyConfirmationDialog)
    }

    /**
     * Sent as a pair so the mode is recorded before navigation.
     */
    val onTrackManuallyConfirmed: () -> Unit = {
        eventsChannel.trySend(Event.SetTrackingMode(ChallengeSignUpData.TrackingMode.MANUAL))
        eventsChannel.trySend(Event.NavigateToCompleteSignUp)
    }

    /**
     * The job runs in viewModelScope, so it is cancelled along with the view model.
     */
    val onConnectDeviceClicked: (NavController) -> Unit = { navController ->
        connectDeviceJob?.cancel()
        connectDeviceJob = viewModelScope.launch {
            val connectDeviceResult = devicesUseCase.connectDevice(
                dataPoints,
                navController
            )

            // Sign-up completes only on Success with a true response. Any other result leaves the
            // screen as it is, with no event.
            if (connectDeviceResult is Success && connectDeviceResult.response) {
                eventsChannel.trySend(Event.SetTrackingMode(ChallengeSignUpData.TrackingMode.AUTOMATIC))
                eventsChannel.trySend(Event.NavigateToCompleteSignUp)
            }
        }
    }

    /**
     * Sets AUTOMATIC on the user's statement alone, without consulting state.
     */
    val onDeviceAlreadyConnectedClicked: () -> Unit = {
        analytics.trackAlreadyConnectedButtonClicked(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus
        )
        eventsChannel.trySend(Event.SetTrackingMode(ChallengeSignUpData.TrackingMode.AUTOMATIC))
        eventsChannel.trySend(Event.NavigateToCompleteSignUp)
    }
}
