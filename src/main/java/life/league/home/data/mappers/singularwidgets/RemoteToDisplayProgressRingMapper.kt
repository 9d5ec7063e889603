/*
 * Converts a remote progress-ring widget model into the display widget for the home feed by
 * copying the product identifier, the text, image, progress and deeplink attributes, and one
 * mobile trait into a MasonryProgressRingData. The class holds no fields, so a single instance can
 * map any number of models.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.MasonryProgressRingData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryProgressRingModel

class RemoteToDisplayProgressRingMapper : MasonryWidgetMapper<MasonryProgressRingModel, DisplayMasonryWidget.ProgressRingWidget> {
    /**
     * Only one field changes its name: the remote suffixText becomes suffixLabel. The emphasis
     * flag is read from traits.mobileTraits rather than from attributes. No value is checked or
     * defaulted here, so the progress value passes on exactly as it arrives.
     */
    override fun map(remoteModel: MasonryProgressRingModel): DisplayMasonryWidget.ProgressRingWidget {
        return DisplayMasonryWidget.ProgressRingWidget(
            data = MasonryProgressRingData(
                productIdentifier = remoteModel.productIdentifier,
                eyebrow = remoteModel.attributes.eyebrow,
                heading = remoteModel.attributes.heading,
                progress = remoteModel.attributes.progress,
                currentLabel = remoteModel.attributes.currentLabel,
                suffixLabel = remoteModel.attributes.suffixText,
                imageUrl = remoteModel.attributes.imageUrl,
                imageContentDescription = remoteModel.attributes.imageContentDescription,
                footerText = remoteModel.attributes.footerText,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                emphasizeCurrentValue = remoteModel.traits.mobileTraits.emphasizeCurrentValue
            )
        )
    }
}
