/*
 * Defines the analytics contract for masonry home-screen widgets, with one callback per user
 * action such as clicks, dismissals and carousel scrolls. Each method has a default body that only
 * writes a verbose log line naming the event, so an implementation overrides just the events it
 * reports and the rest stay silent no-ops. Implementations must supply productArea and
 * analyticsTracker, though none of the default bodies read either. The nested Detail and
 * PropertyName objects hold string constants for event details and property keys; no default body
 * here uses them.
 */
package life.league.home.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log

interface MasonryScreenAnalytics {
    /**
     * Abstract properties with no default getter, so every implementing class must provide both,
     * even one that overrides no event methods.
     */
    val productArea: String
    val analyticsTracker: AnalyticsTracker

    /**
     * The default ignores both eventName and parameters and logs the fixed label "Custom Analytics
     * Tracker", so the actual event name never reaches the log.
     */
    fun trackEvent(eventName: String, vararg parameters: Pair<String, Any>) {
        analyticsNotImplemented("Custom Analytics Tracker")
    }

    /**
     * Only index, numberOfResources, linkUrl and carouselItemNames lack defaults; the text fields
     * fall back to empty strings when the caller omits them.
     */
    fun carouselItemClicked(
        productIdentifier: String = "",
        itemName: String = "",
        itemSubtitle: String = "",
        index: Int,
        itemType: String = "",
        carouselHeader: String = "",
        numberOfResources: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        analyticsNotImplemented("CarouselItemPressed")
    }

    /**
     * The header-button and primary-button variants below take identical parameters and differ
     * only in the label each default logs.
     */
    fun welcomeBannerHeaderButtonClicked(
        buttonText: String,
        productIdentifier: String = "",
        linkUrl: String
    ) {
        analyticsNotImplemented("WelcomeBannerHeaderButtonClicked")
    }
    fun welcomeBannerPrimaryButtonClicked(
        buttonText: String,
        productIdentifier: String = "",
        linkUrl: String
    ) {
        analyticsNotImplemented("WelcomeBannerPrimaryButtonClicked")
    }

    fun extraSmallCardClicked(title: String, productIdentifier: String, description: String, linkUrl: String) {
        analyticsNotImplemented("ExtraSmallCardDataClicked")
    }

    /**
     * Primary-button and header-button carousel callbacks share one parameter list, so only the
     * method chosen tells the two taps apart.
     */
    fun carouselPrimaryButtonClicked(
        productIdentifier: String = "",
        buttonText: String,
        carouselHeader: String = "",
        index: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        analyticsNotImplemented("CarouselPrimaryButtonClicked")
    }

    fun carouselHeaderButtonClicked(
        productIdentifier: String = "",
        buttonText: String,
        carouselHeader: String = "",
        index: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        analyticsNotImplemented("CarouselHeaderButtonClicked")
    }

    fun heroBannerButtonClicked(productIdentifier: String, buttonText: String, linkUrl: String) {
        analyticsNotImplemented("HeroBannerButtonClicked")
    }
    /**
     * This overload has no stackTitle parameter. A call that passes stackTitle by name can only
     * match the newer overload below.
     */
    @Deprecated("This method is deprecated. Please use the non deprecated `stackItemClicked` method)"
    )
    fun stackItemClicked(
        productIdentifier: String = "",
        itemName: String = "",
        itemSubtitle: String = "",
        index: Int,
        itemDetail: String = "",
        numberOfResources: Int,
        linkUrl: String,
        stackItemNames: Array<String>
    ) {
        analyticsNotImplemented("StackItemPressed")
    }
    /**
     * Both stackItemClicked overloads log the same "StackItemPressed" label, so the default log
     * line does not show which overload ran.
     */
    fun stackItemClicked(
        productIdentifier: String = "",
        stackTitle: String = "",
        itemName: String = "",
        itemSubtitle: String = "",
        index: Int,
        itemDetail: String = "",
        numberOfResources: Int,
        linkUrl: String,
        stackItemNames: Array<String>
    ) {
        analyticsNotImplemented("StackItemPressed")
    }
    /**
     * Progress values arrive as preformatted strings, while only progressPercent is numeric.
     */
    fun progressBarCardClicked(
        productIdentifier: String,
        overLine: String,
        currentProgress: String,
        maximumProgress: String,
        remainingProgress: String,
        progressPercent: Int,
        linkUrl: String
    ) {
        analyticsNotImplemented("ProgressCardClicked")
    }

    fun progressRingCardClicked(
        productIdentifier: String,
        overLine: String,
        currentProgress: String,
        maximumProgress: String,
        progressPercent: Int,
        linkUrl: String
    ) {
        analyticsNotImplemented("ProgressRingCardClicked")
    }

    /**
     * Unlike most click callbacks, every parameter except title has a default, so a call may pass
     * the title alone.
     */
    fun notificationBannerClicked(title: String, descriptions: String = "", productIdentifier: String = "", linkUrl: String = "") {
        analyticsNotImplemented("NotificationBannerClicked")
    }

    fun notificationCardWidgetClicked(
        productIdentifier: String,
        heading: String,
        subheading: String,
        linkUrl: String
    ) {
        analyticsNotImplemented("NotificationCardWidgetClicked")
    }

