/*
 * Draws a grey placeholder for an achievements card while its content loads. It shows a header row
 * of two bars above a tall full-width block, all built from LoadingSurface shapes with fixed dp
 * heights. The caller's modifier gets horizontal theme padding and a test tag, so UI tests can
 * find the skeleton.
 */
package life.league.zendedex.experience.presentation.achievements.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.experience.presentation.components.LoadingSurface

@Composable
fun AchievementsLoadingCardView(modifier: Modifier = Modifier) {
    // Vertical padding is zero, so any space above or below the skeleton must come from the
    // caller's modifier.
    Column(
        modifier = modifier
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = 0.dp
            )
            .testTag("campaign_loading_skeleton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Because of weight(1f), this bar fills the row space left after the spacer and the
            // 90dp bar.
            LoadingSurface(
                height = 18.dp,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Top)
                    .width(132.dp)
            )
            ThreeQuartersHorizontalSpacer()
            LoadingSurface(
                height = 14.dp,
                modifier = Modifier.width(90.dp)
            )
        }
        HalfVerticalSpacer()
        // The 173dp full-width block stands in for the card body below the header row.
        LoadingSurface(
            modifier = Modifier.fillMaxWidth(),
            height = 173.dp
        )
    }
}
