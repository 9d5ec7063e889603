/*
 * Computes the next masonry list state from the current state and a store action, as a plain
 * function the store can call once per action. LoadWidgetList, UpdateWidgetList, DismissWidget and
 * DisplayConfigError build a fresh MasonryListState, which drops the previous list and error
 * message. The remaining branches copy the current state and change only the widget list. Every
 * branch except LoadWidgetList clears the loading flag.
 */
package life.league.home.store

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.store.sideeffects.MasonryListItem

@StabilityInferred(parameters = 1)
class MasonryListReducer : (MasonryListState, MasonryStoreAction) -> MasonryListState {
    override fun invoke(
        state: MasonryListState,
        action: MasonryStoreAction,
    ): MasonryListState =
        when (action) {
            is MasonryStoreAction.LoadWidgetList -> {
                // Starts from defaults, so any shown widgets and any earlier error are cleared
                // while the config loads.
                MasonryListState(
                    loadingConfigState = true,
                )
            }
            is MasonryStoreAction.UpdateWidgetList -> {
                MasonryListState(
                    widgetList = WidgetList(action.widgets),
                    loadingConfigState = false,
                )
            }
            is MasonryStoreAction.DismissWidget -> {
                MasonryListState(
                    widgetList = action.currentWidgets,
                    loadingConfigState = false,
                )
            }
            is MasonryStoreAction.DisplayConfigError -> {
                // A fresh state here also empties the widget list, so only the error message is
                // left to show.
                MasonryListState(
                    loadingConfigState = false,
                    errorMessage = action.errorMessage,
                )
            }
            MasonryStoreAction.LoadingComplete -> {
                // Drop the loader placeholders once loading has finished
                val nonLoading = state.widgetList.widgetList
                    .filter { it !is MasonryListItem.MasonryLoaderData }
                // The copy keeps errorMessage; for example, [loader, widgetA, loader] becomes
                // [widgetA].
                state.copy(
                    widgetList = WidgetList(nonLoading),
                    loadingConfigState = false,
                )
            }
            is MasonryStoreAction.SetLoaderData -> {
                // Loader placeholders replace the whole current list, while the copy keeps any
                // error message.
                state.copy(
                    widgetList = WidgetList(action.loaderData),
                    loadingConfigState = false,
                )
            }
            is MasonryStoreAction.UpdateWidget -> {
                // Swaps in the item whose list position equals the widget's widgetConfigIndex, so
                // that index must track list order. For example, index 2 in a four-item list
                // replaces the third item. An index outside 0..3 leaves the list unchanged, and
                // the size never changes.
                val newList = state.widgetList.widgetList.mapIndexed { index, masonryWidgetDisplayData ->
                    if (index == action.widget.widgetConfigIndex) {
                        action.widget
                    } else masonryWidgetDisplayData
                }
                state.copy(
                    widgetList = WidgetList(newList),
                    loadingConfigState = false,
                )
            }
        }
}
