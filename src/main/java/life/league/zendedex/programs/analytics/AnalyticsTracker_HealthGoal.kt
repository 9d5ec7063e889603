/*
 * Reports health journey analytics: screen loads and button clicks on the campaign library,
 * category, carousel, detail and limit-banner screens, plus enroll and leave actions. Most
 * functions build a parameter map with a fixed product area and screen name, cast it to
 * Map<String, Any> and pass it to trackAnalyticsEvent; the file-wide suppression silences the
 * unchecked-cast warnings those casts raise. Enrollment and removal instead pass typed
 * JourneyEvents builders to track. The banner prompt and fine-print functions use the older
 * trackEvent form with a category, action and label. Several click functions derive
 * is_active_health_campaign from the program's activity counts in the same way.
 */
@file:Suppress("UNCHECKED_CAST")

package life.league.zendedex.programs.analytics

import life.league.analytics.JourneyEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfo
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.HealthPrograms
import life.league.zendedex.programs.models.HealthProgramsCarousel
import life.league.zendedex.programs.models.HealthProgramsCategory

fun AnalyticsTracker.trackViewInfoModal(healthProgramDetails: HealthProgramDetails,
                                        buttonText: String) {
    // A missing activityStatusCounts counts as zero, so is_active_health_campaign is true only for
    // a positive active count: active = 3 gives true, and null counts give false.
    val numberOfActivePrograms = healthProgramDetails.activityStatusCounts?.active ?: 0

    // The cast only changes the static type of the map; the values are passed on as built.
    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "health journey",
        "screen_name" to "health campaign detail",
        "health_campaign_name" to healthProgramDetails.name,
        "health_campaign_id" to healthProgramDetails.id,
        "detail" to "view fine print",
        "sub_detail" to buttonText,
        "is_active_health_campaign" to (numberOfActivePrograms > 0)
    ) as Map<String, Any>)
}

fun AnalyticsTracker.trackHealthProgramCloseClick(healthProgram: HealthProgramDetails) {
    val numberOfActivePrograms = healthProgram.activityStatusCounts?.active ?: 0

    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "health journey",
        "screen_name" to "health campaign detail",
        "detail" to "close",
        "health_campaign_name" to healthProgram.name,
        "health_campaign_id" to healthProgram.id,
        "is_active_health_campaign" to (numberOfActivePrograms > 0)
    ) as Map<String, Any>)
}

/**
 * Overloaded with the carousel version below, and the argument type picks the screen: a
 * HealthPrograms value reports its name as health_campaign_category on the category screen.
 */
fun AnalyticsTracker.trackHealthProgramLibraryCategoryClose(healthPrograms: HealthPrograms) {
    trackAnalyticsEvent(eventName = "button clicked", parameters = mutableMapOf(
        "product_area" to "health journey",
        "screen_name" to "health campaign category",
        "detail" to "close",
        "health_campaign_category" to healthPrograms.name
    ) as Map<String, Any>)
}

/**
 * Carousel variant: reports the carousel title as carousel_name on the carousel screen; the
 * mutable map is not changed after it is built.
 */
fun AnalyticsTracker.trackHealthProgramLibraryCategoryClose(healthProgramCarousel: HealthProgramsCarousel) {
    trackAnalyticsEvent(eventName = "button clicked", parameters = mutableMapOf(
        "product_area" to "health journey",
        "screen_name" to "health campaign carousel",
        "detail" to "close",
        "carousel_name" to healthProgramCarousel.title
    ) as Map<String, Any>)
}

fun AnalyticsTracker.healthProgramLimitReachedCloseClick() {
    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "health journey",
        "screen_name" to "health campaign limit banner",
        "detail" to "close"
    ) as Map<String, Any>)
}

fun AnalyticsTracker.viewHealthProgramLibrary(info: ActiveOptInCampaignLimitInfo?) {
    // Typed with nullable values so the optional counts can be added below. With info = null only
    // the two fixed keys are sent; with 4 enrolled and a limit of 5, both counts are added.
    val properties = mutableMapOf<String, Any?>(
        "product_area" to "health journey",
        "screen_name" to "health campaign library"
    )
    // Enrollment counts are only reported when limit info is available
    if (info != null) {
        properties["num_health_campaign_active"] = info.numberOfEnrolledPrograms
        properties["num_health_campaign_limit"] = info.maxProgramsLimit
    }
    trackAnalyticsEvent(eventName = "screen loaded", parameters = properties as Map<String, Any>)
}

fun AnalyticsTracker.viewHealthProgramLibraryCategory(healthPrograms: HealthPrograms) {
    trackAnalyticsEvent(eventName = "screen loaded", parameters = mutableMapOf(
        "product_area" to "health journey",
        "screen_name" to "health campaign category",
        "health_campaign_category" to healthPrograms.name
    ) as Map<String, Any>)
}

fun AnalyticsTracker.viewHealthProgramLimitReached(activePrograms: Int,
                                                   programLimit: Int) {
    trackAnalyticsEvent(eventName = "screen loaded", parameters = mapOf(
        "product_area" to "health journey",
        "screen_name" to "health campaign limit banner",
        "num_health_campaign_active" to activePrograms,
        "num_health_campaign_limit" to programLimit
    ) as Map<String, Any>)
}

