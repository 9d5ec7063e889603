/*
 * Turns a Team into the sheet's two visibility flags.
 */
package life.league.zendedex.challenges.challenge.team.settings

import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.models.canInviteFriends

fun Team.toTeamSettingsUiModel(): TeamSettingsUiModel = TeamSettingsUiModel(
    showInviteFriends = this.canInviteFriends,
    showPrivacySettings = !this.userChallengeId.isNullOrBlank()
)
