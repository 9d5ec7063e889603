/*
 * Turns a masonry container two-up remote model into a TwoUpCardWidget whose data is a list of
 * MasonryMiniCardData built from the model's items.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryMiniCardData
import life.league.home.contract.data.MasonryTwoUpCardData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.models.DisplayMasonryWidget.TwoUpCardWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel.MasonryContainerTwoUpCardModel

class RemoteModelToContainerDisplayTwoUpCardMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerTwoUpCardModel, TwoUpCardWidget> {

    override fun map(remoteModel: MasonryContainerTwoUpCardModel): TwoUpCardWidget = with(remoteModel) {
        // Each item in attributes.items becomes one mini card, in the same order, and the count is
        // not checked: three items give three cards and an empty list gives none. Each deeplinkUrl
        // is stored as itemClickDeeplinkUrl.
        TwoUpCardWidget(
            data = MasonryTwoUpCardData(
                cardData = attributes.items.map { remoteCard ->
                    MasonryMiniCardData(
                        title = remoteCard.title,
                        description = remoteCard.description,
                        imageUrl = remoteCard.imageUrl,
                        imageContentDescription = remoteCard.imageContentDescription,
                        itemClickDeeplinkUrl = remoteCard.deeplinkUrl)
                }
            )
        )
    }
}