/**
 * Unlike the other click functions, here the screen name comes from the caller, so the same event
 * can be reported from more than one library screen; carouselIndex is sent as an Int next to the
 * carousel name.
 */
fun AnalyticsTracker.trackHealthProgramClickFromLibrary(carouselName: String,
                                                        carouselIndex: Int,
                                                        healthProgram: HealthProgram,
                                                        screenName: String) {
    val numberOfActivePrograms = healthProgram.activityStatusCounts?.active ?: 0

    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "health journey",
        "screen_name" to screenName,
        "detail" to "view health campaign",
        "health_campaign_name" to healthProgram.name,
        "health_campaign_id" to healthProgram.id,
        "carousel_name" to carouselName,
        "carousel_index" to carouselIndex,
        "health_campaign_type" to healthProgram.campaignType,
        "is_active_health_campaign" to (numberOfActivePrograms > 0)
    ) as Map<String, Any>)
}

/**
 * Same event shape as trackHealthProgramSelectCarousel; only the screen_name differs, with the
 * category screen here and the carousel detail screen there.
 */
fun AnalyticsTracker.trackHealthProgramSelect(healthProgram: HealthProgram) {
    val numberOfActivePrograms = healthProgram.activityStatusCounts?.active ?: 0

    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "health journey",
        "screen_name" to "health campaign category",
        "detail" to "view health campaign",
        "health_campaign_name" to healthProgram.name,
        "health_campaign_id" to healthProgram.id,
        "health_campaign_type" to healthProgram.campaignType,
        "is_active_health_campaign" to (numberOfActivePrograms > 0)
    ) as Map<String, Any>)
}

/**
 * Uses the older trackEvent form, with the banner CTA as the label. Both counts may be null, and
 * the keys are num_program_* rather than the num_health_campaign_* keys used elsewhere in this
 * file.
 */
fun AnalyticsTracker.trackViewBannerPrompt(bannerCta: String,
                                           activePrograms: Int?,
                                           programLimit: Int?) {
    trackEvent("Health Program Library",
        "View Banner Prompt", bannerCta, parameters = mapOf(
            "num_program_active" to activePrograms,
            "num_program_limit" to programLimit
        ) as Map<String, Any>)
}

fun AnalyticsTracker.trackHealthProgramSelectCarousel(healthProgram: HealthProgram) {
    val numberOfActivePrograms = healthProgram.activityStatusCounts?.active ?: 0

    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "health journey",
        "screen_name" to "health campaign carousel detail",
        "detail" to "view health campaign",
        "health_campaign_name" to healthProgram.name,
        "health_campaign_id" to healthProgram.id,
        "health_campaign_type" to healthProgram.campaignType,
        "is_active_health_campaign" to (numberOfActivePrograms > 0)
    ) as Map<String, Any>)
}

/**
 * Builds the action by formatting the header into the template, so a header of "Rules" yields the
 * action "View Modal - Rules" under the "Health Goals" category.
 */
fun AnalyticsTracker.trackFinePrint(header: String) {
    trackHealthGoalEvent("View Modal - %s".format(header))
}

fun AnalyticsTracker.trackViewFilteredCategory(carouselName: String) {
    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "health journey",
        "screen_name" to "health campaign library",
        "detail" to "view all health campaigns",
        "carousel_name" to carouselName
    ) as Map<String, Any>)
}

fun AnalyticsTracker.trackViewCategory(category: HealthProgramsCategory) {
    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "health journey",
        "screen_name" to "health campaign library",
        "detail" to "view health campaign category",
        "health_campaign_category" to category.name
    ) as Map<String, Any>)
}

/**
 * Sends a typed JourneyEvents event through track instead of a parameter map. Only the id, name
 * and status come from the details; the content id and campaign type arguments are fixed.
 */
fun AnalyticsTracker.trackEnrollInProgram(healthProgramDetails: HealthProgramDetails) {
    track(
        JourneyEvents.buttonClickedHealthCampaignDetailEnrollInHealthCampaign(
            contentfulId = "",
            healthCampaignId = healthProgramDetails.id,
            healthCampaignName = healthProgramDetails.name,
            healthCampaignStatus = healthProgramDetails.status,
            healthCampaignType = ""
        )
    )
}

/**
 * Mirrors trackEnrollInProgram with the remove-campaign event and fills the same fields in the
 * same way.
 */
fun AnalyticsTracker.trackLeaveProgram(healthProgramDetails: HealthProgramDetails) {
    track(
        JourneyEvents.buttonClickedHealthCampaignDetailRemoveHealthCampaign(
            contentfulId = "",
            healthCampaignId = healthProgramDetails.id,
            healthCampaignName = healthProgramDetails.name,
            healthCampaignStatus = healthProgramDetails.status,
            healthCampaignType = ""
        )
    )
}

/**
 * In this file only trackFinePrint calls this, and it leaves label and eventData at their null
 * defaults. The category is fixed to "Health Goals", and the fourth trackEvent argument is passed
 * as null.
 */
private fun AnalyticsTracker.trackHealthGoalEvent(action: String, label: String? = null, eventData: Map<String, Any?>? = null) {
    trackEvent("Health Goals", action, label, null, eventData as Map<String, Any>?)
}
