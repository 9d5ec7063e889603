/*
 * Has the same five string fields as UserCurrentUbk but is a separate type, so one can't be passed
 * where the other is expected.
 */
package life.league.sharedcommon.domain.brandinginfo.model

data class UserEligibilityOption(
    val planName: String,
    val planType: String,
    val groupNumber: String,
    val clientNumber: String,
    val brandUbk: String
)
