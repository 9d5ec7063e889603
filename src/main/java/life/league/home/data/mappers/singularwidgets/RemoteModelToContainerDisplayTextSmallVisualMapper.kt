/*
 * Maps a masonry container small-visual remote model to a TextSmallVisualWidget. Content fields
 * come from attributes, badge colour and icon alignment come from remoteTraits.mobileTraits, and
 * the badge list goes through RemoteWidgetBadgesMapper.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryTextSmallVisualWidgetData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.mappers.RemoteWidgetBadgesMapper
import life.league.home.data.models.DisplayMasonryWidget.TextSmallVisualWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel.MasonryContainerTextSmallVisualModel

class RemoteModelToContainerDisplayTextSmallVisualMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerTextSmallVisualModel, TextSmallVisualWidget> {

    /**
     * Unlike the large-visual mapper, this one carries overline instead of eyebrow and adds
     * iconAlignment. Every field except badges is passed through without conversion, and a fresh
     * RemoteWidgetBadgesMapper handles attributes.badges on each call.
     */
    override fun map(remoteModel: MasonryContainerTextSmallVisualModel): TextSmallVisualWidget = with(remoteModel) {
        TextSmallVisualWidget(
            data = MasonryTextSmallVisualWidgetData(
                title = attributes.title,
                overline = attributes.overline,
                description = attributes.description,
                imageUrl = attributes.imageUrl,
                imageContentDescription = attributes.imageContentDescription,
                deeplinkUrl = attributes.deeplinkUrl,
                badgesBackgroundColourHexCode = remoteTraits.mobileTraits.badgeBackgroundColor,
                iconAlignment = remoteTraits.mobileTraits.iconAlignment,
                badges = RemoteWidgetBadgesMapper().map(attributes.badges))
        )
    }
}
