/*
 * Three Compose previews render health activity cards at the SIMPLE detail level, one preview each
 * for HIGH, LOW and MEDIUM priority. Each preview builds its card models with
 * getHealthActivityCardPreviewList from the same title and body, changing only the priority. It
 * then lays them out in a LazyColumn inside GenesisTheme, using the theme that
 * ThemePreviewProvider supplies. Each column shows a heading label, one HealthActivityCardV3 per
 * model, and a dashed separator. Pill clicks go to empty lambdas.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCardV3
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The heightDp of 1100 is set here and on the medium preview, giving the tall card list more room
 * than the default preview height.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(heightDp = 1100)
fun SimpleHighPriorityHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The final null is passed by position, so it must stay in the fifth parameter slot (progress)
    // after the named ones.
    val healthActivityCards = getHealthActivityCardPreviewList(
        title = "A PSA For Cervical Cancer",
        body = "Get some fresh air and collect yourself. Take it all in.",
        priority = HealthActivityCardPriority.HIGH,
        detailLevel = HealthActivityCardDetailLevel.SIMPLE,
        null,
    )
    // The spacing values are read inside this block, so they come from the theme passed in rather
    // than from outside any GenesisTheme.
    GenesisTheme(theme = theme) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
        ) {
            item {
                Text(text = "High Priority Simple Card:")
            }
            // One card is emitted per model, in list order. If the list were empty, only the
            // heading and separator would show.
            items(healthActivityCards) {
                HealthActivityCardV3(
                    model = it,
                    onPillClicked = {},
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }
            // The dashed text marks where the card list ends.
            item {
                Text(text = "----------------")
            }
        }
    }
}

/**
 * Unlike the other two previews, this one sets no heightDp, so the default preview height applies.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun SimpleLowPriorityHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Only the priority differs from the high preview (LOW here). The trailing positional null
    // fills the same slot as before.
    val healthActivityCards = getHealthActivityCardPreviewList(
        title = "A PSA For Cervical Cancer",
        body = "Get some fresh air and collect yourself. Take it all in.",
        priority = HealthActivityCardPriority.LOW,
        detailLevel = HealthActivityCardDetailLevel.SIMPLE,
        null,
    )
    GenesisTheme(theme = theme) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
        ) {
            item {
                Text(text = "Low Priority Simple Card:")
            }
            // Each card gets the same horizontal padding, taken from the theme's spacing scale.
            items(healthActivityCards) {
                HealthActivityCardV3(
                    model = it,
                    onPillClicked = {},
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }
            item {
                Text(text = "----------------")
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(heightDp = 1100)
fun SimpleMediumPriorityHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Same arguments as the other previews, with MEDIUM priority.
    val healthActivityCards = getHealthActivityCardPreviewList(
        title = "A PSA For Cervical Cancer",
        body = "Get some fresh air and collect yourself. Take it all in.",
        priority = HealthActivityCardPriority.MEDIUM,
        detailLevel = HealthActivityCardDetailLevel.SIMPLE,
        null,
    )
    GenesisTheme(theme = theme) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
        ) {
            item {
                Text(text = "Medium Priority Simple Card:")
            }
            items(healthActivityCards) {
                HealthActivityCardV3(
                    model = it,
                    onPillClicked = {},
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }
            // This separator closes the list, matching the other previews.
            item {
                Text(text = "----------------")
            }
        }
    }
}
