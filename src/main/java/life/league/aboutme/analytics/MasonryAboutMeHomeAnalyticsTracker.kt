/*
 * Implements MasonryScreenAnalytics for the About Me overview. Each masonry widget click goes to a
 * shared helper, together with the stored configKey, the fixed screen name "about me overview" and
 * the injected productArea. Carousel clicks are the exception: the carousel header text decides
 * whether they become typed About_meEvents or a generic button-click event. The instance holds
 * only its constructor values, so the methods are independent and can be called in any order.
 */
package life.league.aboutme.analytics

import life.league.analytics.About_meEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.analytics.masonryNotificationCardClicked
import life.league.home.analytics.masonryStackItemClicked
import life.league.home.analytics.masonryTextWithSmallVisualClicked

/**
 * configKey is used only as an argument to the shared masonry helpers. analyticsTracker and
 * productArea are overrides that the interface requires.
 */
class MasonryAboutMeHomeAnalyticsTracker(
    private val configKey: String,
    override val analyticsTracker: AnalyticsTracker,
    override val productArea: String,
) : MasonryScreenAnalytics {

    override fun stackItemClicked(
        productIdentifier: String,
        stackTitle: String,
        itemName: String,
        itemSubtitle: String,
        itemPosition: Int,
        itemDetail: String,
        stackPosition: Int,
        linkUrl: String,
        stackItemNames: Array<String>
    ) {
        masonryStackItemClicked(
            analyticsTracker,
            configKey,
            "about me overview",
            productArea,
            productIdentifier,
            stackTitle,
            itemName,
            itemSubtitle,
            itemPosition,
            itemDetail,
            stackPosition,
            linkUrl,
            stackItemNames,
        )
    }

    override fun carouselItemClicked(
        productIdentifier: String,
        itemName: String,
        itemSubtitle: String,
        itemPosition: Int,
        itemType: String,
        carouselHeader: String,
        carouselPosition: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        // The branch is chosen by an exact, case-sensitive match on the header, so a changed
        // header string falls through to the generic event. For example, header "Your focus areas"
        // with itemPosition 2 sends the care-collections event with position "2".
        when (carouselHeader) {
            "Your focus areas" -> {
                val event = About_meEvents.buttonClickedAboutMeOverviewNavigateToCareCollectionsItem(
                    "",
                    itemName,
                    itemPosition.toString(),
                    itemType,
                    "",
                    productIdentifier
                )
                analyticsTracker.track(event)
            }
            "Program Progress" -> {
                // itemName and itemType go into different argument slots here than in the
                // care-collections event, so keep each call's order when editing.
                val event = About_meEvents.buttonClickedAboutMeOverviewNavigateToCampaignsItem(
                    "",
                    "",
                    itemPosition.toString(),
                    "",
                    itemName,
                    "",
                    itemType
                )
                analyticsTracker.track(event)
            }
            else -> {
                // The fallback sends the header as resource_type and the item name as detail.
                // linkUrl, itemPosition and productIdentifier are not reported.
                analyticsTracker.trackAnalyticsEvent(
                    "button clicked",
                    mapOf(
                        "product_area" to "about me",
                        "screen_name" to "about me overview",
                        "resource_type" to carouselHeader,
                        "detail" to itemName,
                    )
                )
            }
        }
    }

    override fun notificationCardWidgetClicked(
        productIdentifier: String,
        heading: String,
        subheading: String,
        linkUrl: String
    ) {
        masonryNotificationCardClicked(
            analyticsTracker,
            configKey,
            "about me overview",
            productArea,
            productIdentifier,
            heading,
            subheading,
            linkUrl,
        )
    }

    /**
     * Follows the notification-card pattern: headerText and bodyText fill the heading and
     * subheading slots of the shared helper.
     */
    override fun textWithSmallVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        masonryTextWithSmallVisualClicked(
            analyticsTracker,
            configKey,
            "about me overview",
            productArea,
            productIdentifier,
            headerText,
            bodyText,
            linkUrl,
        )
    }
}
