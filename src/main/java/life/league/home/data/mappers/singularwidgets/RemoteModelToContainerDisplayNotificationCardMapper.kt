/*
 * Maps a notification card item inside a container into a display widget. It copies the
 * highlighted text, heading, subheading, info and deeplink from the attributes.
 */
package life.league.home.data.mappers.singularwidgets

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.contract.data.NotificationCardData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel

@StabilityInferred(parameters = 1)
class RemoteModelToContainerDisplayNotificationCardMapper :
  MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel, DisplayMasonryWidget.NotificationCardWidget> {

  /**
   * Only attributes are read. `subHeading` on the remote side becomes `subheading` on the display
   * side. Values are copied unchanged, so the card sees exactly what the remote model held,
   * including nulls or blanks.
   */
  override fun map(remoteModel: MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel): DisplayMasonryWidget.NotificationCardWidget {
    return DisplayMasonryWidget.NotificationCardWidget(
      NotificationCardData(
        highlightedText = remoteModel.attributes.highlightedText,
        heading = remoteModel.attributes.heading,
        subheading = remoteModel.attributes.subHeading,
        info = remoteModel.attributes.info,
        deeplinkUrl = remoteModel.attributes.deeplinkUrl
      )
    )
  }
}
