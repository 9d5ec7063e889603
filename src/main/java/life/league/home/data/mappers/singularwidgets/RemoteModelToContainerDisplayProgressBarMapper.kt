/*
 * Maps a progress bar item inside a container into a display widget. Its labels, progress value,
 * image and deeplink come from the attributes, and only the flag for emphasizing the current value
 * comes from the mobile traits.
 */
package life.league.home.data.mappers.singularwidgets

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.contract.data.MasonryProgressBarData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel

// Remote to display mapper
@StabilityInferred(parameters = 1)
class RemoteModelToContainerDisplayProgressBarMapper: MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerProgressBarModel,
  DisplayMasonryWidget.ProgressBarWidget> {

  /**
   * The progress value is passed through as it is, with no clamping or range check, so any scaling
   * or bounds must be handled by the display side. `suffixText` is renamed to `suffixLabel`.
   */
  override fun map(remoteModel: MasonryContainerItemModel.MasonryContainerProgressBarModel): DisplayMasonryWidget.ProgressBarWidget {
    return DisplayMasonryWidget.ProgressBarWidget(
      MasonryProgressBarData(
        eyebrow =  remoteModel.attributes.eyebrow,
        heading = remoteModel.attributes.heading,
        progress = remoteModel.attributes.progress,
        currentLabel = remoteModel.attributes.currentLabel,
        suffixLabel = remoteModel.attributes.suffixText,
        imageUrl = remoteModel.attributes.imageUrl,
        imageContentDescription = remoteModel.attributes.imageContentDescription,
        footerText = remoteModel.attributes.footerText,
        deeplinkUrl = remoteModel.attributes.deeplinkUrl,
        emphasizeCurrentValue = remoteModel.remoteTraits.mobileTraits.emphasizeCurrentValue
      )
    )
  }
}
