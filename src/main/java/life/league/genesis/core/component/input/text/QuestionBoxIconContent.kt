/*
 * Draws the theme's descriptive question box icon with 8 dp padding on every side and no content
 * description, so accessibility services treat it as decorative.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal object QuestionBoxIconContent {
    @Composable
    operator fun invoke() {
        GenesisIcon(
            icon = GenesisTheme.icons.descriptive.questionBox,
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }
}
