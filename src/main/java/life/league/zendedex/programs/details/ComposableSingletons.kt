/*
 * Holds fixed composable lambdas for the health program screen: an empty slot, a checkmark image
 * for a row, and a "provided by" attribution row. Each is created once as a value, so callers
 * reuse the same lambda instance rather than building a new one on each composition.
 */
package life.league.zendedex.programs.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.programs.Programs

/**
 * This class is a singleton that contains the composable lambdas that are used in the
 * Compose ui.
 */
object ComposableSingletons {
    object HealthProgramScreenKt {
        /**
         * Renders nothing; it fills a composable slot that must be given but should stay empty.
         */
        internal val lambda_1: @Composable (() -> Unit) = {}

        /**
         * The RowScope receiver means it can only be invoked inside a Row; the null content
         * description leaves the checkmark out of accessibility announcements.
         */
        internal val lambda_2: @Composable (RowScope.() -> Unit) = {
            Image(
                painterResource(Programs.component.drawables.zendeDexProgramCheckmark),
                null
            )
        }

        /**
         * The same padding modifier is applied to the Row and again to the text, so the text gets
         * half spacing of its own on top of the Row's.
         */
        internal val lambda_3: @Composable (() -> Unit) = {
            val paddingModifier = Modifier.padding(GenesisTheme.spacing.half)
            Row(paddingModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The logo is fixed to one-and-a-half spacing units square and, unlike the
                // checkmark, carries a readable description.
                Image(
                    painterResource(R.drawable.health_journey_programs_thebigknow),
                    stringResource(R.string.zendedex_provided_the_big_know),
                    modifier = Modifier
                        .size(GenesisTheme.spacing.oneAndHalf)
                )
                // Small emphasized text sits right of the logo, centred vertically with it by the
                // Row's alignment.
                GenesisText(
                    text = stringResource(R.string.zendedex_provided_by_the_big_know),
                    modifier = paddingModifier,
                    style = GenesisTextStyle.SMALL_EMPHASIZED
                )
            }
        }
    }
}
