/*
 * Builds analytics event payloads for health journey screens. Each function returns a new
 * AnalyticsEventData whose eventName is either "button clicked" or "screen loaded", and whose
 * parameters map combines fixed labels with identifiers the caller supplies. No state is shared
 * between calls and no call order is required: a caller builds one event per interaction and
 * passes it to whatever consumes AnalyticsEventData. Every payload carries product_area "health
 * journey" and league_system "general". Most also add nested "content", "resource" or "node" maps,
 * whose keys are fixed here.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * The object holds no state. Its functions read only their arguments and string literals, so calls
 * in any order give equal maps for equal inputs.
 */
object JourneyEvents {
    /**
     * The caller's detail string is written twice, as content.name and as the top-level detail, so
     * for detail "connect" both fields read "connect". Unlike the campaign-detail buttons,
     * content.system comes from the contentSystem argument rather than a fixed label.
     */
    fun buttonClickedConnectAppOrDeviceFromHealthCampaignDetail(
        contentId: String,
        detail: String,
        contentSystem: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String,
        healthCampaignType: String
    ): AnalyticsEventData =
        object : AnalyticsEventData {
            // The anonymous object's properties are initialized once, when the object is created.
            // So parameters holds the argument values from call time, and later reads return that
            // same map.
            override val eventName: String = "button clicked"
            // mapOf keeps insertion order, so anything iterating this map sees product_area first
            // and resource last. The content and resource entries are separate nested maps, not
            // flattened keys.
            override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "connect app or device from health campaign",
                "league_system" to "general",
                "content" to mapOf(
                    "id" to contentId.toString(),
                    "name" to detail.toString(),
                    "system" to contentSystem.toString()
                ),
                "detail" to detail.toString(),
                "resource" to mapOf(
                    "id" to healthCampaignId.toString(),
                    "name" to healthCampaignName.toString(),
                    "status" to healthCampaignStatus.toString(),
                    "type" to healthCampaignType.toString()
                )
            )
        }

    /**
     * Records enrolment from the campaign detail screen. Only the ids and campaign fields vary;
     * content.name "add to journey", content.system "contentful" and detail "enroll in health
     * campaign" are fixed.
     */
    fun buttonClickedHealthCampaignDetailEnrollInHealthCampaign(
        contentfulId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String,
        healthCampaignType: String
    ): AnalyticsEventData =
        object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            // contentfulId fills content.id while healthCampaignId fills resource.id, so one tap
            // can carry two different identifiers.
            override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail",
                "league_system" to "general",
                "content" to mapOf(
                    "id" to contentfulId.toString(),
                    "name" to "add to journey",
                    "system" to "contentful"
                ),
                "detail" to "enroll in health campaign",
                "resource" to mapOf(
                    "id" to healthCampaignId.toString(),
                    "name" to healthCampaignName.toString(),
                    "status" to healthCampaignStatus.toString(),
                    "type" to healthCampaignType.toString()
                )
            )
        }

    /**
     * Same shape and screen_name as the enrol event. Only content.name ("remove from journey") and
     * detail ("remove health campaign") differ, and those two values are what tell the two buttons
     * apart in the payload.
     */
    fun buttonClickedHealthCampaignDetailRemoveHealthCampaign(
        contentfulId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String,
        healthCampaignType: String
    ): AnalyticsEventData =
        object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail",
                "league_system" to "general",
                "content" to mapOf(
                    "id" to contentfulId.toString(),
                    "name" to "remove from journey",
                    "system" to "contentful"
                ),
                "detail" to "remove health campaign",
                "resource" to mapOf(
                    "id" to healthCampaignId.toString(),
                    "name" to healthCampaignName.toString(),
                    "status" to healthCampaignStatus.toString(),
                    "type" to healthCampaignType.toString()
                )
            )
        }

    /**
     * Uses the same screen_name, "health campaign removal", that screenLoadedHealthCampaignRemoval
     * reports, with content.name "cancel" and detail "cancel health campaign removal".
     */
    fun buttonClickedHealthCampaignRemovalCancelHealthCampaignRemoval(
        contentfulId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String,
        healthCampaignType: String
    ): AnalyticsEventData =
        object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign removal",
                "league_system" to "general",
                "content" to mapOf(
                    "id" to contentfulId.toString(),
                    "name" to "cancel",
                    "system" to "contentful"
                ),
                "detail" to "cancel health campaign removal",
                "resource" to mapOf(
                    "id" to healthCampaignId.toString(),
                    "name" to healthCampaignName.toString(),
                    "status" to healthCampaignStatus.toString(),
                    "type" to healthCampaignType.toString()
                )
            )
        }

    /**
     * Its screen_name, "health campaign removal confirmation", differs from the one the cancel
     * event uses. Here content.name is "remove" and detail is "confirm health campaign removal".
     */
    fun buttonClickedHealthCampaignRemovalConfirmationConfirmHealthCampaignRemoval(
        contentfulId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String,
        healthCampaignType: String
    ): AnalyticsEventData =
        object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign removal confirmation",
                "league_system" to "general",
                "content" to mapOf(
                    "id" to contentfulId.toString(),
                    "name" to "remove",
                    "system" to "contentful"
                ),
                "detail" to "confirm health campaign removal",
                "resource" to mapOf(
                    "id" to healthCampaignId.toString(),
                    "name" to healthCampaignName.toString(),
                    "status" to healthCampaignStatus.toString(),
                    "type" to healthCampaignType.toString()
                )
            )
        }

    /**
     * Takes no arguments, so every call yields identical parameters. It is the only event here
     * under sub_product_area "achievements", and it has no content or resource map.
     */
    fun buttonClickedZendeDexProgressNavigateToAchievementsScreen(): AnalyticsEventData =
        object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "achievements",
                "screen_name" to "health journey progress",
                "league_system" to "general",
                "detail" to "navigate to achievements screen"
            )
        }

    /**
     * healthCampaignId and healthCampaignName each appear twice, in content and in resource. For
     * id "c1" and name "Walk", content becomes {id "c1", name "Walk", system "contentful"} and
     * resource repeats "c1" and "Walk" beside the status and type. cardIndex is a String, so the
     * caller passes an already formatted index such as "2". It lands with sectionHeader in the
     * node map, the only node map in this object.
     */
    fun buttonClickedZendeDexProgressNavigateToCampaignsItem(
        healthCampaignId: String,
        healthCampaignName: String,
        cardIndex: String,
        sectionHeader: String,
        healthCampaignStatus: String,
        healthCampaignType: String
    ): AnalyticsEventData =
        object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health journey progress",
                "league_system" to "general",
                "content" to mapOf(
                    "id" to healthCampaignId.toString(),
                    "name" to healthCampaignName.toString(),
                    "system" to "contentful"
                ),
                "detail" to "navigate to campaigns item",
                "node" to mapOf(
                    "index" to cardIndex.toString(),
                    "parent_label" to sectionHeader.toString()
                ),
                "resource" to mapOf(
                    "id" to healthCampaignId.toString(),
                    "name" to healthCampaignName.toString(),
                    "status" to healthCampaignStatus.toString(),
                    "type" to healthCampaignType.toString()
                )
            )
        }

    /**
     * Both sub_product_area and content.name take the detail argument, while the top-level detail
     * is the fixed "navigate to journey tab". For detail "achievements" and screenName "home", the
     * payload reports sub_product_area "achievements" on screen_name "home". No resource map is
     * added.
     */
    fun buttonClickedScreenNameNavigateToJourneyTab(
        contentId: String,
        detail: String,
        contentSystem: String,
        screenName: String
    ): AnalyticsEventData =
        object : AnalyticsEventData {
            override val eventName: String = "button clicked"
            override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to detail.toString(),
                "screen_name" to screenName.toString(),
                "league_system" to "general",
                "content" to mapOf(
                    "id" to contentId.toString(),
                    "name" to detail.toString(),
                    "system" to contentSystem.toString()
                ),
                "detail" to "navigate to journey tab"
            )
        }

    /**
     * Screen-load counterpart of the connect-app button event. It has the same screen_name and
     * resource map, but no content or detail entries.
     */
    fun screenLoadedConnectAppOrDeviceFromHealthCampaign(
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String,
        healthCampaignType: String
    ): AnalyticsEventData =
        object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "connect app or device from health campaign",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to healthCampaignId.toString(),
                    "name" to healthCampaignName.toString(),
                    "status" to healthCampaignStatus.toString(),
                    "type" to healthCampaignType.toString()
                )
            )
        }

    /**
     * The isActiveHealthCampaign argument is written to resource.status, the key the other events
     * fill from healthCampaignStatus. Whatever string the caller passes, for example "true",
     * appears as the status value.
     */
    fun screenLoadedHealthCampaignDetail(
        healthCampaignId: String,
        healthCampaignName: String,
        isActiveHealthCampaign: String,
        healthCampaignType: String
    ): AnalyticsEventData =
        object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to healthCampaignId.toString(),
                    "name" to healthCampaignName.toString(),
                    "status" to isActiveHealthCampaign.toString(),
                    "type" to healthCampaignType.toString()
                )
            )
        }

    /**
     * Reports the removal screen being shown, with the same screen_name as the cancel button
     * event. Beyond the fixed labels it carries only the four resource fields.
     */
    fun screenLoadedHealthCampaignRemoval(
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String,
        healthCampaignType: String
    ): AnalyticsEventData =
        object : AnalyticsEventData {
            override val eventName: String = "screen loaded"
            override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign removal",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to healthCampaignId.toString(),
                    "name" to healthCampaignName.toString(),
                    "status" to healthCampaignStatus.toString(),
                    "type" to healthCampaignType.toString()
                )
            )
        }
}
