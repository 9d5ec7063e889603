/*
 * Renders Compose previews of HealthActivityCardV3 at the standard detail level, one preview
 * function for each of the high, low and medium priorities. Each function builds a list of card
 * states with getHealthActivityCardPreviewList, wraps the content in GenesisTheme using the theme
 * it is given, and shows every state as a card in a LazyColumn. Because of @PreviewParameter, each
 * function is rendered once for every theme that ThemePreviewProvider supplies. The three
 * functions differ only in the priority they pass and the height of the preview canvas.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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

@ExcludeFromGeneratedCoverageReport
@Preview(heightDp = 1260)
@Composable
fun StandardHighPriorityHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The fifth argument is passed by position as null, which is allowed because it sits in its
    // declared place after the named arguments.
    val healthActivityCardUiState = getHealthActivityCardPreviewList(
        title = "Let’s Learn: What happens When You Sl...",
        body = "Get some fresh air and collect yourself. Take it all in.",
        priority = HealthActivityCardPriority.HIGH,
        detailLevel = HealthActivityCardDetailLevel.STANDARD,
        null,
    )

    GenesisTheme(theme = theme) {
        // spacedBy puts one spacing.one gap between neighbouring items but none before the first
        // item or after the last.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // Together with the spacedBy gap, this spacer puts the first card two spacing.one
            // units below the top: spacer height one plus gap one.
            item { Spacer(Modifier.height(GenesisTheme.spacing.one)) }
            // Each state in the list becomes one card, with an empty lambda as its second argument
            // and horizontal padding of spacing.oneAndHalf.
            items(healthActivityCardUiState) { item ->
                HealthActivityCardV3(
                    item,
                    {},
                    Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }
            // This trailing spacer mirrors the leading one, because spacedBy adds no space after
            // the last card.
            item { Spacer(Modifier.height(GenesisTheme.spacing.one)) }
        }
    }
}

/**
 * Uses a 1020 dp canvas, shorter than the 1260 dp used by the other two previews.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(heightDp = 1020)
@Composable
fun StandardLowPriorityHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Same inputs as the high-priority preview except for the LOW priority.
    val healthActivityCardUiState = getHealthActivityCardPreviewList(
        title = "Let’s Learn: What happens When You Sl...",
        body = "Get some fresh air and collect yourself. Take it all in.",
        priority = HealthActivityCardPriority.LOW,
        detailLevel = HealthActivityCardDetailLevel.STANDARD,
        null,
    )

    GenesisTheme(theme = theme) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            item { Spacer(Modifier.height(GenesisTheme.spacing.one)) }
            items(healthActivityCardUiState) { item ->
                HealthActivityCardV3(
                    item,
                    {},
                    Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }
            item { Spacer(Modifier.height(GenesisTheme.spacing.one)) }
        }
    }
}

/**
 * Same layout as the other two previews, with a 1260 dp canvas.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(heightDp = 1260)
@Composable
fun StandardMediumPriorityHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Passing MEDIUM here completes the set of three priorities shown at the STANDARD detail
    // level.
    val healthActivityCardUiState = getHealthActivityCardPreviewList(
        title = "Let’s Learn: What happens When You Sl...",
        body = "Get some fresh air and collect yourself. Take it all in.",
        priority = HealthActivityCardPriority.MEDIUM,
        detailLevel = HealthActivityCardDetailLevel.STANDARD,
        null,
    )

    GenesisTheme(theme = theme) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            item { Spacer(Modifier.height(GenesisTheme.spacing.one)) }
            items(healthActivityCardUiState) { item ->
                HealthActivityCardV3(
                    item,
                    {},
                    Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }
            // The closing spacer keeps the bottom gap equal to the top gap, so the last card does
            // not touch the edge of the canvas.
            item { Spacer(Modifier.height(GenesisTheme.spacing.one)) }
        }
    }
}
