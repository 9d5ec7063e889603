/*
 * Loads one health need by slug on a background dispatcher and exposes its progress as State
 * values through LiveData. Each getHealthNeed call posts Loading. It then maps every emission of
 * the API flow to Loaded with the response, or to Failed with an error string resource.
 */
package life.league.healthneedspages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.health_needs_pages.R
import life.league.healthneedspages.api.getHealthNeed
import life.league.healthneedspages.models.HealthNeed
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API

internal class HealthNeedViewModel(private val api: API,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO): ViewModel() {

  private val _healthNeed = MutableLiveData<State<HealthNeed>>()

  internal val healthNeed: LiveData<State<HealthNeed>>
    get() = _healthNeed

  fun getHealthNeed(slug: String) {
    // The coroutine belongs to viewModelScope and is cancelled when the ViewModel is cleared.
    viewModelScope.launch(dispatcher) {
      // postValue is used because this runs off the main thread, where setValue would throw.
      _healthNeed.postValue(Loading())
      // Values posted in quick succession may be coalesced by postValue, so observers can miss the
      // intermediate Loading.
      api.getHealthNeed(slug).collect {
        _healthNeed.postValue(when(it) {
          is Success -> Loaded(it.response)
          is Failure -> Failed(R.string.health_needs_pages_health_need_error)
        })
      }
    }
  }

}
