/*
 * Pairs an eligibility flag with an integer reason code and its text description.
 */
package life.league.sharedcommon.domain.brandinginfo.model

data class UserEligibilityInfo(
    val eligible: Boolean,
    val reasonCode: Int,
    val reasonCodeDescription: String
)
