/*
 * Turns a custom masonry widget into a flow of outcomes by choosing the repository call from the
 * widget's type string. The first widget action supplies both the query parameters, flattened into
 * a map, and the link URL passed to the repository.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.dashboard.domain.repository.CustomMasonryRepository
import life.league.dashboard.presentation.widget.CustomMasonryWidgetType
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.networking.callback.Outcome

class GetCustomWidgetDataUseCase(
    val customMasonryRepository: CustomMasonryRepository
) {
    /**
     * The casts to Flow<Outcome<T>> are unchecked, so T is never compared with the repository's
     * result type. Callers must request the type that matches the widget's type.
     */
    @Suppress("UNCHECKED_CAST")
    inline operator fun <reified T : Any> invoke(customWidgetData: MasonryCustomWidgetData): Flow<Outcome<T>> =
        with(customWidgetData) {
            // Only the first action is read, so the list must hold at least one entry.
            val customWidgetAction = widgetActions[0] as MasonryWidgetAction
            // If two params share a key, associate keeps the later value.
            val params = customWidgetAction.params.associate { it.key to it.value }
            when (customWidgetType) {
                CustomMasonryWidgetType.HORIZONTAL_GRAPH_WIDGET.type ->
                    customMasonryRepository.getCustomHorizontalBarGraphData(
                        params,
                        customWidgetAction.linkUrl
                    ) as Flow<Outcome<T>>
                CustomMasonryWidgetType.VERTICAL_GRAPH_WIDGET.type ->
                    customMasonryRepository.getCustomVerticalStackBarGraphData(
                        params,
                        customWidgetAction.linkUrl
                    ) as Flow<Outcome<T>>
                // Unknown widget types produce a flow that emits nothing
                else -> flow<Outcome<T>> { }
            }
        }
}
