/*
 * Previews a MultiProgressCard in light and dark themes with headerTitle omitted, so it takes its
 * default. The image, checklist title and two-item list match MultiProgressCardPreview, so the two
 * previews differ only in the header title.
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
internal fun MultiProgressCardPreviewAlt() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // As in the headed variant, the second ProgramItem leaves out title, so one titled and one
        // untitled entry share the list, and points stay strings such as "400".
        MultiProgressCard(
            modifier=Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            image ="https://someimage.png",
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
