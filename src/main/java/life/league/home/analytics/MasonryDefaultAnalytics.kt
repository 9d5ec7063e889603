/*
 * Turns clicks, dismissals and scrolls on masonry widgets into analytics events by forwarding each
 * callback to a matching top-level tracking function. Every call sends the same four leading
 * arguments first: the tracker, configKey, screenName and productArea. After those come the
 * callback's own values. The three identifiers are fixed when the object is built, and the tracker
 * is fetched from masonryComponent only when an event is first sent. No call order is required,
 * and the class holds no other state.
 */
package life.league.home.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.home.configuration.masonryComponent

/**
 * Implements MasonryScreenAnalytics for one screen. Each instance tags all of its events with the
 * configKey, screenName and product area given here, so a screen needs its own instance for its
 * events to be told apart.
 */
public class MasonryDefaultAnalytics public constructor(
    private val configKey: String = "",
    productAreaAnalyticsTag: String = "",
    private val screenName: String = "",
) : MasonryScreenAnalytics {

    /**
     * Exposed through the interface as productArea. It goes out as the product area on every
     * event, and trackScreenLoaded also sends it as the product_identifier property.
     */
    override val productArea: String = productAreaAnalyticsTag

    /**
     * Kotlin's lazy runs this block once, on first access, and by default does so in a
     * synchronized way. masonryComponent therefore only has to be ready when the first event is
     * sent, not when the object is built. Every later event reuses the same tracker.
     */
    override val analyticsTracker: AnalyticsTracker by lazy {
        masonryComponent.masonryAnalyticsFactory
    }

    override fun heroBannerButtonClicked(
        productIdentifier: String,
        buttonText: String,
        linkUrl: String
    ) {
        // All arguments are positional Strings, so the callee's parameter order must match
        // productIdentifier, buttonText, linkUrl. Swapping two of them would still compile but
        // would record the values under the wrong fields.
        masonryHeroBannerButtonClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            buttonText,
            linkUrl,
        )
    }

    override fun stackItemClicked(
        productIdentifier: String,
        stackTitle: String,
        itemName: String,
        itemSubtitle: String,
        positionInStack: Int,
        itemDetail: String,
        presentationStyle: Int,
        linkUrl: String,
        stackItemNames: Array<String>
    ) {
        // stackItemNames is passed on as the same array reference, and presentationStyle stays a
        // raw Int, so any conversion of these values happens in the callee.
        masonryStackItemClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            stackTitle,
            itemName,
            itemSubtitle,
            positionInStack,
            itemDetail,
            presentationStyle,
            linkUrl,
            stackItemNames
        )
    }

    override fun twoUpSmallCardClicked(
        productIdentifier: String,
        title: String,
        description: String,
        position: Int,
        linkUrl: String
    ) {
        masonryTwoUpSmallCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            description,
            position,
            linkUrl,
        )
    }

    /**
     * Here title comes before productIdentifier, and the call below keeps that order, unlike most
     * other callbacks.
     */
    override fun extraSmallCardClicked(
        title: String,
        productIdentifier: String,
        description: String,
        linkUrl: String
    ) {
        masonryExtraSmallCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            title,
            productIdentifier,
            description,
            linkUrl,
        )
    }

    /**
     * The header and primary welcome-banner callbacks take the same parameters and differ only in
     * the tracking function they call.
     */
    override fun welcomeBannerHeaderButtonClicked(
        buttonText: String,
        productIdentifier: String,
        linkUrl: String
    ) {
        masonryWelcomeBannerHeaderButtonClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            buttonText,
            productIdentifier,
            linkUrl,
        )
    }

    override fun welcomeBannerPrimaryButtonClicked(
        buttonText: String,
        productIdentifier: String,
        linkUrl: String
    ) {
        masonryWelcomeBannerPrimaryButtonClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            buttonText,
            productIdentifier,
            linkUrl,
        )
    }

    /**
     * Carousel header and primary button clicks share one signature. position and the full
     * carouselItemNames array are sent, so the event records both which item was shown and what
     * the carousel held.
     */
    override fun carouselHeaderButtonClicked(
        productIdentifier: String,
        buttonText: String,
        carouselHeader: String,
        position: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        masonryCarouselHeaderButtonClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            buttonText,
            carouselHeader,
            position,
            linkUrl,
            carouselItemNames,
        )
    }

    override fun carouselPrimaryButtonClicked(
        productIdentifier: String,
        buttonText: String,
        carouselHeader: String,
        position: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        masonryCarouselPrimaryButtonClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            buttonText,
            carouselHeader,
            position,
            linkUrl,
            carouselItemNames,
        )
    }

    /**
     * percentPositionVisible is an Int passed through unchanged, alongside the item's position and
     * itemType.
     */
    override fun carouselItemClicked(
        productIdentifier: String,
        itemName: String,
        itemSubtitle: String,
        position: Int,
        itemType: String,
        carouselHeader: String,
        percentPositionVisible: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        masonryCarouselItemClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            itemName,
            itemSubtitle,
            position,
            itemType,
            carouselHeader,
            percentPositionVisible,
            linkUrl,
            carouselItemNames
        )
    }

    /**
     * The progress values arrive as Strings and are forwarded without parsing. For example, "3",
     * "10" and "7" go out exactly as given.
     */
    override fun progressBarCardClicked(
        productIdentifier: String,
        overLine: String,
        currentProgress: String,
        maximumProgress: String,
        remainingProgress: String,
        position: Int,
        linkUrl: String
    ) {
        masonryProgressBarCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            overLine,
            currentProgress,
            maximumProgress,
            remainingProgress,
            position,
            linkUrl,
        )
    }

    /**
     * Works like the progress bar callback but has no remainingProgress value.
     */
    override fun progressRingCardClicked(
        productIdentifier: String,
        overLine: String,
        currentProgress: String,
        maximumProgress: String,
        position: Int,
        linkUrl: String
    ) {
        masonryProgressRingCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            overLine,
            currentProgress,
            maximumProgress,
            position,
            linkUrl,
        )
    }

    /**
     * The interface name notificationCardWidgetClicked maps to the function
     * masonryNotificationCardClicked.
     */
    override fun notificationCardWidgetClicked(
        productIdentifier: String,
        heading: String,
        subheading: String,
        linkUrl: String
    ) {
        masonryNotificationCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            heading,
            subheading,
            linkUrl,
        )
    }

    /**
     * The parameters arrive as title, descriptions, productIdentifier, but the call below reorders
     * them so that productIdentifier comes first.
     */
    override fun notificationBannerClicked(
        title: String,
        descriptions: String,
        productIdentifier: String,
        linkUrl: String
    ) {
        masonryNotificationBannerClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            descriptions,
            linkUrl,
        )
    }

    /**
     * Dismissal events send deeplink in the same slot where click events send linkUrl.
     */
    override fun notificationBannerDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        masonryNotificationBannerDismissed(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            description,
            deeplink,
        )
    }

    /**
     * The only public method not declared by the interface, so nothing in this class calls it; the
     * owning screen decides when to send it. It goes through the generic trackMasonryEvent with
     * the fixed name "screen loaded" and a single property pair.
     */
    public fun trackScreenLoaded() {
        // The product_identifier property is filled with productArea, because no widget identifier
        // exists at screen level.
        trackMasonryEvent(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            "screen loaded",
            "product_identifier" to productArea
        )
    }

    public override fun textWithLargeVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        // Large-visual clicks send the header and body text as given.
        masonryTextWithLargeVisualClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            headerText,
            bodyText,
            linkUrl,
        )
    }

    public override fun textWithLargeVisualDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        // Uses the dismissal argument order: productIdentifier, title, description, deeplink.
        masonryTextWithLargeVisualDismissed(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            description,
            deeplink,
        )
    }

    public override fun textWithButtonDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        // Uses the same argument order as the other dismissal calls.
        masonryTextWithButtonDismissed(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            description,
            deeplink,
        )
    }

    public override fun textButtonCardWidgetClicked(
        title: String,
        productIdentifier: String,
        buttonText: String,
        description: String,
        linkUrl: String
    ) {
        masonryTextButtonCardWidgetClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            buttonText,
            description,
            linkUrl,
        )
    }

    override fun textWithSmallVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        // Mirrors the large-visual click but calls the small-visual tracking function.
        masonryTextWithSmallVisualClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            headerText,
            bodyText,
            linkUrl,
        )
    }

    override fun textWithSmallVisualDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        // Small-visual dismissal follows the same argument order as the other dismissals.
        masonryTextWithSmallVisualDismissed(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            description,
            deeplink,
        )
    }

    /**
     * carouselItemNames is a List here, unlike the Array taken by the carousel click callbacks.
     * scrollDirection is a free-form String forwarded without checking.
     */
    override fun trackCarouselScrollEvent(
        productIdentifier: String,
        carouselHeader: String,
        currentItem: Int,
        carouselItemNames: List<String>,
        scrollDirection: String,
    ) {
        // currentItem is passed on as the carousel index reached after the scroll.
        trackMasonryCarouselScroll(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            carouselHeader,
            currentItem,
            carouselItemNames,
            scrollDirection,
        )
    }

    /**
     * Metric card clicks carry only the detail string beyond the shared screen identifiers, with
     * no product identifier or link.
     */
    override fun metricCardClicked(detail: String) {
        masonryMetricCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            detail
        )
    }
}
