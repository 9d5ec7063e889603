/*
 * Holds composable content that shows one avatar image in a row aligned to the top-start. The
 * fallback-color header sample passes it as its top-end slot.
 */
package life.league.genesis.commons.compose.component.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

internal val pageHeaderLambda4: @Composable () -> Unit = {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // With a null contentDescription the image is treated as decorative. ContentScale.Fit
        // scales it to fit inside its bounds and keeps its aspect ratio, and alpha 1.0 with no
        // color filter draws it unchanged.
        Image(
            painter = painterResource(R.drawable.chat_with_nurse_avatar),
            contentDescription = null,
            modifier = Modifier.padding(GenesisTheme.spacing.two),
            contentScale = ContentScale.Fit,
            alpha = 1.0f,
            colorFilter = null,
        )
    }
}
