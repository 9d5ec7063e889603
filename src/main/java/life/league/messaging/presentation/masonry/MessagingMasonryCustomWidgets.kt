package life.league.messaging.presentation.masonry

/**
 * As a data class, two instances are equal when their widgets are equal.
 */
data class MessagingMasonryCustomWidgets(
    override val masonryMessagingWidget: MasonryMessagingWidget
) : MessagingMasonryWidgetProvider
