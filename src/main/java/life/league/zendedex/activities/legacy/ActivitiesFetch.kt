package life.league.zendedex.activities.legacy

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.core.extension.noon
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.activities.legacy.models.ZendeDexItemsSection
import java.util.Date

/**
 * Posts [Loading] to [zendeDexSections], then collects the health journey items for the
 * current date (at noon) and posts them as home sections.
 */
@Deprecated("Use the ZendeDexData adapter to retrieve the list of activities")
fun CoroutineScope.getZendeDexItemSections(zendeDexSections: MutableLiveData<State<List<ZendeDexItemsSection>>>) {
    // Loading is posted before the flow is requested, so observers see it ahead of any outcome.
    zendeDexSections.postValue(Loading())
    // Throws IllegalStateException if ActivityLegacy.initialize has not run yet.
    ActivityLegacy.component
        .repositoryModule
        .zendeDexRepository.getZendeDexItemsForCurrentDate(Date().noon())
        .let { outcome ->
            launch(coroutineContext) { outcome.collect(ZendeDexSectionsCollector(zendeDexSections)) }
        }
}
