/*
 * Holds an eligibility result; by default it means eligible, with no reason.
 */
package life.league.core.model.user

data class UserEligibilityInfo(
    val eligible: Boolean = true,
    val reasonCode: Int = -1,
    val reasonCodeDescription: String? = null
)
