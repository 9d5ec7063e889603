/*
 * Merges two display widgets of the same kind by keeping the remote widget's data and attaching
 * the contract widget's settings. This applies to welcome header and large and small text-visual
 * widgets; any other remote widget is returned unchanged.
 */
package life.league.home.main.usecases.data

import life.league.home.data.models.DisplayMasonryWidget

internal class HybridWidgetDataUseCase() {

    // Combines the remote data with the settings from the contract data for supported widget types
    fun combineData(
        remoteData: DisplayMasonryWidget,
        contractData: DisplayMasonryWidget
    ): DisplayMasonryWidget {
        var combinedData = remoteData
        // The contract widget must be the same subtype as the remote one, or the cast below
        // throws. For example, a remote WelcomeHeaderWidget paired with a contract EmptyWidget
        // fails.
        if (combinedData is DisplayMasonryWidget.WelcomeHeaderWidget) {
            combinedData = DisplayMasonryWidget.WelcomeHeaderWidget(
                combinedData.data,
                (contractData as DisplayMasonryWidget.WelcomeHeaderWidget).settings
            )
        } else if (combinedData is DisplayMasonryWidget.TextLargeVisualWidget) {
            combinedData = DisplayMasonryWidget.TextLargeVisualWidget(
                combinedData.data,
                (contractData as DisplayMasonryWidget.TextLargeVisualWidget).settings
            )
        } else if (combinedData is DisplayMasonryWidget.TextSmallVisualWidget) {
            combinedData = DisplayMasonryWidget.TextSmallVisualWidget(
                combinedData.data,
                (contractData as DisplayMasonryWidget.TextSmallVisualWidget).settings
            )
        }
        return combinedData
    }
}
