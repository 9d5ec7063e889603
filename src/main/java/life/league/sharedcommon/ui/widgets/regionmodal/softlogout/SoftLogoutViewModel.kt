/*
 * Runs the soft-logout screen. It reads the target deeplink from saved state and asks the branding
 * repository to invalidate its cache. On success it sends a one-time navigation event to that
 * deeplink. On failure it logs the error and switches the exposed state to Error. The refresh
 * starts only when state is first read, so a screen must read state before it can expect any
 * navigation event.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.softlogout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository

@HiltViewModel
class SoftLogoutViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val brandingInfoRepository: BrandingInfoRepository
) : ViewModel() {
  /**
   * This runs while the ViewModel is built, so a missing or null targetDeeplink throws at creation
   * time.
   */
  private val softLogoutArgs = SoftLogoutFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * With unlimited capacity, trySend is never turned away because the channel is full.
   * receiveAsFlow hands each event to only one collector, so a navigation is not replayed.
   */
  private val navigationEventsChannel =
    Channel<NavigationEvents>(capacity = Channel.UNLIMITED)
  val navigationEvents = navigationEventsChannel.receiveAsFlow()

  private val mutableState: MutableStateFlow<SoftLogoutState> =
    MutableStateFlow(SoftLogoutState.Initialized)

  /**
   * The lazy delegate calls init once, on the first access of state. Later reads return the same
   * flow without starting another refresh.
   */
  val state: StateFlow<SoftLogoutState> by lazy {
    mutableState.asStateFlow().also {
      init()
    }
  }

  private fun init() {
    viewModelScope.launch {
      val response = brandingInfoRepository.invalidateCache()
      when (response) {
        is Failure -> {
          Log.e(
            TAG,
            "Failed to refresh app_init_details cache: ${response.errorResponse}",
            response.throwable
          )
          mutableState.value = SoftLogoutState.Error
        }

        is Success -> {
          navigationEventsChannel.trySend(
            NavigationEvents.NavigateToTargetDeeplink(softLogoutArgs.targetDeeplink)
          )
        }
      }
    }
  }

  interface SoftLogoutState {
    data object Error : SoftLogoutState
    data object Initialized : SoftLogoutState
  }

  interface NavigationEvents {
    data class NavigateToTargetDeeplink(val deeplink: String) : NavigationEvents
  }

  private companion object {
    const val TAG = "SoftLogoutViewModel"
  }
}
