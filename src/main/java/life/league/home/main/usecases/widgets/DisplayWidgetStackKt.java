/*
 * Sends a stack item click to the analytics tracker, combining fields from the stack widget, from
 * the clicked item and from its position.
 */
package life.league.home.main.usecases.widgets;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.data.models.DisplayMasonryWidget;
import life.league.home.main.usecases.ContainerItemAnalyticsData;

public final class DisplayWidgetStackKt {
    /**
     * Package-private. The count sent is the size of the stack's whole item list, not the
     * position; for example, a click on one item of a five-item stack sends the position exactly
     * as the caller passed it and the count 5.
     */
    static final void trackStackItemClicked(
            MasonryScreenAnalytics analytics,
            DisplayMasonryWidget.StackWidget stackWidget,
            ContainerItemAnalyticsData item,
            int position,
            String[] action
    ) {
        // The argument order must match stackItemClicked: the product identifier and the header
        // come from the widget data, and the texts, type and link come from the item.
        analytics.stackItemClicked(
                stackWidget.getData().getProductIdentifier(),
                stackWidget.getData().getHeader(),
                item.getMainText(),
                item.getSubText(),
                position,
                item.getType(),
                stackWidget.getItems().size(),
                item.getLinkUrl(),
                action
        );
    }
}
