/*
 * Builds a TextLargeVisualWidget from a masonry container large-visual remote model. Text, image
 * and deeplink fields are copied from its attributes, and badge conversion is delegated to
 * RemoteWidgetBadgesMapper.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryTextLargeVisualWidgetData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.mappers.RemoteWidgetBadgesMapper
import life.league.home.data.models.DisplayMasonryWidget.TextLargeVisualWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel.MasonryContainerTextLargeVisualModel

class RemoteModelToContainerDisplayTextLargeVisualMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerTextLargeVisualModel, TextLargeVisualWidget> {

    /**
     * A new RemoteWidgetBadgesMapper is created on each call to map attributes.badges. The badge
     * background colour is read from remoteTraits.mobileTraits and stored as
     * badgesBackgroundColourHexCode, so the badge list and its colour end up in the same data
     * object.
     */
    override fun map(remoteModel: MasonryContainerTextLargeVisualModel): TextLargeVisualWidget = with(remoteModel) {
        TextLargeVisualWidget(
            data = MasonryTextLargeVisualWidgetData(
                title = attributes.title,
                description = attributes.description,
                eyebrow = attributes.eyebrow,
                imageUrl = attributes.imageUrl,
                imageContentDescription = attributes.imageContentDescription,
                deeplinkUrl = attributes.deeplinkUrl,
                badgesBackgroundColourHexCode = remoteTraits.mobileTraits.badgeBackgroundColor,
                badges = RemoteWidgetBadgesMapper().map(attributes.badges)
            )
        )
    }
}
