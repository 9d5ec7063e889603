/*
 * Wraps the create-team parameters' name, avatar URL and challenge id in a CreateTeamRequest and
 * nests that inside a CreateTeamJsonApiRequest, copying each value unchanged.
 */
package life.league.zendedex.challenges.challenge.repository.mapper

import life.league.zendedex.challenges.challenge.repository.request.CreateTeamJsonApiRequest
import life.league.zendedex.challenges.challenge.repository.request.CreateTeamRequest
import life.league.zendedex.challenges.challenge.usecase.models.team.CreateTeamParameters

internal fun CreateTeamParameters.toCreateTeamJsonApiRequest() = CreateTeamJsonApiRequest(
    createTeamRequest = CreateTeamRequest(
        name = name,
        avatarUrl = avatarUrl,
        challengeId = challengeId
    )
)
