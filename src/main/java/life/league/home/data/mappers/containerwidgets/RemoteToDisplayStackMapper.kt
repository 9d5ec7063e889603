/*
 * Builds a stack display widget from a stack model in the same way the generic carousel mapper
 * builds a carousel. Header, body, button and product fields fill the stack data, and the shared
 * container item dispatcher maps each item.
 */
package life.league.home.data.mappers.containerwidgets

import life.league.home.contract.data.MasonryStackData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.mappers.mapContainerItemsToDisplay
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryStackModel

class RemoteToDisplayStackMapper : MasonryWidgetMapper<MasonryStackModel, DisplayMasonryWidget.StackWidget> {
    override fun map(remoteModel: MasonryStackModel): DisplayMasonryWidget.StackWidget {
        val stackData = MasonryStackData(
            header = remoteModel.attributes.heading,
            headerButtonText = remoteModel.attributes.headerButtonLabel,
            headerButtonDeeplink = remoteModel.attributes.headerButtonDeeplink,
            body = remoteModel.attributes.body,
            buttonText = remoteModel.attributes.buttonLabel,
            buttonDeeplinkUrl = remoteModel.attributes.buttonDeeplink,
            productIdentifier = remoteModel.productIdentifier)
        val stackCards = remoteModel.attributes.items.map { item ->
            mapContainerItemsToDisplay(item)
                .also { it.type = item.type.remoteKey }
        }
        return DisplayMasonryWidget.StackWidget(stackData, stackCards)
    }
}
