/*
 * Modifier helpers: forwarded one-and-a-half padding, and a spacer height of the theme's one
 * spacing.
 */
package spacing

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.datetime.paddingOneAndHalf as themePaddingOneAndHalf
import life.league.genesis.core.theme.GenesisTheme

object SpacingModifiers {
    /**
     * Calls the import by its alias, since the bare name here would resolve to this member itself.
     */
    @Composable
    fun paddingOneAndHalf(theme: GenesisTheme, modifier: Modifier): Modifier = themePaddingOneAndHalf(theme, modifier)
}

/** A spacer's height: the theme's one spacing. */
@Composable
fun heightModifier(theme: GenesisTheme, modifier: Modifier): Modifier = modifier.height(theme.spacing.one)
