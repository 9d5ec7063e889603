/*
 * Builds a DisplayMasonryWidget.ImageFooter from a masonry image-footer remote model, pairing the
 * image URL and alt text with the mobile height and alignment traits.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryImageFooterData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryImageFooterModel

class RemoteToDisplayImageFooterMapper :
    MasonryWidgetMapper<MasonryImageFooterModel, DisplayMasonryWidget.ImageFooter> {

    /**
     * altText is stored as contentDescription. imageHeight and imageAlign are copied from
     * traits.mobileTraits without conversion.
     */
    override fun map(remoteModel: MasonryImageFooterModel): DisplayMasonryWidget.ImageFooter = with(remoteModel) {
        DisplayMasonryWidget.ImageFooter(
            data = MasonryImageFooterData(
                imageUrl = attributes.imageUrl,
                contentDescription = attributes.altText,
                imageHeight = traits.mobileTraits.imageHeight,
                imageAlign = traits.mobileTraits.imageAlign
            )
        )
    }
}
