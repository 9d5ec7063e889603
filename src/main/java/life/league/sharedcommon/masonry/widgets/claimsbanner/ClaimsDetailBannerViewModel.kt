/*
 * Holds the claims disclaimer banners for one claim as a StateFlow that starts Uninitialized.
 * loadClaimsDisclaimers runs the use case in viewModelScope. On Success it publishes the state the
 * use case returned. On Failure it logs the error and publishes Error.
 */
package life.league.sharedcommon.masonry.widgets.claimsbanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.masonry.widgets.claimsbanner.usecase.GetClaimsDisclaimerBannerUseCase
import life.league.sharedcommon.ui.util.logApiFailure

@HiltViewModel
class ClaimsDetailBannerViewModel @Inject constructor(
    private val getClaimsDisclaimerUseCase: GetClaimsDisclaimerBannerUseCase
) : ViewModel() {
    companion object {
        private const val TAG = "ClaimsDetailBannerViewModel"
    }

    sealed interface ClaimsDetailBannerState {
        data object Uninitialized : ClaimsDetailBannerState

        data class Loaded(val banners: List<ClaimsBanner>) : ClaimsDetailBannerState
        
        data object Error : ClaimsDetailBannerState
    }

    data class ClaimsBanner(
        val title: String = "",
        val description: String = "",
        val bannerType: GenesisStatus = GenesisStatus.Neutral
    )

    /**
     * Only this ViewModel writes the mutable flow; observers get the read-only state view.
     */
    private val claimsDisclaimerState = MutableStateFlow<ClaimsDetailBannerState>(ClaimsDetailBannerState.Uninitialized)
    val state: StateFlow<ClaimsDetailBannerState> = claimsDisclaimerState.asStateFlow()

    /**
     * Each call starts a new coroutine and does not cancel earlier ones, so the state ends with
     * the result of whichever finishes last; the caller can wait on or cancel the returned Job.
     */
    internal fun loadClaimsDisclaimers(claimId: String): Job = viewModelScope.launch {
        claimsDisclaimerState.value = when (val outcome = getClaimsDisclaimerUseCase(claimId)) {
            is Success -> outcome.response
            is Failure -> {
                logApiFailure(TAG, outcome.errorResponse, outcome)
                ClaimsDetailBannerState.Error
            }
        }
    }
}
