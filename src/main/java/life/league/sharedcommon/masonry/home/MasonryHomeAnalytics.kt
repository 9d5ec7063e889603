/*
 * Builds and sends home-screen analytics events for the masonry widgets. Each widget callback
 * gathers its own key-value pairs and hands them to trackEvent. trackEvent lays them over base
 * properties (screen name, product area, configKey as sub product area, tenant id), may add the
 * user's easy-plan status, and sends the result through analyticsTracker. Several overrides pass
 * their arguments straight to the MasonryScreenAnalytics default implementations.
 * trackDeeplinkButtonClick picks an event shape from the URL. The e-bill event skips trackEvent
 * and sends a fixed property set of its own.
 */
package life.league.sharedcommon.masonry.home

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.extension.ifNullOrEmpty
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.domain.usecase.GetBririBexUserStatusUseCase
import life.league.sharedcommon.masonry.pwp.MasonryPwpAnalytics

/**
 * featureFlagsRepository is a plain constructor parameter, not a property, so it is read only
 * once, while configKey is initialised. getBririBexUserStatusUseCase is called from trackEvent,
 * and commonServices supplies tenant_id to every event.
 */
class MasonryHomeAnalytics  @Inject constructor(
    override val analyticsTracker: AnalyticsTracker,
    featureFlagsRepository: FeatureFlagsRepository,
    private val getBririBexUserStatusUseCase: GetBririBexUserStatusUseCase,
    private val commonServices: LeagueCommonServices
) : MasonryScreenAnalytics {

    /**
     * isBririBexEvent and isSectionHeaderLink compare against these private copies, not against
     * the public PropertyValue constants.
     */
    private companion object {
        private const val HOME_SCREEN_NAME = "home screen"
        /**
         * Both values are the same text, so every event built by trackEvent sends "home screen" as
         * both screen_name and product_area, unless a parameter overrides product_area.
         */
        private const val HOME_PRODUCT_AREA = HOME_SCREEN_NAME
        private const val BENEFITS_SECTION_HEADER_LINK = "/benefits"
        private const val GET_CARE_SECTION_HEADER_LINK = "/care-discovery"
        private const val E_BILL_PRODUCT_AREA = "benefits"
        private const val E_BILL_SCREEN_NAME = "e-bill registration"
        private const val E_BILL_SUB_PRODUCT_AREA = "point solution"
        private const val E_BILL_DETAIL = "submit e-bill"
        private const val SECTION_HEADER_WITH_LINK = "section header with link"
        private const val EASY_PLAN = "BririBex"
        private const val BENEFITS_SUB_DETAIL = "my benefits"
        private const val GET_CARE_SUB_DETAIL = "get care"
        /**
         * Turns a section-header link path into the sub_detail text sent by
         * trackDeeplinkButtonClick. For example "/benefits" becomes "my benefits" and
         * "/care-discovery" becomes "get care".
         */
        private val linkCapabilityMap = mapOf(
            BENEFITS_SECTION_HEADER_LINK to BENEFITS_SUB_DETAIL,
            GET_CARE_SECTION_HEADER_LINK to GET_CARE_SUB_DETAIL,
        )
    }

    /**
     * Public aliases of the private home constants, so other code can refer to the same screen
     * name and product area.
     */
    object ScreenName {
        const val SCREEN_PRODUCT_AREA = HOME_PRODUCT_AREA
        const val SCREEN_NAME = HOME_SCREEN_NAME
    }

    /**
     * Property keys shared by the event builders below. The "detail" and "sub_detail" keys are
     * written inline as literals rather than listed here.
     */
    object PropertyName {
        const val PRODUCT_IDENTIFIER = "product_identifier"
        const val COMPONENT_DETAIL = "component_detail"
        const val TEXT_DETAIL = "text_detail"
        const val TEXT_SUB_DETAIL = "text_sub_detail"
        const val LINK_URL = "link_url"
        const val CAROUSEL_NUMBER_RESOURCES = "carousel_num_resources"
        const val STACK_NUMBER_RESOURCES = "stack_num_resources"
        const val CAROUSEL_INDEX = "carousel_index"
        const val CAROUSEL_NAME = "carousel_name"
        const val CAROUSEL_ARRAY = "carousel_array"
        const val STACK_ARRAY = "stack_array"
        const val STACK_INDEX = "stack_index"
        const val CONTAINER_INDEX = "container_index"
        /**
         * This key is added only inside trackEvent, and only when isBririBexEvent matches the
         * assembled properties.
         */
        const val IS_EASY_PLAN_USER_KEY = "is_easy_plan_user"
        const val CURRENT_PROGRESS = "current_progress"
        const val MAXIMUM_PROGRESS = "maximum_progress"
        const val REMAINING_PROGRESS = "remaining_progress"
        const val PROGRESS_PERCENT = "progress_percent"
    }

    /**
     * These mirror the private companion constants. isBririBexEvent compares against the private
     * copies, so the two must hold equal text for a value taken from here to be detected.
     */
    object PropertyValue {
        const val E_BILL_PRODUCT_AREA = "benefits"
        const val E_BILL_SCREEN_NAME ="e-bill registration"
        const val E_BILL_SUB_PRODUCT_AREA = "point solution"
        const val E_BILL_DETAIL = "submit e-bill"
        const val SECTION_HEADER_WITH_LINK = "section header with link"
        const val BENEFITS_SECTION_HEADER_LINK = "/benefits"
        const val GET_CARE_SECTION_HEADER_LINK = "/care-discovery"
        const val BENEFITS_SUB_DETAIL = "my benefits"
        const val GET_CARE_SUB_DETAIL = "get care"
        const val EASY_PLAN = "BririBex"
    }

    /**
     * Values sent under "detail". The *_PREFIX entries are never sent alone; getWidgetDetailString
     * joins each one with a button name, for example CAROUSEL_PREFIX plus HEADER_BUTTON gives
     * "carousel_header_button".
     */
    object Detail {
        const val PRIMARY_BUTTON = "primary_button"
        const val HEADER_BUTTON = "header_button"
        const val TEXT_WITH_XSMALL_VISUAL = "text_with_xsmall_image"
        const val TEXT_WITH_SMALL_VISUAL = "text_with_small_image"
        const val TEXT_WITH_SMALL_VISUAL_DISMISSED = "text_with_small_image_dismiss_button"
        const val TEXT_WITH_LARGE_VISUAL = "text_with_large_image"
        const val TEXT_WITH_LARGE_VISUAL_DISMISSED = "text_with_large_image_dismiss_button"
        const val TEXT_WITH_BUTTON_PRIMARY_BUTTON = "text_with_button_primary_button"
        const val TEXT_WITH_BUTTON_DISMISSED = "text_with_button_dismiss_button"
        const val STACK_SELECT_ITEM = "select item from stack"
        const val SELECT_ITEM = "select item from carousel"
        const val CAROUSEL_PREFIX = "carousel"
        const val HERO_BANNER_PREFIX = "hero_banner"
        const val WELCOME_HEADER_PREFIX = "welcome_banner"
        const val TWO_UP_CARD_BUTTON = "2_up_card_button"
        const val PROGRESS_RING = "progress_ring"
        const val PROGRESS_BAR = "progress bar"
    }

    /**
     * Evaluated once, at construction. With enableHomeMasonry2 on it is the literal
     * "homePage$root", where ${'$'} yields a dollar sign rather than starting a string template.
     * Otherwise it is the homeMasonryConfig flag value. Either way it becomes sub_product_area on
     * every trackEvent call.
     */
    private val configKey: String = if (featureFlagsRepository.getValue(HighmarkFeatureFlags.enableHomeMasonry2)) {
        "homePage${'$'}root"
    } else {
        featureFlagsRepository.getValue(HighmarkFeatureFlags.homeMasonryConfig)
    }

    /**
     * Also serves as the product_identifier for events that have no widget-specific identifier,
     * such as screen loaded and section-header links.
     */
    override val productArea = HOME_PRODUCT_AREA

    /**
     * Sends "screen loaded" with product_identifier "home screen", on top of the base properties
     * trackEvent adds.
     */
    internal fun trackScreenLoaded() {
        trackEvent("screen loaded", PropertyName.PRODUCT_IDENTIFIER to productArea)
    }

    /**
     * Passes every argument unchanged to the interface's default implementation of this older
     * overload, which has no itemSubtitle.
     */
    @Deprecated("This method is deprecated. Please use the non deprecated `stackItemClicked` method)")
    override fun stackItemClicked(
        productIdentifier: String,
        stackTitle: String,
        itemName: String,
        stackIndex: Int,
        itemDetail: String,
        stackNumResources: Int,
        linkUrl: String,
        stackItemNames: Array<String>
    ) {
        super.stackItemClicked(
            productIdentifier,
            stackTitle,
            itemName,
            stackIndex,
            itemDetail,
            stackNumResources,
            linkUrl,
            stackItemNames
        )
    }

    /**
     * Stack items map itemName to sub_detail and itemSubtitle to text_detail. Carousel items,
     * below, map itemName to text_detail instead. stackItemNames goes in as an Array value.
     */
    override fun stackItemClicked(
        productIdentifier: String,
        stackTitle: String,
        itemName: String,
        itemSubtitle: String,
        stackIndex: Int,
        itemDetail: String,
        stackNumResources: Int,
        linkUrl: String,
        stackItemNames: Array<String>
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to Detail.STACK_SELECT_ITEM,
            PropertyName.COMPONENT_DETAIL to itemDetail,
            "sub_detail" to itemName,
            PropertyName.TEXT_DETAIL to itemSubtitle,
            PropertyName.STACK_INDEX to stackIndex,
            PropertyName.STACK_NUMBER_RESOURCES to stackNumResources,
            PropertyName.LINK_URL to linkUrl,
            PropertyName.STACK_ARRAY to stackItemNames
        )
    }

    /**
     * Here itemName goes to text_detail and itemSubtitle to text_sub_detail. The item type is sent
     * as component_detail, and the whole list of item names as carousel_array.
     */
    override fun carouselItemClicked(
        productIdentifier: String,
        itemName: String,
        itemSubtitle: String,
        carouselIndex: Int,
        itemType: String,
        carouselHeader: String,
        carouselNumResources: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to Detail.SELECT_ITEM,
            PropertyName.TEXT_DETAIL to itemName,
            PropertyName.TEXT_SUB_DETAIL to itemSubtitle,
            PropertyName.CAROUSEL_INDEX to carouselIndex,
            PropertyName.CAROUSEL_NAME to carouselHeader,
            PropertyName.CAROUSEL_NUMBER_RESOURCES to carouselNumResources,
            PropertyName.COMPONENT_DETAIL to itemType,
            PropertyName.LINK_URL to linkUrl,
            PropertyName.CAROUSEL_ARRAY to carouselItemNames
        )
    }

    /**
     * Sends detail "carousel_header_button". The button text goes under sub_detail, not
     * text_detail.
     */
    override fun carouselHeaderButtonClicked(
        productIdentifier: String,
        buttonText: String,
        carouselHeader: String,
        carouselNumResources: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to getWidgetDetailString(
                Detail.CAROUSEL_PREFIX,
                Detail.HEADER_BUTTON
            ),
            "sub_detail" to buttonText,
            PropertyName.CAROUSEL_NAME to carouselHeader,
            PropertyName.CAROUSEL_NUMBER_RESOURCES to carouselNumResources,
            PropertyName.LINK_URL to linkUrl,
            PropertyName.CAROUSEL_ARRAY to carouselItemNames
        )
    }


    /**
     * Same property set as the header-button event, except that detail is
     * "carousel_primary_button".
     */
    override fun carouselPrimaryButtonClicked(
        productIdentifier: String,
        buttonText: String,
        carouselHeader: String,
        carouselNumResources: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to getWidgetDetailString(
                Detail.CAROUSEL_PREFIX,
                Detail.PRIMARY_BUTTON
            ),
            "sub_detail" to buttonText,
            PropertyName.CAROUSEL_NAME to carouselHeader,
            PropertyName.CAROUSEL_NUMBER_RESOURCES to carouselNumResources,
            PropertyName.LINK_URL to linkUrl,
            PropertyName.CAROUSEL_ARRAY to carouselItemNames
        )
    }

    /**
     * Sends the card title as text_detail and the description as text_sub_detail, with detail
     * "text_with_xsmall_image".
     */
    override fun extraSmallCardClicked(
        title: String,
        productIdentifier: String,
        description: String,
        linkUrl: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to Detail.TEXT_WITH_XSMALL_VISUAL,
            PropertyName.TEXT_DETAIL to title,
            PropertyName.TEXT_SUB_DETAIL to description,
            PropertyName.LINK_URL to linkUrl
        )
    }

    /**
     * Sends detail "hero_banner_primary_button", with the button text as text_detail.
     */
    override fun heroBannerButtonClicked(
        productIdentifier: String,
        buttonText: String,
        linkUrl: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to getWidgetDetailString(
                Detail.HERO_BANNER_PREFIX,
                Detail.PRIMARY_BUTTON
            ),
            PropertyName.TEXT_DETAIL to buttonText,
            PropertyName.LINK_URL to linkUrl
        )
    }

    /**
     * Header text goes to text_detail and body text to text_sub_detail; detail is
     * "text_with_small_image".
     */
    override fun textWithSmallVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to Detail.TEXT_WITH_SMALL_VISUAL,
            PropertyName.TEXT_DETAIL to headerText,
            PropertyName.TEXT_SUB_DETAIL to bodyText,
            PropertyName.LINK_URL to linkUrl
        )
    }

    /**
     * Dismissals also use the "button clicked" event name; only the detail value
     * ("..._dismiss_button") sets them apart from clicks. The deeplink is sent as link_url.
     */
    override fun textWithSmallVisualDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to Detail.TEXT_WITH_SMALL_VISUAL_DISMISSED,
            PropertyName.TEXT_DETAIL to title,
            PropertyName.TEXT_SUB_DETAIL to description,
            PropertyName.LINK_URL to deeplink
        )
    }

    /**
     * Same shape as the small-visual click, with detail "text_with_large_image".
     */
    override fun textWithLargeVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to Detail.TEXT_WITH_LARGE_VISUAL,
            PropertyName.TEXT_DETAIL to headerText,
            PropertyName.TEXT_SUB_DETAIL to bodyText,
            PropertyName.LINK_URL to linkUrl
        )
    }

    /**
     * Large-visual dismissal, reported as "button clicked" with detail
     * "text_with_large_image_dismiss_button".
     */
    override fun textWithLargeVisualDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to Detail.TEXT_WITH_LARGE_VISUAL_DISMISSED,
            PropertyName.TEXT_DETAIL to title,
            PropertyName.TEXT_SUB_DETAIL to description,
            PropertyName.LINK_URL to deeplink
        )
    }

    /**
     * Sends detail "welcome_banner_header_button" and puts the button text under sub_detail.
     */
    override fun welcomeBannerHeaderButtonClicked(
        buttonText: String,
        productIdentifier: String,
        linkUrl: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to getWidgetDetailString(
                widgetName = Detail.WELCOME_HEADER_PREFIX,
                detailName = Detail.HEADER_BUTTON
            ),
            PropertyName.LINK_URL to linkUrl,
            "sub_detail" to buttonText
        )
    }

    /**
     * Sends detail "welcome_banner_primary_button". Unlike the header button, the button text goes
     * under text_detail.
     */
    override fun welcomeBannerPrimaryButtonClicked(
        buttonText: String,
        productIdentifier: String,
        linkUrl: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to getWidgetDetailString(
                widgetName = Detail.WELCOME_HEADER_PREFIX,
                detailName = Detail.PRIMARY_BUTTON
            ),
            PropertyName.LINK_URL to linkUrl,
            PropertyName.TEXT_DETAIL to buttonText
        )
    }

    /**
     * Sends detail "text_with_button_primary_button", with buttonText as text_detail and
     * description as text_sub_detail.
     */
    override fun textButtonCardWidgetClicked(
        title: String,
        productIdentifier: String,
        buttonText: String,
        description: String,
        linkUrl: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to Detail.TEXT_WITH_BUTTON_PRIMARY_BUTTON,
            PropertyName.TEXT_DETAIL to buttonText,
            PropertyName.TEXT_SUB_DETAIL to description,
            PropertyName.LINK_URL to linkUrl
        )
    }

    /**
     * Text-with-button dismissal, sent as "button clicked" with detail
     * "text_with_button_dismiss_button".
     */
    override fun textWithButtonDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to Detail.TEXT_WITH_BUTTON_DISMISSED,
            PropertyName.TEXT_DETAIL to title,
            PropertyName.TEXT_SUB_DETAIL to description,
            PropertyName.LINK_URL to deeplink
        )
    }

    /**
     * Besides the text and link, it adds container_index so the tapped card can be told apart
     * within its container.
     */
    override fun twoUpSmallCardClicked(
        productIdentifier: String,
        title: String,
        description: String,
        containerIndex: Int,
        linkUrl: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to Detail.TWO_UP_CARD_BUTTON,
            PropertyName.TEXT_DETAIL to title,
            PropertyName.TEXT_SUB_DETAIL to description,
            PropertyName.LINK_URL to linkUrl,
            PropertyName.CONTAINER_INDEX to containerIndex
        )
    }

    /**
     * The base map is built first, and then each parameter is written into it. So a parameter with
     * the same key replaces the base value: trackDeeplinkButtonClick's "product_area" to "health
     * journey" replaces "home screen". The easy-plan check runs after this merge, so values passed
     * in by callers can trigger it.
     */
    override fun trackEvent(eventName: String, vararg parameters: Pair<String, Any>) {
        val property = mutableMapOf<String, Any>(
            "screen_name" to HOME_SCREEN_NAME,
            "product_area" to HOME_PRODUCT_AREA,
            "sub_product_area" to configKey,
            "tenant_id" to commonServices.tenantId
        )
        parameters.forEach {
            val (key, value) = it
            property[key] = value
        }
        // Easy-plan related events also carry whether the user is on the easy plan
        if (property.isBririBexEvent()) {
            // runBlocking holds the calling thread until the use case returns. The status is
            // written into the same map before the event is sent.
            runBlocking {
                property[PropertyName.IS_EASY_PLAN_USER_KEY] = getBririBexUserStatusUseCase()
            }
        }
        // Sends the merged map, which includes the easy-plan flag when one was added.
        analyticsTracker.trackAnalyticsEvent(eventName, property)
    }

    /**
     * Passes all arguments unchanged to the interface's default carousel-scroll tracking.
     */
    override fun trackCarouselScrollEvent(
        productIdentifier: String,
        carouselHeader: String,
        carouselIndex: Int,
        carouselItemNames: List<String>,
        linkUrl: String
    ) {
        super.trackCarouselScrollEvent(
            productIdentifier,
            carouselHeader,
            carouselIndex,
            carouselItemNames,
            linkUrl
        )
    }

    /**
     * Joins the two names with an underscore, for example "hero_banner" and "primary_button" give
     * "hero_banner_primary_button".
     */
    private fun getWidgetDetailString(widgetName: String, detailName: String): String {
        return "${widgetName}_$detailName"
    }

    /**
     * Matches on values, not keys, and compares with equals: a String parameter equal to
     * "BririBex" or "section header with link" matches, while an Array parameter never equals
     * either string.
     */
    private fun Map<String, Any?>.isBririBexEvent() =
        containsValue(EASY_PLAN) || containsValue(SECTION_HEADER_WITH_LINK)


    /**
     * Passes the call unchanged to the interface's default implementation.
     */
    override fun metricCardClicked(metricCard: String) {
        super.metricCardClicked(metricCard)
    }

    /**
     * productIdentifier goes through ifNullOrEmpty with productArea as the second argument.
     * "progress bar" is sent both as detail and as component_detail, and the progress values are
     * sent as the strings given.
     */
    override fun progressBarCardClicked(
        productIdentifier: String,
        overLine: String,
        currentProgress: String,
        maximumProgress: String,
        remainingProgress: String,
        progressPercent: Int,
        linkUrl: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to ifNullOrEmpty(productIdentifier, productArea),
            "detail" to Detail.PROGRESS_BAR,
            PropertyName.COMPONENT_DETAIL to Detail.PROGRESS_BAR,
            PropertyName.TEXT_DETAIL to overLine,
            PropertyName.CURRENT_PROGRESS to currentProgress,
            PropertyName.MAXIMUM_PROGRESS to maximumProgress,
            PropertyName.REMAINING_PROGRESS to remainingProgress,
            PropertyName.PROGRESS_PERCENT to progressPercent,
            PropertyName.LINK_URL to linkUrl
        )
    }

    /**
     * Same shape as the progress-bar event but without remaining_progress or component_detail;
     * detail is "progress_ring".
     */
    override fun progressRingCardClicked(
        productIdentifier: String,
        overLine: String,
        currentProgress: String,
        maximumProgress: String,
        progressPercent: Int,
        linkUrl: String
    ) {
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to Detail.PROGRESS_RING,
            PropertyName.TEXT_DETAIL to overLine,
            PropertyName.CURRENT_PROGRESS to currentProgress,
            PropertyName.MAXIMUM_PROGRESS to maximumProgress,
            PropertyName.PROGRESS_PERCENT to progressPercent,
            PropertyName.LINK_URL to linkUrl
        )
    }

    /**
     * Notification banner and notification card events are not built here; each one goes to the
     * interface default with its arguments unchanged.
     */
    override fun notificationBannerClicked(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        super.notificationBannerClicked(productIdentifier, title, description, deeplink)
    }

    override fun notificationBannerDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        super.notificationBannerDismissed(productIdentifier, title, description, deeplink)
    }

    override fun notificationCardWidgetClicked(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String
    ) {
        super.notificationCardWidgetClicked(productIdentifier, title, description, deeplink)
    }

    /**
     * Needs an exact whole-string match, so a link such as "/benefits/" or one with a query string
     * is not treated as a section-header link.
     */
    private fun String.isSectionHeaderLink() =
        this == BENEFITS_SECTION_HEADER_LINK || this == GET_CARE_SECTION_HEADER_LINK

    /**
     * The PWP check runs first, so a URL that passes both checks gets the health-campaign event. A
     * URL that passes neither check sends nothing.
     */
    fun trackDeeplinkButtonClick(url: String) {
        val deeplinkUri = Uri.parse(url)
        when {
            // This branch sets product_area to "health journey", which replaces the home value in
            // trackEvent. The sub_detail comes from MasonryPwpAnalytics for the parsed URI.
            MasonryPwpAnalytics.isPwpPath(deeplinkUri) -> {
                trackEvent(
                    eventName = "button clicked",
                    "product_area" to "health journey",
                    "detail" to "view health campaign",
                    "sub_detail" to MasonryPwpAnalytics.getSubDetail(deeplinkUri)
                )
            }
            // "section header with link" is passed as a value here, so trackEvent also looks up
            // and adds the easy-plan status for this event. isSectionHeaderLink has already shown
            // url to be a key of linkCapabilityMap, so the lookup finds an entry; for example
            // "/care-discovery" gives sub_detail "get care".
            url.isSectionHeaderLink() -> {
                trackEvent(
                    eventName = "button clicked",
                    PropertyName.PRODUCT_IDENTIFIER to productArea,
                    "detail" to SECTION_HEADER_WITH_LINK,
                    "sub_detail" to (linkCapabilityMap[url]).toString(),
                    PropertyName.LINK_URL to url
                )
            }
        }
    }

    /**
     * Calls analyticsTracker directly instead of trackEvent. The event therefore carries the
     * e-bill product area, sub product area and screen name instead of the home values and
     * configKey, and never gets the easy-plan lookup.
     */
    internal fun trackEBillSubmitButtonEvent() {
        analyticsTracker.trackAnalyticsEvent(
            eventName = "button clicked",
            parameters = mapOf(
                "product_area" to E_BILL_PRODUCT_AREA,
                "sub_product_area" to E_BILL_SUB_PRODUCT_AREA,
                "screen_name" to E_BILL_SCREEN_NAME,
                "detail" to E_BILL_DETAIL,
                "tenant_id" to commonServices.tenantId
            )
        )
    }
}
