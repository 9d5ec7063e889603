/*
 * Turns taps, dismissals and carousel scrolls on home-screen widgets into analytics events sent
 * through an AnalyticsTracker. Each public function fixes a widget-specific set of keys and
 * forwards them to trackMasonryEvent. That function prepends three shared context keys and makes
 * the single trackAnalyticsEvent call. Every function here, including the dismiss and scroll ones,
 * sends the same event name, "button clicked", so events differ only in their property map,
 * chiefly the "detail" value. No state is kept between calls; each call builds a fresh map.
 */
package life.league.home.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * The detail comes from getWidgetDetailString and resolves to "carousel_header_button". buttonText
 * goes under sub_detail. The item names array is put into the map as the array object itself, with
 * no conversion here.
 */
fun masonryCarouselHeaderButtonClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, buttonText: String, carouselHeader: String, carouselNumResources: Int, linkUrl: String, carouselItemNames: Array<String>) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to getWidgetDetailString("carousel", "header_button"),
        "sub_detail" to buttonText,
        "carousel_name" to carouselHeader,
        "carousel_num_resources" to carouselNumResources,
        "link_url" to linkUrl,
        "carousel_array" to carouselItemNames)
}

/**
 * Unlike the carousel button functions, detail is a fixed phrase rather than a joined widget and
 * element name. The tapped item's name, subtitle, position and type go under sub_detail,
 * text_detail, carousel_index and component_detail, next to the same carousel-wide keys the button
 * functions send.
 */
fun masonryCarouselItemClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, itemName: String, itemSubtitle: String, carouselIndex: Int, itemType: String, carouselHeader: String, carouselNumResources: Int, linkUrl: String, carouselItemNames: Array<String>) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "select item from carousel",
        "sub_detail" to itemName,
        "text_detail" to itemSubtitle,
        "carousel_index" to carouselIndex,
        "carousel_name" to carouselHeader,
        "carousel_num_resources" to carouselNumResources,
        "component_detail" to itemType,
        "link_url" to linkUrl,
        "carousel_array" to carouselItemNames)
}

/**
 * Sends the same keys as masonryCarouselHeaderButtonClicked; only detail differs, resolving to
 * "carousel_primary_button".
 */
fun masonryCarouselPrimaryButtonClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, buttonText: String, carouselHeader: String, carouselNumResources: Int, linkUrl: String, carouselItemNames: Array<String>) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to getWidgetDetailString("carousel", "primary_button"),
        "sub_detail" to buttonText,
        "carousel_name" to carouselHeader,
        "carousel_num_resources" to carouselNumResources,
        "link_url" to linkUrl,
        "carousel_array" to carouselItemNames)
}

/**
 * title comes before productIdentifier here, the reverse of most functions in this file. Both are
 * Strings, so swapping them at a call site still compiles. detail is a literal rather than a
 * joined name.
 */
fun masonryExtraSmallCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, title: String, productIdentifier: String, description: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_xsmall_image",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to linkUrl)
}

/**
 * detail resolves to "hero_banner_primary_button". The button label goes under text_detail, not
 * sub_detail as in the carousel button functions.
 */
fun masonryHeroBannerButtonClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, buttonText: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to getWidgetDetailString("hero_banner", "primary_button"),
        "text_detail" to buttonText,
        "link_url" to linkUrl)
}

/**
 * Sends the smallest payload in the file: the three shared context keys plus metric_type. It has
 * no product_identifier, detail or link_url.
 */
fun masonryMetricCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, detail: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked", "metric_type" to detail)
}

/**
 * No detail key is sent. This event and masonryNotificationCardClicked send exactly the same keys,
 * so only the values tell them apart.
 */
fun masonryNotificationBannerClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to linkUrl)
}

/**
 * The deeplink argument is sent under link_url, the same key the click events use. The dismissal
 * shows only in the detail value, because the event name matches the clicks.
 */
fun masonryNotificationBannerDismissed(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, deeplink: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "notification_banner_dismiss_button",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to deeplink)
}

/**
 * Sends the same four keys as masonryNotificationBannerClicked, with heading under text_detail and
 * subHeading under text_sub_detail.
 */
fun masonryNotificationCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, heading: String, subHeading: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "text_detail" to heading,
        "text_sub_detail" to subHeading,
        "link_url" to linkUrl)
}

/**
 * The progress values are sent as the Strings the caller gives, while progressPercent stays an
 * Int, so the map mixes value types. Nothing here checks that the percent agrees with current over
 * maximum.
 */
fun masonryProgressBarCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, eyebrow: String, currentProgress: String, maximumProgress: String, remainingProgress: String, progressPercent: Int, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "progress_bar",
        "text_detail" to eyebrow,
        "current_progress" to currentProgress,
        "maximum_progress" to maximumProgress,
        "remaining_progress" to remainingProgress,
        "progress_percent" to progressPercent,
        "link_url" to linkUrl)
}

/**
 * Sends the same keys as masonryProgressBarCardClicked minus remaining_progress, with detail
 * "progress_ring".
 */
fun masonryProgressRingCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, eyebrow: String, currentProgress: String, maximumProgress: String, progressPercent: Int, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "progress_ring",
        "text_detail" to eyebrow,
        "current_progress" to currentProgress,
        "maximum_progress" to maximumProgress,
        "progress_percent" to progressPercent,
        "link_url" to linkUrl)
}

/**
 * Mirrors masonryCarouselItemClicked but uses stack_ keys in place of carousel_ ones. stackTitle
 * becomes stack_name and stackIndex becomes stack_index.
 */
