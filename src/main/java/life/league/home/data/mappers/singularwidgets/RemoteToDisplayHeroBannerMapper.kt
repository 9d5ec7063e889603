/*
 * Maps a masonry hero-banner remote model into a HeroBannerWidget. Its text, image and deeplink
 * attributes are combined with layout traits from traits.mobileTraits into a single
 * MasonryHeroBannerData.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryHeroBannerData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.models.DisplayMasonryWidget.HeroBannerWidget
import life.league.home.data.models.widgets.MasonryHeroBannerModel

class RemoteToDisplayHeroBannerMapper :
    MasonryWidgetMapper<MasonryHeroBannerModel, HeroBannerWidget> {

    /**
     * Several fields are renamed on the way: body becomes bodyText, icon becomes iconUrl,
     * curvedFlag becomes curvedBottomFlag and safeAreaFlag becomes includeSafeArea. imageHeight
     * and backgroundColour are copied from the mobile traits unchanged, and productIdentifier
     * comes from the model rather than from its attributes.
     */
    override fun map(remoteModel: MasonryHeroBannerModel): HeroBannerWidget = with(remoteModel) {
        HeroBannerWidget(
            data = MasonryHeroBannerData(
                productIdentifier = productIdentifier,
                eyebrowText = attributes.eyebrow,
                headingText = attributes.heading,
                bodyText = attributes.body,
                buttonText = attributes.buttonText,
                deeplinkUrl = attributes.deeplinkUrl,
                imageUrl = attributes.imageUrl,
                imageContentDescription = attributes.imageContentDescription,
                iconUrl = attributes.icon,
                backgroundColorHex = traits.mobileTraits.backgroundColour,
                curvedBottomFlag = traits.mobileTraits.curvedFlag,
                includeSafeArea = traits.mobileTraits.safeAreaFlag,
                imageHeight = traits.mobileTraits.imageHeight,
            )
        )
    }
}
