/*
 * Maps a remote text-with-small-visual model to display data in the same way as the large-visual
 * mapper: it copies attributes and sends badges and actions through their own mappers. It also
 * adds an overline text from the attributes and an icon alignment from the mobile traits.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryTextSmallVisualWidgetData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.mappers.RemoteWidgetBadgesMapper
import life.league.home.data.mappers.RemoteWidgetsActionMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryTextSmallVisualModel

class RemoteToDisplayTextSmallVisualMapper : MasonryWidgetMapper<MasonryTextSmallVisualModel, DisplayMasonryWidget.TextSmallVisualWidget> {
    /**
     * iconAlignment and badgeBackgroundColor are taken from traits.mobileTraits as given, with no
     * default or validation. Badges and links each come from a new helper mapper instance on every
     * call, and the data is passed positionally to the widget constructor.
     */
    override fun map(remoteModel: MasonryTextSmallVisualModel): DisplayMasonryWidget.TextSmallVisualWidget {
        return DisplayMasonryWidget.TextSmallVisualWidget(
            MasonryTextSmallVisualWidgetData(
                title = remoteModel.attributes.title,
                overline = remoteModel.attributes.overline,
                description = remoteModel.attributes.description,
                imageUrl = remoteModel.attributes.imageUrl,
                imageContentDescription = remoteModel.attributes.imageContentDescription,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                productIdentifier = remoteModel.productIdentifier,
                badgesBackgroundColourHexCode = remoteModel.traits.mobileTraits.badgeBackgroundColor,
                iconAlignment = remoteModel.traits.mobileTraits.iconAlignment,
                badges = RemoteWidgetBadgesMapper().map(remoteModel.attributes.badges),
                links = RemoteWidgetsActionMapper().map(remoteModel.actions)
            )
        )
    }
}
