package life.league.team.contract.models

/**
 * Links a role, info items, optional primary/secondary CTAs and member; all nullable.
 */
data class CareTeamParticipant(
    val role: String?,
    val infoItems: List<CareTeamParticipantInfoItems>?,
    val primaryCTA: CareTeamCTA?,
    val secondaryCTA: CareTeamCTA?,
    val member: CareTeamMember?
)
