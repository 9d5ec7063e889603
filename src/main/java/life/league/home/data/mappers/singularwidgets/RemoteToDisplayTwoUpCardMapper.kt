/*
 * Converts a remote two-up card model into display data that holds the product identifier and one
 * mini card for each remote item.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryMiniCardData
import life.league.home.contract.data.MasonryTwoUpCardData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryTwoUpCardModel

class RemoteToDisplayTwoUpCardMapper : MasonryWidgetMapper<MasonryTwoUpCardModel, DisplayMasonryWidget.TwoUpCardWidget> {
    override fun map(remoteModel: MasonryTwoUpCardModel): DisplayMasonryWidget.TwoUpCardWidget {
        // Items keep their order and count, so an empty items list gives an empty cardData. Each
        // item's deeplinkUrl becomes itemClickDeeplinkUrl. Nothing here limits the list to two
        // entries or rejects a list of a different length.
        return DisplayMasonryWidget.TwoUpCardWidget(
            data = MasonryTwoUpCardData(
                productIdentifier = remoteModel.productIdentifier,
                cardData = remoteModel.attributes.items.map { item ->
                    MasonryMiniCardData(
                        title = item.title,
                        description = item.description,
                        imageUrl = item.imageUrl,
                        imageContentDescription = item.imageContentDescription,
                        itemClickDeeplinkUrl = item.deeplinkUrl
                    )
                }
            )
        )
    }
}
