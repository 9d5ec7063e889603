package life.league.zendedex.activities.activityToolbox.ui.components

import theming.GenesisThemeModifiers
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

// Trailing calendar icon shown inside the date input's action row.
internal val calendarIcon: @Composable BoxScope.() -> Unit = {
    GenesisIcon(
        icon = GenesisTheme.icons.descriptive.calendar,
        contentDescription = null,
        modifier = GenesisThemeModifiers.iconModifier(GenesisTheme, Modifier)
    )
}
