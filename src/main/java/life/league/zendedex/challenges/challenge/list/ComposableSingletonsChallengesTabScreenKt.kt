/*
 * Holds a single composable lambda that shows ChallengesTabScreen with the solo tab's title and
 * description strings and the fixed SoloChallengesListPreview list. Its challenge-click handler is
 * empty, so tapping a challenge does nothing.
 */
package life.league.zendedex.challenges.challenge.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.zendedex.R

internal object ComposableSingletonsChallengesTabScreenKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        ChallengesTabScreen(
            title = stringResource(R.string.challenge_solo_tab_title),
            description = stringResource(R.string.challenge_solo_tab_description),
            challengesList = SoloChallengesListPreview,
            onChallengeClick = {

            }
        )
    }
}
