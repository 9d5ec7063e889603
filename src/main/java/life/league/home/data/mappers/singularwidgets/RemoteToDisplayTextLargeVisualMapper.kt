/*
 * Turns a remote text-with-large-visual model into display data. Plain attributes are copied as
 * they are, badges go through RemoteWidgetBadgesMapper and actions go through
 * RemoteWidgetsActionMapper. The badge background colour is read from the mobile traits.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryTextLargeVisualWidgetData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.mappers.RemoteWidgetBadgesMapper
import life.league.home.data.mappers.RemoteWidgetsActionMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryTextLargeVisualModel

class RemoteToDisplayTextLargeVisualMapper : MasonryWidgetMapper<MasonryTextLargeVisualModel, DisplayMasonryWidget.TextLargeVisualWidget> {
    /**
     * Both helper mappers are created fresh on every call. The trait badgeBackgroundColor is
     * stored as badgesBackgroundColourHexCode, and no colour format is checked here.
     */
    override fun map(remoteModel: MasonryTextLargeVisualModel): DisplayMasonryWidget.TextLargeVisualWidget {
        // The data is passed positionally, as the widget's first constructor argument, rather than
        // by name.
        return DisplayMasonryWidget.TextLargeVisualWidget(
            MasonryTextLargeVisualWidgetData(
                title = remoteModel.attributes.title,
                description = remoteModel.attributes.description,
                eyebrow = remoteModel.attributes.eyebrow,
                imageUrl = remoteModel.attributes.imageUrl,
                imageContentDescription = remoteModel.attributes.imageContentDescription,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                productIdentifier = remoteModel.productIdentifier,
                badgesBackgroundColourHexCode = remoteModel.traits.mobileTraits.badgeBackgroundColor,
                badges = RemoteWidgetBadgesMapper().map(remoteModel.attributes.badges),
                links = RemoteWidgetsActionMapper().map(remoteModel.actions)
            )
        )
    }
}
