/*
 * Holds a composable sample with the same layout and padding as the drawable-logo sample, but it
 * passes the theme's fallbackColor as logoId.
 */
package life.league.genesis.commons.compose.component.header

import themecolors.fallbackColor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import life.league.genesis.core.theme.GenesisTheme

internal val pageHeaderLambda3: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The padding of 125 and spacing.one match the drawable-logo sample, so the logo argument
        // is the only difference between the two.
        PageHeader(
            padding = 125,
            imagePadding = GenesisTheme.spacing.one,
            logoId = GenesisTheme.fallbackColor,
        )
    }
}
