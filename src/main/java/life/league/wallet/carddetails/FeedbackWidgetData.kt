/*
 * Pairs a member ID with a group ID, each defaulting when omitted.
 */
package life.league.wallet.carddetails

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class FeedbackWidgetData(val memberId: String = "", val groupId: String = "")
