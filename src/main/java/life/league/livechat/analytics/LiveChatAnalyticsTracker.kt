/*
 * Turns live chat UI interactions into analytics events, each sent through the injected
 * AnalyticsTracker. Every method builds a fixed property map with product area "get care", sub
 * product area "live chat" and a screen name. Click methods also add a detail string naming the
 * control, and the event name is either "button clicked" or "screen loaded". The class keeps no
 * state beyond the tracker, so its methods can be called in any order, and each call makes one
 * trackAnalyticsEvent call.
 */
package life.league.livechat.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.livechat.navigation.CarouselNavigation

internal class LiveChatAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
) {
    internal fun trackCarouselNavigationArrowClicked(navigation: CarouselNavigation) {
        // The when is used as an expression, so it must cover every CarouselNavigation value. For
        // example, Next yields detail "right arrow clicked". Any new navigation value needs its
        // own label here before this compiles.
        val detail = when (navigation) {
            CarouselNavigation.Previous -> "left arrow clicked"
            CarouselNavigation.Next -> "right arrow clicked"
        }

        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "chat",
                "detail" to detail,
            )
        )
    }

    /**
     * chatClosedByAgent defaults to false, so a plain user tap can omit it. It is sent as a
     * Boolean rather than a string, which makes this map's values mixed types.
     */
    internal fun trackEndChatClicked(chatClosedByAgent: Boolean = false) {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "chat",
                "detail" to "end chat",
                "chat_closed_by_agent" to chatClosedByAgent
            )
        )
    }

    /**
     * Records the end chat button inside the pop up. It differs from trackEndChatClicked by
     * screen_name "end chat pop up" and detail "end chat cta", so the two taps can be told apart.
     */
    internal fun trackEndChatClickedPopUp() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "end chat pop up",
                "detail" to "end chat cta",
            )
        )
    }


    /**
     * A screen loaded event carries no detail key. Only the screen name separates it from the chat
     * screen's load event.
     */
    internal fun trackEndChatPopUpScreenLoaded() {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "end chat pop up",
            )
        )
    }

    /**
     * The pop up's other choice; pairing it with trackEndChatClickedPopUp shows whether the user
     * ended the chat or went back.
     */
    internal fun trackEndChatReturnToChat() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "end chat pop up",
                "detail" to "return to chat cta",
            )
        )
    }

    /**
     * Unlike trackMessageURLClicked, which logs "link clicked", this logs a tap on the message
     * card itself.
     */
    internal fun trackMessageCardClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "chat",
                "detail" to "message card clicked",
            )
        )
    }

    internal fun trackMessageURLClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "chat",
                "detail" to "link clicked",
            )
        )
    }

    internal fun trackMinimizeClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "chat",
                "detail" to "minimize chat",
            )
        )
    }

    /**
     * The caller decides whether this is the first entry; the flag is passed through unchanged as
     * a Boolean property.
     */
    internal fun trackScreenLoaded(firstTimeEnteringChat: Boolean) {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "chat",
                "first_time_entering_chat" to firstTimeEnteringChat
            )
        )
    }

    internal fun trackSendButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "chat",
                "detail" to "send",
            )
        )
    }

    /**
     * Logs a tap on a suggestion chip, kept apart from the send button event by its detail string.
     */
    internal fun trackSuggestionClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "chat",
                "detail" to "suggestion chip clicked",
            )
        )
    }
}
