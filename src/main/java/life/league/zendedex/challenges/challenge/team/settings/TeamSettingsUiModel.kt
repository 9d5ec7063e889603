/*
 * Holds two flags that choose which options the team settings sheet shows; DEFAULT hides both.
 */
package life.league.zendedex.challenges.challenge.team.settings

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TeamSettingsUiModel(val showInviteFriends: Boolean, val showPrivacySettings: Boolean) {
    companion object {
        val DEFAULT = TeamSettingsUiModel(showInviteFriends = false, showPrivacySettings = false)
    }
}
