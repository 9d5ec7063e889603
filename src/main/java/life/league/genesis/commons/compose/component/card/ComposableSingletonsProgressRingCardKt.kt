/*
 * Holds composable lambdas that build a sample ProgressRingCard. lambda1 is an empty slot for the
 * ring's content. lambda2 is a header with an eyebrow label above a value line. lambda3 draws the
 * card and passes lambda1 as its content and lambda2 as its header.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsProgressRingCardKt {
    /**
     * Empty body, so nothing is drawn in the ring's BoxScope slot.
     */
    internal val lambda1: @Composable BoxScope.() -> Unit = {
    }

    /**
     * The two chained paddings add together, giving threeQuarters plus twoAndHalf on top and
     * oneAndHalf on the other sides.
     */
    internal val lambda2: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.threeQuarters,
                        end = GenesisTheme.spacing.oneAndHalf,
                        bottom = GenesisTheme.spacing.oneAndHalf,
                    ).padding(
                        top = GenesisTheme.spacing.twoAndHalf,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // maxLines = 1 keeps the eyebrow to a single line.
            Text(
                text = "EYEBROW",
                color = GenesisTheme.colorsV2.onEnabled.brand,
                style = GenesisTheme.typography.overline,
                maxLines = 1,
            )
            HalfVerticalSpacer()
            Text(
                text = "Current Value of Max Value",
                color = GenesisTheme.colors.onSurface.textPrimary,
            )
        }
    }

    /**
     * The progress of 0.80f and the totalValue of 1000 are fixed sample inputs. How the card turns
     * them into the ring and its text is decided inside ProgressRingCard.
     */
    internal val lambda3: @Composable () -> Unit = {
        ProgressRingCard(
            content = lambda1,
            modifier =
                Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            progress = 0.80f,
            totalValue = 1000,
            header = lambda2,
        )
    }
}
