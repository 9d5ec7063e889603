/*
 * Gives the theme's close icon resource id, as a plain function and as a GenesisTheme extension
 * that delegates to it.
 */
package icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

@DrawableRes
@Composable
fun getCloseIcon(theme: GenesisTheme): Int = theme.icons.`interface`.close

@DrawableRes
@Composable
fun GenesisTheme.closeIcon(): Int = getCloseIcon(this)
