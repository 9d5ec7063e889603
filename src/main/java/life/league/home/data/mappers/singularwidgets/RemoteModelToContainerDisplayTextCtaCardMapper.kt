/*
 * Converts a masonry container text-CTA remote model into a TextCtaCardWidget. Content from its
 * attributes and styling colours from its remote traits are merged into one
 * MasonryTextCtaCardData.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryTextCtaCardData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.models.DisplayMasonryWidget.TextCtaCardWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel.MasonryContainerTextCTAModel

class RemoteModelToContainerDisplayTextCtaCardMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerTextCTAModel, TextCtaCardWidget> {

    /**
     * Values are copied as they are, except buttonIndicator, which toMasonryCtaButtonIndicator
     * converts. eyeBrow is renamed to eyebrow, and the background, title and body colours come
     * from remoteTraits.mobile rather than from attributes.
     */
    override fun map(remoteModel: MasonryContainerTextCTAModel): TextCtaCardWidget = with(remoteModel) {
        TextCtaCardWidget(
            data = MasonryTextCtaCardData(
                title = attributes.title,
                description = attributes.description,
                buttonText = attributes.buttonText,
                deeplinkUrl = attributes.deeplinkUrl,
                iconUrl = attributes.iconUrl,
                buttonIndicator = attributes.buttonIndicator.toMasonryCtaButtonIndicator(),
                backgroundColor = remoteTraits.mobile.backgroundColor,
                eyebrow = attributes.eyeBrow,
                titleTextColor = remoteTraits.mobile.titleTextColor,
                bodyTextColor = remoteTraits.mobile.bodyTextColor
            )
        )
    }
}