fun masonryStackItemClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, stackTitle: String, itemName: String, itemSubtitle: String, stackIndex: Int, itemType: String, stackNumResources: Int, linkUrl: String, stackItemNames: Array<String>) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "select item from stack",
        "component_detail" to itemType,
        "sub_detail" to itemName,
        "text_detail" to itemSubtitle,
        "stack_index" to stackIndex,
        "stack_name" to stackTitle,
        "stack_num_resources" to stackNumResources,
        "link_url" to linkUrl,
        "stack_array" to stackItemNames)
}

/**
 * Here text_detail carries the button label and text_sub_detail the description. detail is a
 * literal, not built with getWidgetDetailString.
 */
fun masonryTextButtonCardWidgetClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, buttonText: String, description: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_button_primary_button",
        "text_detail" to buttonText,
        "text_sub_detail" to description,
        "link_url" to linkUrl)
}

/**
 * As in the other dismiss functions, deeplink is reported under link_url. The dismissal is marked
 * only by the "_dismiss_button" suffix on detail.
 */
fun masonryTextWithButtonDismissed(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, deeplink: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_button_dismiss_button",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to deeplink)
}

/**
 * The header text goes under text_detail and the body under text_sub_detail, the same layout as
 * masonryTextWithSmallVisualClicked apart from detail.
 */
fun masonryTextWithLargeVisualClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, headerText: String, bodyText: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_large_image",
        "text_detail" to headerText,
        "text_sub_detail" to bodyText,
        "link_url" to linkUrl)
}

/**
 * Sends the same keys as masonryTextWithLargeVisualClicked. Only the detail suffix
 * "_dismiss_button" and the deeplink argument differ.
 */
fun masonryTextWithLargeVisualDismissed(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, deeplink: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_large_image_dismiss_button",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to deeplink)
}

/**
 * Differs from masonryTextWithLargeVisualClicked only in the detail value "text_with_small_image".
 */
fun masonryTextWithSmallVisualClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, headerText: String, bodyText: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_small_image",
        "text_detail" to headerText,
        "text_sub_detail" to bodyText,
        "link_url" to linkUrl)
}

/**
 * A dismissal is again told apart from its click only by the detail value, here
 * "text_with_small_image_dismiss_button".
 */
fun masonryTextWithSmallVisualDismissed(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, deeplink: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "text_with_small_image_dismiss_button",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to deeplink)
}

/**
 * containerIndex is added last. mutableMapOf keeps insertion order, but that order has no effect
 * on key lookup.
 */
fun masonryTwoUpSmallCardClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, title: String, description: String, containerIndex: Int, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "2_up_card_button",
        "text_detail" to title,
        "text_sub_detail" to description,
        "link_url" to linkUrl,
        "container_index" to containerIndex)
}

/**
 * buttonText comes before productIdentifier in the parameter list. The label goes under
 * sub_detail, while masonryWelcomeBannerPrimaryButtonClicked puts it under text_detail. detail
 * resolves to "welcome_banner_header_button".
 */
fun masonryWelcomeBannerHeaderButtonClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, buttonText: String, productIdentifier: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to getWidgetDetailString("welcome_banner", "header_button"),
        "link_url" to linkUrl,
        "sub_detail" to buttonText)
}

/**
 * detail resolves to "welcome_banner_primary_button", and the label goes under text_detail.
 */
fun masonryWelcomeBannerPrimaryButtonClicked(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, buttonText: String, productIdentifier: String, linkUrl: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to getWidgetDetailString("welcome_banner", "primary_button"),
        "link_url" to linkUrl,
        "text_detail" to buttonText)
}

/**
 * Takes the item names as a List rather than the Array the carousel click functions take. detail
 * is built with a template, so scrollDirection "left" gives "scroll carousel left". No link_url is
 * sent.
 */
fun trackMasonryCarouselScroll(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, productIdentifier: String, carouselHeader: String, carouselNumResources: Int, carouselItemNames: List<String>, scrollDirection: String) {
    trackMasonryEvent(analyticsTracker, configKey, screenName, productArea, "button clicked",
        "product_identifier" to productIdentifier,
        "detail" to "scroll carousel $scrollDirection",
        "carousel_name" to carouselHeader,
        "carousel_num_resources" to carouselNumResources,
        "carousel_array" to carouselItemNames)
}

/**
 * Joins the two parts with one underscore and checks neither. For example, ("hero_banner",
 * "primary_button") gives "hero_banner_primary_button", and an empty elementName leaves
 * "carousel_".
 */
private fun getWidgetDetailString(widgetName: String, elementName: String) = "${widgetName}_${elementName}"

/**
 * Puts the context keys first and then spreads parameters in order. configKey is sent as
 * sub_product_area. mutableMapOf keeps the last value for a repeated key, so a parameter named
 * product_area, sub_product_area or screen_name would replace the context value. A key repeated
 * within parameters also keeps its last value.
 */
fun trackMasonryEvent(analyticsTracker: AnalyticsTracker, configKey: String, screenName: String, productArea: String, eventName: String, vararg parameters: Pair<String, Any?>) {
    // The cast to Map<String, Any> is unchecked because generic types are erased at runtime. A
    // null value in parameters therefore still reaches trackAnalyticsEvent as null. The map built
    // here is the one passed in.
    mutableMapOf(
        "product_area" to productArea,
        "sub_product_area" to configKey,
        "screen_name" to screenName,
        *parameters
    ).let { @Suppress("UNCHECKED_CAST") analyticsTracker.trackAnalyticsEvent(eventName, it as Map<String, Any>) }
}
