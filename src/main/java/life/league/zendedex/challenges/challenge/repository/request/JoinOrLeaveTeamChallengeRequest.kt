/*
 * Builds a join-or-leave body by wrapping the team, challenge and operation values under "data".
 */
package life.league.zendedex.challenges.challenge.repository.request

fun createJoinOrLeaveTeamRequestBody(
  teamId: String,
  challengeId: String,
  operationType: String,
) =
  JoinOrLeaveTeamJsonApiRequest(JoinOrLeaveTeamRequest(teamId, operationType, challengeId))
