/*
 * Copies a team search response into a SearchTeam field for field, renaming id to teamId, with no
 * value checked, defaulted or changed.
 */
package life.league.zendedex.challenges.challenge.repository.mapper

import life.league.zendedex.challenges.challenge.repository.response.TeamSearchResponse
import life.league.zendedex.challenges.challenge.usecase.models.team.SearchTeam

internal fun TeamSearchResponse.toSearchTeam() = SearchTeam(
    name = name,
    teamId = id,
    avatarUrl = avatarUrl,
    maxMembers = maxMembers,
    memberCount = memberCount,
    teamNameInitial = teamNameInitial
)