    /**
     * Takes the item names as a List, whereas the click callbacks take an Array, so callers
     * convert between the two as needed.
     */
    fun trackCarouselScrollEvent(
        productIdentifier: String,
        carouselHeader: String,
        index: Int,
        carouselItemNames: List<String>,
        scrollDirection: String
    ) {
        analyticsNotImplemented("CarouselScrollEvent")
    }

    fun textWithLargeVisualClicked(
        productIdentifier: String = "",
        headerText: String = "",
        bodyText: String = "",
        linkUrl: String
    ) {
        analyticsNotImplemented("TextWithLargeImagePressed")
    }

    /**
     * Dismiss callbacks take the link as deeplink instead of linkUrl and have no default values,
     * so all four arguments are required.
     */
    fun textWithLargeVisualDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        analyticsNotImplemented("TextWithLargeImageDismissed")
    }

    fun textWithSmallVisualClicked(
        productIdentifier: String = "",
        headerText: String = "",
        bodyText: String = "",
        linkUrl: String
    ) {
        analyticsNotImplemented("TextWithSmallImagePressed")
    }

    fun textWithSmallVisualDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        analyticsNotImplemented("TextWithSmallImageDismissed")
    }

    fun metricCardClicked(
        detail: String
    ) {
        analyticsNotImplemented("MetricCardClicked")
    }

    /**
     * This method and textWithButtonDismissed both log "TextWithCtaDismissed", so the log line
     * alone cannot tell them apart.
     */
    fun notificationBannerDismissed(productIdentifier: String, title: String, description: String, deeplink: String) {
        analyticsNotImplemented("TextWithCtaDismissed")
    }

    fun textWithButtonDismissed(productIdentifier: String, title: String, description: String, deeplink: String) {
        analyticsNotImplemented("TextWithCtaDismissed")
    }

    fun textButtonCardWidgetClicked(
        title: String,
        productIdentifier: String,
        buttonText: String,
        description: String,
        linkUrl: String,
    ) {
        analyticsNotImplemented("TextButtonCardWidgetClicked")
    }

    fun twoUpSmallCardClicked(productIdentifier: String, title: String, description: String, index: Int, linkUrl: String) {
        analyticsNotImplemented("TwoUpSmallCardClicked")

    }

    /**
     * Implementers can neither call nor override this private helper. For example, an
     * un-overridden heroBannerButtonClicked logs under tag "MasonryAnalytics" the message
     * "HeroBannerButtonClicked: Event not implemented".
     */
    private fun analyticsNotImplemented(eventName: String) {
        Log.v(
            "MasonryAnalytics",
            "$eventName: Event not implemented"
        )
    }

    /**
     * String values describing the component or action behind an event. Some end in "_prefix"
     * style fragments and others are full phrases such as "select item from carousel".
     */
    object Detail {
        const val CAROUSEL_PREFIX = "carousel"
        const val HEADER_BUTTON = "header_button"
        const val HERO_BANNER_PREFIX = "hero_banner"
        const val TWO_UP_CARD_BUTTON = "2_up_card_button"
        const val PRIMARY_BUTTON = "primary_button"
        const val SELECT_ITEM = "select item from carousel"
        const val STACK_SELECT_ITEM = "select item from stack"
        const val PROGRESS_BAR = "progress_bar"
        const val PROGRESS_RING = "progress_ring"
        const val NOTIFICATION_BANNER_DISMISSED = "notification_banner_dismiss_button"
        const val TEXT_WITH_LARGE_VISUAL = "text_with_large_image"
        const val TEXT_WITH_LARGE_VISUAL_DISMISSED = "text_with_large_image_dismiss_button"
        const val TEXT_WITH_XSMALL_VISUAL = "text_with_xsmall_image"
        const val TEXT_WITH_SMALL_VISUAL = "text_with_small_image"
        const val TEXT_WITH_SMALL_VISUAL_DISMISSED = "text_with_small_image_dismiss_button"
        const val TEXT_WITH_BUTTON_DISMISSED = "text_with_button_dismiss_button"
        const val TEXT_WITH_BUTTON_PRIMARY_BUTTON = "text_with_button_primary_button"
        const val WELCOME_HEADER_PREFIX = "welcome_banner"
    }

    /**
     * Keys for event properties. Carousel and stack each have matching index, name, resource-count
     * and array keys, so stackItemClicked and carouselItemClicked can report parallel properties.
     */
    object PropertyName {
        const val PRODUCT_IDENTIFIER = "product_identifier"
        const val TEXT_DETAIL = "text_detail"
        const val METRIC_TYPE = "metric_type"
        const val TEXT_SUB_DETAIL = "text_sub_detail"
        const val COMPONENT_DETAIL = "component_detail"
        const val CAROUSEL_INDEX = "carousel_index"
        const val CAROUSEL_NAME = "carousel_name"
        const val CAROUSEL_NUMBER_RESOURCES = "carousel_num_resources"
        const val CAROUSEL_ARRAY = "carousel_array"
        const val STACK_INDEX = "stack_index"
        const val STACK_NAME = "stack_name"
        const val STACK_NUMBER_RESOURCES = "stack_num_resources"
        const val STACK_ARRAY = "stack_array"
        const val LINK_URL = "link_url"
        const val CONTAINER_INDEX = "container_index"
        const val PROGRESS_PERCENT = "progress_percent"
        const val REMAINING_PROGRESS = "remaining_progress"
        const val CURRENT_PROGRESS = "current_progress"
        const val MAXIMUM_PROGRESS = "maximum_progress"
    }
}
