/*
 * Plugs messaging into the home masonry layout by wrapping a new ProvideMessageListWidgetUseCase
 * in a CustomWidget.
 */
package life.league.messaging.presentation.masonry

import life.league.home.contract.contracts.MasonryCustomWidget
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidget
import life.league.messaging.presentation.messagelist.homescreen.ProvideMessageListWidgetUseCase

class MasonryMessagingWidget: MasonryCustomWidget {
    /**
     * Ignores data and builds a fresh use case on each call.
     */
    override fun getCustomWidget(data: MasonryCustomWidgetData) = MasonryWidget.CustomWidget(
        ProvideMessageListWidgetUseCase()
    )
}
