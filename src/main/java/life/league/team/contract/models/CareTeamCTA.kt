/*
 * Call-to-action: a non-null display name and a deeplink target.
 */
package life.league.team.contract.models

data class CareTeamCTA(
    val name: String,
    val deeplink: String
)
