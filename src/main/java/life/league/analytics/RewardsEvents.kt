/*
 * Builds the analytics payloads for the achievements area, each as a fresh anonymous
 * AnalyticsEventData holding an event name and a parameter map. Every factory uses one of two
 * event names, "button clicked" or "screen loaded", and always sets the same four base keys:
 * product_area, sub_product_area, screen_name and league_system. Button events add a "detail" key
 * naming the control. Some events also nest maps under "resource", "content" or "node", filled
 * from the caller's arguments. Nothing is kept between calls, so the factories can be called in
 * any order.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * A stateless singleton; each function below builds a new object on every call, so two calls never
 * share an instance.
 */
object RewardsEvents {

    /**
     * Takes no arguments, so every call yields the same name and map; the event is told apart only
     * by screen_name "progress modal" and detail "view all".
     */
    fun buttonClickedProgressModalViewAll() = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "progress modal",
            "league_system" to "general",
            "detail" to "view all",
        )
    }

    /**
     * Shares its screen_name with the dismiss event below; the two differ only in the "detail"
     * value.
     */
    fun buttonClickedProgressToastSeeMore() = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "progress toast",
            "league_system" to "general",
            "detail" to "see more",
        )
    }

    fun buttonClickedProgressToastDismiss() = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "progress toast",
            "league_system" to "general",
            "detail" to "dismiss",
        )
    }

    /**
     * Pairs with screenLoadedCelebrationModal, which uses the same screen_name but has no "detail"
     * key.
     */
    fun buttonClickedCelebrationModalClose() = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "celebration modal",
            "league_system" to "general",
            "detail" to "close",
        )
    }


    /**
     * Screen-loaded events carry no "detail" key, unlike the button events.
     */
    fun screenLoadedCelebrationModal() = object : AnalyticsEventData {
        override val eventName = "screen loaded"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "celebration modal",
            "league_system" to "general",
        )
    }

    fun screenLoadedProgressModal() = object : AnalyticsEventData {
        override val eventName = "screen loaded"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "progress modal",
            "league_system" to "general",
        )
    }


    /**
     * The four arguments go straight into the nested "resource" map unchanged, with no checks, so
     * empty strings are sent as they are.
     */
    fun screenLoadedAchievementDetail(
        achievementId: String,
        subDetail: String,
        achievementStatus: String,
        achievementType: String,
    ) = object : AnalyticsEventData {
        override val eventName = "screen loaded"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "achievement detail",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to achievementId,
                "name" to subDetail,
                "status" to achievementStatus,
                "type" to achievementType,
            ),
        )
    }

    /**
     * The resource id and type are fixed and do not depend on the arguments. The name joins both
     * arguments with " - ", so "Walk 5k" and "10 points" give "Walk 5k - 10 points".
     */
    fun screenLoadedProgressToast(subDetail: String, actionRewarded: String) = object :
        AnalyticsEventData {
        override val eventName = "screen loaded"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "progress toast",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to "6525a62dd2bb0d538e724494",
                "name" to "$subDetail - $actionRewarded",
                "type" to "milestone_reward",
            ),
        )
    }

    /**
     * achievementId and subDetail are written twice, under "content" and under "resource", so both
     * nested maps always match. The "node" map passes cardIndex through as a String, for example
     * "3", together with sectionHeader as parent_label.
     */
    fun buttonClickedAboutMeAchievementsNavigateToAchievementItem(
        achievementId: String,
        subDetail: String,
        cardIndex: String,
        sectionHeader: String,
        achievementStatus: String,
        achievementType: String,
    ) = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievement",
            "screen_name" to "about me achievements",
            "league_system" to "general",
            "content" to mapOf(
                "id" to achievementId,
                "name" to subDetail,
                "system" to "contentful",
            ),
            "detail" to "navigate to achievement item",
            "node" to mapOf(
                "index" to cardIndex,
                "parent_label" to sectionHeader,
            ),
            "resource" to mapOf(
                "id" to achievementId,
                "name" to subDetail,
                "status" to achievementStatus,
                "type" to achievementType,
            ),
        )
    }

    /**
     * Builds the same content and resource maps as the navigate event above, but has no "node" map
     * and sets detail to "close".
     */
    fun buttonClickedAboutMeAchievementsClose(
        achievementId: String,
        subDetail: String,
        achievementStatus: String,
        achievementType: String,
    ) = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievement",
            "screen_name" to "about me achievements",
            "league_system" to "general",
            "content" to mapOf(
                "id" to achievementId,
                "name" to subDetail,
                "system" to "contentful",
            ),
            "detail" to "close",
            "resource" to mapOf(
                "id" to achievementId,
                "name" to subDetail,
                "status" to achievementStatus,
                "type" to achievementType,
            ),
        )
    }
}
