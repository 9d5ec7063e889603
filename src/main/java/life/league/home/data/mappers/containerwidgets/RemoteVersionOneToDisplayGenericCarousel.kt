/*
 * Maps a version-one carousel model onto the generic carousel display widget. Header, body, button
 * and product fields come from the model's attributes. The private helper converts every generic
 * item into large-visual card data, and that data is used twice: as the cardData list inside the
 * carousel data, and wrapped in text-large-visual widgets as the carousel's cards.
 */
package life.league.home.data.mappers.containerwidgets

import life.league.home.contract.data.MasonryCarouselData
import life.league.home.contract.data.MasonryTextLargeVisualWidgetData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.GenericCarouselCard
import life.league.home.data.models.widgets.VersionOneCarouselModel

class RemoteVersionOneToDisplayGenericCarousel :
    MasonryWidgetMapper<VersionOneCarouselModel, DisplayMasonryWidget.GenericCarouselWidget> {

    override fun map(
        remoteModel: VersionOneCarouselModel
    ): DisplayMasonryWidget.GenericCarouselWidget {
        val genericCarouselData = MasonryCarouselData(
            header = remoteModel.attributes.title,
            headerButtonText = remoteModel.attributes.headerButtonText,
            headerButtonDeeplink = remoteModel.attributes.headerButtonDeeplink,
            body = remoteModel.attributes.body,
            buttonText = remoteModel.attributes.buttonText,
            buttonDeeplinkUrl = remoteModel.attributes.buttonDeeplink,
            productIdentifier = remoteModel.productIdentifier,
            cardData = remoteModel.attributes.genericItems.map { getTextLargeVisualData(it) }
        )
        val genericCarouselCards = remoteModel.attributes.genericItems.map { item ->
            DisplayMasonryWidget.TextLargeVisualWidget(getTextLargeVisualData(item))
                .also { it.type = "text_with_large_image" }
        }
        return DisplayMasonryWidget.GenericCarouselWidget(genericCarouselData, genericCarouselCards)
    }

    private fun getTextLargeVisualData(card: GenericCarouselCard): MasonryTextLargeVisualWidgetData =
        MasonryTextLargeVisualWidgetData(
            title = card.title,
            description = card.description,
            eyebrow = card.overline,
            imageUrl = card.imageUrl,
            imageContentDescription = card.imageContentDescription,
            deeplinkUrl = card.deeplinkUrl
        )
}
