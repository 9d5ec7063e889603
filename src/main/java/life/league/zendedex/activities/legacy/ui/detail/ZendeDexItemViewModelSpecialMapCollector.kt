/*
 * Maps each upstream state to exactly one Boolean and emits it downstream in the same call, so the
 * output matches the input one for one.
 */
package life.league.zendedex.activities.legacy.ui.detail

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail

class ZendeDexItemViewModelSpecialMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<State<ZendeDexItemDetail>> {
    override suspend fun emit(value: State<ZendeDexItemDetail>) {
        downstream.emit(
            when (val state = value) {
                is Loaded -> {
                    val it = state()
                    // True when the item needs no verification or its helpful tips are complete;
                    // every state other than Loaded yields false.
                    !it.needsVerifying() || it.helpfulTipsComplete
                }
                else -> false
            }
        )
    }
}
