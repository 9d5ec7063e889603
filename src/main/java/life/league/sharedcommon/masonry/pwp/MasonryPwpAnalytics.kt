/*
 * Builds analytics events for a personalized wellness plan screen and hands them to an
 * AnalyticsTracker. Every event goes through trackEvent, which first sets the screen name, the sub
 * product area and the product area, then merges in the caller's pairs. Most widget callbacks
 * delegate unchanged to the MasonryScreenAnalytics defaults. Screen load, back click, small-visual
 * click and deeplink click build their own properties. Deeplinks are resolved against urlHost and
 * sorted into opaque, PDF or disclaimer before sending, and any other link sends nothing.
 */
package life.league.sharedcommon.masonry.pwp

import android.net.Uri
import androidx.core.net.toUri
import life.league.core.analytics.AnalyticsTracker
import life.league.home.analytics.MasonryScreenAnalytics

/**
 * configKey becomes sub_product_area on every event routed through trackEvent. urlHost is read
 * only when resolving relative deeplinks. productArea, which defaults to the screen name, is sent
 * as product_identifier by the screen-load and deeplink events.
 */
class MasonryPwpAnalytics(
    override val analyticsTracker: AnalyticsTracker,
    private val configKey: String,
    private val urlHost: String,
    override val productArea: String = ScreenName.SCREEN_NAME
) : MasonryScreenAnalytics {
    companion object {
        const val VIEW_ALL = "view all"
        const val DISCLAIMER_IDENTIFIER = "pwp-disclaimer"
        const val PDF_IDENTIFIER = "highmark_pwp_pdf"
        const val DISCLAIMER_QUERY_PARAMETER = "modal"
        const val HEALTH_JOURNEY_PROGRESS = "health journey progress"
        const val HEALTH_JOURNEY_PATH = "/health-journey"
        const val PWP_PATH = "pwp"
        /**
         * This is the count of trailing characters that isPdfEvent strips from the last path
         * segment before comparing it with PDF_IDENTIFIER.
         */
        const val YEAR_DROP_SYMBOLS_NUMBER = 5
        const val HEADER = "activities stack header"

        fun getSubDetail(uri: Uri?): String {
            // The trailing space is added only when a segment exists. A URI ending in segment
            // "gold" gives "Your gold Personalized Wellness Plan", and a null uri gives "Your
            // Personalized Wellness Plan".
            val pwpName = uri?.pathSegments?.last()?.let { "$it " }.orEmpty()
            return "Your ${pwpName}Personalized Wellness Plan"
        }

        /**
         * A null uri gives false. The path only has to begin with "/health-journey", and
         * "pwp" may be any segment, not just the second.
         */
        fun isPwpPath(uri: Uri?): Boolean {
            return uri
                ?.path?.startsWith(HEALTH_JOURNEY_PATH) == true &&
                uri.pathSegments?.any {
                    it == PWP_PATH
                } == true
        }
    }

    object PropertyDetails {
        const val VIEW_HEALTH_CAMPAIGN = "view health campaign"
        const val HJ_PRODUCT_AREA = "health journey"
        const val GO_BACK = "Go Back"
        const val PDF = "View Personalized Wellness Plan PDF"
        const val DISCLAIMER = "Read Full Disclaimer"
    }

    object PropertyName {
        const val PRODUCT_IDENTIFIER = "product_identifier"
        const val TEXT_DETAIL = "text_detail"
        const val LINK_URL = "link_url"
    }

    object ScreenName {
        const val SCREEN_NAME = "personalized wellness plan"
    }

    /**
     * The defaults are written first, so a caller pair with the same key replaces them. For
     * example, passing "product_area" to "x" overrides "health journey". product_area is always
     * the health journey constant here, not the productArea property.
     */
    override fun trackEvent(eventName: String, vararg parameters: Pair<String, Any>) {
        val properties = mutableMapOf<String, Any>()
        properties["screen_name"] = ScreenName.SCREEN_NAME
        properties["sub_product_area"] = configKey
        properties["product_area"] = PropertyDetails.HJ_PRODUCT_AREA
        parameters.forEach {
            properties[it.first] = it.second
        }
        analyticsTracker.trackAnalyticsEvent(eventName, properties)
    }

    fun trackScreenLoaded() {
        trackEvent("screen loaded",
            PropertyName.PRODUCT_IDENTIFIER to productArea)
    }

    /**
     * This override and the others through trackCarouselScrollEvent forward their arguments
     * unchanged to the interface defaults. The one exception is textWithSmallVisualClicked, which
     * builds its own event.
     */
    override fun welcomeBannerPrimaryButtonClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String
    ) {
        super.welcomeBannerPrimaryButtonClicked(productIdentifier, headerText, bodyText)
    }

    override fun welcomeBannerHeaderButtonClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String
    ) {
        super.welcomeBannerHeaderButtonClicked(productIdentifier, headerText, bodyText)
    }

    override fun notificationBannerClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        super.notificationBannerClicked(productIdentifier, headerText, bodyText, linkUrl)
    }

    override fun notificationBannerDismissed(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        super.notificationBannerDismissed(productIdentifier, headerText, bodyText, linkUrl)
    }

    override fun textWithLargeVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        super.textWithLargeVisualClicked(productIdentifier, headerText, bodyText, linkUrl)
    }

    override fun textWithLargeVisualDismissed(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        super.textWithLargeVisualDismissed(productIdentifier, headerText, bodyText, linkUrl)
    }

    override fun textWithSmallVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        // Routing through trackEvent adds the common screen and area properties to this
        // widget-specific event.
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productIdentifier,
            "detail" to "text_with_small_image",
            PropertyName.TEXT_DETAIL to headerText,
            "text_sub_detail" to bodyText,
            PropertyName.LINK_URL to linkUrl
        )
    }

    override fun textWithSmallVisualDismissed(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        super.textWithSmallVisualDismissed(productIdentifier, headerText, bodyText, linkUrl)
    }

    override fun textButtonCardWidgetClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String,
        label: String
    ) {
        super.textButtonCardWidgetClicked(productIdentifier, headerText, bodyText, linkUrl, label)
    }

    override fun heroBannerButtonClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String
    ) {
        super.heroBannerButtonClicked(productIdentifier, headerText, bodyText)
    }

    override fun twoUpSmallCardClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        position: Int,
        from: String
    ) {
        super.twoUpSmallCardClicked(productIdentifier, headerText, bodyText, position, from)
    }

    override fun extraSmallCardClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        super.extraSmallCardClicked(productIdentifier, headerText, bodyText, linkUrl)
    }

    override fun notificationCardWidgetClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        super.notificationCardWidgetClicked(productIdentifier, headerText, bodyText, linkUrl)
    }

    override fun metricCardClicked(
        metricName: String
    ) {
        super.metricCardClicked(metricName)
    }

    override fun trackCarouselScrollEvent(
        productIdentifier: String,
        headerText: String,
        position: Int,
        items: List<String>,
        from: String
    ) {
        super.trackCarouselScrollEvent(productIdentifier, headerText, position, items, from)
    }

    /**
     * This event has no product_identifier. It puts the label under "sub_detail" rather than
     * "detail".
     */
    fun trackBackClick() {
        trackEvent(
            "button clicked",
            "sub_detail" to PropertyDetails.GO_BACK)
    }

    fun trackDeeplinkButtonClick(url: String) {
        var deeplinkUri = url.toUri()
        // Relative links are resolved against the configured host.
        if (!deeplinkUri.isAbsolute) {
            // buildUpon keeps the original path and query and only fills in the https scheme and
            // urlHost. A path such as "/health-journey/pwp?modal=pwp-disclaimer" therefore keeps
            // its query for the disclaimer check.
            deeplinkUri = deeplinkUri.buildUpon()
                .scheme("https")
                .authority(urlHost)
                .build()
        }
        // The opaque case must come first because Android's getQueryParameter throws on
        // non-hierarchical URIs. An opaque link is labelled with its full string. PDF is tested
        // before disclaimer, so a PDF link that also carries the modal parameter is labelled as a
        // PDF. Any other hierarchical link returns early and sends no event.
        val clickLabel = when {
            !deeplinkUri.isHierarchical -> {
                deeplinkUri.toString()
            }

            deeplinkUri.isPdfEvent() -> {
                PropertyDetails.PDF
            }

            deeplinkUri.isDisclaimerEvent() -> {
                PropertyDetails.DISCLAIMER
            }

            else -> return
        }
        // clickLabel is set only by one of the three matched branches above.
        trackEvent(
            "button clicked",
            PropertyName.PRODUCT_IDENTIFIER to productArea,
            "detail" to clickLabel
        )
    }

    private fun Uri.isDisclaimerEvent(): Boolean {
        // The comparison is exact and case-sensitive. A missing "modal" parameter yields null and
        // does not match.
        return getQueryParameter(DISCLAIMER_QUERY_PARAMETER) == DISCLAIMER_IDENTIFIER
    }

    private fun Uri.isPdfEvent(): Boolean {
        // The segment matches when it is PDF_IDENTIFIER followed by exactly five more characters.
        // A segment of five characters or fewer becomes an empty string and fails. A null last
        // segment also fails.
        return this.lastPathSegment
            ?.dropLast(YEAR_DROP_SYMBOLS_NUMBER) == PDF_IDENTIFIER
    }
}
