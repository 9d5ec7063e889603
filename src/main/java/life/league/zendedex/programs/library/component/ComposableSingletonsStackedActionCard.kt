/*
 * Supplies shared composable lambdas for StackedActionCard: a 24 dp image and a column that shows
 * one card using that image as its content. Both are fields of a singleton object, so every use
 * reads the same instance.
 */
package life.league.zendedex.programs.library.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

@Suppress("ktlint")
internal object `ComposableSingletons$StackedActionCardKt` {
  /**
   * The ColumnScope receiver fits the card's content slot type and is unused; the null description
   * marks the image as decorative.
   */
  internal val lambda_1: @Composable (ColumnScope.() -> Unit) = androidx.compose.runtime.internal.composableLambdaInstance(512172281, false) @Composable { _: ColumnScope ->
            androidx.compose.foundation.Image(
                painter = painterResource(id = R.drawable.il_league_view_future_activities),
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier.size(24.dp)
            )
    } as @Composable (ColumnScope.() -> Unit)

  internal val lambda_2: @Composable (() -> Unit) = androidx.compose.runtime.internal.composableLambdaInstance(-2061507053, false) @Composable {
        Column(
            modifier = androidx.compose.ui.Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          // remember holds a single empty action across recompositions, so the card receives the
          // same callback each time.
          StackedActionCard(
              action = remember { {} },
              title = "Program Title",
              content = lambda_1
          )
        }
    } as @Composable (() -> Unit)
}
