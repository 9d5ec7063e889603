package life.league.team.contract.models

/**
 * Participant info entry: title required, image URL and description optional.
 */
data class CareTeamParticipantInfoItems(
    val title: String,
    val imageUrl: String?,
    val description: String?
)
