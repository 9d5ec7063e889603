/*
 * Primary text colour as a property: the theme's on-surface primary text.
 */
package themetext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

val GenesisTheme.primaryTextColor: Color
    @Composable get() = colors.onSurface.textPrimary
