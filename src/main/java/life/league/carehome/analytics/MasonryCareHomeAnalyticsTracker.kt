/*
 * Turns clicks on masonry home-screen widgets into care-home analytics events. Each
 * MasonryScreenAnalytics override passes some of its click details to one or more of three
 * trackers: the shared AnalyticsTracker, CareHomeAnalyticsTracker and LiveChatAnalyticsTracker.
 * Many parameters, such as indices and item-name arrays, go unused, and several events are tagged
 * with configKey. Only stack clicks read linkUrl, to decide whether a live chat event also fires.
 * No state is kept between calls.
 */
package life.league.carehome.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.livechat.contract.LiveChatPaths

/**
 * configKey is passed unchanged to each configuration-scoped event, so every event from one
 * instance shares the same key.
 */
class MasonryCareHomeAnalyticsTracker(
    override val analyticsTracker: AnalyticsTracker,
    override val productArea: String,
    private val careHomeAnalyticsTracker: CareHomeAnalyticsTracker,
    private val liveChatAnalyticsTracker: LiveChatAnalyticsTracker,
    private val configKey: String,
) : MasonryScreenAnalytics {

    override fun stackItemClicked(
        productIdentifier: String,
        stackTitle: String,
        itemName: String,
        itemSubtitle: String,
        itemIndex: Int,
        itemDetail: String,
        stackIndex: Int,
        linkUrl: String,
        stackItemNames: kotlin.Array<String>
    ) {
        analyticsTracker.trackSelectQuickActionQuestion(
            configKey,
            productIdentifier,
            itemName,
        )

        // Runs after the quick action event, so a stack item linking to live chat records both
        // events, in that order.
        handleLiveChatAnalytic(linkUrl)
    }

    private fun handleLiveChatAnalytic(linkUrl: String) {
        // Uses exact string equality with the constructed live chat path, so any other string does
        // not match and fires nothing, including one with extra query parameters.
        if (LiveChatPaths.LiveChat.construct() == linkUrl) {
            liveChatAnalyticsTracker.trackLiveChatEntryPointSelected()
        }
    }

    override fun carouselHeaderButtonClicked(
        productIdentifier: String,
        buttonText: String,
        carouselHeader: String,
        index: Int,
        linkUrl: String,
        carouselItemNames: kotlin.Array<String>
    ) {
        // Every header button is reported as the same care team event, whatever its text or link.
        careHomeAnalyticsTracker.trackLearnMoreCareTeam()
    }

    override fun carouselItemClicked(
        productIdentifier: String,
        itemName: String,
        itemSubtitle: String,
        itemIndex: Int,
        itemType: String,
        carouselHeader: String,
        carouselIndex: Int,
        linkUrl: String,
        carouselItemNames: kotlin.Array<String>
    ) {
        // A carousel item click records three events in this order: the recommendation by name,
        // the quick action question, then a new care team message.
        careHomeAnalyticsTracker.trackSelectedRecommendation(itemName)
        analyticsTracker.trackSelectQuickActionQuestion(
            configKey,
            productIdentifier,
            itemName,
        )
        careHomeAnalyticsTracker.trackNewMessageCareTeam()
    }

    override fun extraSmallCardClicked(
        title: String,
        productIdentifier: String,
        description: String,
        linkUrl: String
    ) {
        careHomeAnalyticsTracker.trackExtraSmallCardClicked(configKey = configKey, title = title, description = description)
    }

    override fun notificationBannerClicked(
        title: String,
        descriptions: String,
        productIdentifier: String,
        linkUrl: String
    ) {
        careHomeAnalyticsTracker.trackNotificationBanner(title)
    }

    override fun notificationCardWidgetClicked(
        productIdentifier: String,
        heading: String,
        subheading: String,
        linkUrl: String
    ) {
        careHomeAnalyticsTracker.trackNotificationCard()
    }

    override fun textButtonCardWidgetClicked(
        title: String,
        productIdentifier: String,
        buttonText: String,
        description: String,
        linkUrl: String
    ) {
        // The care-home event gets buttonText as its sub-detail, while the shared event uses the
        // card title as the question.
        careHomeAnalyticsTracker.trackSelectedQuickAction(configKey = configKey, title = title, subDetail = buttonText)
        analyticsTracker.trackSelectQuickActionQuestion(
            configKey,
            productIdentifier,
            title,
        )
    }

    override fun textWithSmallVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        careHomeAnalyticsTracker.trackTextWithSmallImageClicked(configKey = configKey, title = headerText, description = bodyText, productIdentifier = productIdentifier)
    }

    override fun twoUpSmallCardClicked(
        productIdentifier: String,
        title: String,
        description: String,
        index: Int,
        linkUrl: String
    ) {
        // Only the shared tracker is notified, and description and index are dropped.
        analyticsTracker.trackSelectQuickActionQuestion(
            configKey,
            productIdentifier,
            title,
        )
    }
}
