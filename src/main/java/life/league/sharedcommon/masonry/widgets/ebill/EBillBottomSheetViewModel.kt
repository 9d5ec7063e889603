/*
 * Runs the e-bill registration bottom sheet: the first read of state starts a registration-status
 * check, which either sends a one-time success event or shows the unregistered form. UI actions
 * come in through onEvent. Typed text is kept in the SavedStateHandle, and a submit is validated
 * before it reaches the repository. Screen, text and validation flows are combined into one
 * EBillState for the UI, while success goes out separately through eventResult.
 */
package life.league.sharedcommon.masonry.widgets.ebill

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import life.league.healthservices.api.models.EBillRegistrationRequest
import life.league.healthservices.domain.repository.HealthServicesRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.masonry.home.MasonryHomeAnalytics
import life.league.sharedcommon.masonry.widgets.ebill.usecase.GetEBillServiceRegistrationStatusUseCase
import life.league.sharedcommon.ui.util.logApiFailure

@HiltViewModel
class EBillBottomSheetViewModel @Inject constructor(
  private val savedStateHandle: SavedStateHandle,
  private val repository: HealthServicesRepository,
  private val getEBillServiceRegistrationStatusUseCase: GetEBillServiceRegistrationStatusUseCase,
  private val highmarkCommonDrawables: HighmarkCommonDrawables,
  private val masonryHomeAnalytics: MasonryHomeAnalytics
): ViewModel() {
  /**
   * Kept in the SavedStateHandle so typed text survives process recreation; only OnTextChanged
   * writes it, and it starts empty.
   */
  private val billingIdTextState: StateFlow<String> =
    savedStateHandle.getStateFlow(KEY_BILLING_TEXT, "")
  private val formValidationState = MutableStateFlow<FormValidationState>(FormValidationState.Uninitialized)
  private val eBillUiState = MutableStateFlow<EBillUIState>(EBillUIState.Loading)

  /**
   * UNLIMITED capacity means trySend never fails for lack of buffer space, and receiveAsFlow hands
   * each event to a single collector once.
   */
  private val eBillEventResultChannel: Channel<EBillEventResult> = Channel(Channel.UNLIMITED)
  val eventResult: Flow<EBillEventResult> = eBillEventResultChannel.receiveAsFlow()

  // The registration status is fetched the first time the state is read.
  internal val state: StateFlow<EBillState> by lazy {
    // The status check is started in also, after stateIn is built, so it runs once on first
    // access. initialValue shows Loading until the combine emits, and WhileSubscribed stops the
    // upstream when no collector remains.
    combine(
      eBillUiState,
      billingIdTextState,
      formValidationState
    ) { uiState, billingIdText, formValidationState ->
      EBillState(
        screenState = uiState,
        isFormValid = formValidationState,
        billingIdText = billingIdText,
        highmarkCommonDrawables = highmarkCommonDrawables
      )
    }.stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(),
      initialValue = EBillState()
    ).also { getUserRegistrationStatus() }
  }

  /**
   * A registered user gets the success event and eBillUiState is left unchanged; an unregistered
   * user gets the form with no button spinner.
   */
  private fun getUserRegistrationStatus() {
    viewModelScope.launch {
      getEBillServiceRegistrationStatusUseCase().let {
        if (it) {
          eBillEventResultChannel.trySend(EBillEventResult.RegistrationSuccess)
        } else {
          eBillUiState.value = EBillUIState.Unregistered()
        }
      }
    }
  }

  /**
   * A success sends the one-time event; a failure switches the screen to Failure and logs the
   * result.
   */
  private fun submitEBillRegistration(billingId: String) =
    viewModelScope.launch {
      val request = EBillRegistrationRequest(billingId)
      when (val result = repository.submitEBillRegistration(request)) {
        is Success -> {
          eBillEventResultChannel.trySend(EBillEventResult.RegistrationSuccess)
        }

        is Failure -> {
          eBillUiState.value = EBillUIState.Failure
          logApiFailure(TAG, "Failed to submit E-Bill registration", result)
        }
      }
    }

  /**
   * validateForm runs first so the check below sees this billingId's result. A valid ID shows the
   * button spinner before the network call starts; an invalid ID clears any spinner.
   */
  private fun submitForm(billingId: String) {
    validateForm(billingId)
    if (formValidationState.value is FormValidationState.Valid) {
      eBillUiState.value = EBillUIState.Unregistered(true)
      submitEBillRegistration(billingId)
    } else {
      eBillUiState.value = EBillUIState.Unregistered()
    }
  }

  private fun validateForm(billingId: String) {
    formValidationState.value = if (isValidBillingId(billingId)) {
      FormValidationState.Valid
    } else {
      FormValidationState.Invalid
    }
  }

  fun onEvent(event: EBillRegistrationEvent) {
    when (event) {
      is EBillRegistrationEvent.OnSubmitClicked -> {
        masonryHomeAnalytics.trackEBillSubmitButtonEvent()
        submitForm(event.text)
      }
      is EBillRegistrationEvent.OnTextChanged -> savedStateHandle[KEY_BILLING_TEXT] = event.text

      EBillRegistrationEvent.OnErrorBack -> {
        // Resets only from Failure; in any other state, such as Loading or a spinning submit, the
        // call leaves the state as it is.
        eBillUiState.compareAndSet(
          expect = EBillUIState.Failure,
          update = EBillUIState.Unregistered()
        )
      }

      // Re-runs the status check without first setting Loading, so the current screen stays until
      // the result arrives.
      EBillRegistrationEvent.OnReset -> getUserRegistrationStatus()
    }
  }

  private companion object {
    const val TAG = "EBillRegistrationViewModel"
    const val KEY_BILLING_TEXT = "billing_text"

    // Billing ID requirements: 
    // - Must start with a digit
    // - Followed by 0-19 additional digits
    // - Total length of 1-20 characters
    const val BILLING_ID_PATTERN = "^(?=\\d)\\d{1,20}$"

    /**
     * The ^ and $ anchors make find() match only the whole string. For example, "12345" passes,
     * while "", "12a" and any 21-digit string fail.
     */
    fun isValidBillingId(billingId: String): Boolean =
      Pattern.compile(BILLING_ID_PATTERN, Pattern.CASE_INSENSITIVE).matcher(billingId).find()
  }

  /**
   * Its defaults double as the stateIn initial value, so the first frame is Loading with no
   * validation shown.
   */
  internal data class EBillState(
    val screenState: EBillUIState = EBillUIState.Loading,
    val isFormValid: FormValidationState = FormValidationState.Uninitialized,
    val billingIdText: String = "",
    val highmarkCommonDrawables: HighmarkCommonDrawables = HighmarkCommonDrawables()
  )

  internal sealed interface EBillUIState {
    data object Loading: EBillUIState
    /**
     * showLoadingOnButton is true only while a valid submit is waiting on the repository.
     */
    data class Unregistered(val showLoadingOnButton: Boolean = false): EBillUIState
    data object Failure: EBillUIState
  }

  /**
   * Stays Uninitialized until the first submit, and only validateForm changes it after that.
   */
  internal sealed interface FormValidationState {
    data object Uninitialized: FormValidationState
    data object Invalid: FormValidationState
    data object Valid: FormValidationState
  }

  sealed interface EBillEventResult {
    data object RegistrationSuccess : EBillEventResult
  }

  sealed interface EBillRegistrationEvent {
    data class OnSubmitClicked(val text: String) : EBillRegistrationEvent
    data object OnReset : EBillRegistrationEvent
    data object OnErrorBack : EBillRegistrationEvent
    class OnTextChanged(val text: String) : EBillRegistrationEvent
  }
}
