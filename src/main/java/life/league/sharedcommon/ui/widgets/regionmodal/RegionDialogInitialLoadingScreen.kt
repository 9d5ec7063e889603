/*
 * Shows a full-screen loading state: one circular progress indicator in the theme's primary action
 * color, centered across the width with vertical padding from the theme spacing.
 */
package life.league.sharedcommon.ui.widgets.regionmodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import themecolors.actionPrimaryColor
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun InitialLoadingScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = GenesisTheme.spacing.two),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.CenterHorizontally), color = GenesisTheme.actionPrimaryColor()
        )
    }
}
