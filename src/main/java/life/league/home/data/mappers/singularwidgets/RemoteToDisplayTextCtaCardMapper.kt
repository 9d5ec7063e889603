/*
 * Builds the display data for a text call-to-action card from a remote model. Text, URLs and ids
 * come from its attributes, colours come from its mobile traits, and its actions go through
 * RemoteWidgetsActionMapper. The raw button indicator string is turned into a
 * MasonryCtaButtonIndicator by the toMasonryCtaButtonIndicator extension in this package, so an
 * unrecognised string ends up as NONE.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryTextCtaCardData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.mappers.RemoteWidgetsActionMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryTextCtaModel

class RemoteToDisplayTextCtaCardMapper : MasonryWidgetMapper<MasonryTextCtaModel, DisplayMasonryWidget.TextCtaCardWidget> {
    /**
     * A new RemoteWidgetsActionMapper is created on every call. The remote eyeBrow is renamed to
     * eyebrow. The background, title and body text colours come from traits.mobile, not from
     * attributes, and are copied without any format check.
     */
    override fun map(remoteModel: MasonryTextCtaModel): DisplayMasonryWidget.TextCtaCardWidget {
        return DisplayMasonryWidget.TextCtaCardWidget(
            data = MasonryTextCtaCardData(
                title = remoteModel.attributes.title,
                description = remoteModel.attributes.description,
                buttonText = remoteModel.attributes.buttonText,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                iconUrl = remoteModel.attributes.iconUrl,
                productIdentifier = remoteModel.productIdentifier,
                buttonIndicator = remoteModel.attributes.buttonIndicator.toMasonryCtaButtonIndicator(),
                links = RemoteWidgetsActionMapper().map(remoteModel.actions),
                backgroundColor = remoteModel.traits.mobile.backgroundColor,
                eyebrow = remoteModel.attributes.eyeBrow,
                titleTextColor = remoteModel.traits.mobile.titleTextColor,
                bodyTextColor = remoteModel.traits.mobile.bodyTextColor
            )
        )
    }
}
