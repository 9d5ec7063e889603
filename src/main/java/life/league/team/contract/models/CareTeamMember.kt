package life.league.team.contract.models

/**
 * Member profile: all fields nullable, even individual contactPoints entries.
 */
data class CareTeamMember(
    val id: String?,
    val name: String?,
    val gender: String?,
    val bio: String?,
    val contactPoints: List<CareTeamMemberContact?>?,
    val photo: String?
)
