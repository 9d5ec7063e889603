/*
 * Defines the closed set of actions the masonry list reducer handles, each carrying the data its
 * state change needs. Because the interface is sealed, the reducer's when must cover every
 * subtype, so adding an action needs a new branch there.
 */
package life.league.home.store

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.store.sideeffects.MasonryListItem

sealed interface MasonryStoreAction {

    @StabilityInferred(parameters = 1)
    data class LoadWidgetList(val configKey: String) : MasonryStoreAction

    @StabilityInferred(parameters = 1)
    data class DisplayConfigError(val errorMessage: String) : MasonryStoreAction

    @StabilityInferred(parameters = 1)
    object LoadingComplete : MasonryStoreAction

    @StabilityInferred(parameters = 0)
    data class SetLoaderData(val loaderData: List<MasonryListItem.MasonryLoaderData>) :
        MasonryStoreAction

    @StabilityInferred(parameters = 0)
    data class UpdateWidgetList(val widgets: List<MasonryListItem>) : MasonryStoreAction

    /**
     * The reducer adopts currentWidgets as the new list exactly as given; it does not remove the
     * item for widgetId itself.
     */
    @StabilityInferred(parameters = 0)
    data class DismissWidget(
        val widgetId: String,
        val currentWidgets: WidgetList,
        val widgetAction: MasonryWidgetAction,
    ) : MasonryStoreAction

    /**
     * The reducer puts this widget at the list position given by its widgetConfigIndex.
     */
    @StabilityInferred(parameters = 0)
    data class UpdateWidget(val widget: MasonryListItem.MasonryConfigWidgetDisplayData) : MasonryStoreAction
}
