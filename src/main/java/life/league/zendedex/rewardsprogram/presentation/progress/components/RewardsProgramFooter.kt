/*
 * Shows a rewards-program footer: a tinted card with a remote image on the left and, beside it, a
 * title above a rich-text body. All content comes in as strings, so the composable holds no state
 * and only lays out what it is given. The preview at the end draws the footer with sample text
 * once for each theme from ThemePreviewProvider.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import pillbutton.textColor

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.rewardsprogram.presentation.overview.components.RewardsProgramCompactRichText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun RewardsProgramFooter(
    title: String,
    body: String,
    image: String,
    modifier: Modifier = Modifier,
) {
    // The card uses the theme's subdued warning background, and any caller modifier is applied
    // here, on the outer surface.
    Surface(
        modifier = modifier,
        color = GenesisTheme.colors.warning.backgroundSubdued,
    ) {
        // The Row aligns its children to the top, so the text column starts at the top edge.
        Row(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.one,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A fixed 54dp square keeps the row height steady. FillWidth scales the image to the
            // box width, so a tall image may be cropped and a wide one may leave space.
            RemoteImage(
                image,
                null,
                modifier = Modifier
                    .size(54.dp)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.FillWidth,
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                GenesisText(
                    text = title,
                    style = GenesisTheme.typography.subtitleOne.copy(
                        color = GenesisTheme.textColor()
                    ),
                )

                OneVerticalSpacer()

                // The body is passed unchanged to RewardsProgramCompactRichText, which controls
                // how it is formatted.
                RewardsProgramCompactRichText(body)

            }

        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun RewardsProgramTabFooterPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // The theme wrapper is needed because GenesisTheme.colors, spacing and typography inside the
    // footer read from this theme.
    GenesisTheme(theme) {

        RewardsProgramFooter(
            title = "Climb your way to greater rewards!",
            body = "Each milestone you achieve brings you closer to a dazzling tier upgrades and rewards.",
            image = "https://images.example/RewardsProgramFooter.png",
        )

    }
}
