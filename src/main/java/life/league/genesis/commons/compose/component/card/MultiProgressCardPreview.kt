/*
 * Previews a MultiProgressCard in light and dark themes, inside a top-aligned Column, with both a
 * header title and a checklist title set. The card gets a remote image URL and an Items wrapper
 * holding two ProgramItem entries, each giving points as a string, a separate description string
 * and an icon URL.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.genesis.core.theme.GenesisTheme

@Composable
@PreviewLightDark
internal fun MultiProgressCardPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The second ProgramItem omits title, relying on its default, so a titled and an untitled
        // entry appear in the same list.
        MultiProgressCard(
            modifier=Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            image ="https://someimage.png",
            headerTitle = "Reward Program",
            checklistTitle = "2024 Wellness Rewards Program",
            items = Items(items = listOf(
                ProgramItem(
                    title = "Taking Control of Your Health",
                    points = "400",
                    pointsDescription = " / 500 Reward Points",
                    icon = "https://someicon.png"
                ),
                ProgramItem(
                    points = "250",
                    pointsDescription = " / 500 Reward Points",
                    icon = "https://someicon.png"
                ),

                )
            )
        )
    }
}
