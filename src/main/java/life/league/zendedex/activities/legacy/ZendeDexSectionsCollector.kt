/*
 * Turns each outcome from the items flow into a State and posts it to the LiveData. A success
 * becomes Loaded home sections. A failure becomes an error string resource only when nothing has
 * been loaded yet.
 */
package life.league.zendedex.activities.legacy

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemsSection
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class ZendeDexSectionsCollector(
    private val liveData: MutableLiveData<State<List<ZendeDexItemsSection>>>
) : FlowCollector<Outcome<ZendeDexItemsResponse>> {
    override suspend fun emit(value: Outcome<ZendeDexItemsResponse>) {
        // postValue lets emit run on whatever thread collects the flow.
        liveData.postValue(
            when (value) {
                is Success -> Loaded(value().createHomeSections())
                else -> {
                    // Keep already loaded sections instead of replacing them with an error
                    if (liveData.value is Loaded)
                        // This reposts the current Loaded value. LiveData.value shows only values
                        // already dispatched to the main thread, so a pending post is not seen
                        // here.
                        liveData.value
                    else {
                        Failed(R.string.zendedex_health_journey_error)
                    }
                }
            }
        )
    }
}
