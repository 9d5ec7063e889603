/*
 * Sends "button clicked" events for a four-step custom home flow through EventTracker with the
 * platform analytics tracker. Each public method builds a map with a fixed author and product area
 * plus a screen name taken from a step number. The step methods also report a current and total
 * step count.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.analytics

import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import tracking.EventTracker

class BririBexHomeAnalytics(private val leagueAnalyticsTracker: LeaguePlatformAnalytics) {
    private fun toggleState(isExpanded: Boolean): String =
        if (isExpanded) "expand" else "collapse"

    /**
     * Any page outside 1 to 4 gives an empty screen name rather than an error.
     */
    private fun screenName(page: Int): String = when (page) {
        STEP_WELCOME -> "Custom Home Page - welcome"
        STEP_COSTS -> "Custom Home Page - costs"
        STEP_PERKS -> "Custom Home Page - perks"
        STEP_ABOUT -> "Custom Home Page - about"
        else -> ""
    }

    /**
     * Page 2, for example, sends screen "Custom Home Page - costs" with current_step 2 and
     * total_steps 4.
     */
    fun onNextPage(page: Int) {
        EventTracker.track(
            EVENT_BUTTON_CLICKED,
            hashMapOf(
                KEY_DETAIL to DETAIL_NEXT_STEP,
                KEY_EVENT_AUTHOR to AUTHOR_VALREVIO,
                KEY_PRODUCT_AREA to PRODUCT_AREA_COPAY,
                KEY_SCREEN_NAME to screenName(page),
                KEY_CURRENT_STEP to page,
                KEY_TOTAL_STEPS to TOTAL_STEPS
            ),
            leagueAnalyticsTracker
        )
    }

    /**
     * The detail swaps "menu" for the title, so title "Dental" gives "toggle Dental accordion".
     * The event is always tagged with the costs screen and has no step keys.
     */
    fun onAccordionMenuItem(title: String, isExpanded: Boolean) {
        EventTracker.track(
            EVENT_BUTTON_CLICKED,
            hashMapOf(
                KEY_DETAIL to DETAIL_TOGGLE_MENU.replace(MENU_WORD, title),
                KEY_EVENT_AUTHOR to AUTHOR_VALREVIO,
                KEY_PRODUCT_AREA to PRODUCT_AREA_COPAY,
                KEY_SCREEN_NAME to screenName(STEP_COSTS),
                KEY_SUB_DETAIL to toggleState(isExpanded)
            ),
            leagueAnalyticsTracker
        )
    }

    /**
     * The raw title is sent as the detail on the about screen, without any step counts.
     */
    fun onAboutMenuItem(title: String) {
        EventTracker.track(
            EVENT_BUTTON_CLICKED,
            hashMapOf(
                KEY_DETAIL to title,
                KEY_EVENT_AUTHOR to AUTHOR_VALREVIO,
                KEY_PRODUCT_AREA to PRODUCT_AREA_COPAY,
                KEY_SCREEN_NAME to screenName(STEP_ABOUT)
            ),
            leagueAnalyticsTracker
        )
    }

    /**
     * Sends the same "next step" detail as onNextPage on the about screen, with current_step equal
     * to total_steps, both 4.
     */
    fun onDone() {
        EventTracker.track(
            EVENT_BUTTON_CLICKED,
            hashMapOf(
                KEY_DETAIL to DETAIL_NEXT_STEP,
                KEY_EVENT_AUTHOR to AUTHOR_VALREVIO,
                KEY_PRODUCT_AREA to PRODUCT_AREA_COPAY,
                KEY_SCREEN_NAME to screenName(STEP_ABOUT),
                KEY_CURRENT_STEP to TOTAL_STEPS,
                KEY_TOTAL_STEPS to TOTAL_STEPS
            ),
            leagueAnalyticsTracker
        )
    }

    companion object {
        // Screen numbers
        const val STEP_WELCOME = 1
        const val STEP_COSTS = 2
        const val STEP_PERKS = 3
        const val STEP_ABOUT = 4
        /**
         * Equals STEP_ABOUT, so onDone reports the last screen as the final step.
         */
        const val TOTAL_STEPS = 4

        // Event and keys
        const val EVENT_BUTTON_CLICKED = "button clicked"
        const val KEY_DETAIL = "detail"
        const val KEY_EVENT_AUTHOR = "event_author"
        const val KEY_PRODUCT_AREA = "product_area"
        const val KEY_SCREEN_NAME = "screen_name"
        const val KEY_CURRENT_STEP = "current_step"
        const val KEY_TOTAL_STEPS = "total_steps"
        const val KEY_SUB_DETAIL = "sub_detail"

        // Values
        const val AUTHOR_VALREVIO = "valrevio"
        const val PRODUCT_AREA_COPAY = "Copay only plan"
        const val DETAIL_NEXT_STEP = "next step"
        const val DETAIL_TOGGLE_MENU = "toggle menu accordion"
        /**
         * If DETAIL_TOGGLE_MENU ever lacks this word, replace changes nothing and the title is
         * lost.
         */
        const val MENU_WORD = "menu"
    }
}
