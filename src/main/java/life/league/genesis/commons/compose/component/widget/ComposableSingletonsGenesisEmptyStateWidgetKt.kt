/*
 * Builds two reusable composable lambdas, each created once when the object initializes and kept
 * in a field, that show GenesisEmptyStateWidget samples. The first stacks a short entry and a long
 * entry, and the second shows one long entry with explicit center alignment.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer

// Cached composable lambdas holding the sample content of the empty state widget.
object ComposableSingletonsGenesisEmptyStateWidgetKt {
    /**
     * The unchecked cast to a plain function of Composer and Int is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1477803701,
        false,
        @Composable {
            // Column stacks the samples vertically so both widths share the full row width.
            Column {
                // Arguments are positional: drawable, title, description, modifier; no alignment
                // is passed, so the widget's defaults apply.
                GenesisEmptyStateWidget(
                    R.drawable.background_banner_noimage,
                    "Short Title",
                    "Short description text here...",
                    Modifier.fillMaxWidth(),
                )
                // Separates the two widgets so their content does not touch.
                HalfVerticalSpacer()
                GenesisEmptyStateWidget(
                    R.drawable.background_banner_noimage,
                    "This is a long title left aligned",
                    "This is an even longer description that is left aligned...",
                    Modifier.fillMaxWidth(),
                )
            }
        }
    ) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        383723342,
        false,
        @Composable {
            Column {
                // The two trailing TextAlign.Center values fill the widget's fifth and sixth
                // parameters, which the first lambda leaves at their defaults.
                GenesisEmptyStateWidget(
                    R.drawable.background_banner_noimage,
                    "This is a long title center aligned",
                    "This is an even longer description that is center aligned...",
                    Modifier.fillMaxWidth(),
                    TextAlign.Center,
                    TextAlign.Center,
                )
            }
        }
    ) as Function2<Composer, Int, Unit>
}
