/*
 * Builds a generic carousel display widget from a carousel model. The heading, header button,
 * body, main button and product identifier go into the carousel data, and the shared container
 * item dispatcher turns each item into a card.
 */
package life.league.home.data.mappers.containerwidgets

import life.league.home.contract.data.MasonryCarouselData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.mappers.mapContainerItemsToDisplay
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryCarouselModel

class RemoteToDisplayGenericCarouselMapper : MasonryWidgetMapper<MasonryCarouselModel, DisplayMasonryWidget.GenericCarouselWidget> {
    override fun map(remoteModel: MasonryCarouselModel): DisplayMasonryWidget.GenericCarouselWidget {
        val genericCarouselData = MasonryCarouselData(
            header = remoteModel.attributes.heading,
            headerButtonText = remoteModel.attributes.headerButtonLabel,
            headerButtonDeeplink = remoteModel.attributes.headerButtonDeeplink,
            body = remoteModel.attributes.body,
            buttonText = remoteModel.attributes.buttonLabel,
            buttonDeeplinkUrl = remoteModel.attributes.buttonDeeplink,
            productIdentifier = remoteModel.productIdentifier
        )
        val genericCarouselCards = remoteModel.attributes.items.map { item ->
            mapContainerItemsToDisplay(item)
                .also { it.type = item.type.remoteKey }
        }
        return DisplayMasonryWidget.GenericCarouselWidget(genericCarouselData, genericCarouselCards)
    }
}
