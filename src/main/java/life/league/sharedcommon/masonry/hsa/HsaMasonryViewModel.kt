/*
 * Drives an HSA screen through one state flow. Construction starts an eligibility fetch that moves
 * the state from Loading to Default with the returned data, or to Error. An OpenHsaAccountClicked
 * event sends an enrollment request that moves the state through Loading again, then to Default
 * with bottomSheetVisible true, or to Error. The UI reads uiState and sends its actions through
 * handleEvent.
 */
package life.league.sharedcommon.masonry.hsa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import life.league.healthservices.api.models.HsaEnrollmentRequest
import life.league.healthservices.domain.models.HsaEnrollmentData
import life.league.healthservices.domain.repository.HealthServicesRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.ui.util.logApiFailure

@HiltViewModel
class HsaMasonryViewModel @Inject constructor(
  private val repository: HealthServicesRepository,
) : ViewModel() {

  /**
   * Starts as Loading so observers see a loading state before the init fetch returns; only this
   * class writes it, and callers get the read-only uiState.
   */
  private val _uiState: MutableStateFlow<HsaUiState> = MutableStateFlow(HsaUiState.Loading)
  val uiState: StateFlow<HsaUiState> = _uiState.asStateFlow()

  init {
    fetchUserHsaEnrollmentData()
  }

  // Leaves the error state only; returns whether the state was reset
  internal fun onBackPressed() =
    _uiState.compareAndSet(HsaUiState.Error, HsaUiState.Default())

  /**
   * Returns the outer Job only; enrollMember launches its own coroutine in viewModelScope, so this
   * Job can finish before the enrollment request does.
   */
  fun handleEvent(event: HsaEvent) = viewModelScope.launch {
    when (event) {
      is HsaEvent.OpenHsaAccountClicked -> enrollMember(event.enrolmentData)
    }
  }

  private fun enrollMember(enrolmentData: HsaEnrollmentData) = viewModelScope.launch {
    _uiState.value = HsaUiState.Loading
    val data =
      HsaEnrollmentRequest(
        memberId = enrolmentData.memberId,
        groupNumber = enrolmentData.groupNumber,
        clientNumber = enrolmentData.clientNumber
      )
    when (val enrolledResult = repository.enrollHsaMember(data)) {
      is Success -> {
        // The enrolmentData field takes its default HsaEnrollmentData() here, so the data from the
        // eligibility fetch is not kept in this state.
        _uiState.value = HsaUiState.Default(true)
      }
      is Failure -> {
        logApiFailure(TAG, "Unable to enroll user to HSA", enrolledResult)
        _uiState.value = HsaUiState.Error
      }
    }

  }

  private fun fetchUserHsaEnrollmentData() {
    viewModelScope.launch {
      _uiState.value = HsaUiState.Loading
      when (val eligibilityResult = repository.getHsaEligibility()) {
        is Failure -> {
          logApiFailure(TAG, "Unable to fetch user HSA enrollment data", eligibilityResult)
          _uiState.value = HsaUiState.Error
        }
        is Success -> {
          _uiState.value = HsaUiState.Default(bottomSheetVisible = false, eligibilityResult.response)
        }
      }
    }
  }

  sealed interface HsaUiState {
    object Loading : HsaUiState
    /**
     * Both fields have defaults, so the Default() set by onBackPressed has a hidden sheet and
     * default-constructed enrolment data.
     */
    data class Default(
      val bottomSheetVisible: Boolean = false,
      val enrolmentData: HsaEnrollmentData = HsaEnrollmentData(),
    ) : HsaUiState
    object Error : HsaUiState
  }

  sealed interface HsaEvent {
    data class OpenHsaAccountClicked(val enrolmentData: HsaEnrollmentData) : HsaEvent
  }

  private companion object {
    private const val TAG = "HsaMasonryViewModel"
  }
}
