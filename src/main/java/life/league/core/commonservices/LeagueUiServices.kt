package life.league.core.commonservices

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * UI hooks a host app may set for the features it embeds. While errorUiProvider is null, each
 * feature shows its own error UI.
 */
interface LeagueUiServices {
    var errorUiProvider: (@Composable (LeagueErrorContext, Modifier) -> Unit)?
}
