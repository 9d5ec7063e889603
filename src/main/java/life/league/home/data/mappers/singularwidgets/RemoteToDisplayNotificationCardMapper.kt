/*
 * Converts a masonry notification-card remote model into a NotificationCardWidget holding its
 * highlighted text, heading, subheading, info, deeplink and product identifier.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.NotificationCardData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.models.DisplayMasonryWidget.NotificationCardWidget
import life.league.home.data.models.widgets.MasonryNotificationCardModel

class RemoteToDisplayNotificationCardMapper :
    MasonryWidgetMapper<MasonryNotificationCardModel, NotificationCardWidget> {

    /**
     * All values are copied without conversion. subHeading is renamed to subheading, and
     * productIdentifier is taken from the model rather than from its attributes.
     */
    override fun map(remoteModel: MasonryNotificationCardModel): NotificationCardWidget = with(remoteModel) {
        NotificationCardWidget(
            data = NotificationCardData(
                highlightedText = attributes.highlightedText,
                heading = attributes.heading,
                subheading = attributes.subHeading,
                info = attributes.info,
                deeplinkUrl = attributes.deeplinkUrl,
                productIdentifier = productIdentifier)
        )
    }
}
