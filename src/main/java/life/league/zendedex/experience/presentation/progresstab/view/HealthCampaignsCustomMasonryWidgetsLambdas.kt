/*
 * Holds three composable lambdas as single shared instances: one with no content, one showing
 * ActivityLoadingCard, and one building a padded column of two stacked LoadingSurface bars. None
 * of the blocks captures outside values, so each instance can be reused wherever such slot content
 * is passed.
 */
package life.league.zendedex.experience.presentation.progresstab.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.experience.presentation.components.LoadingSurface

internal object HealthCampaignsCustomMasonryWidgetsLambdas {
    // Empty content
    val `lambda-1` = composableLambdaInstance(
        key = 616353083,
        tracked = false,
        block = @Composable {}
    )

    val `lambda-2` = composableLambdaInstance(
        key = 383687641,
        tracked = false,
        block = @Composable {

            ActivityLoadingCard()
        }
    )

    val `lambda-3` = composableLambdaInstance(
        key = -1872241657,
        tracked = false,
        block = @Composable {

            Column(
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Starts with a two-step spacer rather than the one-and-a-half step used between
                // and after the bars, leaving more room above the first bar.
                TwoVerticalSpacer()
                LoadingSurface(
                    modifier = Modifier.fillMaxWidth(fraction = 0.45f),
                    height = 18.dp
                )
                OneAndHalfVerticalSpacer()
                // The second bar fills the whole padded width at 29 dp, taller than the 18 dp bar
                // above it, which takes only 45% of the width.
                LoadingSurface(
                    modifier = Modifier.fillMaxWidth(),
                    height = 29.dp
                )
                OneAndHalfVerticalSpacer()
            }
        }
    )
}
