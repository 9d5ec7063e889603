/*
 * Holds two ready-made composable lambdas, each drawing one thermobar in a full-width box aligned
 * to the top start with 12 dp padding and an empty accessibility label. The first uses a success
 * tint, leaves min and style at their defaults and relies on the fraction scale. The second uses a
 * warning tint, an explicit 0–100 range and a tickmark style built from the theme.
 */
package life.league.genesis.commons.compose.component.graph.thermobar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import colors.textColor

import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.status.params.getIconTint
import life.league.genesis.core.theme.GenesisTheme

/**
 * The suppressions only silence naming inspections for these object and property names; they
 * change no behaviour.
 */
@Suppress("ObjectPropertyName")
object ComposableSingletons {

    @Suppress("ClassName")
    object GenesisThermobarKt {
        /**
         * As a val on an object, the lambda is created once at object initialization and the same
         * instance is returned on every read.
         */
        internal val lambda1: (@Composable () -> Unit) = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Tickmark and indicator values are fractions because max is 1f; changing
                // max without rescaling them moves every mark.
                GenesisThermobar(
                    tickmarks = listOf(Tickmark(0.33f, "Low"), Tickmark(0.66f, "Normal")),
                    indicator = Indicator(0.8f, GenesisStatus.Success.getIconTint()),
                    accessibilityLabel = "",
                    modifier = Modifier.padding(12.dp),
                    max = 1f
                )
            }
        }
        /**
         * The theme values are read each time this lambda composes, so the tickmark style follows
         * whichever theme encloses the call site. The thin border width is converted with toFloat
         * before it is passed as the stroke width.
         */
        internal val lambda2: (@Composable () -> Unit) = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Positions and indicator are on a 0–100 scale here, matching min and
                // max, so the same fractions as lambda1 land in the same places.
                GenesisThermobar(
                    tickmarks = listOf(Tickmark(33f, "Low"), Tickmark(66f, "Normal")),
                    indicator = Indicator(50f, GenesisStatus.Warning.getIconTint()),
                    accessibilityLabel = "",
                    modifier = Modifier.padding(12.dp),
                    min = 0f,
                    max = 100f,
                    style = TickmarkStyle(
                        textStyle = GenesisTheme.typography.bodyOne,
                        color = GenesisTheme.textColor(),
                        stokeWidth = GenesisTheme.border.width.thin.toFloat()
                    )
                )
            }
        }
    }
}
