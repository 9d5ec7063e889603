/*
 * Care team record: id required; other fields may be null.
 */
package life.league.team.contract.models

data class CareTeam(
    val id: String,
    val name: String?,
    val status: String?,
    val subject: String?,
    val participants: List<CareTeamParticipant>?,
)
