package life.league.home.main.usecases

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import life.league.home.store.WidgetList
import life.league.home.store.sideeffects.MasonryListItem

/**
 * Scrolls to the top only if the list holds the widget with config index 0; the Unit key runs the
 * scroll once per composition entry.
 */
@Composable
internal fun ScrollTopIfNeeded(state: LazyListState, list: WidgetList) {
    val widget = list.widgetList.firstOrNull {data->
        data is MasonryListItem.MasonryConfigWidgetDisplayData && data.widgetConfigIndex == 0
    } ?: return
    LaunchedEffect(Unit) { state.animateScrollToItem(0) }
}
