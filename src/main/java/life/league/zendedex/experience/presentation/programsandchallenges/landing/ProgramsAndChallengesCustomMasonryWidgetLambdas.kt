/*
 * Holds two composable lambdas as stored values. One draws nothing. The other lays out a
 * full-width column of three loading surfaces on the theme background.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.experience.presentation.components.LoadingSurface
import theme.themeBackground

object ProgramsAndChallengesCustomMasonryWidgetLambdas {
    /**
     * Draws nothing. Callers get a composable that can fill a slot without adding any UI.
     */
    internal val lambda1: @Composable () -> Unit = {}

    // Skeleton placeholder made of loading surfaces
    internal val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .themeBackground(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is the only surface narrowed, to 40% of the column width. The other two span
            // the column fully.
            LoadingSurface(
                cornerRadius = GenesisTheme.spacing.one,
                modifier = Modifier.fillMaxWidth(0.4f),
            )
            // A full spacer separates the first bar from the rest. Half spacers follow each later
            // surface, including the last one, so there is trailing space at the bottom.
            OneVerticalSpacer()
            LoadingSurface(
                cornerRadius = GenesisTheme.spacing.three,
                modifier = Modifier.fillMaxWidth(),
            )
            HalfVerticalSpacer()
            LoadingSurface(
                cornerRadius = GenesisTheme.spacing.oneAndHalf,
                modifier = Modifier.fillMaxWidth(),
            )
            HalfVerticalSpacer()
        }
    }
}
