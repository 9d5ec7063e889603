/*
 * Immutable holder for a user's plan name, type, group and client numbers, and brandUbk.
 */
package life.league.sharedcommon.domain.brandinginfo.model

data class UserCurrentUbk(
    val planName: String,
    val planType: String,
    val groupNumber: String,
    val clientNumber: String,
    val brandUbk: String
)
