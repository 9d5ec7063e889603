/*
 * Holds one stored composable lambda that shows ChallengePrivacySettingsScreen with a Loaded state
 * built from true, three empty callbacks and a full-size modifier.
 */
package life.league.zendedex.challenges.challenge.privacy

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.observable.Loaded

object ComposableSingletons {
    internal val `lambda-1`: @Composable () -> Unit = {
        ChallengePrivacySettingsScreen(
            Loaded(ChallengePrivacyUiState(true)),
            {},
            {},
            {},
            Modifier.fillMaxSize(),
        )
    }
}
