/*
 * Builds analytics event payloads for activities in the health journey, with one factory function
 * for each tracked button click or screen load. Each function returns a new AnalyticsEventData
 * whose eventName is "button clicked" or "screen loaded". Its parameters map mixes mostly fixed
 * strings (product area, sub product area, screen name, league system and often detail) with
 * values from the caller. Every function also adds a nested "resource" map with the same eight
 * keys, describing the activity and its linked campaign, with linked_object_type fixed to
 * "campaign". The object keeps no state between calls, so the functions can be called in any
 * order, and sending the result is left to the caller.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * Holds only functions, and every changing value comes in as an argument, so two calls with equal
 * arguments produce equal parameter maps.
 */
object ActivitiesEvents {
    /**
     * Reports the cancel tap on the exit confirmation modal, and matches the confirm variant below
     * except for the detail value. Every parameter is a String and is placed into the map by
     * position. Callers should therefore use named arguments: swapping healthCampaignId and
     * healthCampaignActivityId still compiles, but it silently swaps resource id and linked_id.
     */
    fun buttonClickedActivityExitConfirmationModalScreenCancelLeaveActivity(
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
    ) = object : AnalyticsEventData {
        // Every click factory here uses this same name, so the screen_name and detail entries, not
        // the event name, tell the clicks apart.
        override val eventName: String = "button clicked"
        // The map is built once, when the object is created, so its values are fixed at call time.
        // mapOf keeps insertion order. No argument is checked, so an empty string is sent as an
        // empty value rather than dropped.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "activities",
            "screen_name" to "activity exit confirmation modal screen",
            "league_system" to "toolbox",
            "detail" to "cancel leave activity",
            "is_fotl" to isFotl,
            "question_id" to questionId,
            "resource" to mapOf(
                "id" to healthCampaignActivityId,
                "linked_id" to healthCampaignId,
                "linked_name" to healthCampaignName,
                "linked_object_type" to "campaign",
                "linked_type" to healthCampaignType,
                "name" to healthCampaignActivityName,
                "status" to healthCampaignActivityStatus,
                "type" to healthCampaignActivityType,
            )
        )
    }

    /**
     * Confirm counterpart of the cancel event. Neither exit modal click carries current_step,
     * step_title or total_steps, although the modal's screen loaded event does.
     */
    fun buttonClickedActivityExitConfirmationModalScreenConfirmLeaveActivity(
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"
        // Apart from detail, this map matches the cancel event entry for entry, so a key change
        // must be made in both.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "activities",
            "screen_name" to "activity exit confirmation modal screen",
            "league_system" to "toolbox",
            "detail" to "confirm leave activity",
            "is_fotl" to isFotl,
            "question_id" to questionId,
            "resource" to mapOf(
                "id" to healthCampaignActivityId,
                "linked_id" to healthCampaignId,
                "linked_name" to healthCampaignName,
                "linked_object_type" to "campaign",
                "linked_type" to healthCampaignType,
                "name" to healthCampaignActivityName,
                "status" to healthCampaignActivityStatus,
                "type" to healthCampaignActivityType,
            )
        )
    }

    /**
     * Fires when the activity detail screen is closed. The step values are strings, so step 2 of 5
     * is passed as currentStep "2" and totalSteps "5". The payload equals what
     * buttonClickedHealthCampaignActivityDetailDetail returns when called with detail "close
     * activity".
     */
    fun buttonClickedHealthCampaignActivityDetailCloseActivity(
        currentStep: String,
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
        stepTitle: String,
        totalSteps: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"
        // current_step, step_title and total_steps sit at the top level beside the resource map,
        // not inside it.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "activities",
            "screen_name" to "health campaign activity detail",
            "league_system" to "toolbox",
            "current_step" to currentStep,
            "detail" to "close activity",
            "is_fotl" to isFotl,
            "question_id" to questionId,
            "resource" to mapOf(
                "id" to healthCampaignActivityId,
                "linked_id" to healthCampaignId,
                "linked_name" to healthCampaignName,
                "linked_object_type" to "campaign",
                "linked_type" to healthCampaignType,
                "name" to healthCampaignActivityName,
                "status" to healthCampaignActivityStatus,
                "type" to healthCampaignActivityType,
            ),
            "step_title" to stepTitle,
            "total_steps" to totalSteps
        )
    }

    /**
     * Reports completing an activity. subDetail ends up as the content name, not in detail, which
     * stays fixed, and unlike the close event there are no step fields.
     */
    fun buttonClickedHealthCampaignActivityDetailCompleteHealthCampaignActivity(
        contentfulId: String,
        subDetail: String,
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
    ) = object : AnalyticsEventData {
        // The event name is the shared click name, so the fixed detail entry is the only field
        // marking this as a completion.
        override val eventName: String = "button clicked"
        // content is keyed by contentfulId and carries a fixed system value, kept apart from the
        // resource id, which identifies the activity.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "activities",
            "screen_name" to "health campaign activity detail",
            "league_system" to "toolbox",
            "content" to mapOf(
                "id" to contentfulId,
                "name" to subDetail,
                "system" to "contentful",
            ),
            "detail" to "complete health campaign activity",
            "is_fotl" to isFotl,
            "question_id" to questionId,
            "resource" to mapOf(
                "id" to healthCampaignActivityId,
                "linked_id" to healthCampaignId,
                "linked_name" to healthCampaignName,
                "linked_object_type" to "campaign",
                "linked_type" to healthCampaignType,
                "name" to healthCampaignActivityName,
                "status" to healthCampaignActivityStatus,
                "type" to healthCampaignActivityType,
            )
        )
    }

    /**
     * General form of a detail screen click in which the caller picks the detail label. It always
     * adds the three step fields and never adds content or node, so it only suits clicks whose
     * payload has exactly that shape.
     */
    fun buttonClickedHealthCampaignActivityDetailDetail(
        currentStep: String,
        detail: String,
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
        stepTitle: String,
        totalSteps: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"
        // detail is the only label the caller chooses; product_area, sub_product_area, screen_name
        // and league_system stay fixed.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "activities",
            "screen_name" to "health campaign activity detail",
            "league_system" to "toolbox",
            "current_step" to currentStep,
            "detail" to detail,
            "is_fotl" to isFotl,
            "question_id" to questionId,
            "resource" to mapOf(
                "id" to healthCampaignActivityId,
                "linked_id" to healthCampaignId,
                "linked_name" to healthCampaignName,
                "linked_object_type" to "campaign",
                "linked_type" to healthCampaignType,
                "name" to healthCampaignActivityName,
                "status" to healthCampaignActivityStatus,
                "type" to healthCampaignActivityType,
            ),
            "step_title" to stepTitle,
            "total_steps" to totalSteps
        )
    }

    /**
     * Records a linkout tap. The URL goes in as the content id, and here content has no name or
     * system entry, unlike the completion event.
     */
    fun buttonClickedHealthCampaignActivityDetailLinkoutClicked(
        contentUrl: String,
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "activities",
            "screen_name" to "health campaign activity detail",
            "league_system" to "toolbox",
            "content" to mapOf("id" to contentUrl),
            "detail" to "linkout clicked",
            "is_fotl" to isFotl,
            "question_id" to questionId,
            "resource" to mapOf(
                "id" to healthCampaignActivityId,
                "linked_id" to healthCampaignId,
                "linked_name" to healthCampaignName,
                "linked_object_type" to "campaign",
                "linked_type" to healthCampaignType,
                "name" to healthCampaignActivityName,
                "status" to healthCampaignActivityStatus,
                "type" to healthCampaignActivityType,
            )
        )
    }

    /**
     * Reports a tap on an activity card in the health journey history. Its parameter order differs
     * from the detail screen functions, with the activity id and name first. Those two values are
     * written twice, into content and into resource. cardIndex and sectionHeader go into node as
     * index and parent_label, and cardIndex is passed through without any check that it is
     * numeric.
     */
    fun buttonClickedZendeDexHistoryNavigateToActivitiesItem(
        healthCampaignActivityId: String,
        healthCampaignActivityName: String,
        cardIndex: String,
        sectionHeader: String,
        questionId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"
        // Unlike the detail screen events, this payload has no is_fotl entry, and it is the only
        // kind here that includes a node map.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "activities",
            "screen_name" to "health journey history",
            "league_system" to "toolbox",
            "content" to mapOf(
                "id" to healthCampaignActivityId,
                "name" to healthCampaignActivityName,
                "system" to "contentful",
            ),
            "detail" to "navigate to activities item",
            "node" to mapOf("index" to cardIndex, "parent_label" to sectionHeader),
            "question_id" to questionId,
            "resource" to mapOf(
                "id" to healthCampaignActivityId,
                "linked_id" to healthCampaignId,
                "linked_name" to healthCampaignName,
                "linked_object_type" to "campaign",
                "linked_type" to healthCampaignType,
                "name" to healthCampaignActivityName,
                "status" to healthCampaignActivityStatus,
                "type" to healthCampaignActivityType,
            )
        )
    }

    /**
     * Same payload as buttonClickedZendeDexHistoryNavigateToActivitiesItem, except that
     * screen_name comes from screenName, so the same card click can be reported from any screen.
     * screenName is the last parameter, and the others keep the same order as that function.
     */
    fun buttonClickedScreenNameNavigateToActivitiesItem(
        healthCampaignActivityId: String,
        healthCampaignActivityName: String,
        cardIndex: String,
        sectionHeader: String,
        questionId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
        screenName: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"
        // Nothing is shared between this map and the history variant, so a key added to one must
        // be copied to the other by hand to keep the two in step.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "activities",
            "screen_name" to screenName,
            "league_system" to "toolbox",
            "content" to mapOf(
                "id" to healthCampaignActivityId,
                "name" to healthCampaignActivityName,
                "system" to "contentful",
            ),
            "detail" to "navigate to activities item",
            "node" to mapOf("index" to cardIndex, "parent_label" to sectionHeader),
            "question_id" to questionId,
            "resource" to mapOf(
                "id" to healthCampaignActivityId,
                "linked_id" to healthCampaignId,
                "linked_name" to healthCampaignName,
                "linked_object_type" to "campaign",
                "linked_type" to healthCampaignType,
                "name" to healthCampaignActivityName,
                "status" to healthCampaignActivityStatus,
                "type" to healthCampaignActivityType,
            )
        )
    }

    /**
     * Sent when the exit modal appears. It carries the step fields but neither is_fotl nor detail,
     * so its parameter list differs from both exit modal click events.
     */
    fun screenLoadedActivityExitConfirmationModalScreen(
        currentStep: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
        stepTitle: String,
        totalSteps: String,
    ) = object : AnalyticsEventData {
        // Load events name no button, so there is no detail key to filter on, and only screen_name
        // tells the two loads in this object apart.
        override val eventName: String = "screen loaded"
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "activities",
            "screen_name" to "activity exit confirmation modal screen",
            "league_system" to "toolbox",
            "current_step" to currentStep,
            "question_id" to questionId,
            "resource" to mapOf(
                "id" to healthCampaignActivityId,
                "linked_id" to healthCampaignId,
                "linked_name" to healthCampaignName,
                "linked_object_type" to "campaign",
                "linked_type" to healthCampaignType,
                "name" to healthCampaignActivityName,
                "status" to healthCampaignActivityStatus,
                "type" to healthCampaignActivityType,
            ),
            "step_title" to stepTitle,
            "total_steps" to totalSteps
        )
    }

    /**
     * Load event for the detail screen. Its map equals the close activity click's map without the
     * detail entry, sent under the "screen loaded" event name.
     */
    fun screenLoadedHealthCampaignActivityDetail(
        currentStep: String,
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
        stepTitle: String,
        totalSteps: String,
    ) = object : AnalyticsEventData {
        // Same event name as the exit modal's load, so consumers that count screen views must
        // group by screen_name.
        override val eventName: String = "screen loaded"
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "activities",
            "screen_name" to "health campaign activity detail",
            "league_system" to "toolbox",
            "current_step" to currentStep,
            "is_fotl" to isFotl,
            "question_id" to questionId,
            "resource" to mapOf(
                "id" to healthCampaignActivityId,
                "linked_id" to healthCampaignId,
                "linked_name" to healthCampaignName,
                "linked_object_type" to "campaign",
                "linked_type" to healthCampaignType,
                "name" to healthCampaignActivityName,
                "status" to healthCampaignActivityStatus,
                "type" to healthCampaignActivityType,
            ),
            "step_title" to stepTitle,
            "total_steps" to totalSteps
        )
    }
}
