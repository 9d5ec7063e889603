/*
 * Stacks two MiniCard configurations in a top-aligned Column so the light and dark previews show
 * them together, each wrapping the same body text.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
@PreviewLightDark
internal fun MiniCardPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Uses the plain string heading together with a tap handler.
        MiniCard(
            text = "Heading",
            onClick= { },
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            content = {
                Text("Hello World")
            }
        )
        // Keeps the two cards from touching vertically.
        OneVerticalSpacer()
        // Supplies a composable header slot and a long-press handler; text and onClick are left
        // out, so both must have defaults.
        MiniCard(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            onLongClick = { },
            header = {
                Text("Heading")
            },
            content = {
                Text("Hello World")
            }
        )
    }
}
