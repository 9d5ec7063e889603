/*
 * Runs as a store side effect that reacts only to DismissWidget, ignoring every other action. It
 * first passes the widget action to the dismiss use case, then sends back an UpdateWidgetList with
 * that widget removed.
 */
package life.league.home.store.sideeffects

import life.league.home.main.usecases.DismissWidgetUseCase
import life.league.home.store.MasonryListState
import life.league.home.store.MasonryStoreAction

class DismissWidgetSideEffect(private val widgetActionUseCase: DismissWidgetUseCase) :
    suspend ((MasonryStoreAction) -> Unit, MasonryListState, MasonryStoreAction) -> Unit {
    override suspend operator fun invoke(
        callback: (MasonryStoreAction) -> Unit,
        currentState: MasonryListState,
        action: MasonryStoreAction
    ) {
        if (action is MasonryStoreAction.DismissWidget) {
            val widgetData = action.widgetAction
            widgetActionUseCase.dismissWidgetAction(widgetData)
            // Only config widgets with a matching id are dropped, and loader items stay. An id
            // that matches nothing returns the list unchanged.
            val updatedWidgetList = action.currentWidgets.widgetList.filterNot {
                it is MasonryListItem.MasonryConfigWidgetDisplayData && it.widgetId == action.widgetId
            }

            callback(MasonryStoreAction.UpdateWidgetList(updatedWidgetList))
        }
    }
}
