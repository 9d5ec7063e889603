/*
 * Sends analytics events for the support screen's masonry layout. The click handlers and
 * trackScreenLoaded all pass their data to trackEvent, which builds a payload from fixed screen
 * fields plus the caller's pairs and hands it to the tracker. The sub product area is chosen once,
 * from a feature flag, when the instance is built. A user-status lookup is added only for one link
 * value, and it blocks the calling thread until it returns.
 */
package life.league.sharedcommon.ui.menuitems.support

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.domain.usecase.GetBririBexUserStatusUseCase

class HighmarkMasonrySupportAnalytics @Inject constructor(
    override val analyticsTracker: AnalyticsTracker,
    featureFlagsRepository: FeatureFlagsRepository,
    private val getBririBexUserStatusUseCase: GetBririBexUserStatusUseCase,
    private val commonServices: LeagueCommonServices,
) : MasonryScreenAnalytics {

    override val productArea: String = PropertyValue.SUPPORT_SCREEN_PRODUCT_AREA
    /**
     * The flag is read only at construction, so changing it later does not affect events from an
     * existing instance. The backslash escapes the dollar sign, so the string holds a literal
     * "$root" rather than a string template.
     */
    private val configKey =
        if (featureFlagsRepository.getValue(HighmarkFeatureFlags.enableSupportMasonry2)) {
            "supportPage\$root"
        } else {
            "hm_support"
        }

    override fun stackItemClicked(
        productIdentifier: String,
        stackTitle: String,
        itemName: String,
        itemSubtitle: String,
        itemIndex: Int,
        itemDetail: String,
        itemPosition: Int,
        linkUrl: String,
        stackItemNames: Array<String>
    ) {
        // The fixed "detail" text matches PropertyValue.SUPPORT_SCREEN_DETAIL, and the clicked
        // item's name is sent as sub_detail.
        trackEvent(
            eventName = "button clicked",
            "detail" to "Connect with us",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "sub_detail" to itemName,
            PropertyName.LINK_URL to linkUrl
        )
    }

    override fun textWithSmallVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        trackEvent(
            eventName = "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to "text_with_small_image",
            "text_detail" to headerText,
            "text_sub_detail" to bodyText,
            PropertyName.LINK_URL to linkUrl
        )
    }

    override fun trackEvent(eventName: String, vararg parameters: Pair<String, Any>) {
        val payload: MutableMap<String, Any> = mutableMapOf(
            "screen_name" to PropertyValue.SUPPORT_SCREEN_NAME,
            "product_area" to productArea,
            "sub_product_area" to configKey,
            "tenant_id" to commonServices.tenantId
        )

        // The easy plan status is only looked up for the FAQ link
        if (parameters.contains(PropertyName.LINK_URL to PropertyValue.SUPPORT_EASY_PLAN_FAQ)) {
            // contains compares whole pairs by equality. It matches only when the key is link_url
            // and the value is exactly "/easy-plan-faq", so "/easy-plan-faq?x=1" does not match.
            // runBlocking holds the caller's thread until the use case returns.
            runBlocking {
                payload["is_easy_plan_user"] = getBririBexUserStatusUseCase()
            }
        }

        // Caller pairs are written after the defaults, so a caller key such as "product_area"
        // replaces the fixed value. When keys repeat, the last pair wins.
        parameters.forEach {
            payload[it.first] = it.second
        }

        analyticsTracker.trackAnalyticsEvent(
            eventName,
            payload
        )
    }

    internal fun trackScreenLoaded() {
        // productArea is also sent as the product identifier, so this event carries "support
        // screen" in both product_area and product_identifier.
        trackEvent(eventName = "screen loaded", PropertyName.PRODUCT_IDENTIFIER to productArea)
    }

    object PropertyName {
        const val PRODUCT_IDENTIFIER = "product_identifier"
        const val LINK_URL = "link_url"
    }

    object PropertyValue {
        const val SUPPORT_SCREEN_NAME = "support screen"
        const val SUPPORT_SCREEN_PRODUCT_AREA = "support screen"
        const val SUPPORT_EASY_PLAN_FAQ = "/easy-plan-faq"
        const val SUPPORT_SCREEN_DETAIL = "Connect with us"
    }
}
