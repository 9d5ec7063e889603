/*
 * Supplies shared composable lambdas for ActionHeader: a 24 dp image used as a header icon, and a
 * column that stacks four ActionHeader variants filled with placeholder text. Each lambda is built
 * once and stored as a field of a singleton object, so every caller reads the same instance
 * instead of creating a new one. The column lambda passes the icon lambda into its last header.
 */
package life.league.zendedex.programs.library.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Suppress("ktlint")
internal object `ComposableSingletons$ActionHeaderKt` {
  /**
   * The RowScope receiver is required by the icon slot's type but is not used here; with a null
   * content description, accessibility services treat the image as decorative.
   */
  internal val lambda_1: @Composable (RowScope.() -> Unit) = androidx.compose.runtime.internal.composableLambdaInstance(-2125463423, false) @Composable { _: RowScope ->
            androidx.compose.foundation.Image(
        painter = painterResource(id = R.drawable.il_league_view_future_activities),
        contentDescription = null,
        modifier = androidx.compose.ui.Modifier.size(24.dp)
    )
  } as @Composable (RowScope.() -> Unit)

  internal val lambda_2: @Composable (() -> Unit) = androidx.compose.runtime.internal.composableLambdaInstance(1369496569, false) @Composable {
        // Padding of oneAndHalf spacing surrounds the whole stack, and the same spacing separates
        // the headers vertically.
        Column(
            modifier = androidx.compose.ui.Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          // Full variant with title, description and a labelled action; remember keeps one empty
          // click handler across recompositions, so the parameter keeps its identity.
          ActionHeader(
              title = "Title",
              onAction = remember { {} },
              actionTitle = "Action",
              modifier = Modifier.fillMaxWidth(),
              description = "This is the description"
          )
          life.league.genesis.core.OneAndHalfVerticalSpacer()
          // The same setup with a title long enough to wrap, trailing space included, to show how
          // the header lays out several lines.
          ActionHeader(
              title = "This Is a Long Title That Wraps Multiple Lines ",
              onAction = remember { {} },
              actionTitle = "Action",
              modifier = Modifier.fillMaxWidth(),
              description = "This is the description"
          )
          life.league.genesis.core.OneAndHalfVerticalSpacer()
          // Leaves out the description, so ActionHeader must lay out without that line.
          ActionHeader(
              title = "Title",
              onAction = remember { {} },
              actionTitle = "Action",
              modifier = Modifier.fillMaxWidth()
          )
          life.league.genesis.core.OneAndHalfVerticalSpacer()
          // Shows an icon instead of an action: onAction and actionTitle are omitted, so whatever
          // defaults ActionHeader declares for them apply.
          ActionHeader(
              title = "Title",
              icon = lambda_1,
              modifier = Modifier.fillMaxWidth(),
              description = "This is the description"
          )
        }
    } as @Composable (() -> Unit)
}
