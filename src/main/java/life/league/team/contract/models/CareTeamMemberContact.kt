package life.league.team.contract.models

/**
 * Member contact point: system, value, use and rank, all nullable.
 */
data class CareTeamMemberContact(
    val system: String?,
    val value: String?,
    val use: String?,
    val rank: Int?
)
