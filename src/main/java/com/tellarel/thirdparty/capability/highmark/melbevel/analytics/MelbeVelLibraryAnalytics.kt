/*
 * Builds "button clicked" analytics events for a paged flow and sends each one through
 * EventTracker with the platform analytics tracker. Every handler fills a map with detail, author,
 * product area and screen name. The close, next-page and done handlers also add the current step
 * and total steps. totalPageSize lives in the companion object, so all instances share it.
 * onSetTotalPageSize should run before the step events, because both the reported total and the
 * page name for step 4 come from it.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.analytics

import tracking.EventTracker
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics

class MelbeVelLibraryAnalytics(private val leagueAnalyticsTracker: LeaguePlatformAnalytics) {
    companion object {
        const val buttonClickedEvent = "button clicked"

        const val detailKey = "detail"
        const val screenNameKey = "screen_name"
        const val productAreaKey = "product_area"
        const val eventAuthorKey = "event_author"
        const val currentStepKey = "current_step"
        const val totalStepsKey = "total_steps"

        const val productName = "Copay Go"
        const val authorName = "valrevio"
        const val nextStepLabel = "next step"
        const val finalStepLabel = "final step"
        const val closeIconLabel = "Close Icon"

        const val resourcesPageName = "Copay Go - resources page"

        // Shared by all instances
        @JvmField
        var totalPageSize = 0

        // Step numbers
        const val stepOne = 1
        const val stepTwo = 2
        const val stepThree = 3
        const val stepFour = 4
        const val stepFive = 5
    }

    /**
     * For example, step 4 in a five-page flow maps to the support page, while any other total maps
     * it to the resources page. Steps outside 1 to 5 give an empty name.
     */
    private fun pageName(step: Int): String = when (step) {
        1 -> "Copay Go - welcome page"
        2 -> "Copay Go - costs page"
        3 -> "Copay Go - care page"
        4 -> when (totalPageSize) {
            5 -> "Copay Go - support page"
            else -> resourcesPageName
        }
        5 -> resourcesPageName
        else -> ""
    }

    /**
     * This writes the shared companion field, so it changes the events of every instance.
     */
    fun onSetTotalPageSize(size: Int) {
        totalPageSize = size
    }

    fun onClose(step: Int) {
        // The map is a HashMap, so the order of its keys is not kept.
        val eventMap = hashMapOf<String, Any>(
            detailKey to closeIconLabel,
            eventAuthorKey to authorName,
        )

        eventMap[productAreaKey] = productName
        eventMap[screenNameKey] = pageName(step)
        eventMap[currentStepKey] = step
        eventMap[totalStepsKey] = totalPageSize

        EventTracker.trackEvent(eventName = buttonClickedEvent, attributes = eventMap, analytics = leagueAnalyticsTracker)
    }

    /**
     * The screen name is always the page for step five, which is the resources page. The current
     * step is reported as the total, so a four-page flow sends 4 of 4.
     */
    fun onDone() {
        val eventMap = hashMapOf<String, Any>(
            detailKey to finalStepLabel,
            eventAuthorKey to authorName,
        )

        eventMap[productAreaKey] = productName
        eventMap[screenNameKey] = pageName(stepFive)
        eventMap[currentStepKey] = totalPageSize
        eventMap[totalStepsKey] = totalPageSize

        EventTracker.trackEvent(eventName = buttonClickedEvent, attributes = eventMap, analytics = leagueAnalyticsTracker)
    }

    fun onNextPage(step: Int) {
        val eventMap = hashMapOf<String, Any>(
            detailKey to nextStepLabel,
            eventAuthorKey to authorName,
        )

        eventMap[productAreaKey] = productName
        eventMap[screenNameKey] = pageName(step)
        eventMap[currentStepKey] = step
        eventMap[totalStepsKey] = totalPageSize

        EventTracker.trackEvent(eventName = buttonClickedEvent, attributes = eventMap, analytics = leagueAnalyticsTracker)
    }

    /**
     * This event has no step keys, and its screen is always the resources page.
     */
    fun onServiceClick(title: String) {
        val eventMap = hashMapOf<String, Any>(
            detailKey to title,
            eventAuthorKey to authorName,
            productAreaKey to productName,
            screenNameKey to resourcesPageName,
        )

        EventTracker.trackEvent(eventName = buttonClickedEvent, attributes = eventMap, analytics = leagueAnalyticsTracker)
    }
}
