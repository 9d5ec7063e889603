/*
 * Holds one stored composable lambda that draws the create-or-join screen filling all available
 * space, with three empty callbacks passed by position.
 */
package life.league.zendedex.challenges.challenge.team.createjoin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsCreateOrJoinTeamScreenKt {
    // Full-screen create-or-join content with no-op callbacks
    val lambda1: @Composable () -> Unit = {
        CreateOrJoinTeamScreen(
            {},
            {},
            {},
            Modifier.fillMaxSize()
        )
    }
}
