/*
 * Maps a masonry notification-banner remote model into a NotificationBannerWidget. Its text, image
 * and deeplink attributes are copied, and the model's actions are converted into links.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.NotificationBannerData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.mappers.RemoteWidgetsActionMapper
import life.league.home.data.models.DisplayMasonryWidget.NotificationBannerWidget
import life.league.home.data.models.widgets.MasonryNotificationBannerModel

class RemoteToDisplayNotificationBannerMapper :
    MasonryWidgetMapper<MasonryNotificationBannerModel, NotificationBannerWidget> {

    /**
     * actions is read from the model itself, not from its attributes, and a new
     * RemoteWidgetsActionMapper is created on each call to turn it into links. productIdentifier
     * also comes from the model.
     */
    override fun map(remoteModel: MasonryNotificationBannerModel): NotificationBannerWidget = with(remoteModel) {
        NotificationBannerWidget(
            data = NotificationBannerData(
                title = attributes.title,
                description = attributes.description,
                imageUrl = attributes.imageUrl,
                deeplinkUrl = attributes.deeplinkUrl,
                productIdentifier = productIdentifier,
                links = RemoteWidgetsActionMapper().map(actions)
            )
        )
    }
}
