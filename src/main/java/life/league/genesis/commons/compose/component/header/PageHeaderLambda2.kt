/*
 * Holds a composable sample that draws a full-width PageHeader with no title or text. Its logo is
 * a drawable resource, and the image padding comes from theme spacing.
 */
package life.league.genesis.commons.compose.component.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

internal val pageHeaderLambda2: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Only padding, imagePadding and logoId are named here, so every other PageHeader
        // parameter keeps its default.
        PageHeader(
            padding = 125,
            imagePadding = GenesisTheme.spacing.one,
            logoId = R.drawable.stress_management_i,
        )
    }
}
