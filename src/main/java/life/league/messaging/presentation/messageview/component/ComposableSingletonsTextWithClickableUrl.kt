/*
 * Holds a fixed composable lambda that shows TextWithClickableUrl inside a Box, at full width and
 * content height, with the GenesisTheme half spacing as horizontal padding.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

internal val textWithClickableUrlLambda1: @Composable () -> Unit = {
    Box {
        // The sample text holds two link forms, one with an http scheme and one starting with www,
        // split by plain words, so one render shows both forms beside ordinary text.
        TextWithClickableUrl(
            text = "test multiple links http://www.gogle.com separated www.google.com",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = GenesisTheme.spacing.half)
        )
    }
}
