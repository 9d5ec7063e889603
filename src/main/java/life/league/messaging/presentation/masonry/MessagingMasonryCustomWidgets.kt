/*
 * Exposes one injected MasonryMessagingWidget through MessagingMasonryWidgetProvider and returns
 * that same instance on every call.
 */
package life.league.messaging.presentation.masonry

import life.league.home.contract.contracts.MasonryCustomWidget

data class MessagingMasonryCustomWidgets(
    private val masonryMessagingWidget: MasonryMessagingWidget
) : MessagingMasonryWidgetProvider {
    override fun getMasonryMessagingWidget(): MasonryCustomWidget = masonryMessagingWidget
}
