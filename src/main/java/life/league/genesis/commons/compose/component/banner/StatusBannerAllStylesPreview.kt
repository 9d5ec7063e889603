/*
 * Stacks the Success, Failure and Info status banner previews in one start-aligned column so all
 * three styles can be compared together. Each preview sits in its own Surface with the same theme
 * padding and full width, and spacers separate the surfaces. Because it calls the single-style
 * previews directly, edits to any of them show up here too.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
internal fun StatusBannerAllStylesPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each Surface repeats the same padding, oneAndHalf horizontally and two vertically,
        // applied before fillMaxWidth. The banner therefore fills the width left inside that
        // inset. Change all three together to keep the banners aligned.
        Surface(
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two
                )
                .fillMaxWidth()
        ) {
            StatusBannerSuccessPreview()
        }

        OneVerticalSpacer()

        Surface(
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two
                )
                .fillMaxWidth()
        ) {
            StatusBannerFailurePreview()
        }

        OneVerticalSpacer()

        Surface(
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two
                )
                .fillMaxWidth()
        ) {
            StatusBannerInfoPreview()
        }
    }
}
