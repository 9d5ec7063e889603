/*
 * Keeps two composable lambdas as single shared instances, each drawing loading placeholder
 * content. One shows ActivityLoadingCard; the other builds a padded column holding one bar-shaped
 * LoadingSurface between two spacers. Neither block captures outside values, so each instance can
 * be reused across compositions.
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
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.experience.presentation.components.LoadingSurface

internal object HealthActivitiesCustomMasonryWidgetsLambdas {
    val `lambda-1` = composableLambdaInstance(
        key = -1402437283,
        tracked = false,
        block = @Composable {

            ActivityLoadingCard()
        }
    )

    val `lambda-2` = composableLambdaInstance(
        key = 1704947105,
        tracked = false,
        block = @Composable {

            Column(
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OneAndHalfVerticalSpacer()
                // The fraction applies to the width left inside the column's horizontal padding,
                // so if 300 dp remain, the bar is 135 dp wide and 18 dp tall.
                LoadingSurface(
                    modifier = Modifier.fillMaxWidth(fraction = 0.45f),
                    height = 18.dp
                )
                OneAndHalfVerticalSpacer()
            }
        }
    )
}
