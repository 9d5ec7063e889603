/*
 * Maps a progress ring item inside a container into a display widget. It reads the same attributes
 * and the same emphasis trait as the progress bar mapper, but produces a ring widget.
 */
package life.league.home.data.mappers.singularwidgets

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.contract.data.MasonryProgressRingData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel

@StabilityInferred(parameters = 1)
class RemoteModelToContainerDisplayProgressRingMapper: MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerProgressRingModel, DisplayMasonryWidget.ProgressRingWidget> {
    /**
     * Each field is copied without change, except that `suffixText` becomes `suffixLabel`. As with
     * the bar, progress is not checked against any range here, so a value outside the range the
     * ring expects reaches the display unchanged.
     */
    override fun map(remoteModel: MasonryContainerItemModel.MasonryContainerProgressRingModel): DisplayMasonryWidget.ProgressRingWidget {
      return DisplayMasonryWidget.ProgressRingWidget(
        MasonryProgressRingData(
          eyebrow = remoteModel.attributes.eyebrow,
          heading = remoteModel.attributes.heading,
          progress = remoteModel.attributes.progress,
          currentLabel = remoteModel.attributes.currentLabel,
          suffixLabel = remoteModel.attributes.suffixText,
          footerText = remoteModel.attributes.footerText,
          imageUrl = remoteModel.attributes.imageUrl,
          imageContentDescription = remoteModel.attributes.imageContentDescription,
          deeplinkUrl = remoteModel.attributes.deeplinkUrl,
          emphasizeCurrentValue = remoteModel.remoteTraits.mobileTraits.emphasizeCurrentValue
        )
      )
    }
}
