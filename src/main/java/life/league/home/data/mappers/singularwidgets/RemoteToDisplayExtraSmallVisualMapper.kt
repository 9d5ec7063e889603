/*
 * Converts a standalone masonry extra-small-visual remote model into an ExtraSmallVisualWidget,
 * copying its text, image and deeplink attributes.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.models.DisplayMasonryWidget.ExtraSmallVisualWidget
import life.league.home.data.models.widgets.MasonryExtraSmallVisualModel

class RemoteToDisplayExtraSmallVisualMapper :
    MasonryWidgetMapper<MasonryExtraSmallVisualModel, ExtraSmallVisualWidget> {

    /**
     * productIdentifier is read from the model itself rather than from its attributes, and the
     * background colour comes from traits.mobile.backgroundColour. All values are passed through
     * without conversion.
     */
    override fun map(remoteModel: MasonryExtraSmallVisualModel): ExtraSmallVisualWidget = with(remoteModel) {
        ExtraSmallVisualWidget(
            data = MasonryExtraSmallVisualWidgetData(
                title = attributes.title,
                description = attributes.description,
                imageUrl = attributes.imageUrl,
                productIdentifier = productIdentifier,
                deeplinkUrl = attributes.deeplinkUrl,
                backgroundColorHex = traits.mobile.backgroundColour
            )
        )
    }
}
