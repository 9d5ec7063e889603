/*
 * Turns a flow of item-detail load states into a flow of Booleans; each collection wraps the
 * downstream collector in ZendeDexItemViewModelSpecialMapCollector, which maps every value.
 */
package life.league.zendedex.activities.legacy.ui.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail

class ZendeDexItemViewModelSpecialMap(
    private val upstream: Flow<State<ZendeDexItemDetail>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ZendeDexItemViewModelSpecialMapCollector(collector))
    }
}
