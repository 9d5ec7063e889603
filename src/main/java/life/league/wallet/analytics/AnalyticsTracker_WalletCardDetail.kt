/*
 * Records a Wallet event whose action says whether a live balance request succeeded, labelled with
 * the benefit card name.
 */
package life.league.wallet.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.trackLiveBalanceRequested(
    success: Boolean,
    benefitCardName: String
) {
    val action = if (success) "Live Balance Requested - Success" else "Live Balance Requested - Failure"
    trackEvent("Wallet", action, label = benefitCardName)
}
