package life.league.dashboard.masonry2.components.intervalswitcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

// The theme's decorative brand primary pastel (IntervalSwitcherColors.getBrandPrimaryPastelColor),
// in the three forms its callers read it: property, extension call, and call with the theme.
val GenesisTheme.brandPrimaryPastelColor: Color
    @Composable @ReadOnlyComposable get() = colors.decorative.brandPrimaryPastel

@Composable
@ReadOnlyComposable
fun GenesisTheme.brandPrimaryPastelColor(): Color = colors.decorative.brandPrimaryPastel

@Composable
@ReadOnlyComposable
@JvmName("brandPrimaryPastelColorOf")
fun brandPrimaryPastelColor(colors: GenesisTheme): Color = colors.brandPrimaryPastelColor()
