/*
 * Maps a hero banner item inside a container into a display widget. Text, image, icon and deeplink
 * values come from the attributes, and the layout settings come from the mobile traits.
 */
package life.league.home.data.mappers.singularwidgets

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.contract.data.MasonryHeroBannerData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel

@StabilityInferred(parameters = 1)
class RemoteModelToContainerDisplayHeroBannerMapper: MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerHeroBannerModel, DisplayMasonryWidget.HeroBannerWidget> {
    /**
     * Four values come from the mobile traits: background colour, curved-bottom flag, safe-area
     * flag and image height. The rest come from the attributes. Three fields are renamed along the
     * way: `icon` becomes `iconUrl`, `curvedFlag` becomes `curvedBottomFlag` and `safeAreaFlag`
     * becomes `includeSafeArea`.
     */
    override fun map(remoteModel: MasonryContainerItemModel.MasonryContainerHeroBannerModel): DisplayMasonryWidget.HeroBannerWidget {
        return DisplayMasonryWidget.HeroBannerWidget(
            MasonryHeroBannerData(
                 eyebrowText = remoteModel.attributes.eyebrow,
                 headingText = remoteModel.attributes.heading,
                 bodyText = remoteModel.attributes.body,
                 buttonText = remoteModel.attributes.buttonText,
                 deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                 imageUrl = remoteModel.attributes.imageUrl,
                 imageContentDescription = remoteModel.attributes.imageContentDescription,
                 iconUrl = remoteModel.attributes.icon,
                 backgroundColorHex = remoteModel.remoteTraits.mobileTraits.backgroundColour,
                 curvedBottomFlag = remoteModel.remoteTraits.mobileTraits.curvedFlag,
                 includeSafeArea = remoteModel.remoteTraits.mobileTraits.safeAreaFlag,
                 imageHeight = remoteModel.remoteTraits.mobileTraits.imageHeight
            )
        )
    }
}
