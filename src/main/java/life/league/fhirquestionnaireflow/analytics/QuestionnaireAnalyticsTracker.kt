/*
 * Wraps the shared AnalyticsTracker with three fixed event shapes for the questionnaire screens,
 * each tagged with product_area "get care", sub_product_area "live chat" and the caller's screen
 * name. Screen loads are sent as "screen loaded". The two button events share the name "button
 * clicked" and differ only in "detail", which holds the caller's CTA title or the fixed text "exit
 * questionnaire".
 */
package life.league.fhirquestionnaireflow.analytics

import life.league.core.analytics.AnalyticsTracker

public class QuestionnaireAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
) {
    internal fun trackQuestionnaireScreenLoaded(screenName: String) {
        analyticsTracker.trackAnalyticsEvent(
            eventName = "screen loaded",
            parameters = mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to screenName
            )
        )
    }

    internal fun trackAgreeChatNotice(screenName: String, ctaTitle: String) {
        analyticsTracker.trackAnalyticsEvent(
            eventName = "button clicked",
            parameters = mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to screenName,
                "detail" to ctaTitle
            )
        )
    }

    /**
     * Since detail is fixed here, calling trackAgreeChatNotice with a ctaTitle of "exit
     * questionnaire" on the same screen would log an identical event.
     */
    internal fun trackExitQuestionnaire(screenName: String) {
        analyticsTracker.trackAnalyticsEvent(
            eventName = "button clicked",
            parameters = mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to screenName,
                "detail" to "exit questionnaire"
            )
        )
    }
}
