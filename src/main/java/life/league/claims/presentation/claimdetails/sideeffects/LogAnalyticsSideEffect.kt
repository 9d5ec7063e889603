/*
 * Builds a side effect that turns user and screen actions into analytics events, with at most one
 * event for each action. It uses the same dispatcher, state and action signature as the loader but
 * ignores dispatcher and state and dispatches nothing. It can therefore run beside other side
 * effects for the same action without changing the flow.
 */
package life.league.claims.presentation.claimdetails.sideeffects

import life.league.claims.analytics.ClaimDetailsLandingAnalytics
import life.league.claims.presentation.claimdetails.ClaimDetailsAction
import life.league.claims.presentation.claimdetails.ClaimDetailsState
import life.league.claims.presentation.claimdetails.TotalCostPopOverState

/**
 * Each call returns a new lambda that holds on to the given analytics instance.
 */
fun logAnalyticsSideEffect(analytics: ClaimDetailsLandingAnalytics): suspend ((ClaimDetailsAction) -> Unit, ClaimDetailsState, ClaimDetailsAction) -> Unit = { _: (ClaimDetailsAction) -> Unit, _: ClaimDetailsState, action: ClaimDetailsAction ->
    when (action) {
        is ClaimDetailsAction.ComposableCreated ->
            analytics.viewClaimDetailsLanding()

        is ClaimDetailsAction.ShowCostDetailsClicked ->
            analytics.showCostDetailsClicked()

        is ClaimDetailsAction.DownloadClaimEobClicked ->
            analytics.downloadEobClicked()

        is ClaimDetailsAction.SupportClicked ->
            analytics.getSupportClicked()

        is ClaimDetailsAction.PlanProgressClicked ->
            analytics.planProgressClicked()

        is ClaimDetailsAction.ShowTotalCostPopup ->
            when (action.totalCostPopOverType) {
                // A total-cost popup logs a different event for each popup type.
                TotalCostPopOverState.TotalCostPopOverType.MEMBER_DISCOUNT -> {
                    analytics.yourMemberDiscountToolTipClicked()
                }
                TotalCostPopOverState.TotalCostPopOverType.YOUR_PLAN_PAID -> {
                    analytics.yourPlanPaidClicked()
                }
                TotalCostPopOverState.TotalCostPopOverType.OTHER_INSURANCE_PAID -> {
                    analytics.otherInsurancePaidClicked()
                }
                // NONE logs nothing, and neither does any action not listed here.
                TotalCostPopOverState.TotalCostPopOverType.NONE -> {
                }
            }
        else -> {
        }
    }
}
