/*
 * Converts domain search teams into display models, taking the open spots as capacity minus
 * current members.
 */
package life.league.zendedex.challenges.challenge.team.existingteam

import life.league.zendedex.challenges.challenge.usecase.models.team.SearchTeam

data class SearchTeamUiModel(
    val id: String,
    val name: String,
    val members: Int,
    val spotsAvailable: Int,
    val avatarUrl: String,
    val teamNameInitial: String,
)

fun List<SearchTeam>.toSearchTeamUiModels() = map {
    SearchTeamUiModel(
        id = it.teamId,
        name = it.name,
        members = it.memberCount,
        spotsAvailable = it.maxMembers - it.memberCount,
        avatarUrl = it.avatarUrl,
        teamNameInitial = it.teamNameInitial,
    )
}
