/*
 * Holds a composable sample that repeats the fallback-color header setup and fills its top-end
 * slot with the avatar row from pageHeaderLambda4.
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

internal val pageHeaderLambda5: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // topEndContent gets the shared pageHeaderLambda4 value, so any change to that image row
        // also changes this header's top-end content.
        PageHeader(
            padding = 125,
            imagePadding = GenesisTheme.spacing.one,
            logoId = GenesisTheme.fallbackColor,
            topEndContent = pageHeaderLambda4,
        )
    }
}
