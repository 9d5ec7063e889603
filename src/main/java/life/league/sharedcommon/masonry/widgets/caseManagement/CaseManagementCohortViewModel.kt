/*
 * Sends analytics events for the case management cohort modal through an injected tracker and
 * keeps no state of its own. Each of the three handlers builds a fresh parameter map with the same
 * product area, sub product area and screen name values. Only the event name and the detail value
 * differ between them. The view layer decides when to call each handler; nothing here enforces an
 * order or guards against repeated calls.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import life.league.core.analytics.AnalyticsTracker
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementConstants.Detail
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementConstants.PRODUCT_AREA
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementConstants.SCREEN_NAME
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementConstants.SUB_PRODUCT_AREA

@HiltViewModel
class CaseManagementCohortViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Both click handlers send the same event name, so the detail value, learn more here, is the
     * only field that tells the two buttons apart.
     */
    fun onCtaClicked() {
        analyticsTracker.trackAnalyticsEvent(
            eventName = "button clicked",
            parameters = mapOf(
                "product_area" to PRODUCT_AREA,
                "sub_product_area" to SUB_PRODUCT_AREA,
                "screen_name" to SCREEN_NAME,
                "detail" to Detail.LEARN_MORE
            )
        )
    }

    /**
     * A dismissal is logged as a button click with the dismiss detail, so it is recorded the same
     * way as the call to action.
     */
    fun onDismissed() {
        analyticsTracker.trackAnalyticsEvent(
            eventName = "button clicked",
            parameters = mapOf(
                "product_area" to PRODUCT_AREA,
                "sub_product_area" to SUB_PRODUCT_AREA,
                "screen_name" to SCREEN_NAME,
                "detail" to Detail.DISMISS
            )
        )
    }

    /**
     * Unlike the click events, no detail key is sent.
     */
    fun onViewCreated() {
        analyticsTracker.trackAnalyticsEvent(
            eventName = "screen loaded",
            parameters = mapOf(
                "product_area" to PRODUCT_AREA,
                "sub_product_area" to SUB_PRODUCT_AREA,
                "screen_name" to SCREEN_NAME
            )
        )
    }

}
