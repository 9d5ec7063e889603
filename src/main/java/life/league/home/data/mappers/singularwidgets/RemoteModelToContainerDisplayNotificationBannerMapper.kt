/*
 * Maps a notification banner item inside a container into a display widget. It copies four
 * attribute values across unchanged.
 */
package life.league.home.data.mappers.singularwidgets

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.contract.data.NotificationBannerData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel

@StabilityInferred(parameters = 1)
class RemoteModelToContainerDisplayNotificationBannerMapper :
  MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel, DisplayMasonryWidget.NotificationBannerWidget> {

  /**
   * No traits are read here, so styling fields on the remote model such as colours have no effect
   * on this widget. The four values are passed by name with the same meaning and no
   * transformation, so null or empty strings arrive at the display data as they are.
   */
  override fun map(remoteModel: MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel): DisplayMasonryWidget.NotificationBannerWidget {
    return DisplayMasonryWidget.NotificationBannerWidget(
      NotificationBannerData(
        title = remoteModel.attributes.title,
        description = remoteModel.attributes.description,
        imageUrl = remoteModel.attributes.imageUrl,
        deeplinkUrl = remoteModel.attributes.deeplinkUrl
      )
    )
  }
}
