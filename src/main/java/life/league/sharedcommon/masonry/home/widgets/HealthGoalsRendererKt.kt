/*
 * Draws a health-goals card: a rounded box filled with the response's background color, holding a
 * padded column with an emphasized heading, a half spacer and one compact list action item per
 * goal item. HealthGoalsRenderer calls HealthGoalsCard after parsing, and the preview wraps the
 * card in the theme with placeholder data.
 */
@file:JvmName("HealthGoalsRendererKt")

package life.league.sharedcommon.masonry.home.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.alpha.component.lineitem.GenesisListActionItem
import life.league.genesis.core.alpha.component.lineitem.params.GenesisListActionItemSize
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.utils.colorFromHexStringOrToken
import life.league.sharedcommon.data.models.HealthGoalsResponse

@Composable
fun HealthGoalsCard(data: HealthGoalsResponse, modifier: Modifier = Modifier) {
    // The theme's secondary background surface color is passed as the default for
    // data.backgroundColor.
    val backgroundColor = colorFromHexStringOrToken(data.backgroundColor, GenesisTheme.colors.surface.backgroundSecondary)
    // Clip comes before background, so the fill stays inside the medium-radius corners; swapping
    // the two would paint square corners.
    Box(
        modifier
            .clip(RoundedCornerShape(GenesisTheme.border.radius.mediumSize))
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // The column gets a fresh Modifier with only padding, so the caller's modifier affects the
        // box alone.
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            GenesisText(
                data.heading,
                style = GenesisTextStyle.BASE_EMPHASIZED
            )

            HalfVerticalSpacer()

            // With no items the card shows only the heading and the spacer.
            if (data.items.isNotEmpty()) {
                // Items appear in list order, each using body as its label and icon as its icon
                // URL, with small text.
                data.items.forEach { item ->
                    GenesisListActionItem(
                        label = item.body,
                        size = GenesisListActionItemSize.COMPACT,
                        modifier = Modifier,
                        iconUrl = item.icon,
                        textStyle = GenesisTextStyle.SMALL
                    )
                }
            }

        }
    }
}

@Preview(name = "Health Goals", heightDp = 1500, group = "health")
@Composable
fun PreviewHealthGoalsCard() {
    // The theme wrapper is required because the card reads colors, border radius and spacing from
    // GenesisTheme.
    GenesisTheme {
        HealthGoalsCard(HealthGoalsResponse.getPlaceholder())
    }
}
