// Written from its caller (ImagePromptWidget, which names it without an import): the spacer between
// the prompt's title and its description, one step of the theme's spacing tall.
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun spacerModifier(theme: GenesisTheme, modifier: Modifier): Modifier =
    modifier.height(theme.spacing.one)
